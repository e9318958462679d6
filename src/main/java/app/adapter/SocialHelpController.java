package app.adapter;

/**
 * The owner of the help contact cards: CourseActionListener case 11 receives it with the tapped
 * entry and its card, and opens mail, the dialler or the entry's link from there.
 */
public final class SocialHelpController {
}

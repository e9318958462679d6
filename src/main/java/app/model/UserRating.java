package app.model;

/** The rating a student gives a teacher on the rating dialog (MultiActionClickListener posts it). */
public final class UserRating {
    /**
     * Holds whatever the rating bar gives; no range is enforced here.
     */
    public float rating;
}

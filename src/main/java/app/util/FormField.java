package app.util;

/**
 * The drop-down fields of the offline test form, in the order of their option lists and adapters.
 */
public enum FormField {
    /**
     * The constant order matches the option lists; reordering the constants shifts which list each
     * field is paired with.
     */
    EXAM,
    LANGUAGE_1,
    LANGUAGE_2,
    EXAM_CENTER,
    DISTRICT,
    TEHSIL,
    OPTION
}

package com.tornevo.core.model;

/**
 * How a question was answered, as the result screens group questions.
 */
public enum AttemptType {
    /**
     * The constant names are lower case; renaming one changes name() and what valueOf() accepts.
     */
    correct, wrong, unattempted, combined
}

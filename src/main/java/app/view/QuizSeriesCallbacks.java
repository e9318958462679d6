package app.view;

/**
 * Callbacks of the quiz series on the home screen; it declares no method of its own.
 */
public interface QuizSeriesCallbacks {}

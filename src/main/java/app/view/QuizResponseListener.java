package app.view;

/**
 * Listener of the quiz navigation; it declares no method of its own.
 */
public interface QuizResponseListener {}

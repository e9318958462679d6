package app.view;

/**
 * Listener of the note categories; it declares no method of its own.
 */
public interface NoteClickListener {}

package app.view;

/**
 * Listener of the note categories list: a tapped category becomes the query of the notes shown.
 */
public interface NoteClickListener {
    /**
     * The tapped category arrives here as the new query for the notes.
     */
    void onQueryChanged(String query);
}

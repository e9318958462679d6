package actions;

/** An action run when a view is clicked. */
public interface ClickAction {
    /**
     * Called with no arguments, so the implementation itself must hold whatever state the click
     * needs.
     */
    void perform();
}

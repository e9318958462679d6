package app.view;

/**
 * Implemented by a paged screen (activity) whose pages ask it to move to another page.
 */
public interface FragmentNavigator {
    /**
     * page is the page that the host moves to.
     */
    void setCurrentPage(int page);
}

/*
 * View contract with one call that passes a fetch error message to the screen.
 */
package app.view;

public interface StringResultView extends BaseView {
    void showFetchError(String message);
}

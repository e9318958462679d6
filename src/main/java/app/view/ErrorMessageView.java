/*
 * View contract with one call that passes an error message to the screen.
 */
package app.view;

public interface ErrorMessageView extends BaseView {
    void showErrorMessage(String message);
}

/*
 * View contract with a pair of calls that show and hide a loading state.
 */
package app.view;

public interface RetryView extends BaseView {
    void hideLoadingState();

    void showLoadingState();
}

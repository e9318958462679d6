/*
 * View contract with a single call that asks the screen to show its loader.
 */
package app.view;

public interface LoadView extends BaseView {
    void showLoader();
}

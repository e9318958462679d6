/*
 * View contract with a single call that signals an empty result to the screen.
 */
package app.view;

public interface EmptyResultView extends BaseView {
    void onEmpty();
}

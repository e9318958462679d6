/*
 * View contract with a single call that signals that the work is complete.
 */
package app.view;

public interface CompletionView extends BaseView {
    void onComplete();
}

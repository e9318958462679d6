/*
 * View contract with a single call that signals that an action is done.
 */
package app.view;

public interface SimpleActionView extends BaseView {
    void onDone();
}

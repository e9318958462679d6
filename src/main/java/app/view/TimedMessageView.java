/*
 * View contract that shows a message together with an integer duration for it.
 */
package app.view;

public interface TimedMessageView extends BaseView {
    void showTimedMessage(String message, int duration);
}

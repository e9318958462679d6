/*
 * View contract that a caller can ask to close, adding one method to BaseView.
 */
package app.view;

public interface CloseableView extends BaseView {
    void close();
}

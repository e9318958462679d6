/*
 * View contract with a pair of calls that show and hide an offline state.
 */
package app.view;

public interface DualActionView extends BaseView {
    void hideOffline();

    void showOffline();
}

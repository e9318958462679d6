/*
 * View contract with a single call that asks the screen to refresh itself.
 */
package app.view;

public interface RefreshView extends BaseView {
    void onRefresh();
}

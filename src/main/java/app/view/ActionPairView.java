/*
 * Screen contract with two outcome calls, one for failure and one for success.
 */
package app.view;

public interface ActionPairView extends BaseView {
    void showFailure();

    void showSuccess();
}

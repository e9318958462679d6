package app.view;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

/**
 * Shows the live classes, the no-network state and the loading state.
 */
public interface LiveClassCallback extends BaseView {
    void showLiveClasses(List<NavigationLiveClassDataModel> liveClasses);

    void showNoNetwork();

    /**
     * true shows the loading state and false hides it.
     */
    void showLoading(boolean loading);
}

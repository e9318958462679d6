/*
 * View contract with one call that passes the list of shorts to show.
 */
package app.view;

import com.tornevo.core.model.ShortsDataModel;

import java.util.List;

public interface ShortsView extends BaseView {
    void showShorts(List<ShortsDataModel> shorts);
}

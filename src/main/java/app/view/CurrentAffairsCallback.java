package app.view;

import com.tornevo.core.model.CurrentAffairBytesModel;

import java.util.List;

/**
 * Shows the current affairs bytes.
 */
public interface CurrentAffairsCallback extends BaseView {
    /**
     * Called with the current affairs bytes to display.
     */
    void showAffairs(List<CurrentAffairBytesModel> affairs);
}

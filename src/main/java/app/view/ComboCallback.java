package app.view;

import com.tornevo.core.model.ComboModel;

import java.util.List;

/**
 * Shows the list of course combos.
 */
public interface ComboCallback extends BaseView {
    /**
     * Called with the loaded combos to display.
     */
    void showCombos(List<ComboModel> comboModelList);
}

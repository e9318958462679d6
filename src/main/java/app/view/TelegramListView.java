package app.view;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

/**
 * Shows the Telegram entries, or the no-data state.
 */
public interface TelegramListView extends BaseView {
    void showTelegramList(List<? extends TelegramModel> telegramModels);

    /**
     * Shown when the list has no entries.
     */
    void showNoData();
}

package app.listeners;

import android.view.View;

import app.adapter.GridAdapter;
import app.adapter.ProductAdapter;
import app.adapter.TelegramAdapter;
import app.adapter.YoutubeVideoAdapter;

/**
 * Click on a list row keyed by its position; kind picks the adapter: 2 a home grid tile, 4 a store
 * product card, 5 a Telegram/WhatsApp group, 6 the play button of a channel video.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final int kind;

    /**
     * position is fixed at bind time. Rows must be rebound when the backing list changes.
     */
    public PositionClickListener(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                GridAdapter adapter = (GridAdapter) owner;
                // The grid hands the tile's item id to the listener, not its position.
                adapter.listener.onItemClick(adapter.gridItems.get(position).getItemID());
                return;
            }
            case 4:
                // Kinds 4 and 6 reuse CategoryClickListener's static openers, so changing those
                // changes these rows too.
                CategoryClickListener.openProduct((ProductAdapter) owner, position);
                return;
            case 5: {
                TelegramAdapter adapter = (TelegramAdapter) owner;
                adapter.listener.onItemClick(adapter.telegramList.get(position));
                return;
            }
            case 6:
                CategoryClickListener.openVideo((YoutubeVideoAdapter) owner, position);
                return;
            // Any other kind does nothing.
            default:
        }
    }
}

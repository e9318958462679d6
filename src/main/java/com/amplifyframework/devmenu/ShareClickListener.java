package com.amplifyframework.devmenu;

import android.view.View;

import app.adapter.CurrentAffairsAdapter;
import app.util.AppUtils;

import com.tornevo.core.model.CaModel;
import com.bharticoncept.R;

/**
 * Share button of a row; kind 23 shares a current affairs article: the daily or monthly wording,
 * its title, its PDF link and the download line.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public ShareClickListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 23 does anything; a click with any other kind is ignored.
        if (kind != 23) {
            return;
        }
        // Kind 23 must be built with a CurrentAffairsViewHolder, or this cast throws
        // ClassCastException.
        CurrentAffairsAdapter.CurrentAffairsViewHolder row = (CurrentAffairsAdapter.CurrentAffairsViewHolder) holder;
        CurrentAffairsAdapter adapter = row.adapter;
        int position = row.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, while the row is being removed or rebound.
        if (position == -1) {
            return;
        }
        CaModel item = adapter.items.get(position);
        // Any period other than "Daily" (case ignored), null included, gets the monthly wording.
        String wording = "Daily".equalsIgnoreCase(adapter.period)
                ? adapter.context.getResources().getString(R.string.daily_article_l, "Sample Study Portal")
                : adapter.context.getResources().getString(R.string.monthly_article_l);
        // The shared text is the wording, the quoted title, then the PDF link and the download
        // line, each on its own line.
        AppUtils.shareAppLogo(adapter.context, wording + " \"" + item.getTitle() + "\" \n" + item.getPdfLink() + "\n"
                + adapter.context.getResources().getString(R.string.download_the));
    }
}

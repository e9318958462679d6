/*
 * Adapter for a list of free class videos whose row style depends on one state code fixed at
 * construction. Every row gets its title, a background that alternates by position parity and a
 * video thumbnail. State 1 then shows a watch button, a play icon, a live label and, when the item
 * has a usable PDF link, a PDF button. State 2 turns the button into a scheduled-time label and
 * hides the other controls. Other state values leave those views as the layout or an earlier bind
 * set them.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.model.FreeClassModel;
import com.bharticoncept.R;

import java.util.List;

public final class FreeClassAdapter extends RecyclerView.Adapter<FreeClassAdapter.LiveClassViewHolder> {
    public Context context;
    /**
     * The state code is unboxed on every bind, so it must not be null. The values 1 and 2 select
     * the two row styles.
     */
    public Integer liveState;
    public List<FreeClassModel> items;

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView watchButton;
        public LinearLayout watchLayout;
        public ImageView playImage;
        public TextView liveText;
        public TextView pdfButton;
        public LinearLayout rowLayout;

        public LiveClassViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(com.razorpay.R.id.icon);
            this.title = (TextView) view.findViewById(R.id.youtubelive_title);
            this.watchButton = (TextView) view.findViewById(R.id.youtube_watch_btn);
            this.watchLayout = (LinearLayout) view.findViewById(R.id.youtubelive_watch_layout);
            this.playImage = (ImageView) view.findViewById(R.id.youtubelive_play_image);
            this.liveText = (TextView) view.findViewById(R.id.youtubeliverow_liveText);
            this.pdfButton = (TextView) view.findViewById(R.id.viewpdfbutton);
            this.rowLayout = (LinearLayout) view.findViewById(R.id.youtube_live_row_layout);
        }
    }

    public FreeClassAdapter(Context context, Integer num, List<FreeClassModel> list) {
        this.context = context;
        this.items = list;
        this.liveState = num;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(LiveClassViewHolder liveClassViewHolder, int position) {
        FreeClassModel freeClassModel = this.items.get(position);
        liveClassViewHolder.title.setText(freeClassModel.getTitle());
        // Even positions take the first color and odd positions the second; for example, position
        // 3 gives parity 1. Positions are never negative, so the parity is only 0 or 1.
        int rowParity = position % 2;
        if (rowParity == 0) {
            liveClassViewHolder.rowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
        } else if (rowParity == 1) {
            liveClassViewHolder.rowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        AppUtils.loadVideoThumbnail(this.context, liveClassViewHolder.icon, freeClassModel.getFile_link());
        // The state is fixed for the whole adapter, so every row in one list takes the same
        // branch.
        if (this.liveState.intValue() == 1) {
            liveClassViewHolder.watchButton.setText("Watch");
            liveClassViewHolder.watchLayout.setBackgroundColor(Color.parseColor("#FF0000"));
            liveClassViewHolder.watchButton.setTextColor(Color.parseColor("#FCFCFC"));
            liveClassViewHolder.playImage.setVisibility(View.VISIBLE);
            liveClassViewHolder.liveText.setVisibility(View.VISIBLE);
            liveClassViewHolder.watchButton.setOnClickListener(new ActionClickListener(this, freeClassModel, 8));
            // The PDF button appears only when the link is neither "0" (in any case) nor empty.
            // The link must not be null, because its methods are called on it directly.
            if (!freeClassModel.getPdf_link().equalsIgnoreCase("0") && !freeClassModel.getPdf_link().isEmpty()) {
                liveClassViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveClassViewHolder.pdfButton.setOnClickListener(new ClickDispatcher(this, freeClassModel, 15));
                return;
            } else {
                // INVISIBLE, so the button keeps its space in the row.
                liveClassViewHolder.pdfButton.setVisibility(View.INVISIBLE);
                return;
            }
        }
        if (this.liveState.intValue() == 2) {
            TextView watchButton = liveClassViewHolder.watchButton;
            // The label is the localized live-on string, a space, and the item's date and time as
            // stored.
            watchButton.setText(this.context.getResources().getString(R.string.live_on) + " " + freeClassModel.getDate_and_time());
            liveClassViewHolder.watchLayout.setBackgroundResource(R.drawable.youtube_date_backgound);
            // -2 is WRAP_CONTENT in both directions, so the date label's background only spans its
            // text.
            liveClassViewHolder.watchLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            liveClassViewHolder.watchButton.setTextColor(Color.parseColor("#FF0000"));
            liveClassViewHolder.watchButton.setPadding(20, 4, 20, 3);
            liveClassViewHolder.playImage.setVisibility(View.GONE);
            liveClassViewHolder.liveText.setVisibility(View.GONE);
            liveClassViewHolder.pdfButton.setVisibility(View.GONE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public LiveClassViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.youtubeliverow, viewGroup, false);
        // Each row matches the parent's width (-1) and wraps its height (-2).
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new LiveClassViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}

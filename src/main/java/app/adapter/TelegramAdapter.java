/*
 * Shows rows of group links, each with a name, a "View" label and an icon chosen from the link
 * text. A tap on a row's info area goes to a PositionClickListener built with this adapter, the
 * row position and the selector 5. The list, context and listener are all set once in the
 * constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PositionClickListener;

import com.tornevo.core.model.TelegramModel;
import com.bharticoncept.R;

import java.util.List;
import androidx.core.content.res.ResourcesCompat;

public final class TelegramAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final TelegramListener listener;
    public final List<TelegramModel> telegramList;

    public interface TelegramListener {
        /**
         * Receives the model of the tapped row.
         */
        void onItemClick(TelegramModel item);
    }

    public TelegramAdapter(Context context, List<TelegramModel> list, TelegramListener listener) {
        this.context = context;
        this.telegramList = list;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the pdf_row layout, so that layout must contain the four ids the holder looks up.
        View view = android.support.v4.media.CommonCalls.inflate(parent, R.layout.pdf_row, parent, false);
        return new TelegramViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TelegramViewHolder holder = (TelegramViewHolder) viewHolder;
        holder.name.setText(this.telegramList.get(position).getGroup_name());
        // The label is set on each bind, replacing whatever text the layout holds.
        holder.button.setText("View");
        // A link containing either of the two host substrings gets the whatsapp drawable, and any
        // other link gets ic_telegram. The link must be non-null. The drawable is resolved with
        // the context's theme so themed attributes apply.
        holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), (this.telegramList.get(position).getLink().contains("wa.me") || this.telegramList.get(position).getLink().contains("whatsapp.com")) ? R.drawable.whatsapp : R.drawable.ic_telegram, context.getTheme()));
        // The position is captured at bind time, so inserts or removals without a rebind leave the
        // listener pointing at the old index.
        holder.infoButton.setOnClickListener(new PositionClickListener(this, position, 5));
    }

    @Override
    public final int getItemCount() {
        // The size is read from the list given to the constructor, on every call.
        return telegramList.size();
    }

    public static final class TelegramViewHolder extends RecyclerView.ViewHolder {
        public TextView button;
        public ImageView icon;
        public LinearLayout infoButton;
        public TextView name;

        /**
         * findViewById returns null for any id the layout lacks, and binding then throws
         * NullPointerException.
         */
        public TelegramViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(com.razorpay.R.id.icon);
            name = (TextView) view.findViewById(R.id.name);
            button = (TextView) view.findViewById(R.id.study_item_view_Btn);
            infoButton = (LinearLayout) view.findViewById(R.id.info_button);
        }
    }
}

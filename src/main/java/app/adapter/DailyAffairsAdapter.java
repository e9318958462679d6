/*
 * Lists daily current-affairs items (CaModel) in the blog row layout, with the period fixed to
 * Daily rather than taken from the caller. For each row the title is set, and a view count is
 * derived from the elapsed days since a fixed start date times a rate picked by even or odd
 * position, plus the item's numeric id. Once the product reaches 100000, a capped string is shown
 * instead. The holder finds its views once and wires the row and share click handlers at creation.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher3;
import app.util.AppUtils;

import com.tornevo.core.model.CaModel;
import com.bharticoncept.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DailyAffairsAdapter extends RecyclerView.Adapter {

    public DailyAffairsListener listener;
    public Context context;
    public List<CaModel> items;
    public String period;
    public Activity activity;

    /**
     * The raw List is stored as List<CaModel>, and elements are cast only when read in
     * onBindViewHolder. Any non-CaModel element therefore fails with ClassCastException at bind
     * time, not here.
     */
    public DailyAffairsAdapter(Context context, List items, Activity activity) {
        this.context = context;
        this.items = items;
        this.period = "Daily";
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_blog, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new DailyAffairsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyAffairsViewHolder viewHolder = (DailyAffairsViewHolder) holder;
        CaModel item = items.get(position);
        boolean isEven = (position % 2 == 0);


        viewHolder.title.setText(item.getTitle());
        Date startDate = Calendar.getInstance().getTime();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            startDate = sdf.parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long dayEven = 2245L;
        long dayOdd = 2276L;
        long dayCount = AppUtils.daysBetween(startDate, Calendar.getInstance().getTime());
        // Example: 30 elapsed days give 67350 for an even row and 68280 for an odd one. Both are
        // under 100000, so the id plus that figure is shown.
        long viewCount = isEven ? dayCount * dayEven : dayCount * dayOdd;
        // A non-numeric id makes Long.parseLong throw NumberFormatException during bind.
        long initialCount = Long.parseLong(item.getId());
        long totalCount = initialCount + viewCount;
        System.out.println(viewCount);
        if (viewCount >= 100000L) {
            viewHolder.viewCount.setText(R.string.view_cap);
        } else {
            viewHolder.viewCount.setText(String.valueOf(totalCount));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface DailyAffairsListener {
    }

    public final class DailyAffairsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the click handlers, which receive only the holder, access to the enclosing
         * adapter.
         */
        public final DailyAffairsAdapter adapter = DailyAffairsAdapter.this;
        public TextView title;
        public LinearLayout layout;
        public TextView viewCount;
        public LinearLayout shareLayout;

        public DailyAffairsViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.ca_item_name);
            this.layout = view.findViewById(R.id.ca_study_item_layout);
            LinearLayout pdfLayout = view.findViewById(R.id.btn_view_pdf);
            this.viewCount = view.findViewById(R.id.view_count);
            this.shareLayout = view.findViewById(R.id.share_layout);
            this.layout.setOnClickListener(new ClickDispatcher3(this, 3));
            this.shareLayout.setOnClickListener(new ActionClickListener(this, 11));
        }
    }

}

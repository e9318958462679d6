/*
 * Lists current-affairs items (CaModel) with a title and a computed view count. On each bind the
 * elapsed days since a fixed start date are multiplied by one of two per-day rates, chosen by
 * whether the row position is even, and the item's numeric id is added. Products past a threshold
 * show a capped string resource instead. CurrentAffairsViewHolder looks up its views once and
 * attaches the row and share click handlers at creation, handing them the holder, whose adapter
 * field gives them the enclosing adapter.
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

import app.listeners.ClickDispatcher2;
import app.util.AppUtils;

import com.amplifyframework.devmenu.ShareClickListener;
import com.tornevo.core.model.CaModel;
import com.bharticoncept.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CurrentAffairsAdapter extends RecyclerView.Adapter {

    public CurrentAffairsListener listener;
    public Context context;
    public List<CaModel> items;
    public String period;

    public Activity activity;

    public CurrentAffairsAdapter(Context context, List<CaModel> items, String period, Activity activity) {
        this.context = context;
        this.items = items;
        this.period = period;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_current_affairs, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new CurrentAffairsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrentAffairsViewHolder viewHolder = (CurrentAffairsViewHolder) holder;
        CaModel item = items.get(position);
        boolean isEven = (position % 2 == 0);


        viewHolder.title.setText(item.getTitle());
        // startDate first holds the current time, so if the fixed date ever failed to parse, the
        // elapsed days would be measured from now.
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
        // Example: with dayCount 10, an even row gets 22450 and an odd row 22760. The cap test
        // below uses this product alone, not totalCount, so even rows switch to the cap string
        // from 45 days (101025) and odd rows from 44 days (100144).
        long viewCount = isEven ? dayCount * dayEven : dayCount * dayOdd;
        // The id must be a decimal number; otherwise Long.parseLong throws NumberFormatException
        // during bind.
        long initialCount = Long.parseLong(item.getId());
        long totalCount = initialCount + viewCount;
        System.out.println(viewCount);
        if(viewCount >= 100000L){
            viewHolder.viewCount.setText(R.string.view_cap);
        }
        else{
            viewHolder.viewCount.setText(String.valueOf(totalCount));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface CurrentAffairsListener {
        void onItemClick(CaModel model);
    }

    public final class CurrentAffairsViewHolder extends RecyclerView.ViewHolder {
        public final CurrentAffairsAdapter adapter = CurrentAffairsAdapter.this;
        public TextView title;
        public LinearLayout layout;
        public TextView viewCount;
        public LinearLayout shareLayout;

        public CurrentAffairsViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.ca_item_name);
            this.layout = view.findViewById(R.id.ca_study_item_layout);
            LinearLayout pdfLayout = view.findViewById(R.id.btn_view_pdf);
            this.viewCount = view.findViewById(R.id.view_count);
            this.shareLayout = view.findViewById(R.id.share_layout);
            this.layout.setOnClickListener(new ClickDispatcher2(this, 2));
            this.shareLayout.setOnClickListener(new ShareClickListener(this, 23));
        }
    }

}

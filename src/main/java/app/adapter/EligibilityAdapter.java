/*
 * Shows eligibility entries as a list of rows, each with a title and a prepare button. Rows read
 * the shared items list by position. The button hands this adapter and the row position to
 * CategoryClickListener with mode 5, and rows alternate between white and grey backgrounds.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CategoryClickListener;
import com.tornevo.core.model.EligibilityListModel;
import com.bharticoncept.R;

import java.util.List;

public final class EligibilityAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<EligibilityListModel> items;

    public EligibilityAdapter(Context context, List<EligibilityListModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EligibilityViewHolder(LayoutInflater.from(context).inflate(R.layout.new_eligibility_response_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EligibilityViewHolder eligibilityViewHolder = (EligibilityViewHolder) holder;
        eligibilityViewHolder.titleView.setText(items.get(position).getTitle());

        // The position is captured when the row is bound, so the listener refers to whatever item
        // sat at that position at bind time.
        eligibilityViewHolder.prepareButton.setOnClickListener(new CategoryClickListener(this, position, 5));

        // Both branches set a color, so a recycled row never keeps an old one; for example
        // position 3 gives 3 % 2 = 1, which is grey.
        if (position % 2 == 0) {
            eligibilityViewHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            eligibilityViewHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class EligibilityViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RelativeLayout rowLayout;
        public Button prepareButton;

        /**
         * Looks up the three row views once per holder, so binding only has to set their content.
         */
        public EligibilityViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.listViewTitle);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.layout);
            prepareButton = (Button) itemView.findViewById(R.id.prepareNow);
        }
    }
}

/*
 * Adapter that shows test series as cards, each with a thumbnail, a title and a view button, held
 * in a view binding built in onCreateViewHolder. Each bind loads the logo and sets the title. It
 * then gives the card and the button separate click listeners, each carrying the adapter and the
 * model. The activity, list and listener are fixed at construction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;
import app.ui.binding.TestSeriesItemBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.bharticoncept.R;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.TestSeriesViewHolder> {
    public final MainActivity activity;
    public final List<TestSeriesModel> items;
    public final TestSeriesListener listener;

    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public TestSeriesItemBinding binding;

        public TestSeriesViewHolder(TestSeriesItemBinding testSeriesItemBinding) {
            super(testSeriesItemBinding.root);
            this.binding = testSeriesItemBinding;
        }
    }

    public interface TestSeriesListener {
    }

    public TestSeriesAdapter(List<TestSeriesModel> list, MainActivity mainActivity, TestSeriesListener testSeriesListener) {
        this.items = list;
        this.activity = mainActivity;
        this.listener = testSeriesListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TestSeriesViewHolder testSeriesViewHolder, int position) {
        TestSeriesModel testSeriesModel = this.items.get(position);
        TestSeriesItemBinding binding = testSeriesViewHolder.binding;
        AppUtils.loadThumbnail(this.activity, binding.thumbnail, testSeriesModel.getLogo());
        binding.title.setText(testSeriesModel.getTitle());
        TextView textView = binding.title;
        // A TextView's marquee only scrolls while the view is selected, so this turns scrolling on
        // whenever the layout uses marquee ellipsizing.
        textView.setSelected(true);
        binding.card.setOnClickListener(new DispatchClickListener(this, testSeriesModel, 21));
        binding.viewButton.setOnClickListener(new ItemClickListener(this, testSeriesModel, 17));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TestSeriesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context rather than the stored activity.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(R.layout.horizontal_home_test_series_item, viewGroup, false);
        // viewId always holds the id currently being looked up, so when a lookup returns null, the
        // exception below names that exact view.
        int viewId = R.id.thumbnail;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (imageView != null) {
            viewId = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
            if (textView != null) {
                viewId = R.id.viewButton;
                Button button = (Button) ViewBindings.findChildViewById(inflate, viewId);
                if (button != null) {
                    // The inflated root must itself be a CardView. It is passed twice, once as the
                    // binding root and once as the card.
                    CardView cardView = (CardView) inflate;
                    return new TestSeriesViewHolder(new TestSeriesItemBinding(cardView, cardView, imageView, textView, button));
                }
            }
        }
        // This is reached only when one of the three child views is missing, and it throws instead
        // of returning a holder with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}

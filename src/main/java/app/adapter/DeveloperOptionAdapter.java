/*
 * Adapter that lists titled numbers as one text row each, formatted as a one-based index, the
 * title and the number. It reads two parallel lists: the item count comes from the numbers list,
 * and each bind reads the same position from both lists. The titles list therefore needs at least
 * as many entries as the numbers list.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.common.CourseUtils;
import factories.ScopedFactory;
import androidx.viewbinding.ViewBindings;

public final class DeveloperOptionAdapter extends RecyclerView.Adapter<DeveloperOptionAdapter.DeveloperOptionViewHolder> {
    public final List<Integer> numbers;
    public final List<String> titles;

    public final class DeveloperOptionViewHolder extends RecyclerView.ViewHolder {
        public final ScopedFactory binding;

        /**
         * Wraps the card root and its title TextView in a ScopedFactory. If the title view is
         * absent, the constructor throws with the missing resource's name instead of keeping a
         * null.
         */
        public DeveloperOptionViewHolder(View view) {
            super(view);
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (textView != null) {
                this.binding = new ScopedFactory((CardView) view, textView, 2);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.razorpay.R.id.title)));
        }
    }

    public DeveloperOptionAdapter(List<Integer> list, List<String> list2) {
        this.numbers = list;
        this.titles = list2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(DeveloperOptionViewHolder developerOptionViewHolder, int position) {
        ((TextView) developerOptionViewHolder.binding.content).setText((position + 1) + ". " + this.titles.get(position) + " - " + this.numbers.get(position).intValue());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public DeveloperOptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A null parent makes checkNotNullParameter throw before anything is inflated.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = CourseUtils.inflate(viewGroup, R.layout.developer_option_layout, viewGroup, false, "from(parent.context).inf\u2026on_layout, parent, false)");
        return new DeveloperOptionViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.numbers.size();
    }
}

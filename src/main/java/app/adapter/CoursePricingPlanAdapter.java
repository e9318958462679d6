/*
 * Lists a course's pricing plans as rows showing the price and the validity in months, with
 * alternating white and grey backgrounds. A tap on a row is reported with the plan it shows. The
 * plans are read straight from the course model on every count and bind. The adapter holds no
 * copy, so the model's plan list must not change without the adapter being notified.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.bharticoncept.R;

import app.common.CourseUtils;
import slider.CardSliderBinding;
import app.listeners.DispatchClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class CoursePricingPlanAdapter extends RecyclerView.Adapter<CoursePricingPlanAdapter.PlanViewHolder> {
    public final CourseModel course;
    public PlanClickListener listener;

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final CardSliderBinding binding;

        /**
         * Checks for the price view, then the validity view. missingId tracks the one being looked
         * up, so the exception names the absent view. The root view must be a RelativeLayout.
         */
        public PlanViewHolder(View view) {
            super(view);
            int missingId = R.id.price;
            TextView priceView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
            if (priceView != null) {
                missingId = R.id.validity;
                TextView validityView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.validity);
                if (validityView != null) {
                    this.binding = new CardSliderBinding((RelativeLayout) view, priceView, validityView, 4);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public CoursePricingPlanAdapter(CourseModel courseModel, PlanClickListener planClickListener) {
        Intrinsics.checkNotNullParameter(courseModel, "model");
        Intrinsics.checkNotNullParameter(planClickListener, "listener");
        this.course = courseModel;
        this.listener = planClickListener;
    }

    @Override
    public final void onBindViewHolder(PlanViewHolder planViewHolder, int position) {
        CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.course.getPricingPlans().get(position);
        CardSliderBinding cardSliderBinding = planViewHolder.binding;
        // Alternate row backgrounds
        int parity = position % 2;
        if (parity != 0) {
            if (parity == 1) {
                cardSliderBinding.getRootLayout().setBackgroundColor(ContextCompat.getColor(cardSliderBinding.getRootLayout().getContext(), R.color.background_list_grey));
            }
        } else {
            cardSliderBinding.getRootLayout().setBackgroundColor(ContextCompat.getColor(cardSliderBinding.getRootLayout().getContext(), R.color.white));
        }
        TextView priceView = (TextView) cardSliderBinding.primaryText;
        // For example, a price of 499 shows as "₹ 499" and a validity of 6 shows as "for 6
        // months". Values are appended as they come, with no formatting.
        StringBuilder priceText = new StringBuilder("₹ ");
        priceText.append(coursePricingPlansModel.getPrice());
        priceView.setText(priceText.toString());
        TextView validityView = (TextView) cardSliderBinding.secondaryText;
        StringBuilder validityText = new StringBuilder("for ");
        validityText.append(coursePricingPlansModel.getValidity());
        validityText.append(" months");
        validityView.setText(validityText.toString());
        // A new listener on each bind ties the row to the plan it shows now.
        cardSliderBinding.getRootLayout().setOnClickListener(new DispatchClickListener(this, coursePricingPlansModel, 8));
    }

    @Override
    public final PlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = CourseUtils.inflate(viewGroup, R.layout.course_pricing_plan_item, viewGroup, false, "from(parent.context)\n   …plan_item, parent, false)");
        return new PlanViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // The count comes from the same plan list that onBindViewHolder indexes, so every position
        // it is asked for falls inside that list.
        return this.course.getPricingPlans().size();
    }

    public interface PlanClickListener {
        void onPlanSelected(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel);
    }
}

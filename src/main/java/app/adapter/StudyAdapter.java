/*
 * Shows study items as rows with a title, an optional image and one action button whose label and
 * click handler depend on access. onCreateViewHolder checks for the button, image and title
 * children and wraps them with the ConstraintLayout root in a MultiVariantBinding held by
 * StudyViewHolder. onBindViewHolder gives free or purchased items a view-or-buy label with one
 * handler, and all other items a price label with a different handler.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogActionClickListener;
import app.listeners.DispatchClickListener;
import app.ui.binding.MultiVariantBinding;
import app.util.AppUtils;

import com.tornevo.core.model.StudyModel;
import com.bharticoncept.R;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class StudyAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<StudyModel> studies;

    public StudyAdapter(Activity mActivity, List<StudyModel> mStudyModelList) {
        this.activity = mActivity;
        this.studies = mStudyModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_book_web, parent, false);
        // missingId is updated before each lookup, so a failed lookup names the first absent
        // child. The root is cast to ConstraintLayout only after the button and image have been
        // found.
        int missingId = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            missingId = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    MultiVariantBinding binding = new MultiVariantBinding(layout, button, imageView, layout, titleView);
                    return new StudyViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StudyViewHolder studyViewHolder = (StudyViewHolder) holder;
        StudyModel item = studies.get(position);

        ((Button) studyViewHolder.binding.secondaryView).setText(activity.getResources().getString(R.string.buy_now));
        ((TextView) studyViewHolder.binding.primaryView).setText(item.getTitle());
        // Visibility is set in both branches because a recycled holder would otherwise keep the
        // previous row's state. A null or empty image hides the view and skips loading.
        if (AppUtils.isNullOrEmpty(item.getImage())) {
            ((ImageView) studyViewHolder.binding.tertiaryView).setVisibility(View.GONE);
        } else {
            ((ImageView) studyViewHolder.binding.tertiaryView).setVisibility(View.VISIBLE);
            AppUtils.loadThumbnail(activity, (ImageView) studyViewHolder.binding.tertiaryView, item.getImage());
        }
        // Both statuses must be integer strings, since a non-numeric or null value makes
        // Integer.parseInt throw. The check short-circuits, so when the free status is 1 the
        // purchased status is never parsed.
        if (Integer.parseInt(item.getFreeStatus()) == 1 || Integer.parseInt(item.getPurchasedStatus()) == 1) {
            // Only links ending in .pdf get the view label. Other accessible items keep the buy
            // label but still use the same handler.
            if (item.getPdfLink().endsWith(".pdf")) {
                ((Button) studyViewHolder.binding.secondaryView).setText(activity.getResources().getString(R.string.view_pdf));
            } else {
                ((Button) studyViewHolder.binding.secondaryView).setText(activity.getResources().getString(R.string.buy_now));
            }
            ((Button) studyViewHolder.binding.secondaryView).setOnClickListener(new DialogActionClickListener(this, item, studyViewHolder, 10));
        } else {
            // Example: a price of 499 shows the rs string resource, a space, then 499.
            String price = item.getPrice();
            ((Button) studyViewHolder.binding.secondaryView).setText(activity.getResources().getString(R.string.rs) + " " + price);
            ((Button) studyViewHolder.binding.secondaryView).setOnClickListener(new DispatchClickListener(this, item, 4));
        }
    }

    @Override
    public int getItemCount() {
        return studies.size();
    }

    public final class StudyViewHolder extends RecyclerView.ViewHolder {

        public MultiVariantBinding binding;

        public StudyViewHolder(@NonNull MultiVariantBinding binding) {
            super((ConstraintLayout) binding.container);
            this.binding = binding;
        }
    }
}

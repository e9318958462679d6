/*
 * Shows a list of doubt posts, each with the poster's name, how long ago it was posted, its text,
 * an optional image and an optional audio control. Each post is also labelled with the name of the
 * exam it belongs to. onBindViewHolder looks up that exam by id in a separate exams list, then
 * fills the AttemptItemBinding that DoubtViewHolder builds by hand from the row layout. lockImage
 * turns visible only when the signed-in user from UserSession posted the doubt. Taps go to
 * listener objects built with the adapter, the item and a numeric kind.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import app.listeners.DispatchClickListener;
import app.ui.binding.AttemptItemBinding;
import app.util.AppUtils;
import app.util.UserSession;

import com.amplifyframework.devmenu.ClickHandler;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.common.CourseUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class DoubtAdapter extends RecyclerView.Adapter {
    public final List<DoubtListDataModel> doubts;
    public final DoubtActionListener listener;
    public final List<DoubtExamDataModel> exams;

    public DoubtAdapter(List<DoubtListDataModel> doubts, DoubtActionListener listener, List<DoubtExamDataModel> exams) {
        this.doubts = doubts;
        this.listener = listener;
        this.exams = exams;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final DoubtViewHolder doubtViewHolder = (DoubtViewHolder) viewHolder;
        final DoubtListDataModel item = this.doubts.get(position);

        final AttemptItemBinding binding = doubtViewHolder.binding;

        // Stays empty when no exam matches, which hides the exam label further down.
        String examName = "";
        // Any failure here is swallowed and leaves examName empty: a null exams list, or no match,
        // since matches.get(0) throws on an empty list. For exam ids "3" and "5" and an item with
        // exam id "5", only the second exam matches and its name is used; with several matches the
        // first one wins.
        try {
            List<DoubtExamDataModel> exams = this.exams;
            ArrayList matches = new ArrayList();
            for (Object element : exams) {
                Object examItem = element;
                // Intrinsics.areEqual is null-safe equality, so an exam and an item whose ids are
                // both null count as a match.
                if (Intrinsics.areEqual(((DoubtExamDataModel) examItem).getId(), item.getExamId())) {
                    matches.add(examItem);
                }
            }
            examName = ((DoubtExamDataModel) matches.get(0)).getExamName();
        } catch (Exception ignored) {
        }

        final TextView reAttemptText = (TextView) binding.reattemptText;
        final TextView titleText = (TextView) binding.titleText;
        final CardView iconImage = (CardView) binding.iconImage;
        final ImageView contentLayout = (ImageView) binding.contentLayout;
        final TextView statusText = (TextView) binding.statusText;
        final ImageView lockImage = (ImageView) binding.lockImage;
        final TextView attemptText = (TextView) binding.attemptText;
        final ImageView dataLayout = (ImageView) binding.dataLayout;

        titleText.setText(item.getUserName());
        statusText.setText(AppUtils.getTimeAgo(item.getDatetime()));
        attemptText.setText(item.getDoubt());

        // An empty exams list and an unmatched exam both hide the label. Each branch sets
        // visibility explicitly because rows are recycled and may still carry the previous state.
        if (AppUtils.isListEmpty(this.exams) || AppUtils.isNullOrEmpty(examName)) {
            reAttemptText.setVisibility(View.GONE);
        } else {
            reAttemptText.setVisibility(View.VISIBLE);
            reAttemptText.setText(examName);
        }

        // Null-safe comparison of the poster's id with the session user's id.
        if (Intrinsics.areEqual(item.getUserId(), UserSession.getInstance().getId())) {
            lockImage.setVisibility(View.VISIBLE);
        } else {
            lockImage.setVisibility(View.GONE);
        }

        if (AppUtils.isNullOrEmpty(item.getImage())) {
            contentLayout.setVisibility(View.GONE);
        } else {
            // Glide ties the load to the lifecycle of the view's host, using iconImage, and draws
            // the image into contentLayout.
            Glide.with(iconImage).load(item.getImage()).into(contentLayout);
            contentLayout.setVisibility(View.VISIBLE);
        }

        // Both listeners are replaced on every bind, so a recycled row never keeps the previous
        // item's handlers.
        lockImage.setOnClickListener(new ClickHandler(this, item, 11));
        iconImage.setOnClickListener(new ActionClickListener2(this, item, 9));

        // When audio is empty, any old listener stays on dataLayout, but the view is GONE and so
        // cannot be tapped.
        if (AppUtils.isNullOrEmpty(item.getAudio())) {
            dataLayout.setVisibility(View.GONE);
        } else {
            dataLayout.setVisibility(View.VISIBLE);
            dataLayout.setOnClickListener(new DispatchClickListener(item, this, 9));
        }
    }

    @Override
    public final int getItemCount() {
        return this.doubts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The trailing string goes to CourseUtils.inflate along with the usual inflate arguments.
        // The inflated root must be a CardView for the cast in DoubtViewHolder.
        return new DoubtViewHolder(
            CourseUtils.inflate(parent, R.layout.doubt_item_layout, parent, false, "from(parent.context).inf…em_layout, parent, false)")
        );
    }

    /**
     * Builds its binding by hand, checking each required child id in turn.
     */
    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final AttemptItemBinding binding;
        public DoubtViewHolder(View view) {
            super(view);

            // Look up each child view; the first one missing is reported by its resource name
            int viewId = R.id.audio;
            ImageView audioImage = (ImageView) ViewBindings.findChildViewById(view, R.id.audio);
            if (audioImage != null) {
                viewId = R.id.delete;
                ImageView lockImage = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
                if (lockImage != null) {
                    viewId = R.id.dot;
                    ImageView dataLayout = (ImageView) ViewBindings.findChildViewById(view, R.id.dot);
                    if (dataLayout != null) {
                        // The row root itself must be a CardView, otherwise this cast throws; the
                        // root is passed twice to the binding.
                        CardView templateRoot = (CardView) view;

                        viewId = R.id.doubt_image;
                        ImageView contentLayout = (ImageView) ViewBindings.findChildViewById(view, R.id.doubt_image);
                        if (contentLayout != null) {
                            viewId = R.id.doubt_text;
                            TextView attemptText = (TextView) ViewBindings.findChildViewById(view, R.id.doubt_text);
                            if (attemptText != null) {
                                viewId = R.id.doubt_tile;
                                LinearLayout iconImage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.doubt_tile);
                                if (iconImage != null) {
                                    viewId = R.id.exam_name;
                                    TextView reAttemptText = (TextView) ViewBindings.findChildViewById(view, R.id.exam_name);
                                    if (reAttemptText != null) {
                                        // The time id is taken from com.razorpay.R rather than the
                                        // app's own R.
                                        viewId = com.razorpay.R.id.time;
                                        TextView statusText = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                        if (statusText != null) {
                                            viewId = R.id.username;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.username);
                                            if (titleText != null) {
                                                AttemptItemBinding itemBinding = new AttemptItemBinding(templateRoot, audioImage, lockImage, dataLayout, templateRoot, contentLayout, attemptText, iconImage, reAttemptText, statusText, titleText);
                                                this.binding = itemBinding;
                                                // Returning here skips the throw below, so reaching
                                                // it means one of the lookups returned null.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String resName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }

    /**
     * Callbacks the host supplies; this class stores the implementation in listener but calls none
     * of its methods directly.
     */
    public interface DoubtActionListener {
        void onRecordClicked(AllRecordModel model);
        void onAudioClicked(String audio);
        void onDoubtClicked(DoubtListDataModel item);
    }
}

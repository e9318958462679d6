/*
 * Shows study items as horizontal cards, one per StudyModel in the list given to the constructor.
 * Each bind sets the title, loads the thumbnail, shows a formatted price only for items that are
 * neither free nor purchased, hides the title view, and attaches a StudyClickListener to the card.
 * StudyViewHolder resolves the card's child views into a CardViewHolder binding once per created
 * row.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CourseUtils;
import app.ui.binding.CardViewHolder;
import app.util.AppUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyModel;
import com.bharticoncept.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StudyEbookAdapter extends RecyclerView.Adapter {
    public final MainActivity mainActivity;
    public final List<StudyModel> studies;
    public StudyEbookAdapter(List<? extends StudyModel> list, MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(list, "list");
        // This is an unchecked cast and the caller's list is kept as is, so later changes to it
        // reach the adapter only after a notify call.
        studies = (List<StudyModel>) list;
        this.mainActivity = mainActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new StudyViewHolder(CourseUtils.inflate(parent,
                R.layout.horizontal_home_ebook_item,parent, false,
                "from(parent.context).inf\u2026book_item, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyViewHolder studyViewHolder = (StudyViewHolder) holder;
        StudyModel studyModel = studies.get(position);

        // The footer view carries the title and is put into the selected state, which a TextView
        // needs in order to marquee-scroll text too long to fit.
        CardViewHolder binding = studyViewHolder.binding;

        ((TextView) binding.footer).setText(studyModel.getTitle());
        ((TextView) binding.footer).setSelected(true);

        AppUtils.loadThumbnail(((CardView) binding.container).getContext(), (ImageView) binding.image, studyModel.getImage());

        String freeStatus = studyModel.getFreeStatus();
        // Throws if freeStatus is null; the parse below throws NumberFormatException if the value
        // is not a whole number.
        Intrinsics.checkNotNullExpressionValue(freeStatus, "studyModel.freeStatus");

        // Example: freeStatus "0" with purchasedStatus "0" shows the formatted price, while
        // freeStatus "1" or purchasedStatus "1" skips it and leaves the subtitle text untouched.
        if (Integer.parseInt(freeStatus) != 1) {
            String purchasedStatus = studyModel.getPurchasedStatus();
            Intrinsics.checkNotNullExpressionValue(purchasedStatus, "studyModel.purchasedStatus");

            if (Integer.parseInt(purchasedStatus) != 1) {
                ((TextView) binding.subtitle).setText(AppUtils.formatRsPrice(studyModel.getPrice()));
            }
        }

        // Set visibility and listener
        studyViewHolder.binding.title.setVisibility(View.GONE);
        ((CardView) binding.header).setOnClickListener(new StudyClickListener(studyModel, binding, studyViewHolder, this, 0));
    }

    @Override
    public int getItemCount() {
        return studies.size();
    }

    public final class StudyViewHolder extends RecyclerView.ViewHolder {
        public final CardViewHolder binding;



        /**
         * Resolves the six child views the card layout must contain, with the root cast to
         * CardView; id follows each lookup so that a missing view is named in the exception.
         */
        public StudyViewHolder(View itemView) {
            super(itemView);
            CardView cardView = (CardView) itemView;
            int id = R.id.mrp;
            TextView mrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

            if (mrp != null) {
                id = R.id.price;
                TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                if (price != null) {
                    id = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                    if (thumbnail != null) {
                        id = R.id.thumbnail_holder;
                        CardView thumbnailHolder = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                        if (thumbnailHolder != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                            if (title != null) {
                                id = R.id.viewButton;
                                Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                                if (viewButton != null) {
                                    binding = new CardViewHolder(cardView, cardView, mrp, price, thumbnail, thumbnailHolder, title, viewButton);
                                    return;
                                }
                            }
                        }
                    }
                }

            }
            // Reached only when a lookup returned null; for example, a layout without viewButton
            // gets a NullPointerException naming that resource.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
    }
}

/*
 * Shows a user's purchases in a RecyclerView with three row kinds chosen from each
 * MyPurchaseModel's item type id: courses, other orders (study material, notes, products) and test
 * series. getItemViewType maps the id to 0, 1 or 2, and onCreateViewHolder inflates a matching
 * data-binding layout and holder. onBindViewHolder fills the row from the first entry of the
 * relevant list in the model, sets button visibility from links and remote configuration, and
 * attaches click listeners that receive the adapter or holder with the model. The purchases list
 * must be assigned before the RecyclerView asks for items, and context is taken from the first
 * parent seen.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import app.logging.Logger;
import app.listeners.ActionClickListener2;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;
import app.ui.binding.AbstractCourseItemBinding;
import app.ui.binding.PurchasedCourseBinding;
import app.util.AppUtils;
import app.view.PurchaseListener;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.PurchasedOrderModel;
import com.tornevo.core.model.PurchasedPDFDynamicNotesModel;
import com.tornevo.core.model.PurchasedProductModel;
import com.tornevo.core.model.PurchasedStudyMaterialModel;
import com.tornevo.core.model.PurchasedTestSeriesModel;
import com.bharticoncept.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MyPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not set by the constructor. getItemCount and every bind read it directly, so it must be
     * non-null before the adapter is attached.
     */
    public List<MyPurchaseModel> purchases;
    public final PurchaseListener listener;
    /**
     * Filled lazily from the first parent in onCreateViewHolder. Binds later use it to look up
     * string resources, which works because a holder is always created before it is bound.
     */
    public Context context;


    public MyPurchaseAdapter(PurchaseListener listener) {
        this.listener = listener;
    }


    // Item type "1" is a course, "2", "4" and "5" are study material, notes and products; everything else is a test series.
    @Override
    public int getItemViewType(final int position) {
        // getItemtypeid() is called with equals on the id itself, so a null id throws. The
        // returned 0, 1 and 2 are the viewType values onCreateViewHolder and onBindViewHolder
        // branch on; for example, id "4" returns 1 and id "3" returns 2.
        if (this.purchases.get(position).getItemtypeid().equals("1")) {
            return 0;
        } else if (this.purchases.get(position).getItemtypeid().equals("2") ||
                this.purchases.get(position).getItemtypeid().equals("4") ||
                this.purchases.get(position).getItemtypeid().equals("5")) {
            return 1;
        } else {
            return 2;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (this.context == null) {
            this.context = parent.getContext();
        }

        // Types 1 and 2 inflate the same layout and binding class but wrap them in different
        // holder classes, because onBindViewHolder casts to OrderViewHolder or
        // TestSeriesViewHolder by view type.
        if (viewType == 0) {
            PurchasedCourseBinding binding = (PurchasedCourseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.course_purchase_list_item, parent, false);
            return new CourseViewHolder(binding);
        } else if (viewType == 1) {
            AbstractCourseItemBinding binding = (AbstractCourseItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item, parent, false);
            return new OrderViewHolder(binding);
        } else {
            AbstractCourseItemBinding binding = (AbstractCourseItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item, parent, false);
            return new TestSeriesViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The view type is recomputed from the model rather than read from the holder. The cast
        // below therefore depends on the item at this position keeping its type between create and
        // bind.
        if (getItemViewType(position) == 0) {
            final CourseViewHolder holder = (CourseViewHolder) viewHolder;
            final MyPurchaseModel data = purchases.get(position);

            // Only the first course entry is displayed, and nothing in the row is bound when the
            // course list is null or empty.
            if (data.getCourse() != null && data.getCourse().size() > 0) {

                final PurchasedCourseModel courseModel = (PurchasedCourseModel) data.getCourse().get(0);
                Logger.log(courseModel.toString());

                // The download button appears only when the purchase has a download link.
                holder.binding.comboButtonFour.setVisibility(AppUtils.isNullOrEmpty(data.getDownloadLink()) ? View.GONE : View.VISIBLE);
                holder.binding.comboButtonFour.setOnClickListener(new ActionClickListener2(holder, data, 20));


                // The extension offer needs a numeric extended validity above zero and a price
                // other than "-1". parseInt throws on a non-numeric validity string.
                if (Integer.parseInt(courseModel.getExtendedValidity()) > 0 && !courseModel.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    String enddatetime = data.getEnddatetime();
                    boolean result = true;
                    // The end date is parsed as yyyy-MM-dd, meaning local midnight at the start of
                    // that day, and the offer stays visible only while the current time is before
                    // it. If parsing fails, the stack trace is printed and result stays true, so
                    // the offer is shown. Example: validity "6" with an end date not yet reached
                    // gives the text Extend the Purchase for 6 months.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                    try {
                        Date date1 = formatter.parse(enddatetime);
                        long validity = date1.getTime();

                        if (System.currentTimeMillis() >= validity) {
                            result = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (result) {
                        holder.binding.comboProceedButton.setText(String.format("Extend the Purchase for %s months", courseModel.getExtendedValidity()));
                        holder.binding.comboProceedButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.comboProceedButton.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.comboProceedButton.setVisibility(View.GONE);
                }

                // The invoice button shows only when an invoice URL exists.
                if (AppUtils.isNullOrEmpty(data.getInvoiceURL())) {
                    holder.binding.comboSkipButton.setVisibility(View.GONE);
                } else {
                    holder.binding.comboSkipButton.setVisibility(View.VISIBLE);
                }

                AppUtils.loadThumbnail(holder.binding.getRoot().getContext(), holder.binding.comboImage, courseModel.getCourseThumbnail());
                holder.binding.bindCourse(courseModel);

                // Until RemoteConfig reports an update, the expiry date is shown by default; after
                // an update, SHOW_EXPIRY_DATE_IN_MY_PURCHASES must be "1". The purchase-date
                // branch is off by default and needs its own flag set to "1" after an update. If
                // neither applies, the heading is hidden.
                if (RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getBasic().getSHOW_EXPIRY_DATE_IN_MY_PURCHASES()) : true) {
                    String val = data.getEnddatetime();
                    // When AppUtils.isOlderThanTwoYears is true for the end date, the heading
                    // reads Validity till exam instead of a formatted expiry date.
                    holder.binding.comboHeading.setText(AppUtils.isOlderThanTwoYears(val) ? "Validity till exam" : String.format("Expiry Date: %s", AppUtils.formatDateShort(val)));
                } else if (RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getBasic().getSHOW_PURCHASE_DATE_IN_MY_PURCHASES()) : false) {
                    String val = data.getDateTime();
                    holder.binding.comboHeading.setText(String.format("Purchased On : %s", AppUtils.formatDateShort(val)));
                } else {
                    holder.binding.comboHeading.setVisibility(View.GONE);
                }

                // The EMI button shows only when getShowEmiPay() is exactly 1, though its listener
                // is attached in every case.
                holder.binding.comboButtonThree.setVisibility(courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
                holder.binding.comboButtonThree.setOnClickListener(new DispatchClickListener(this, courseModel, 22));
                holder.binding.comboProceedButton.setOnClickListener(new ItemClickListener(this, courseModel, 18));
                holder.binding.comboSkipButton.setOnClickListener(new PurchaseClickListener(this, data, 0));
            }
        } else if (getItemViewType(position) == 1) {
            final OrderViewHolder holder = (OrderViewHolder) viewHolder;
            final MyPurchaseModel data = purchases.get(position);

            // The download button logic runs for every order type, before the switch on the type
            // id.
            holder.binding.btnDownload.setVisibility(AppUtils.isNullOrEmpty(data.getDownloadLink()) ? View.GONE : View.VISIBLE);
            holder.binding.btnDownload.setOnClickListener(new ActionClickListener2(holder, data, 21));

            // The id is parsed again as an int; by getItemViewType only 2, 4 and 5 reach this
            // branch. Each case binds from the first entry of its own list and leaves the row
            // unbound when that list is empty.
            switch (Integer.parseInt(data.getItemtypeid())) {
                // product
                case 5:
                    // A product with both an order and a product entry gets a Track Order button.
                    // When the order has a tracking id, a Tracking ID line is also shown.
                    if (data.getOrders().size() > 0 && data.getProducts().size() > 0) {
                        holder.binding.btnViewInvoice.setVisibility(AppUtils.isNullOrEmpty(data.getInvoiceURL()) ? View.GONE : View.VISIBLE);

                        holder.binding.tvItemName.setText(((PurchasedProductModel) data.getProducts().get(0)).getTitle());
                        holder.binding.tvItemDesc.setVisibility(!AppUtils.isNullOrEmpty(((PurchasedOrderModel) data.getOrders().get(0)).getTracking_id()) ? View.VISIBLE : View.GONE);
                        holder.binding.tvItemDesc.setText("Tracking ID - " + ((PurchasedOrderModel) data.getOrders().get(0)).getTracking_id());
                        holder.binding.btnViewCourse.setVisibility(View.VISIBLE);
                        holder.binding.btnViewCourse.setText("Track Order");

                        holder.binding.btnViewCourse.setOnClickListener(new PurchaseClickListener2(this, data, 1));
                        holder.binding.btnViewInvoice.setOnClickListener(new InvoiceClickListener(this, data, 1));
                    } else {
                        // Without an order, only the title and invoice button are bound. The
                        // description is INVISIBLE, so it still takes its space, and the view
                        // button is hidden.
                        if (data.getProducts().size() > 0) {
                            holder.binding.btnViewInvoice.setVisibility(AppUtils.isNullOrEmpty(data.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                            holder.binding.tvItemName.setText(((PurchasedProductModel) data.getProducts().get(0)).getTitle());
                            holder.binding.tvItemDesc.setVisibility(View.INVISIBLE);
                            holder.binding.btnViewCourse.setText(context.getResources().getString(R.string.view_pdf));
                            holder.binding.btnViewCourse.setVisibility(View.GONE);
                            holder.binding.btnViewInvoice.setOnClickListener(new PurchaseClickListener(this, data, 2));
                        }
                    }
                    break;

                // study material
                case 2:
                    // Study material and notes get the same treatment: a button labelled with the
                    // view_pdf string and an invisible description.
                    if (data.getStudymaterial().size() > 0) {
                        holder.binding.btnViewInvoice.setVisibility(AppUtils.isNullOrEmpty(data.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        holder.binding.tvItemName.setText(((PurchasedStudyMaterialModel) data.getStudymaterial().get(0)).getTitle());
                        holder.binding.tvItemDesc.setVisibility(View.INVISIBLE);
                        holder.binding.btnViewCourse.setText(context.getResources().getString(R.string.view_pdf));

                        holder.binding.btnViewCourse.setOnClickListener(new PurchaseClickListener2(this, data, 0));
                        holder.binding.btnViewInvoice.setOnClickListener(new InvoiceClickListener(this, data, 0));
                    }
                    break;

                // notes
                case 4:
                    if (data.getNotes().size() > 0) {
                        holder.binding.btnViewInvoice.setVisibility(AppUtils.isNullOrEmpty(data.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        holder.binding.tvItemName.setText(((PurchasedPDFDynamicNotesModel) data.getNotes().get(0)).getTitle());
                        holder.binding.tvItemDesc.setVisibility(View.INVISIBLE);
                        holder.binding.btnViewCourse.setText(context.getResources().getString(R.string.view_pdf));

                        holder.binding.btnViewCourse.setOnClickListener(new PurchaseClickListener(this, data, 1));
                        holder.binding.btnViewInvoice.setOnClickListener(new ActionClickListener2(this, data, 22));
                    }
                    break;

            }
        } else {
            final TestSeriesViewHolder holder = (TestSeriesViewHolder) viewHolder;
            final MyPurchaseModel data = purchases.get(position);

            // Test series rows also show the download button only when a download link exists.
            holder.binding.btnDownload.setVisibility(AppUtils.isNullOrEmpty(data.getDownloadLink()) ? View.GONE : View.VISIBLE);
            holder.binding.btnDownload.setOnClickListener(new ActionClickListener2(holder, data, 23));

            // The row is bound only when getCourse() is non-null and the test series list has an
            // entry. That first entry supplies the logo, title and first feature line.
            if (data.getCourse() != null && data.getTestseries().size() > 0) {
                if (AppUtils.isNullOrEmpty(data.getInvoiceURL())) {
                    holder.binding.btnViewInvoice.setVisibility(View.GONE);
                } else {
                    holder.binding.btnViewInvoice.setVisibility(View.VISIBLE);
                }

                AppUtils.loadThumbnail(holder.binding.getRoot().getContext(), holder.binding.ivItemLogo, ((PurchasedTestSeriesModel) data.getTestseries().get(0)).getLogo());
                holder.binding.tvItemName.setText(((PurchasedTestSeriesModel) data.getTestseries().get(0)).getTitle());
                holder.binding.tvItemDesc.setText(((PurchasedTestSeriesModel) data.getTestseries().get(0)).getFeature1());
                holder.binding.tvItemDesc.setVisibility(View.VISIBLE);
                holder.binding.btnViewCourse.setText(context.getResources().getString(R.string.go_to_tests));
                holder.binding.btnViewCourse.setVisibility(View.GONE);

                holder.binding.btnViewCourse.setOnClickListener(new PurchaseClickListener2(this, data, 2));
                holder.binding.btnViewInvoice.setOnClickListener(new InvoiceClickListener(this, data, 2));
            }
        }
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    /**
     * Each holder keeps its data binding, so binds write to the row's views through it without
     * looking them up again.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public PurchasedCourseBinding binding;

        public CourseViewHolder(PurchasedCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public AbstractCourseItemBinding binding;

        public OrderViewHolder(AbstractCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public AbstractCourseItemBinding binding;

        public TestSeriesViewHolder(AbstractCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

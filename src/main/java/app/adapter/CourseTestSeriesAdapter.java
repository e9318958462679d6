/*
 * Lists CourseTestSeriesDataModel entries as rows with a logo, a title and a line counting free
 * and premium tests, plus two clickable areas. adapterList is created empty by the constructor and
 * is the only data source, so callers add to that same list and notify the adapter. The
 * subtitleView area is shown only while RemoteConfig enables tests dynamic link sharing. Both
 * click listeners are rebuilt on each bind and carry that row's model.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickHandler;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.bharticoncept.R;

import app.config.RemoteConfig;
import app.common.CourseUtils;
import app.listeners.ActionClickListener2;
import androidx.core.content.ContextCompat;
import app.ui.binding.ProductItemBinding;
import app.util.AppUtils;
import app.view.DynamicLinkView;

import java.util.ArrayList;
import java.util.Arrays;

public final class CourseTestSeriesAdapter extends RecyclerView.Adapter {
    public interface TestSeriesClickListener {
        void onItemClick(CourseTestSeriesDataModel model);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder)holder;
        Object object = this.adapterList.get(position);
        final CourseTestSeriesDataModel t = (CourseTestSeriesDataModel)object;
        ProductItemBinding productItemBinding = testSeriesViewHolder.binding;
        if (position % 2 == 0) {
            ((LinearLayout)productItemBinding.shareLayout).setBackgroundColor(ContextCompat.getColor(productItemBinding.getLinearLayout().getContext(), R.color.white));
        } else {
            ((LinearLayout)productItemBinding.shareLayout).setBackgroundColor(ContextCompat.getColor(productItemBinding.getLinearLayout().getContext(), R.color.white));
        }
        Context context = productItemBinding.getLinearLayout().getContext();
        ImageView imageView = (ImageView) productItemBinding.iconView;
        // The logo goes into iconView and the title into priceView; the binding's field names
        // don't match what they display.
        AppUtils.loadThumbnail(context, (ImageView)imageView, t.getLogo());
        ((TextView)productItemBinding.priceView).setText(t.getTitle());
        // The count line is only filled in when all four counters are non-empty; otherwise it is
        // cleared.
        if (!AppUtils.isNullOrEmpty(t.getFreetest()) && !AppUtils.isNullOrEmpty(t.getTotaltesttitle()) && !AppUtils.isNullOrEmpty(t.getFreetestpdf()) && !AppUtils.isNullOrEmpty(t.getPaidtestpdf())) {
            // count is getFreetest plus getFreetestpdf; count2 is getTotaltesttitle plus
            // getPaidtestpdf minus count. E.g. 2, 1, 10 and 4 give count 3 and count2 14 - 3 = 11.
            // Each value goes through Integer.parseInt, so a non-numeric counter throws
            // NumberFormatException out of the bind.
            int count = Integer.parseInt(t.getFreetest()) + Integer.parseInt(t.getFreetestpdf());
            int count2 = (Integer.parseInt(t.getTotaltesttitle()) + Integer.parseInt(t.getPaidtestpdf())) - (Integer.parseInt(t.getFreetest()) + Integer.parseInt(t.getFreetestpdf()));
            // With both counts zero the line is blanked, so a recycled row never keeps an earlier
            // item's text.
            if (count == 0 && count2 == 0) {
                ((TextView)productItemBinding.mrpView).setText("");
            } else {
                String str2;
                Object[] objectArr;
                String format;
                // Only non-zero parts appear: count 0 gives "11 <premium_tests>", count2 0 gives
                // the free count alone, and both non-zero join them with the free_test_plus
                // string, e.g. "3 <free_test_plus> 11 <premium_tests>".
                if (count == 0) {
                    TextView textView2 = (TextView)productItemBinding.mrpView;
                    String str14 = "%s %s";
                    objectArr = ((Object[])new String[]{String.valueOf(count2), productItemBinding.getLinearLayout().getContext().getResources().getString(R.string.premium_tests)});
                    str2 = str14;
                    format = String.format(str2, Arrays.copyOf((Object[])objectArr, 2));
                    textView2.setText(format);
                } else if (count2 == 0) {
                    TextView textView3 = (TextView)productItemBinding.mrpView;
                    String str3 = "%s %s";
                    objectArr = ((Object[])new String[]{String.valueOf(count), productItemBinding.getLinearLayout().getContext().getResources().getString(R.string.free_test)});
                    str2 = str3;
                    format = String.format(str2, Arrays.copyOf((Object[])objectArr, 2));
                    textView3.setText(format);
                } else {
                    TextView textView4 = (TextView)productItemBinding.mrpView;
                    String str4 = "%s %s %s %s";
                    objectArr = ((Object[])new String[]{String.valueOf(count), productItemBinding.getLinearLayout().getContext().getResources().getString(R.string.free_test_plus), String.valueOf(count2), productItemBinding.getLinearLayout().getContext().getResources().getString(R.string.premium_tests)});
                    str2 = str4;
                    format = String.format(str2, Arrays.copyOf((Object[])objectArr, 4));
                    textView4.setText(format);
                }
            }
        } else {
            ((TextView)productItemBinding.mrpView).setText("");
        }
        // Visibility is set both ways on every bind, since a recycled row may arrive in either
        // state.
        if (RemoteConfig.isTestsDynamicLinkSharingEnabled()) {
            ((LinearLayout)productItemBinding.subtitleView).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout)productItemBinding.subtitleView).setVisibility(View.GONE);
        }
        ((LinearLayout)productItemBinding.shareLayout).setOnClickListener(new ClickHandler(this, t, 10));
        ((LinearLayout)productItemBinding.subtitleView).setOnClickListener(new ActionClickListener2(this, t, 8));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CourseUtils.inflate(parent, R.layout.element_test_series, parent, false, "from(parent.context)\n   …st_series, parent, false)");
        return new TestSeriesViewHolder(view);
    }

    @NonNull
    public DynamicLinkView dynamicLinkListener;
    public TestSeriesClickListener adapterListener;
    /**
     * Public and final: callers change this instance rather than replacing it.
     */
    public final ArrayList<CourseTestSeriesDataModel> adapterList;
    public CourseTestSeriesAdapter(@NonNull DynamicLinkView dynamicLinkListener, @NonNull TestSeriesClickListener adapterListener) {
        this.dynamicLinkListener = dynamicLinkListener;
        this.adapterListener = adapterListener;
        this.adapterList = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.adapterList.size();
    }

    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {

        public final ProductItemBinding binding;

        public TestSeriesViewHolder(View view) {
            super(view);
            // The binding is resolved once per holder, so view lookups don't repeat on each bind.
            ProductItemBinding bind = ProductItemBinding.bindShareView(view);
            binding = bind;
        }

    }
}

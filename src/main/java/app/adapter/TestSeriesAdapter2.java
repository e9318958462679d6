/*
 * Lists test series as rows, each with a title, free and premium test counts, a logo, buy and demo
 * buttons, a share area and an alternating background. The two constructors set up two modes. The
 * handler constructor leaves mode empty and keeps the listener and handlers; the activity
 * constructor sets mode to "SEARCH" and keeps only the activity. handleTestClick acts by mode and
 * uses only the fields that mode's constructor filled in. Row clicks go to listener objects built
 * from this adapter, the row's model and a mode number.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import app.util.AppUtils;
import app.view.CourseListView;
import app.view.DynamicLinkView;
import app.view.TestSeriesListener2;
import com.tornevo.core.model.TestSeriesModel;
import com.bharticoncept.R;
import app.logging.Logger;

import java.util.List;

public final class TestSeriesAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    public DynamicLinkView dynamicLinkView;
    public TestSeriesListener listener;
    public String mode = "";
    public TestSeriesListener2 purchaseHandler;
    public final List<TestSeriesModel> series;
    /**
     * This field's type is app.view.TestSeriesListener, a different type from the nested
     * TestSeriesListener above, which is why its package is written out.
     */
    public app.view.TestSeriesListener viewHandler;

    public interface TestSeriesListener {
        void onTestSeriesClick(TestSeriesModel testSeriesModel);
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final Button buyButton;
        public final Button demoButton;
        public final ImageView logoView;
        public final LinearLayout shareLayout;
        public final TextView subtitleView;
        public final TextView titleView;
        public final LinearLayout layout;

        /**
         * The share area's visibility is set once here, not on each bind. It is hidden when
         * AppUtils.isStackSelected is true, and otherwise shown only if the dynamic link sharing
         * flag is on.
         */
        public TestSeriesViewHolder(View itemView) {
            super(itemView);
            this.logoView = (ImageView) itemView.findViewById(com.razorpay.R.id.image);
            this.titleView = (TextView) itemView.findViewById(R.id.name);
            this.subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
            this.layout = (LinearLayout) itemView.findViewById(R.id.layout);
            this.shareLayout = (LinearLayout) itemView.findViewById(R.id.share_layout);
            this.buyButton = (Button) itemView.findViewById(R.id.buy);
            this.demoButton = (Button) itemView.findViewById(R.id.view_demo);
            if (AppUtils.isStackSelected()) {
                this.shareLayout.setVisibility(View.GONE);
            } else if (RemoteConfig.isTestsDynamicLinkSharingEnabled()) {
                this.shareLayout.setVisibility(View.VISIBLE);
            } else {
                this.shareLayout.setVisibility(View.GONE);
            }
        }
    }

    public TestSeriesAdapter2(TestSeriesListener listener, TestSeriesListener2 purchaseHandler, app.view.TestSeriesListener viewHandler, DynamicLinkView dynamicLinkView, List<TestSeriesModel> series) {
        this.listener = listener;
        this.series = series;
        this.purchaseHandler = purchaseHandler;
        this.viewHandler = viewHandler;
        this.dynamicLinkView = dynamicLinkView;
    }

    public TestSeriesAdapter2(Activity activity, List<TestSeriesModel> series) {
        this.series = series;
        this.activity = activity;
        this.mode = "SEARCH";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.support.v4.media.CommonCalls.inflate(parent, R.layout.element_test_series, parent, false);
        return new TestSeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // needsPurchase below is true when isPaid is "0" and the offer price parses to more than
        // zero: "0" with "499" gives true, while "0" with "0" or "1" with "499" gives false. The
        // offer price must be an integer string, or parseInt throws.
        final TestSeriesModel testSeries = this.series.get(position);
        final TestSeriesViewHolder testSeriesHolder = (TestSeriesViewHolder) holder;
        // Unpaid series with a price: offer buying and a demo instead of opening it
        final boolean needsPurchase = testSeries.getIsPaid().equals("0") && Integer.parseInt(testSeries.getOfferPrice()) > 0;


        testSeriesHolder.titleView.setText(testSeries.getTitle());
        // Counts are computed only when all four count strings are present and non-empty;
        // otherwise this bind leaves the subtitle text as it was.
        if (testSeries.getFreeTest() != null && testSeries.getTotalTestTitle() != null && testSeries.getFreeTestpdf() != null && testSeries.getPaidTestpdf() != null) {
            if (!(testSeries.getFreeTest().isEmpty() || testSeries.getTotalTestTitle().isEmpty() || testSeries.getFreeTestpdf().isEmpty() || testSeries.getPaidTestpdf().isEmpty())) {
                // Free is free tests plus free PDFs, and paid is all tests plus paid PDFs minus
                // that free total. For example, 2 free tests, 1 free PDF, 10 tests and 3 paid PDFs
                // give 3 free and 13 - 3 = 10 paid.
                int freeTest = Integer.parseInt(testSeries.getFreeTest()) + Integer.parseInt(testSeries.getFreeTestpdf());
                int paidTestCount = Integer.parseInt(testSeries.getTotalTestTitle()) + Integer.parseInt(testSeries.getPaidTestpdf());
                paidTestCount -= Integer.parseInt(testSeries.getFreeTest()) + Integer.parseInt(testSeries.getFreeTestpdf());

                // With those numbers both counts are nonzero, so the last branch shows 3, the
                // free_test_plus text, 10 and the premium_tests text. A zero count drops its half,
                // and two zeros clear the subtitle.
                if (freeTest == 0 && paidTestCount == 0) {
                    testSeriesHolder.subtitleView.setText("");
                } else if (freeTest == 0) {
                    testSeriesHolder.subtitleView.setText(String.format("%s %s", new Object[]{Integer.valueOf(paidTestCount), testSeriesHolder.itemView.getResources().getString(R.string.premium_tests)}));
                } else if (paidTestCount == 0) {
                    testSeriesHolder.subtitleView.setText(String.format("%s %s", new Object[]{Integer.valueOf(freeTest), testSeriesHolder.itemView.getResources().getString(R.string.free_test)}));
                } else {
                    testSeriesHolder.subtitleView.setText(String.format("%s %s %s %s", new Object[]{Integer.valueOf(freeTest), testSeriesHolder.itemView.getResources().getString(R.string.free_test_plus), Integer.valueOf(paidTestCount), testSeriesHolder.itemView.getResources().getString(R.string.premium_tests)}));
                }
            }
        }
        AppUtils.loadThumbnail(testSeriesHolder.itemView.getContext(), testSeriesHolder.logoView, testSeries.getLogo());

        if (needsPurchase) {
            testSeriesHolder.buyButton.setVisibility(View.VISIBLE);
        }
        else {
            testSeriesHolder.buyButton.setVisibility(View.GONE);
        }

        // Buy and demo share the needsPurchase condition. The row layout is disabled while a
        // purchase is needed and re-enabled otherwise, so a recycled row is reset either way.
        if (needsPurchase) {
            testSeriesHolder.demoButton.setVisibility(View.VISIBLE);
            testSeriesHolder.layout.setEnabled(false);
        } else {
            testSeriesHolder.demoButton.setVisibility(View.GONE);
            testSeriesHolder.layout.setEnabled(true);
        }

        testSeriesHolder.demoButton.setOnClickListener(new ModeClickListener(this, testSeries, 3));
        testSeriesHolder.layout.setOnClickListener(new ItemClickListener(this, needsPurchase, testSeries));
        testSeriesHolder.shareLayout.setOnClickListener(new LivePdfClickListener(this, testSeries, 9));
        testSeriesHolder.buyButton.setOnClickListener(new GenericClickListener(this, testSeries, 4));
        switch (position % 2) {
            case 0:
                testSeriesHolder.layout.setBackgroundColor(testSeriesHolder.itemView.getResources().getColor(R.color.white));
                return;
            case 1:
                testSeriesHolder.layout.setBackgroundColor(testSeriesHolder.itemView.getResources().getColor(R.color.background_list_grey));
                return;
            default:
                return;
        }
    }

    /**
     * In empty mode it resets the handler's test series, selects this one and shows purchase
     * options for its isPaid value. In SEARCH mode the activity must implement CourseListView.
     * Loading is set from the original isPaid value; that value is then rewritten to "1" for
     * "true" and to "0" for anything else. Last, the series is opened and onRetry is called.
     */
    public final void handleTestClick(TestSeriesModel testSeries) {
        if (this.mode.isEmpty()) {
            this.viewHandler.resetMyTestSeries();
            this.viewHandler.onTestSeriesSelected(testSeries);
            this.purchaseHandler.showPurchaseOptions(testSeries.isPaid());
        } else if ("SEARCH".equals(this.mode)) {
            CourseListView courseListActivity = (CourseListView) this.activity;
            courseListActivity.setLoading(!"0".equals(testSeries.isPaid()));
            testSeries.setPaid("true".equals(testSeries.isPaid()) ? "1" : "0");
            courseListActivity.openSeries(testSeries);
            Logger.debug("test series id: %s", testSeries.getId());
            courseListActivity.onRetry();
        }
    }

    @Override
    public int getItemCount() {
        return this.series.size();
    }
}

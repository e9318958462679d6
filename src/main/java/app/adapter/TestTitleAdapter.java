/*
 * Shows the tests of one test series as cards, plus an optional loading row, and decides for each
 * test what the card shows and which actions it offers. onBindViewHolder sets lock state, button
 * labels and visibility from several sources: the test's own fields, the purchase id given at
 * construction, the TestSeriesView controller's answers about attempts, and the current time.
 * Items arrive through setup, addTests and addLast. A null item stands for the loading row, which
 * getItemViewType maps to view type 1 and onCreateViewHolder to item_loading. Taps on a card's
 * buttons go to separate click listener objects that receive the adapter and the test.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.view.BaseView;
import app.view.TestSeriesView;
import app.util.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.logging.Logger;
import app.config.RemoteConfig;
import app.listeners.DialogActionClickListener;
import app.ui.binding.TestSubjectiveResultBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TestTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BaseView callback;
    public final Context context;
    public final TestSeriesView controller;
    /**
     * Not final: setup swaps in a fresh list, so code holding the old reference no longer sees the
     * adapter's items.
     */
    public List<TestTitleModel> items;
    /**
     * May be null; the series logo is then not loaded onto the card image.
     */
    public TestSeriesModel series;
    public final TestTitleListener listener;
    /**
     * Parses server times for the upcoming, start and end checks; the z pattern expects a time
     * zone after the seconds. SimpleDateFormat is not thread-safe, so this shared instance has to
     * stay on the thread that binds rows.
     */
    public final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Formats the upcoming time for the live-on label; both formats use the device's default
     * locale.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
    public final String purchaseId;
    /** The screen's test series view model: attempts, test mode and the selected test. */
    public final TestSeriesViewModel testSeriesViewModel;

    /**
     * Holder for the loading row; onBindViewHolder binds nothing to it.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public static final class TestTitleViewHolder extends RecyclerView.ViewHolder {
        public final TestSubjectiveResultBinding binding;

        public TestTitleViewHolder(View view) {
            super(view);
            // Tracks the id being looked up so a missing view can be reported by name
            int id = R.id.attempt;
            LinearLayout attempt = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.attempt);
            if (attempt != null) {
                id = R.id.attempt_text;
                TextView attemptText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.attempt_text);
                if (attemptText != null) {
                    id = R.id.attmepts;
                    TextView attempts = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.attmepts);
                    if (attempts != null) {
                        id = com.razorpay.R.id.image;
                        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                        if (image != null) {
                            id = R.id.lock;
                            ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                            if (lock != null) {
                                // The root view itself must be a CardView; it is passed to the
                                // binding in two positions.
                                CardView card = (CardView) view;
                                id = R.id.marks;
                                TextView marks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.marks);
                                if (marks != null) {
                                    id = R.id.minutes;
                                    TextView minutes = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.minutes);
                                    if (minutes != null) {
                                        id = R.id.name;
                                        TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                                        if (name != null) {
                                            id = R.id.questions;
                                            TextView questions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.questions);
                                            if (questions != null) {
                                                id = R.id.reattempt;
                                                LinearLayout reattempt = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reattempt);
                                                if (reattempt != null) {
                                                    id = R.id.report;
                                                    LinearLayout report = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.report);
                                                    if (report != null) {
                                                        id = R.id.solution;
                                                        LinearLayout solution = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.solution);
                                                        if (solution != null) {
                                                            id = R.id.space;
                                                            View space = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.space);
                                                            if (space != null) {
                                                                id = R.id.subtitle;
                                                                TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subtitle);
                                                                if (subtitle != null) {
                                                                    id = R.id.test_status;
                                                                    TextView testStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_status);
                                                                    if (testStatus != null) {
                                                                        id = R.id.upcoming_layout;
                                                                        LinearLayout upcomingLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upcoming_layout);
                                                                        if (upcomingLayout != null) {
                                                                            id = R.id.upcoming_text;
                                                                            TextView upcomingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upcoming_text);
                                                                            if (upcomingText != null) {
                                                                                id = R.id.view_pdf;
                                                                                LinearLayout viewPdf = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_pdf);
                                                                                if (viewPdf != null) {
                                                                                    // Reached only when all eighteen child lookups
                                                                                    // succeeded.
                                                                                    this.binding = new TestSubjectiveResultBinding(card, attempt, attemptText, attempts,
                                                                                            image, lock, card, marks, minutes, name, questions, reattempt, report,
                                                                                            solution, space, subtitle, testStatus, upcomingLayout, upcomingText,
                                                                                            viewPdf);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The first missing child stops the chain, so only that one ID is reported, as its
            // full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public interface TestTitleListener {
        void onRefresh();
    }

    /**
     * The context must be a BaseView (and own the view models), because the casts throw
     * ClassCastException otherwise. A null
     * or "0" id counts as not purchased when paid tests are locked.
     */
    public TestTitleAdapter(Context context, TestSeriesView controller, TestSeriesModel series, TestTitleListener testTitleListener, String id) {
        this.callback = (BaseView) context;
        this.items = new ArrayList();
        this.context = context;
        this.controller = controller;
        this.series = series;
        this.listener = testTitleListener;
        this.purchaseId = id;
        // ViewModelProvider returns the instance scoped to the context's ViewModelStore, so the
        // adapter shares the screen's TestSeriesViewModel instead of creating its own.
        this.testSeriesViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(TestSeriesViewModel.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Loading rows fail this check and stay exactly as inflated.
        if (holder instanceof TestTitleViewHolder) {
            TestTitleViewHolder testTitleViewHolder = (TestTitleViewHolder) holder;
            TestTitleModel testTitleModel = (TestTitleModel) this.items.get(i);
            // Logs the whole model on every bind, including each time a row scrolls back into
            // view.
            Logger.log(testTitleModel.toString());
            TestSeriesModel testSeriesModel = this.series;
            // Without a series the logo request is skipped.
            if (testSeriesModel != null) {
                ((RequestBuilder) Glide.with(this.context).load(this.series.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)).into((ImageView) testTitleViewHolder.binding.image);
            }
            testTitleViewHolder.binding.name.setText(testTitleModel.getTitle());
            testTitleViewHolder.binding.subtitle.setText(testTitleModel.getTitle());
            // The subtitle receives the title text but is always hidden.
            testTitleViewHolder.binding.subtitle.setVisibility(View.GONE);
            // Questions and marks show the raw model value, a space, then the matching string
            // resource.
            testTitleViewHolder.binding.questions.setText(String.format("%s %s", new Object[]{testTitleModel.getQuestions(), this.context.getResources().getString(R.string.questions)}));
            testTitleViewHolder.binding.marks.setText(String.format("%s %s", new Object[]{testTitleModel.getMarks(), this.context.getResources().getString(R.string.marks)}));
            // Starts as the current time, so if the fixed reference date fails to parse, the day
            // count below is zero.
            Date time = Calendar.getInstance().getTime();
            try {
                time = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Displayed attempt count grows with the days elapsed since the reference date
            long daysBetween = AppUtils.daysBetween(time, Calendar.getInstance().getTime()) * ((long) (i % 2 == 0 ? 2245 : 2276));
            long attemptCount = Long.parseLong(testTitleModel.getId()) + daysBetween;
            // The threshold is checked against the multiplied day count, not the final total;
            // either way the text is set and then hidden on the next step.
            if (daysBetween >= 100000) {
                testTitleViewHolder.binding.attempts.setText(String.format("%d %s", new Object[]{Integer.valueOf(R.string.view_cap), this.context.getResources().getString(R.string.attempts)}));
            } else {
                testTitleViewHolder.binding.attempts.setText(String.format("%s %s", new Object[]{Long.valueOf(attemptCount), this.context.getResources().getString(R.string.attempts)}));
            }
            // The attempts text is computed, but the view is always hidden.
            testTitleViewHolder.binding.attempts.setVisibility(View.GONE);
            // A null or empty PDF URL hides both the view-PDF and report buttons and a non-empty
            // one shows both, so the two always share visibility.
            if (testTitleModel.getPdfUrl() == null || testTitleModel.getPdfUrl().length() <= 0) {
                testTitleViewHolder.binding.viewPdf.setVisibility(View.GONE);
                testTitleViewHolder.binding.report.setVisibility(View.GONE);
            } else {
                testTitleViewHolder.binding.viewPdf.setVisibility(View.VISIBLE);
                testTitleViewHolder.binding.report.setVisibility(View.VISIBLE);
            }
            // Time can be a sum of section durations joined by + or by commas, and the parts are
            // added, so "30+45" shows 75. The + is escaped because split takes a regular
            // expression. Integer.parseInt does not trim, so "30 + 45" throws
            // NumberFormatException. A value with neither separator is shown as given.
            if (testTitleModel.getTime().contains("+")) {
                String[] parts = testTitleModel.getTime().split("\\+");
                int totalMinutes = 0;
                for (String part : parts) {
                    totalMinutes += Integer.parseInt(part);
                }
                testTitleViewHolder.binding.minutes.setText(String.format("%d %s", new Object[]{Integer.valueOf(totalMinutes), this.context.getResources().getString(R.string.minutes)}));
            } else if (testTitleModel.getTime().contains(",")) {
                String[] parts = testTitleModel.getTime().split(",");
                int totalMinutes = 0;
                for (String part : parts) {
                    totalMinutes += Integer.parseInt(part);
                }
                testTitleViewHolder.binding.minutes.setText(String.format("%d %s", new Object[]{Integer.valueOf(totalMinutes), this.context.getResources().getString(R.string.minutes)}));
            } else {
                testTitleViewHolder.binding.minutes.setText(String.format("%s %s", new Object[]{testTitleModel.getTime(), this.context.getResources().getString(R.string.minutes)}));
            }
            RemoteConfig.isViewCourseIfNotPurchased();
            // A test looks locked only when its free flag is "0" and no purchase id is set. Both
            // branches set the same four properties because a recycled holder keeps whatever the
            // previous row set.
            if ("0".equals(testTitleModel.getFreeFlag()) && (this.purchaseId == null || "0".equals(this.purchaseId))) {
                testTitleViewHolder.binding.lock.setVisibility(View.VISIBLE);
                ((CardView) testTitleViewHolder.binding.card).setAlpha(0.8f);
                testTitleViewHolder.binding.image.setVisibility(View.GONE);
                testTitleViewHolder.binding.attempt.setBackgroundColor(this.context.getResources().getColor(R.color.gray));
            } else {
                testTitleViewHolder.binding.lock.setVisibility(View.GONE);
                ((CardView) testTitleViewHolder.binding.card).setAlpha(1.0f);
                testTitleViewHolder.binding.image.setVisibility(View.VISIBLE);
                testTitleViewHolder.binding.attempt.setBackgroundColor(this.context.getResources().getColor(R.color.button_yellow));
            }
            // Reattempt appears only when isTitleLocked returns true and the attempt-enabled flag
            // is "1".
            if (this.controller.isTitleLocked(testTitleModel) && "1".equals(testTitleModel.getAttemptEnabled())) {
                testTitleViewHolder.binding.reattempt.setVisibility(View.VISIBLE);
            } else {
                testTitleViewHolder.binding.reattempt.setVisibility(View.GONE);
            }
            // Label order: a completed paper offers view results, activated only if the
            // show-result flag is "1". Otherwise a true isTitleLocked offers resume, and otherwise
            // the label is attempt. The last two are activated by the attempt-enabled flag.
            if (this.controller.isTitleLocked(testTitleModel) && this.controller.buildPaper(testTitleModel).isCompleted()) {
                testTitleViewHolder.binding.attemptText.setText(this.context.getResources().getString(R.string.view_results));
                testTitleViewHolder.binding.attempt.setActivated("1".equals(testTitleModel.getShowResult()));
            } else if (this.controller.isTitleLocked(testTitleModel)) {
                testTitleViewHolder.binding.attemptText.setText(this.context.getResources().getString(R.string.resume_test));
                testTitleViewHolder.binding.attempt.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
            } else {
                testTitleViewHolder.binding.attemptText.setText(this.context.getResources().getString(R.string.attempt));
                testTitleViewHolder.binding.attempt.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
            }
            // Before the upcoming time, the attempt button gives way to a "live on" label. If
            // parsing fails, parse stays null and the attempt button is shown.
            if (!AppUtils.isNullOrEmpty(testTitleModel.getUpcomingDateTime())) {
                String upcomingDateTime = testTitleModel.getUpcomingDateTime();
                DateFormat dateFormat = this.serverDateFormat;
                Date parse = null;
                try {
                    parse = dateFormat.parse(upcomingDateTime);
                } catch (Exception e2) {
                    Logger.log(android.support.v4.media.CommonCalls.appendThrowable(e2, android.support.v4.media.CommonCalls.newBuilder("Exception : ")));
                    e2.printStackTrace();
                }
                if (parse == null || System.currentTimeMillis() > parse.getTime()) {
                    testTitleViewHolder.binding.attempt.setVisibility(View.VISIBLE);
                    testTitleViewHolder.binding.upcomingLayout.setVisibility(View.GONE);
                } else {
                    testTitleViewHolder.binding.attempt.setVisibility(View.GONE);
                    testTitleViewHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
                    try {
                        // Parses the upcoming time a second time to format it; if that parse
                        // fails, the label keeps its previous text.
                        testTitleViewHolder.binding.upcomingText.setText(String.format("%s %s", new Object[]{this.context.getResources().getString(R.string.live_on), this.displayDateFormat.format(this.serverDateFormat.parse(testTitleModel.getUpcomingDateTime()))}));
                    } catch (ParseException e3) {
                        e3.printStackTrace();
                    }
                }
            }
            // Start and end are converted with the shared server format, and their raw millisecond
            // values and the current time are logged on each bind.
            long parseTimeMillis = AppUtils.parseTimeMillis(testTitleModel.getDateTime(), this.serverDateFormat);
            long parseTimeMillis2 = AppUtils.parseTimeMillis(testTitleModel.getEndDateTime(), this.serverDateFormat);
            long currentTimeMillis = System.currentTimeMillis();
            Logger.log("start : " + parseTimeMillis);
            Logger.log("end : " + parseTimeMillis2);
            Logger.log("current : " + currentTimeMillis);
            // The test counts as open when now lies between start and end inclusive, when start
            // equals end, or when start is after end and now has passed start. For example, start
            // 1000, end 2000, now 1500 is open, and so is start 3000, end 2000, now 3500. This
            // block runs after the upcoming check, so an open window shows the attempt button
            // again even if that check hid it.
            if ((currentTimeMillis >= parseTimeMillis && currentTimeMillis <= parseTimeMillis2) || parseTimeMillis == parseTimeMillis2 || (currentTimeMillis >= parseTimeMillis && parseTimeMillis > parseTimeMillis2)) {
                testTitleViewHolder.binding.testStatus.setVisibility(View.GONE);
                ((CardView) testTitleViewHolder.binding.root).setEnabled(true);
                testTitleViewHolder.binding.attempt.setVisibility(View.VISIBLE);
            } else if (AppUtils.isDateInFuture(testTitleModel.getDateTime())) {
                testTitleViewHolder.binding.testStatus.setVisibility(View.VISIBLE);
                testTitleViewHolder.binding.testStatus.setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
                ((CardView) testTitleViewHolder.binding.root).setEnabled(false);
                testTitleViewHolder.binding.attempt.setVisibility(View.GONE);
                testTitleViewHolder.binding.reattempt.setVisibility(View.GONE);
            } else if (AppUtils.isDateExpired(testTitleModel.getEndDateTime()) && parseTimeMillis <= parseTimeMillis2) {
                testTitleViewHolder.binding.testStatus.setVisibility(View.VISIBLE);
                testTitleViewHolder.binding.attemptText.setText(this.context.getResources().getString(R.string.view_results));
                testTitleViewHolder.binding.testStatus.setText(this.context.getResources().getString(R.string.test_has_ended));
                ((CardView) testTitleViewHolder.binding.root).setEnabled(true);
                testTitleViewHolder.binding.attempt.setVisibility(View.VISIBLE);
                testTitleViewHolder.binding.reattempt.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind so a recycled holder acts on its current test;
            // the report and view-PDF buttons get listeners built with identical arguments.
            testTitleViewHolder.binding.attempt.setOnClickListener(new DialogActionClickListener(this, testTitleModel, testTitleViewHolder, 15));
            testTitleViewHolder.binding.reattempt.setOnClickListener(new GenericClickListener(this, testTitleModel, 6));
            testTitleViewHolder.binding.report.setOnClickListener(new CategoryClickListener(this, testTitleModel, 5));
            testTitleViewHolder.binding.viewPdf.setOnClickListener(new CategoryClickListener(this, testTitleModel, 5));
            testTitleViewHolder.binding.solution.setOnClickListener(new ClickDispatcher(this, testTitleModel, 13));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // View type 0 is a test card; any other type, which getItemViewType produces only as 1 for
        // a null item, gets the loading layout.
        if (i == 0) {
            view = android.support.v4.media.CommonCalls.inflate(viewGroup, R.layout.element_test_title, viewGroup, false);
            return new TestTitleViewHolder(view);
        }
        view = android.support.v4.media.CommonCalls.inflate(viewGroup, R.layout.item_loading, viewGroup, false);
        return new LoadingViewHolder(view);
    }

    /**
     * Starts with no tests.
     */
    public void setup() {
        // Replaces the list rather than clearing it, then redraws every row.
        this.items = new ArrayList();
        notifyDataSetChanged();
    }

    public void addTests(List<TestTitleModel> list) {
        // Appends after whatever is already present, including a loading row from addLast(null),
        // and redraws every row instead of signalling a range insert.
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds one item at the end; null adds the loading row.
     */
    public void addLast(TestTitleModel test) {
        // The notified position is the new last index, so adding to a list of 4 items notifies
        // position 4.
        this.items.add(test);
        notifyItemInserted(this.items.size() - 1);
    }

    @Override
    public int getItemCount() {
        // The count includes the loading row when one is present.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A null entry marks the loading row as type 1, and every real test is type 0.
        return this.items.get(i) == null ? 1 : 0;
    }
}

/*
 * Displays a course's mixed list of PDFs, recordings, quizzes, tests and upcoming live classes,
 * and starts playback or viewing when a row is tapped. getItemViewType picks a row kind from each
 * record, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it and
 * attaches click listeners. Tapping a recording leads to onRecordClicked, which stores the record
 * in selectedRecord and chooses a quality dialog, a web player, a media fetch, a Vimeo or web
 * page, a player chooser or a direct stream. The quality dialogs share one Dialog and the last
 * SelectQualityBinding inflated while binding a recording row.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AttemptItemBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.RecordRowBinding;
import app.ui.binding.SelectQualityBinding;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher3;
import app.listeners.DialogActionClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.PlayerOptionClickAlt;
import app.util.AppUtils;
import app.view.ContentListener;
import app.view.HlsQualityListener;
import app.view.TimedMessageView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.bharticoncept.R;

import java.util.List;
import timber.log.Timber;

/**
 * The adapter is its own callback for both quality dialogs and for the media fetch, so those
 * results come back into this instance and are read against selectedRecord.
 */
public final class AllRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecordQualityAdapter.QualityPickerListener, HlsQualityListener, QualityAdapter.QualityListener {
    
    /**
     * The host screen implements this so the adapter can report selections, check quiz and test
     * state, and fetch media without holding that state itself.
     */
    public interface RecordActionListener {
        void showMessage(String msg);
        void showLink(String url, boolean isVimeo);
        void onRecordSelected(AllRecordModel record);
        /**
         * The listener is given this adapter, and its showQualities receives the fetched HLS
         * qualities.
         */
        void fetchMedia(String mediaId, HlsQualityListener listener);
        /**
         * When this returns true, onRecordClicked shows a toast and does not start playback.
         */
        boolean isScreenUnprotected();
        boolean isQuizAttempted(String quizId);
        TestPaperModel getTestPaper(String quizId);
        /** Opens the quiz of a record (its quiz title id). */
        void openQuiz(String quizTitleId);
        /** Opens the test of a record; reattempt is true when the attempt starts over. */
        void openTest(String quizTitleId, boolean reattempt);

        /** The reattempt link of a test row: the same as openTest. */
        default void openQuiz(String quizTitleId, boolean reattempt) {
            openTest(quizTitleId, reattempt);
        }
    }

    /**
     * Used to inflate rows, read resources and start activities; openVideoLink casts it to
     * ContentListener.
     */
    public Activity activity;
    /**
     * A null entry is shown as a loading row, type -1, and is never bound with data.
     */
    public List<AllRecordModel> records;
    public RecordActionListener actionListener;
    /**
     * One dialog shared by the player chooser and both quality pickers, so each of them replaces
     * its content before showing it.
     */
    public Dialog dialog;
    /**
     * isLocked treats a null courseId or "0" as a course that has not been bought.
     */
    public String courseId;
    /**
     * May be null; every use checks for null before calling showTimedMessage.
     */
    public TimedMessageView listener;
    /**
     * Replaced with a fresh inflation each time a recording row binds, so the quality dialogs need
     * at least one recording row to have been bound first.
     */
    public SelectQualityBinding binding;
    /**
     * Set by onRecordClicked before any playback branch runs, and read later by the HLS callbacks,
     * which get no record of their own.
     */
    public AllRecordModel selectedRecord;

    public AllRecordsAdapter(Activity activity, List<AllRecordModel> records, Dialog dialog, String courseId, TimedMessageView listener, RecordActionListener actionListener) {
        this.records = records;
        // Stable ids are turned on, and getItemId supplies each row's position as its id.
        setHasStableIds(true);
        this.activity = activity;
        this.dialog = dialog;
        this.courseId = courseId;
        this.listener = listener;
        this.actionListener = actionListener;
    }

    /**
     * The id is the row's position, so an item gets a new id when rows before it are added or
     * removed.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Null loading entries are counted like any other row.
     */
    @Override
    public final int getItemCount() {
        return records.size();
    }

    // -1 loading, 0 PDF, 1 recording, 2 quiz, 3 upcoming live class, 4 test
    @Override
    public final int getItemViewType(int position) {
        // The material type is checked before the date, so a PDF, quiz or test with a future date
        // still gets its own row type. Matching ignores case, so "pdf" and "Pdf" both give 0.
        if (records.get(position) == null) return -1;
        if (records.get(position).getMaterialType().equalsIgnoreCase("PDF")) return 0;
        if (records.get(position).getMaterialType().equalsIgnoreCase("QUIZ")) return 2;
        if (records.get(position).getMaterialType().equalsIgnoreCase("TEST")) return 4;
        // A record of any other type whose date is still ahead becomes an upcoming live row. For
        // example, a future-dated recording gives 3, while one dated in the past or with no date
        // gives 1.
        if (records.get(position).getDateAndTime() != null && !AppUtils.isDateTimePast(records.get(position).getDateAndTime())) return 3;
        return 1;
    }

    /**
     * Each view type from getItemViewType maps to its own layout and holder, and any unmatched
     * type falls through to the recording row.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) return new LoadingViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false));
        if (viewType == 0) return new PdfViewHolder(LayoutInflater.from(activity).inflate(R.layout.pdf_row, parent, false));
        if (viewType == 2) return new QuizViewHolder(LayoutInflater.from(activity).inflate(R.layout.quiz_list_content, parent, false));
        if (viewType == 3) return new LiveViewHolder(LayoutInflater.from(activity).inflate(R.layout.upcomingrow_timetable, parent, false));
        if (viewType == 4) return new TestViewHolder(LayoutInflater.from(activity).inflate(R.layout.test_list_content, parent, false));
        return new RecordViewHolder(LayoutInflater.from(activity).inflate(R.layout.allrecordsrow, parent, false));
    }

    /**
     * The row type is computed again from the record, so it always matches the holder that
     * onCreateViewHolder built for that type.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Loading rows only show their layout and have nothing to fill.
        if (viewType == -1) return;

        if (viewType == 0) {
            PdfViewHolder pdfHolder = (PdfViewHolder) holder;
            AllRecordModel record = records.get(position);
            // Both branches set alpha and visibility because holders are recycled, so a row that
            // was locked must be reset when it is reused for an unlocked record.
            if (isLocked(record)) {
                ((LinearLayout) pdfHolder.binding.rightView).setAlpha(0.8f);
                pdfHolder.binding.bottomView.setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) pdfHolder.binding.rightView).setAlpha(1.0f);
                pdfHolder.binding.bottomView.setVisibility(View.GONE);
            }
            ((TextView) pdfHolder.binding.buttonView).setText(record.getTitle());
            if (RemoteConfig.isShowDateTimeInPaidCourseRecordAdapter()) {
                ((TextView) pdfHolder.binding.pagerView).setText(record.getDateAndTime());
            }
            ((LinearLayout) pdfHolder.binding.middleView).setOnClickListener(new DispatchClickListener(pdfHolder, record, 28));
            pdfHolder.binding.getLinearRoot().setOnClickListener(new ActionClickListener(pdfHolder, 19));
        } else if (viewType == 2) {
            QuizViewHolder quizHolder = (QuizViewHolder) holder;
            AllRecordModel record = records.get(position);
            quizHolder.titleView.setText(record.getTitle());
            // A locked quiz shows a lock icon instead of the arrow. The icon is set again on every
            // bind so that recycled rows stay correct.
            quizHolder.icon.setBackground(isLocked(record) ? 
                activity.getResources().getDrawable(R.drawable.ic_lock_white) : 
                activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
            quizHolder.itemView.setOnClickListener(new ClickDispatcher(quizHolder, record, 4));
        } else if (viewType == 4) {
            TestViewHolder testHolder = (TestViewHolder) holder;
            AllRecordModel record = records.get(position);
            ((TextView) testHolder.binding.titleText).setText(record.getTitle());
            ((ImageView) testHolder.binding.statusLayout).setBackground(isLocked(record) ? 
                activity.getResources().getDrawable(R.drawable.ic_lock_white) : 
                activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
            testHolder.binding.attemptLayout.setOnClickListener(new ClickDispatcher(testHolder, record, 6));
            ((TextView) testHolder.binding.reattemptText).setOnClickListener(new ActionClickListener2(testHolder, record, 29));
            
            // The reattempt link appears only after the test has been attempted.
            if (actionListener.isQuizAttempted(record.getQuizTitleId())) {
                testHolder.binding.reattemptText.setVisibility(View.VISIBLE);
            } else {
                testHolder.binding.reattemptText.setVisibility(View.GONE);
            }

            // The test paper is looked up only after isQuizAttempted is true, because the && stops
            // early. A completed paper shows "view results", an attempted but unfinished one shows
            // "resume test", and an unattempted one shows "attempt".
            if (actionListener.isQuizAttempted(record.getQuizTitleId()) && actionListener.getTestPaper(record.getQuizTitleId()).isCompleted()) {
                ((TextView) testHolder.binding.attemptText).setText(activity.getResources().getString(R.string.view_results));
            } else if (actionListener.isQuizAttempted(record.getQuizTitleId())) {
                ((TextView) testHolder.binding.attemptText).setText(activity.getResources().getString(R.string.resume_test));
            } else {
                ((TextView) testHolder.binding.attemptText).setText(activity.getResources().getString(R.string.attempt));
            }
        } else if (viewType == 1) {
            RecordViewHolder recordHolder = (RecordViewHolder) holder;
            AllRecordModel record = records.get(position);
            // As with PDFs, alpha and the lock icon are reset on every bind because the holder may
            // be recycled.
            if (isLocked(record)) {
                recordHolder.binding.contentLayout.setAlpha(0.8f);
                recordHolder.binding.lock.setVisibility(View.VISIBLE);
            } else {
                recordHolder.binding.contentLayout.setAlpha(1.0f);
                recordHolder.binding.lock.setVisibility(View.GONE);
            }
            // This replaces the shared quality-dialog binding, so any dialog opened later uses the
            // view tree from the most recently bound recording row.
            binding = SelectQualityBinding.inflate(LayoutInflater.from(activity));
            recordHolder.binding.titleText.setText(record.getTitle());
            if (RemoteConfig.isShowDateTimeInPaidCourseRecordAdapter()) {
                recordHolder.binding.timeText.setText(record.getDateAndTime());
            }
            // getThumbnailUrl falls back to a YouTube thumbnail built from the file link when the
            // record has no thumbnail of its own.
            AppUtils.loadThumbnail(activity, recordHolder.binding.thumbnail, getThumbnailUrl(record));
            // On tablets the image is shown whole with CENTER_INSIDE, while on phones FIT_XY
            // stretches it to fill the slot.
            if (AppUtils.isTablet(activity)) {
                recordHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                recordHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            recordHolder.binding.contentLayout.setOnClickListener(new RecordLinkClickListener(recordHolder, record, 0));
            ((LinearLayout) recordHolder.binding.videoButton).setOnClickListener(new RecordLinkClickListener(recordHolder, record, 0));
            recordHolder.binding.attemptQuiz.setOnClickListener(new QuizRecordClickListener(recordHolder, record, 0));
            
            // There are four cases for the two PDF links, and every case sets the visibility of
            // both buttons so recycled rows are reset.
            if (AppUtils.isNullOrEmpty(record.getPdfLink()) && AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewPdfButton.setVisibility(View.GONE);
                recordHolder.binding.viewPdfButton2.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(record.getPdfLink()) && AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                recordHolder.binding.viewPdfButton2.setVisibility(View.GONE);
                recordHolder.binding.viewPdfButton.setOnClickListener(new ClickDispatcher(recordHolder, record, 5));
            } else if (AppUtils.isNullOrEmpty(record.getPdfLink()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                recordHolder.binding.viewPdfButton2.setVisibility(View.GONE);
                recordHolder.binding.viewPdfButton.setOnClickListener(new QuizRecordClickListener(recordHolder, record, 1));
            } else if (!AppUtils.isNullOrEmpty(record.getPdfLink()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                recordHolder.binding.viewPdfButton2.setVisibility(View.VISIBLE);
                recordHolder.binding.viewPdfButton.setOnClickListener(new RecordLinkClickListener(recordHolder, record, 1));
                recordHolder.binding.viewPdfButton2.setOnClickListener(new QuizRecordClickListener(recordHolder, record, 1));
            }

            // Video quizzes are on unless a loaded configuration turns them off
            if (RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getVIDEO_QUIZ_ENABLED()) : true) {
                // The quiz id must parse as an integer, and only a positive id shows the button.
                // For example, "12" shows it, while "0" hides it.
                if (Integer.parseInt(record.getQuizTitleId()) > 0) {
                    recordHolder.binding.attemptQuiz.setVisibility(View.VISIBLE);
                } else {
                    recordHolder.binding.attemptQuiz.setVisibility(View.GONE);
                }
            } else {
                recordHolder.binding.attemptQuiz.setVisibility(View.GONE);
            }

            // On screens of 4.5 inches or less across the diagonal, the rows are re-weighted. -1
            // is MATCH_PARENT and -2 is WRAP_CONTENT, the content gets weight 7 and the details
            // get weight 4 with zero width, and the padding shrinks to 5 px.
            if (AppUtils.getScreenDiagonalInches(activity) <= 4.5d) {
                LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-1, -2, 7.0f);
                recordHolder.binding.contentLayout.setLayoutParams(contentParams);
                LinearLayout.LayoutParams detailsParams = new LinearLayout.LayoutParams(0, -2, 4.0f);
                recordHolder.binding.detailsLayout.setLayoutParams(detailsParams);
                recordHolder.binding.contentLayout.setPadding(5, 5, 5, 5);
            }
        } else if (viewType == 3) {
            LiveViewHolder liveHolder = (LiveViewHolder) holder;
            AllRecordModel record = records.get(position);
            liveHolder.titleView.setText(record.getTitle());
            AppUtils.loadThumbnail(activity, liveHolder.thumbnail, getThumbnailUrl(record));
            liveHolder.upcomingText.setText(String.format("%s %s", activity.getResources().getString(R.string.live_at), record.getDateAndTime()));
            liveHolder.watchButton.setOnClickListener(new ClickDispatcher3(liveHolder, 8));
            // Upcoming rows alternate background colors by position, with white for even rows and
            // grey for odd rows. For example, rows 0 and 2 are white and row 1 is grey.
            if (position % 2 == 0) {
                liveHolder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                liveHolder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        }
    }

    /**
     * Static so that the shared click listener classes can reach the adapter and the record
     * together. The branches are checked in order and the first match wins.
     */
    public static void onRecordClicked(AllRecordsAdapter adapter, AllRecordModel record) {
        // This is stored before the screen check and before any branch, because the fetchMedia
        // callback and the HLS picker read selectedRecord instead of taking a record.
        adapter.selectedRecord = record;
        if (adapter.actionListener.isScreenUnprotected()) {
            Toast.makeText(adapter.activity, AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return;
        }

        List<QualityModel> list = record.getDownload_links();

        // A recording type of "3" that has download links goes straight to the quality picker,
        // ahead of the embed URL and media id checks.
        if (!AppUtils.isNullOrEmpty(record.getRecordingType()) && record.getRecordingType().equals("3") && !AppUtils.isListEmpty(list)) {
            Timber.e("Playing DRM");
            adapter.showQualityPicker(list, record);
        } else if (!AppUtils.isNullOrEmpty(record.getEmbedUrl())) {
            Timber.e("Playing Webview");
            if (adapter.listener != null) {
                adapter.listener.showTimedMessage(record.getId(), record.getYtFlag());
            }
            record.setImageUrl(adapter.getThumbnailUrl(record));
            adapter.actionListener.onRecordSelected(record);
            adapter.activity.startActivity(new Intent(adapter.activity, WebViewPlayerActivity.class));
        } else if (!AppUtils.isNullOrEmpty(record.getMediaId())) {
            Timber.e("Playing Media ID");
            adapter.actionListener.fetchMedia(record.getMediaId(), adapter);
        } else if (!AppUtils.isListEmpty(list)) {
            Timber.e("Playing Qualities");
            adapter.showQualityPicker(list, record);
        } else if (record.getYtFlag() == 2 && record.getFileLink().contains("vimeo.com") && adapter.isDownloadLinkMissing(record)) {
            Timber.e("Playing Vimeo");
            adapter.openVideoLink(record);
        } else if (record.getYtFlag() == 1) {
            Timber.e("Playing Popup");
            adapter.showPlayerPopup(record);
        } else {
            // Everything else streams the two download links directly, with quality switching
            // turned on.
            Timber.e("Playing direct");
            adapter.playStream(record, record.getDownloadLink(), record.getDownloadLink2(), true);
        }
    }

    /**
     * The record's own thumbnail is preferred, and an empty or null value falls back to the file
     * link's YouTube thumbnail.
     */
    public final String getThumbnailUrl(AllRecordModel record) {
        return !AppUtils.isNullOrEmpty(record.getThumbnail()) ? record.getThumbnail() : AppUtils.getYoutubeMaxThumbnail(record.getFileLink());
    }

    /**
     * The URLs and flags are written onto the record itself, so the record passed to
     * onRecordSelected carries everything the streaming screen needs.
     */
    public final void playStream(AllRecordModel record, String currentUrl, String secondaryUrl, boolean showQualities) {
        if (listener != null) {
            listener.showTimedMessage(record.getId(), record.getYtFlag());
        }
        record.setShowQualities(showQualities);
        record.setCurrentUrl(currentUrl);
        record.setSecondaryUrl(secondaryUrl);
        record.setImageUrl(getThumbnailUrl(record));
        Timber.e(record.toString());
        // The listener gets the record before the activity starts, since the Intent carries no
        // record data.
        actionListener.onRecordSelected(record);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * This reuses the shared dialog, so its content is replaced with the player chooser layout
     * every time it opens.
     */
    public final void showPlayerPopup(AllRecordModel record) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button player1Button = dialog.findViewById(R.id.player1);
        Button player2Button = dialog.findViewById(R.id.player2);
        Button player3Button = dialog.findViewById(R.id.player3);
        ImageView closeButton = dialog.findViewById(R.id.close);

        // The third player option is hidden when neither download link is usable, as judged by
        // isDownloadLinkMissing.
        if (isDownloadLinkMissing(record)) {
            player3Button.setVisibility(View.GONE);
        }

        // The first and third buttons both pass code 12, but to different listener classes.
        player1Button.setOnClickListener(new DialogActionClickListener(this, record, closeButton, 12));
        player2Button.setOnClickListener(new PlayerOptionClickAlt(this, record, closeButton, 13));
        player3Button.setOnClickListener(new MultiActionClickListener(this, record, closeButton, 12));
        closeButton.setOnClickListener(new DialogCloseListener(this, 1));
        dialog.show();
    }

    /**
     * This shows recorded qualities in the shared dialog. It needs binding to have been inflated
     * by a bound recording row.
     */
    public final void showQualityPicker(List<QualityModel> list, final AllRecordModel record) {
        // Nothing is shown while the activity is finishing, because a dialog cannot be shown over
        // an activity that is being torn down.
        if (activity.isFinishing()) return;
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // RecordQualityAdapter reports the chosen entry back through
        // onQualitySelected(QualityModel, AllRecordModel).
        RecordQualityAdapter adapter = new RecordQualityAdapter(list, record, this);
        ((RecyclerView) binding.closeButton).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) binding.closeButton).setAdapter(adapter);
        ((ImageView) binding.header).setOnClickListener(new DialogCloseListener(this, 2));
        dialog.show();
    }

    public final boolean isDownloadLinkMissing(AllRecordModel record) {
        return (record.getDownloadLink() == null || record.getDownloadLink().isEmpty() || record.getDownloadLink().equalsIgnoreCase("0") || record.getDownloadLink().contains("'"))
                && (record.getDownloadLink2() == null || record.getDownloadLink2().isEmpty() || record.getDownloadLink2().equalsIgnoreCase("0") || record.getDownloadLink2().contains("'"));
    }

    /**
     * The timed message is shown before either destination opens, just as it is in playStream.
     */
    public final void openVideoLink(AllRecordModel record) {
        if (listener != null) {
            listener.showTimedMessage(record.getId(), record.getYtFlag());
        }
        // A file link containing "event" opens in the in-app web view with rotation on and no
        // notification flag. Any other link is handed to the activity, which must implement
        // ContentListener or the cast fails.
        if (record.getFileLink().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", record.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else {
            ((ContentListener) activity).openVimeoVideo(record);
        }
    }

    /**
     * A chosen HLS quality plays alone, with an empty secondary URL and quality switching off.
     * Clicking the header then runs the close listener that showQualities set.
     */
    @Override
    public final void onQualitySelected(HlsQualityModel media) {
        playStream(selectedRecord, media.getUrl(), "", false);
        ((ImageView) binding.header).callOnClick();
    }

    /**
     * The fetched HLS qualities come in here. When the list is empty, the checks fall back in the
     * same order as the later branches of onRecordClicked, all against selectedRecord.
     */
    @Override
    public final void showQualities(List<HlsQualityModel> list) {
        List<QualityModel> downloadLinks = selectedRecord.getDownload_links();
        // A non-empty list shows the HLS picker in the shared dialog, using QualityAdapter rather
        // than RecordQualityAdapter.
        if (!AppUtils.isListEmpty(list)) {
            dialog.setContentView(binding.getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            QualityAdapter adapter = new QualityAdapter(list, this);
            ((RecyclerView) binding.closeButton).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) binding.closeButton).setAdapter(adapter);
            ((ImageView) binding.header).setOnClickListener(new DialogCloseListener(this, 0));
            dialog.show();
        } else if (!AppUtils.isListEmpty(downloadLinks)) {
            showQualityPicker(downloadLinks, selectedRecord);
        } else if (selectedRecord.getYtFlag() == 2 && selectedRecord.getFileLink().contains("vimeo.com") && isDownloadLinkMissing(selectedRecord)) {
            openVideoLink(selectedRecord);
        } else if (selectedRecord.getYtFlag() == 1) {
            showPlayerPopup(selectedRecord);
        } else {
            playStream(selectedRecord, selectedRecord.getDownloadLink(), selectedRecord.getDownloadLink2(), true);
        }
    }

    /**
     * The chosen quality is saved before playback starts, then it plays alone with quality
     * switching off.
     */
    @Override
    public final void onQualitySelected(QualityModel quality, AllRecordModel record) {
        // The quality is stored as Gson JSON under CURRENT_QUALITY. apply() writes it in the
        // background, so the call does not block the click.
        AppUtils.getAppPreferences(activity).edit().putString("CURRENT_QUALITY", new com.google.gson.Gson().toJson(quality)).apply();
        playStream(record, quality.getPath(), "", false);
        ((ImageView) binding.header).callOnClick();
    }

    public final void onLiveVideoPicked(QualityModel q, LiveVideoModel lv) {}

    // Paid content is locked while browsing a course that has not been bought
    public final boolean isLocked(AllRecordModel model) {
        // Locking needs all three conditions at once. For example, courseId "0" with free flag "0"
        // is locked, while free flag "1" or courseId "25" is not, and nothing is locked when the
        // remote flag is off.
        if (RemoteConfig.isViewCourseIfNotPurchased() && (courseId == null || "0".equals(courseId)) && "0".equals(model.getFreeFlag())) {
            return true;
        }
        return false;
    }

    /**
     * Static so that the row click listeners can call it with the adapter. The decryption key is
     * added only when the encrypted flag is exactly "1".
     */
    public static void openFirstPdf(AllRecordsAdapter adapter, AllRecordModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        // Without this flag the viewer gets no "key" extra at all.
        if ("1".equals(model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        intent.putExtra("save_flag", model.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    /**
     * This mirrors openFirstPdf but uses the second link and its own encrypted flag and key.
     */
    public static void openSecondPdf(AllRecordsAdapter adapter, AllRecordModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        if ("1".equals(model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }
        intent.putExtra("save_flag", model.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    /**
     * This holder binds the PDF row's views by hand and fails fast when the layout lacks any of
     * them.
     */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;
        public final PagerBinding binding;

        public PdfViewHolder(View itemView) {
            super(itemView);
            // missingId always names the view being looked up right now, so if a lookup fails, the
            // exception below reports the first missing view.
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                missingId = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.info_button);
                if (infoButton != null) {
                    missingId = R.id.layout;
                    LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.layout);
                    if (layout != null) {
                        missingId = R.id.lock;
                        ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.lock);
                        if (lock != null) {
                            missingId = R.id.name;
                            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.name);
                            if (name != null) {
                                missingId = R.id.study_item_view_Btn;
                                TextView viewButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.study_item_view_Btn);
                                if (viewButton != null) {
                                    missingId = com.razorpay.R.id.time;
                                    TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.razorpay.R.id.time);
                                    if (time != null) {
                                        this.binding = new PagerBinding((LinearLayout) itemView, icon, infoButton, layout, lock, name, viewButton, time, 3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when some lookup returned null, and it turns that id into its
            // resource name for the error message.
            String name = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    /**
     * This holder binds the recording row's child views in a fixed order. Like PdfViewHolder, it
     * throws on the first one the layout does not have.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final RecordRowBinding binding;
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;

        public RecordViewHolder(View view) {
            super(view);
            // Each step sets missingId before its lookup, so the exception names exactly the view
            // that was not found.
            int missingId = R.id.attemptQuiz;
            TextView attemptQuiz = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.attemptQuiz);
            if (attemptQuiz != null) {
                missingId = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.data_layout);
                if (dataLayout != null) {
                    missingId = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (icon != null) {
                        missingId = R.id.layout;
                        LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
                        if (layout != null) {
                            missingId = R.id.lock;
                            ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                            if (lock != null) {
                                missingId = R.id.play;
                                ImageView play = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.play);
                                if (play != null) {
                                    missingId = R.id.viewpdfbutton;
                                    TextView viewPdfButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                                    if (viewPdfButton != null) {
                                        missingId = R.id.viewpdfbutton2;
                                        TextView viewPdfButton2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewpdfbutton2);
                                        if (viewPdfButton2 != null) {
                                            missingId = R.id.youtubelive_time;
                                            TextView liveTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.youtubelive_time);
                                            if (liveTime != null) {
                                                missingId = R.id.youtubelive_title;
                                                TextView liveTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.youtubelive_title);
                                                if (liveTitle != null) {
                                                    missingId = R.id.youtubevideobutton;
                                                    LinearLayout videoButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                                                    if (videoButton != null) {
                                                        this.binding = new RecordRowBinding((LinearLayout) view, attemptQuiz, dataLayout, icon, layout, lock, play, viewPdfButton, viewPdfButton2, liveTime, liveTitle, videoButton);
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
            String name = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    /**
     * Only the title and the status icon are kept, because onBindViewHolder uses only those two.
     */
    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;
        public TextView titleView;
        public ImageView icon;

        public QuizViewHolder(View v) {
            super(v);
            // findViewById returns null for an id that is not in the layout, and nothing here
            // checks for that.
            ImageView quizImage = (ImageView) v.findViewById(R.id.quiz_image);
            icon = (ImageView) v.findViewById(R.id.quiz_attempt2);
            titleView = (TextView) v.findViewById(R.id.quiz_title);
            TextView quizQuestionCount = (TextView) v.findViewById(R.id.quiz_question_count);
            TextView quizAttempt = (TextView) v.findViewById(R.id.quiz_attempt);
            TextView attemptCount = (TextView) v.findViewById(R.id.attempt_count);
        }
    }

    /**
     * Static with no fields, because loading rows never read the adapter or any record.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * AttemptItemBinding.bind supplies the title, status, attempt and reattempt views that the
     * test branch of onBindViewHolder fills.
     */
    public final class TestViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;
        public AttemptItemBinding binding;

        public TestViewHolder(View view) {
            super(view);
            this.binding = AttemptItemBinding.bind(view);
        }
    }

    /**
     * This holder uses plain lookups and keeps the five views the upcoming-live branch sets,
     * including mainLayout for the alternating background.
     */
    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;
        public TextView titleView;
        public TextView upcomingText;
        public LinearLayout watchButton;
        public ImageView thumbnail;
        public LinearLayout mainLayout;

        public LiveViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.youtubelive_title);
            upcomingText = (TextView) itemView.findViewById(R.id.upcomingtext);
            thumbnail = (ImageView) itemView.findViewById(com.razorpay.R.id.icon);
            watchButton = (LinearLayout) itemView.findViewById(R.id.youtubevideobutton);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);
        }
    }
}

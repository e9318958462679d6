/*
 * Shows a course's content items as a scrolling list of folder, PDF, video and test rows, and
 * starts the screen that opens whichever item is tapped. getItemViewType picks a row kind from
 * each item's material type, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * fills it, works out whether the row is locked and attaches click listener objects that call back
 * into this adapter. For video, showQualities picks one of several routes: an HLS quality dialog,
 * a stored-link quality dialog, a web view, a player chooser or direct streaming. Every streaming
 * route ends in startStreaming. One Dialog, qualityBinding and selectedModel are shared by all
 * rows, and selectedModel must be set before showQualities runs.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.config.RemoteConfig;
import com.google.gson.Gson;
import app.common.CourseUtils;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.DialogActionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.PlayerOptionClickAlt;
import app.logging.Logger;
import app.text.StringUtils;
import app.ui.binding.AttemptItemBinding;
import app.ui.binding.CardViewHolder;
import app.ui.binding.ChatItemBinding;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.SelectQualityBinding;
import app.ui.binding.WebViewBinding2;
import app.util.AppUtils;
import app.view.HlsQualityListener;
import app.view.TimedMessageView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.bharticoncept.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the callback target for QualityAdapter and RecordQualityAdapter, whose taps come
 * back through the two onQualitySelected overloads.
 */
public final class CourseContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsQualityListener, QualityAdapter.QualityListener, RecordQualityAdapter.QualityPickerListener {

    /**
     * Row-type codes set in the constructor: pdf 1, video 2, test 3, unknown -1. Folders use the
     * literal 0 returned by getItemViewType, and onCreateViewHolder turns any other code,
     * including -1, into a loading row.
     */
    public final int viewTypePdf;
    public final int viewTypeVideo;

    public final int viewTypeUnknown;
    /**
     * Inflated again each time a video row is bound, so the quality dialogs always use the binding
     * from the most recently bound video row. It is read only through getQualityBinding.
     */
    public SelectQualityBinding qualityBinding;
    /**
     * Read only through getSelectedModel, which throws while this is null, so it must be assigned
     * before showQualities is called.
     */
    public AllRecordModel selectedModel;
    public final int viewTypeTest;

    /**
     * Host callbacks that answer test-state queries for test rows and receive the prepared record
     * just before playback starts.
     */
    public final ContentListener listener;
    /**
     * A single dialog reused for the player chooser and both quality pickers. Each setContentView
     * call replaces whatever the dialog showed before.
     */
    public final Dialog dialog;
    public final Context context;

    /**
     * Feeds every lock decision. A subscribed user never sees a locked folder, PDF or video row.
     */
    public final boolean isSubscribed;

    /**
     * Given the record id and ytFlag before a stream or web view is opened.
     */
    public final TimedMessageView recordListener;

    public final Activity activity;

    /**
     * Implemented by the host. Its answers change how test rows look, and it receives each record
     * just before streaming starts.
     */
    public interface ContentListener {
        /**
         * Called up to three times for each test row bind, so it should be cheap and give the same
         * answer each time.
         */
        boolean isTestAttempted(String quizTitleId);

        /**
         * Called only after isTestAttempted returns true, and the result is checked for null. An
         * attempted quiz with no paper therefore throws during binding.
         */
        TestPaperModel getTestPaper(String quizTitleId);

        void onDetailsRequested(AllRecordModel allRecordModel);

        boolean isFreeContentEnabled();

        /**
         * Gets the same model object after startStreaming has set its current URL, secondary URL,
         * image URL and showQualities flag.
         */
        void onRecordSelected(AllRecordModel allRecordModel);

        void loadQualities(String testId, HlsQualityListener listener);

        void onUrlReady(String publicTestId, boolean isDownloadable);

    }

    /**
     * listener, context, record and activity are checked and fail fast if null. dialog is not
     * checked.
     */
    public CourseContentAdapter(ContentListener listener,
                                Dialog dialog,
                                Context context,
                                boolean isSubscribed,
                                TimedMessageView record,
                                Activity activity) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(record, "videoRecordListener");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.listener = listener;
        this.viewTypePdf = 1;
        this.viewTypeVideo = 2;
        this.viewTypeTest = 3;
        this.viewTypeUnknown = -1;
        this.dialog = dialog;
        this.context = context;
        this.isSubscribed = isSubscribed;
        this.recordListener = record;
        // The list starts empty. Callers fill the public items field directly.
        this.items = new ArrayList<>();
        this.activity = activity;
    }

    // True when neither download link is usable (empty, "0" or containing a quote)
    public final boolean hasDownloadLink(AllRecordModel allRecordModel) {
        // Each half is true when that link is null or empty, is exactly "0",
        // or contains a single quote. For example, "a0b" counts as usable. Both halves must hold
        // for the method to return true.
        return !(!AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink()) && !Intrinsics.areEqual(allRecordModel.getDownloadLink(), "0") && !StringUtils.contains(allRecordModel.getDownloadLink(), "'", false))
                && !(!AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink2()) && !Intrinsics.areEqual(allRecordModel.getDownloadLink2(), "0") && !StringUtils.contains(allRecordModel.getDownloadLink2(), "'", false));
    }

    /**
     * Raw list. Each element is cast to AllRecordModel when read, and a null element maps to the
     * unknown view type, which shows a loading row.
     */
    public ArrayList items;

    /**
     * Acts like a late-initialized property: it throws UninitializedPropertyAccessException if no
     * video row has been bound yet.
     */
    public final SelectQualityBinding getQualityBinding() {
        SelectQualityBinding binding = this.qualityBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
            throw null;
        }
        return binding;
    }

    /**
     * Same guard as getQualityBinding: it throws until selectedModel has been assigned.
     */
    public final AllRecordModel getSelectedModel() {
        AllRecordModel model = this.selectedModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
            throw null;
        }
        return model;
    }

    /**
     * Tries each route in order and uses the first that applies. A non-empty HLS list opens the
     * HLS picker; otherwise a non-empty stored download list opens the record picker; otherwise
     * the item goes to web view, player chooser or direct stream. Example: empty HLS list, empty
     * download_links, ytFlag 2, a fileLink containing "vimeo.com" and no usable download link
     * leads to openWebView.
     */
    @Override
    public final void showQualities(List<HlsQualityModel> hlsQualityModelList) {
        // Read and null-checked before any branch, so a null download_links list throws even when
        // the HLS list alone would be enough.
        List<QualityModel> qualityModelList = getSelectedModel().getDownload_links();
        Intrinsics.checkNotNullExpressionValue(qualityModelList, "selectedModel.download_links");
        if (!AppUtils.isListEmpty(hlsQualityModelList)) {
            // Puts the shared quality layout into the dialog. The binding's closeButton view is
            // used as the list and its header view as the tap target.
            dialog.setContentView(getQualityBinding().getRoot());
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            Intrinsics.checkNotNull(hlsQualityModelList);
            // Passing this adapter means a tap on a row in this list comes back through
            // onQualitySelected(HlsQualityModel).
            QualityAdapter hlsQualityAdapter = new QualityAdapter(hlsQualityModelList, this);
            ((RecyclerView) getQualityBinding().closeButton).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().closeButton).setAdapter(hlsQualityAdapter);
            ((ImageView) getQualityBinding().header).setOnClickListener(new ActionClickListener(this, 12));
            dialog.show();
        } else if (!AppUtils.isListEmpty(qualityModelList)) {
            showQualityDialog(qualityModelList, getSelectedModel());
        } else if (getSelectedModel().getYtFlag() == 2 && StringUtils.contains(getSelectedModel().getFileLink(), "vimeo.com", false) && hasDownloadLink(getSelectedModel())) {
            openWebView(getSelectedModel());
        } else if (getSelectedModel().getYtFlag() == 1) {
            // ytFlag 1 is checked only after the Vimeo test, so a ytFlag 2 item that fails that
            // test falls through to direct streaming.
            showPlayerDialog(getSelectedModel());
        } else {
            // Last route: streams both raw download links, and isDownloadable true sets the
            // model's showQualities flag.
            AllRecordModel model = getSelectedModel();
            startStreaming(model,
                    model.getDownloadLink(),
                    model.getDownloadLink2(),
                    true);
        }
    }

    @Override
    public final void onQualitySelected(HlsQualityModel qualityModel) {
        // Streams the chosen HLS URL with an empty secondary URL and isDownloadable false, then
        // runs the header's click listener.
        startStreaming(getSelectedModel(), qualityModel.getUrl(), "", false);
        ((ImageView) getQualityBinding().header).callOnClick();
    }


    @Override
    public final void onQualitySelected(QualityModel  qualityModel, AllRecordModel allRecordModel) {
        Intrinsics.checkNotNullParameter(qualityModel, "qualityModel");
        Intrinsics.checkNotNullParameter(allRecordModel, "model");
        // Saves the chosen quality as JSON under CURRENT_QUALITY before streaming. apply() writes
        // in the background, so the value may not be on disk yet when the streaming screen opens.
        AppUtils.getAppPreferences(activity)
                .edit()
                .putString("CURRENT_QUALITY", new Gson().toJson(qualityModel))
                .apply();
        startStreaming(allRecordModel,qualityModel.getPath(),"",false);
        ((ImageView) getQualityBinding().header).callOnClick();
    }

    public final void onVideoSelected(QualityModel qualityModel, LiveVideoModel  videoModel) {
    }

    /**
     * Offers three player buttons plus a close control, each bound with the record. Each button
     * listener also gets the close view and its own integer code.
     */
    public final void showPlayerDialog(AllRecordModel  allRecordModel) {
        dialog.setContentView(R.layout.select_player_layout);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        Button player1 = dialog.findViewById(R.id.player1);
        Intrinsics.checkNotNullExpressionValue(player1, "dialog.findViewById(R.id.player1)");

        Button player2 = dialog.findViewById(R.id.player2);
        Intrinsics.checkNotNullExpressionValue(player2, "dialog.findViewById(R.id.player2)");

        Button player3 = dialog.findViewById(R.id.player3);
        Intrinsics.checkNotNullExpressionValue(player3, "dialog.findViewById(R.id.player3)");

        ImageView close = dialog.findViewById(R.id.close);
        Intrinsics.checkNotNullExpressionValue(close, "dialog.findViewById(R.id.close)");

        // player3 is hidden when neither download link is usable, as decided by hasDownloadLink.
        if (hasDownloadLink(allRecordModel)) {
            player3.setVisibility(View.GONE);
        }

        player1.setOnClickListener(new DialogActionClickListener(this, allRecordModel, close, 11));
        player2.setOnClickListener(new PlayerOptionClickAlt(this, allRecordModel, close, 12));
        player3.setOnClickListener(new MultiActionClickListener(allRecordModel, close, this, 10));
        close.setOnClickListener(new ChaptersFragment(this, 1));

        dialog.show();
    }


    /**
     * Shows nothing if the activity is finishing, because showing a dialog over a finishing
     * activity can fail with a window token error.
     */
    public final void showQualityDialog(List<? extends QualityModel> qualityModelList, AllRecordModel  allRecordModel) {
        if (!activity.isFinishing()) {
            dialog.setContentView(getQualityBinding().getRoot());
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The list is passed through a raw List cast. Taps come back through
            // onQualitySelected(QualityModel, AllRecordModel).
            RecordQualityAdapter qualityAdapter = new RecordQualityAdapter((List) qualityModelList, allRecordModel, this);
            ((RecyclerView) getQualityBinding().closeButton).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().closeButton).setAdapter(qualityAdapter);
            ((ImageView) getQualityBinding().header).setOnClickListener(new ChaptersFragment(this, 0));
            dialog.show();
        }
    }

    /**
     * Sends the first PDF link, title and save flag. The key is added only when isPdfEncrypted
     * equals "1". Because the literal comes first in areEqual, a null flag counts as not
     * encrypted.
     */
    public final void openPdf(AllRecordModel  allRecordModel) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink());
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        if (Intrinsics.areEqual("1", allRecordModel.getIsPdfEncrypted())) {
            intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
        }
        activity.startActivity(intent);
    }


    /**
     * Same as openPdf, but uses the second PDF link with its own encryption flag and key.
     */
    public final void openPdf2(AllRecordModel  allRecordModel) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink2());
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        if (Intrinsics.areEqual("1", allRecordModel.getIsPdf2Encrypted())) {
            intent.putExtra("key", allRecordModel.getPdf2EncryptionKey());
        }
        activity.startActivity(intent);
    }

    /**
     * Always notifies recordListener first. WebViewActivity starts only when fileLink contains
     * "event", so a Vimeo link without it produces the notification and nothing else.
     */
    public final void openWebView(AllRecordModel allRecordModel) {
        TimedMessageView record = recordListener;
        if (record != null) {
            record.showTimedMessage(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        if (StringUtils.contains(allRecordModel.getFileLink(), "event", false)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", allRecordModel.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Uses the record's own thumbnail when it is non-empty. Otherwise it pulls a YouTube id out of
     * fileLink and builds the largest YouTube thumbnail URL for it.
     */
    public final String getThumbnailUrl(AllRecordModel allRecordModel) {
        String thumbnailUrl;
        if (!AppUtils.isNullOrEmpty(allRecordModel.getThumbnail())) {
            thumbnailUrl = allRecordModel.getThumbnail();
            Intrinsics.checkNotNullExpressionValue(thumbnailUrl, "{\n            allRecordModel.thumbnail\n        }");
        } else {
            String youtubeId = AppUtils.extractYoutubeId(allRecordModel.getFileLink());
            thumbnailUrl = AppUtils.getYoutubeMaxThumbnail(youtubeId);
            Intrinsics.checkNotNullExpressionValue(thumbnailUrl, "{\n            AppUtil.yo\u2026odel.fileLink))\n        }");
        }
        return thumbnailUrl;
    }

    /**
     * The model fields are filled before onRecordSelected because the listener receives this same
     * object. The StreamingActivity intent carries no extras, so in this method the record reaches
     * playback only through that listener call.
     */
    public final void startStreaming(AllRecordModel allRecordModel, String primaryUrl, String secondaryUrl, boolean isDownloadable) {
        TimedMessageView record = recordListener;
        if (record != null) {
            record.showTimedMessage(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        // Keeps isDownloadable on the model as its showQualities flag: true for the raw
        // download-link fallback, false after an explicit quality choice.
        allRecordModel.setShowQualities(isDownloadable);
        allRecordModel.setCurrentUrl(primaryUrl);
        allRecordModel.setSecondaryUrl(secondaryUrl);
        // Computed here so the player gets a thumbnail even for YouTube items that have no stored
        // thumbnail.
        String imageUrl = getThumbnailUrl(allRecordModel);
        allRecordModel.setImageUrl(imageUrl);
        Logger.info(allRecordModel.toString());
        listener.onRecordSelected(allRecordModel);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Locked only when remote config allows browsing unpurchased courses, the user is not
     * subscribed, and freeFlag is exactly "0". Only test rows use this; folder, PDF and video rows
     * work out their lock inline without the config check.
     */
    public final boolean isLocked(AllRecordModel allRecordModel) {
        return RemoteConfig.isViewCourseIfNotPurchased() && !isSubscribed && Intrinsics.areEqual("0", allRecordModel.getFreeFlag());
    }

    /**
     * Substrings are checked in order pdf, video, test, so a material type containing both "pdf"
     * and "video" becomes a PDF row. Anything matching none of them gives 0, a folder row.
     */
    @Override
    public final int getItemViewType(int position) {
        AllRecordModel allRecordModel = (AllRecordModel) items.get(position);
        if (allRecordModel == null)
            return this.viewTypeUnknown;
        else if (StringUtils.contains(allRecordModel.getMaterialType(), "pdf"))
            return this.viewTypePdf;
        else if (StringUtils.contains(allRecordModel.getMaterialType(), "video"))
            return this.viewTypeVideo;
        else if (StringUtils.contains(allRecordModel.getMaterialType(), "test"))
            return this.viewTypeTest;
        return 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Chooses the bind path by the holder's class, which onCreateViewHolder chose from the view
     * type.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;
            Object item = items.get(position);
            Intrinsics.checkNotNull(item);
            AllRecordModel allRecordModel = (AllRecordModel)item;

            // Check for lock condition
            boolean isLocked = false;
            // Lock rule used by folder, PDF and video rows. Unsubscribed with flag "1": unlocked.
            // Unsubscribed with flag "0" or an empty flag: locked. Subscribed: always unlocked.
            if (!AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString())) {
                // Compare FreeFlag to "0"
                isLocked = !isSubscribed && Intrinsics.areEqual(allRecordModel.getFreeFlag().toString(), "0");
            } else {
                isLocked = !isSubscribed;
            }

            CardViewHolder binding = folderHolder.binding;

            // Unlocked resets alpha to 1 and hides the lock view. The locked branch only shows the
            // lock view and leaves alpha as it already is.
            if (!isLocked) {
                binding.getRelativeLayout().setAlpha(1f);
                binding.header.setVisibility(View.GONE);
            } else {
                binding.header.setVisibility(View.VISIBLE);
            }

            ((TextView) binding.subtitle).setText(allRecordModel.getTitle());

            // Counts are shown unless remote config has been updated and
            // HIDE_COUNT_IN_FOLDER_COURSES is "1". Before the config updates, they are always
            // shown.
            if (RemoteConfig.isConfigurationUpdated() ?
                    !Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES()) :
                    true) {

                binding.title.setVisibility(View.VISIBLE);
                // Example: videos "3", files "0", tests "2" gives "3 video(s), 2 test(s)". With
                // tests missing the text is "3 video(s), " including the trailing separator. If
                // every count is empty or "0", the line stays visible but empty.
                StringBuilder subtitle = new StringBuilder();

                // Append video count if available
                if (!AppUtils.isNullOrEmpty(allRecordModel.getVideosCount()) && !Intrinsics.areEqual(allRecordModel.getVideosCount(), "0")) {
                    subtitle.append(allRecordModel.getVideosCount()).append(" video(s), ");
                }

                // Append file count if available
                if (!AppUtils.isNullOrEmpty(allRecordModel.getFilesCount()) && !Intrinsics.areEqual(allRecordModel.getFilesCount(), "0")) {
                    subtitle.append(allRecordModel.getFilesCount()).append(" file(s), ");
                }

                // Append test count if available
                if (!AppUtils.isNullOrEmpty(allRecordModel.getTestsCount()) && !Intrinsics.areEqual(allRecordModel.getTestsCount(), "0")) {
                    subtitle.append(allRecordModel.getTestsCount()).append(" test(s)");
                }

                binding.title.setText(subtitle.toString());
            }
            else {
                binding.title.setVisibility(View.GONE);
            }

            // Handle click on folder
            ((TextView) binding.footer).setOnClickListener(new RecordClickListener(isLocked, this, allRecordModel, 0));
            // A tap on the whole row goes to a listener built around the binding, with code 13.
            binding.getRelativeLayout().setOnClickListener(new ActionClickListener(binding, 13));

        } else if (holder instanceof PdfViewHolder) {
            PdfViewHolder pdfHolder = (PdfViewHolder) holder;
            Object item = items.get(position);
            Intrinsics.checkNotNull(item);
            AllRecordModel allRecordModel = (AllRecordModel)item;

            // Check for lock condition
            boolean isLocked = false;
            if (!AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString())) {
                // Compare FreeFlag to "0"
                isLocked = !isSubscribed && Intrinsics.areEqual(allRecordModel.getFreeFlag().toString(), "0");
            } else {
                isLocked = !isSubscribed;
            }

            ChatItemBinding binding = pdfHolder.binding;

            if (!isLocked) {
                binding.getRelativeLayout().setAlpha(1f);
                // For PDF rows, binding.listView is the view shown as the lock marker.
                binding.listView.setVisibility(View.GONE);
            } else {
                binding.listView.setVisibility(View.VISIBLE);
            }

            ((TextView) binding.chatTitleView).setText(allRecordModel.getTitle());

            // Set click listener for the comments link
            ((TextView) binding.commentsLink).setOnClickListener(new RecordClickListener2(isLocked, this, allRecordModel, 0));
            binding.getRelativeLayout().setOnClickListener(new com.amplifyframework.devmenu.OwnerClickListener(binding, 27));

        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            Object item = items.get(position);
            Intrinsics.checkNotNull(item);
            AllRecordModel allRecordModel = (AllRecordModel)item;

            boolean isLocked = false;

            // Logic for determining the lock state
            if (!AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString())) {
                isLocked = !isSubscribed && Intrinsics.areEqual(allRecordModel.getFreeFlag().toString(), "0");
            } else {
                isLocked = !isSubscribed;
            }

            // Creating the quality binding here means it exists before any quality dialog needs
            // it, but only after a video row has been bound at least once.
            qualityBinding = SelectQualityBinding.inflate(LayoutInflater.from(context));

            ListItemBinding2 binding = videoHolder.binding;

            // Load thumbnail for the video, if available
            AppUtils.loadThumbnail(binding.root.getContext(), binding.iconImage, allRecordModel.getThumbnail());

            // Set visibility based on locked state
            if (!isLocked) {
                binding.root.setAlpha(1f);
                binding.lockImage.setVisibility(View.GONE);
            } else {
                binding.lockImage.setVisibility(View.VISIBLE);
            }

            binding.titleText.setText(allRecordModel.getTitle());

            // Set time allowed if available
            if (!AppUtils.isNullOrEmpty(allRecordModel.getMaxTimeAllowed())) {
                binding.timeLayout.setVisibility(View.VISIBLE);
                // Shown as "Time Allowed : " followed by the raw value. An empty value hides the
                // whole layout instead.
                binding.timeText.setText(new StringBuilder().append("Time Allowed : ").append(allRecordModel.getMaxTimeAllowed()).toString());
            } else {
                binding.timeLayout.setVisibility(View.GONE);
            }

            // Set duration if available
            if (!AppUtils.isNullOrEmpty(allRecordModel.getDuration())) {
                binding.durationLayout.setVisibility(View.VISIBLE);
                binding.durationText.setText(new StringBuilder().append("Duration : ").append(allRecordModel.getDuration()).toString());
            } else {
                binding.durationLayout.setVisibility(View.GONE);
            }

            // Set click listener for the play button
            binding.playLayout.setOnClickListener(new VideoClickListener(isLocked, this, binding, allRecordModel));

            // Check and handle PDF links
            if (AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                binding.viewButton.setVisibility(View.GONE);
                binding.viewButton2.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                binding.viewButton.setVisibility(View.VISIBLE);
                binding.viewButton2.setVisibility(View.GONE);
                binding.viewButton.setOnClickListener(new PurchaseCheckClickListener(isLocked, this, allRecordModel, 0));
            } else if (AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                binding.viewButton.setVisibility(View.VISIBLE);
                binding.viewButton2.setVisibility(View.GONE);
                binding.viewButton.setOnClickListener(new RecordClickListener2(isLocked, this, allRecordModel, 1));
            } else if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                binding.viewButton.setVisibility(View.VISIBLE);
                binding.viewButton2.setVisibility(View.VISIBLE);
                binding.viewButton.setOnClickListener(new PurchaseCheckClickListener(isLocked, this, allRecordModel, 0));
                binding.viewButton2.setOnClickListener(new RecordClickListener(isLocked, this, allRecordModel, 1));
            }

            // Set click listener for the video root
            binding.root.setOnClickListener(new ActionClickListener(binding, 14));

        } else if (holder instanceof LoadingViewHolder) {
            // No action needed for loading view holder
        } else if (holder instanceof TestViewHolder) {
            TestViewHolder testHolder = (TestViewHolder) holder;
            Object item = items.get(position);
            Intrinsics.checkNotNull(item);
            AllRecordModel allRecordModel = (AllRecordModel)item;

            // Set the title of the test
            ((TextView) testHolder.binding.titleText).setText(allRecordModel.getTitle());

            // Check if the test is locked and set the appropriate drawable for the status layout
            if (isLocked(allRecordModel)) {
                ((ImageView) testHolder.binding.statusLayout).setBackground(activity.getResources().getDrawable(R.drawable.ic_lock_white));
            } else {
                ((ImageView) testHolder.binding.statusLayout).setBackground(activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
            }

            // Set click listeners for the test interactions
            testHolder.binding.attemptLayout.setOnClickListener(new com.amplifyframework.devmenu.RowClickListener(this, allRecordModel, 15));
            ((TextView) testHolder.binding.reattemptText).setOnClickListener(new ActionClickListener2(this, allRecordModel, 13));

            // Handle reattempt option based on test attempted status
            if (listener.isTestAttempted(allRecordModel.getQuizTitleId())) {
                testHolder.binding.reattemptText.setVisibility(View.VISIBLE);
            } else {
                testHolder.binding.reattemptText.setVisibility(View.GONE);
            }

            // Check if the test is attempted and completed
            if (listener.isTestAttempted(allRecordModel.getQuizTitleId())) {
                TestPaperModel testPaperModel = listener.getTestPaper(allRecordModel.getQuizTitleId());
                Intrinsics.checkNotNull(testPaperModel);
                if (testPaperModel.isCompleted()) {
                    ((TextView) testHolder.binding.attemptText).setText(activity.getResources().getString(R.string.view_results));
                    return;  // Return after setting "View Results" for completed tests
                }
            }

            // If test is attempted but not completed, show the resume text
            if (listener.isTestAttempted(allRecordModel.getQuizTitleId())) {
                ((TextView) testHolder.binding.attemptText).setText(activity.getResources().getString(R.string.resume_test));
            } else {
                ((TextView) testHolder.binding.attemptText).setText(activity.getResources().getString(R.string.attempt));
            }
        }
    }
    /**
     * 0 gives a folder, 1 a PDF, 2 a video, 3 a test. Every other code, including the -1 for null
     * items, gives a loading row.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            View view = CourseUtils.inflate(parent, R.layout.folder_course_content_folder, parent, false, "from(parent.context)\n   \u2026nt_folder, parent, false)");
            viewHolder = new FolderViewHolder(view);
        } else if (viewType == viewTypePdf) {
            View view = CourseUtils.inflate(parent, R.layout.folder_course_content_pdf, parent, false, "from(parent.context)\n   \u2026ntent_pdf, parent, false)");
            viewHolder = new PdfViewHolder(view);
        } else if (viewType == viewTypeVideo) {
            View view = CourseUtils.inflate(parent, R.layout.folder_course_content_video, parent, false, "from(parent.context)\n   \u2026ent_video, parent, false)");
            viewHolder = new VideoViewHolder(view);
        } else if (viewType == viewTypeTest) {
            View view = CourseUtils.inflate(parent, R.layout.test_list_content, parent, false, "from(parent.context)\n   \u2026t_content, parent, false)");
            viewHolder = new TestViewHolder(view);
        } else {
            viewHolder = new LoadingViewHolder(CourseUtils.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   \u2026m_loading, parent, false)"));
        }

        return viewHolder;
    }

    /**
     * Looks up seven required child views in order, keeping the current id in i. The exception
     * then names the first one missing; for example, a layout without the lock view reports the
     * lock id. The root is cast to RelativeLayout.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final CardViewHolder binding;

        public FolderViewHolder(View view) {
            super(view);
            int i = R.id.contents;
            TextView textView = ViewBindings.findChildViewById(view, R.id.contents);
            if (textView != null) {
                i = R.id.enter;
                ImageView enterView = ViewBindings.findChildViewById(view, R.id.enter);
                if (enterView != null) {
                    i = com.razorpay.R.id.icon;
                    ImageView imageView = ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (imageView != null) {
                        i = R.id.lock;
                        ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.lock);
                        if (imageView2 != null) {
                            i = R.id.main_layout;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.main_layout);
                            if (linearLayout != null) {
                                i = com.razorpay.R.id.title;
                                TextView titleTextView = ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                if (titleTextView != null) {
                                    i = R.id.view;
                                    TextView viewTextView = ViewBindings.findChildViewById(view, R.id.view);
                                    if (viewTextView != null) {
                                        // Reached only when every lookup has succeeded, and the
                                        // return skips the exception below.
                                        this.binding = new CardViewHolder((RelativeLayout) view, textView, enterView, imageView, imageView2, linearLayout, titleTextView, viewTextView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            Resources resources = view.getResources();
            // Reached only when a required child is missing. getResourceName turns the id kept in
            // i into a readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(i)));
        }
    }

    /**
     * The result of WebViewBinding2.bind is not kept, so this holder exposes no views.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            WebViewBinding2.bind(view);
        }
    }

    /**
     * Same lookup pattern as FolderViewHolder, over six required views: icon, lock, main layout,
     * time, title and view.
     */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final ChatItemBinding binding;

        public PdfViewHolder(View view) {
            super(view);

            // Initialize the binding object
            int i = com.razorpay.R.id.icon;
            ImageView imageView = ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                i = R.id.lock;
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.lock);
                if (imageView2 != null) {
                    i = R.id.main_layout;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (linearLayout != null) {
                        i = com.razorpay.R.id.time;
                        TextView textView = ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                        if (textView != null) {
                            i = com.razorpay.R.id.title;
                            TextView titleTextView = ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (titleTextView != null) {
                                i = R.id.view;
                                TextView viewTextView = ViewBindings.findChildViewById(view, R.id.view);
                                if (viewTextView != null) {
                                    this.binding = new ChatItemBinding(
                                            (RelativeLayout) view,
                                            imageView,
                                            imageView2,
                                            linearLayout,
                                            textView,
                                            titleTextView,
                                            viewTextView
                                    );
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // Throw an exception if any required view is missing
            Resources resources = view.getResources();
            // Names the first required child that was missing, using the id last stored in i.
            throw new NullPointerException("Missing required view with ID: " + resources.getResourceName(i));
        }
    }

    /**
     * View lookup is left entirely to AttemptItemBinding.bind, with no per-id checks here.
     */
    public final class TestViewHolder extends RecyclerView.ViewHolder {

        public final AttemptItemBinding binding;

        public TestViewHolder(View view) {
            super(view);
            this.binding = AttemptItemBinding.bind(view);
        }
    }

    /**
     * Same lookup pattern over eleven required views, covering both PDF buttons and the duration
     * and time layouts. A layout missing any of them throws while the holder is being built.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding2 binding;

        public VideoViewHolder(View view) {
            super(view);

            // Initialize the binding object
            int i = R.id.duration;
            TextView durationTextView = ViewBindings.findChildViewById(view, R.id.duration);
            if (durationTextView != null) {
                i = R.id.duration_layout;
                LinearLayout durationLayout = ViewBindings.findChildViewById(view, R.id.duration_layout);
                if (durationLayout != null) {
                    i = com.razorpay.R.id.icon;
                    ImageView imageView = ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (imageView != null) {
                        i = R.id.lock;
                        ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.lock);
                        if (imageView2 != null) {
                            i = R.id.main_layout;
                            LinearLayout mainLayout = ViewBindings.findChildViewById(view, R.id.main_layout);
                            if (mainLayout != null) {
                                i = R.id.play;
                                LinearLayout playLayout = ViewBindings.findChildViewById(view, R.id.play);
                                if (playLayout != null) {
                                    i = com.razorpay.R.id.time;
                                    TextView timeTextView = ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                    if (timeTextView != null) {
                                        i = R.id.time_layout;
                                        LinearLayout timeLayout = ViewBindings.findChildViewById(view, R.id.time_layout);
                                        if (timeLayout != null) {
                                            i = com.razorpay.R.id.title;
                                            TextView titleTextView = ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                            if (titleTextView != null) {
                                                i = R.id.view;
                                                TextView viewTextView = ViewBindings.findChildViewById(view, R.id.view);
                                                if (viewTextView != null) {
                                                    i = R.id.view_2;
                                                    TextView view2TextView = ViewBindings.findChildViewById(view, R.id.view_2);
                                                    if (view2TextView != null) {
                                                        this.binding = new ListItemBinding2(
                                                                (RelativeLayout) view,
                                                                durationTextView,
                                                                durationLayout,
                                                                imageView,
                                                                imageView2,
                                                                playLayout,
                                                                timeTextView,
                                                                timeLayout,
                                                                titleTextView,
                                                                viewTextView,
                                                                view2TextView
                                                        );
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

            // Throw an exception if any required view is missing
            Resources resources = view.getResources();
            // Names the first required child that was missing, using the id last stored in i.
            throw new NullPointerException("Missing required view with ID: " + resources.getResourceName(i));
        }
    }


}

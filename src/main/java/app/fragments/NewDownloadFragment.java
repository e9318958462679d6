/*
 * Lists and controls video downloads by joining a Fetch download manager with a stored download
 * list kept under the VIDEO_DOWNLOAD_LIST key of NewDownloadViewModel. onViewCreated wires up the
 * view model, manager, adapter and switch, then enqueues any pending video. onResume loads the
 * downloads of the shared group and registers a listener, which onPause removes again. Most
 * listener events update adapter rows only for downloads whose URL is in the stored list.
 * updateEmptyView switches between the list and the empty layout after that list changes.
 */
package app.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.bharticoncept.R;

import app.adapter.DownloadListAdapter;
import app.util.FileCacheHelper;
import app.util.UserSession;
import app.ui.binding.MultiVariantBinding;
import app.view.DownloadActions;
import app.view.DownloadCallbacks;
import app.view.PdfDownloadArgs;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.tonyofrancis.fetch2.Fetch;
import com.tonyofrancis.fetch2.Download;
import com.tonyofrancis.fetch2.AbstractFetchListener;
import com.tonyofrancis.fetch2.Error;
import com.tonyofrancis.fetch2.Request;

public class NewDownloadFragment extends BasePaymentFragment implements DownloadActions, DownloadCallbacks {

    public static final int DEFAULT_INDEX = 0;
    public FragmentActivity activity;
    public DownloadListAdapter downloadAdapter;
    public NewDownloadViewModel downloadViewModel;
    /**
     * Taken from Appx.x in onViewCreated; every control call and the listener registration go
     * through it.
     */
    public Fetch downloadManager;
    public MultiVariantBinding binding;
    public UserSession networkHelper;
    public NewDownloadFragment self;

    public NewDownloadFragment() {}

    public NewDownloadFragment(PdfDownloadArgs args) {}

    /**
     * pauseDownload, resumeDownload and retryDownload each pass their int straight to the Fetch
     * call that takes a download id.
     */
    @Override
    public void pauseDownload(int position) {
        Timber.e("onPauseDownload : %s", position);
        downloadManager.pause(position);
    }

    @Override
    public void resumeDownload(int position) {
        Timber.e("onResumeDownload : %s", position);
        downloadManager.resume(position);
    }

    @Override
    public void retryDownload(int position) {
        Timber.e("onRetryDownload : %s", position);
        downloadManager.retry(position);
    }

    /**
     * Acts only on downloads whose URL is still in the stored list: it removes the download from
     * Fetch, deletes its file if present and drops the URL from the list. The empty view is
     * refreshed either way.
     */
    @Override
    public void removeDownload(Download download) {
        if (findModelByUrl(download.getUrl()) != null) {
            Timber.e(download.toString());
            downloadManager.remove(download.getId());
            File file = new File(download.getFile());
            if(file.exists()) {
                file.delete();
            }
            downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
        updateEmptyView();
    }

    @Override
    public void encryptDownloadedFile(Download download) {
        Timber.e("Encrypted : Called");
        NewDownloadModel newDownModel = findModelByUrl(download.getUrl());
        // Encrypts only when the session does not disable encryption, the URL is in the stored
        // list and that entry's encryption value is the string "0"; the URL is then passed to
        // setEncryptFile.
        if (!networkHelper.isEncryptionDisabled() && newDownModel != null && "0".equals(newDownModel.getEncryption())) {
            FileCacheHelper.getInstance().encryptFile(download.getFile());
            downloadViewModel.setEncryptFile(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
            Timber.e("Encrypted : %s", download.getFile());
        }
    }

    /**
     * Returns null when the URL has no entry under VIDEO_DOWNLOAD_LIST, and the callers treat null
     * as a sign to leave that download alone.
     */
    @Override
    public NewDownloadModel findModelByUrl(String url) {
        return downloadViewModel.getNewDownloadModelByUrl(url, "VIDEO_DOWNLOAD_LIST");
    }

    /**
     * Registered in onResume and removed in onPause, so events reach the adapter only while the
     * fragment is resumed.
     */
    public final AbstractFetchListener downloadListener = new AbstractFetchListener() {

        @Override
        public void onQueued(Download download, boolean z) {
            Timber.e("onQueued");
            refreshDownloadItem(download);
        }

        // onDeleted and onRemoved update the adapter row without checking the stored list; -1L and
        // 0 are the progress values used for every update that is not a progress event.
        @Override
        public void onDeleted(Download download) {
            Timber.e("onDeleted");
            downloadAdapter.updateDownload(download, -1L, 0);
        }

        @Override
        public void onRemoved(Download download) {
            Timber.e("onRemoved");
            downloadAdapter.updateDownload(download, -1L, 0);
        }

        @Override
        public void onCancelled(Download download) {
            Timber.e("onCancelled");
            refreshDownloadItem(download);
        }

        @Override
        public void onPaused(Download download) {
            Timber.e("onPaused");
            refreshDownloadItem(download);
        }

        @Override
        public void onResumed(Download download) {
            Timber.e("onResumed");
            refreshDownloadItem(download);
        }

        @Override
        public void onAdded(Download download) {
            Timber.e("onAdded");
            // A download known to Fetch is shown only if its file still exists. A missing file
            // removes the download from Fetch and from the stored list, and URLs not in the list
            // are ignored.
            if (findModelByUrl(download.getUrl()) != null) {
                if (new File(download.getFile()).exists()) {
                    downloadAdapter.addDownload(download);
                } else {
                    downloadManager.remove(download.getId());
                    downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public void onError(Download download, Error downloadError, Throwable th) {
            Timber.e("onError");
            // These checks throw if Fetch passes a null download or error.
            Intrinsics.checkNotNullParameter(download, "download");
            Intrinsics.checkNotNullParameter(downloadError, "error");
            refreshDownloadItem(download);
        }

        @Override
        public void onCompleted(Download download) {
            Timber.e("onCompleted : %s", download.getId());
            if (findModelByUrl(download.getUrl()) != null) {
                Timber.e(download.toString());
                downloadAdapter.updateDownload(download, -1L, 0);
                // A completed download under 1024 bytes counts as failed: at 512 bytes it shows
                // error_downloading and goes through removeDownload, while a 2048-byte file stays.
                if (download.getDownloaded() < 1 * 1024) {
                    android.support.v4.media.CommonCalls.toast(activity, R.string.error_downloading, activity, 0);
                    removeDownload(download);
                }
            }
        }

        @Override
        public void onProgress(Download download, long numerator, long denominator) {
            Timber.e("onProgress");
            if (findModelByUrl(download.getUrl()) != null) {
                // Both long values from Fetch go unchanged to the adapter.
                downloadAdapter.updateDownload(download, numerator, denominator);
            }
        }
    };

    /**
     * Shared by the queued, cancelled, paused, resumed and error events; it redraws the row with
     * no progress values when the URL is in the stored list.
     */
    public void refreshDownloadItem(Download download) {
        if (findModelByUrl(download.getUrl()) != null) {
            Timber.e(download.toString());
            downloadAdapter.updateDownload(download, -1L, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 with its first permission granted starts the pending download;
        // every other outcome, including a different request code, shows the permission toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLatestDownload();
        } else {
            android.support.v4.media.CommonCalls.toast(activity, R.string.permission_not_enabled, activity, 0);
        }
    }

    public void startLatestDownload() {
        // Starts the video left pending in the view model, if there is one. If the same id and
        // link are already in the list, a toast is shown. Otherwise the entry is stored, the empty
        // view is refreshed, and a Fetch request for its link and saved path is enqueued in the
        // video group.
        NewDownloadModel modelToBeRequested = downloadViewModel.getLatestVideoDownloadModel();
        if(modelToBeRequested != null) {
            Timber.e(modelToBeRequested.toString());
            if (downloadViewModel.isDownloadAlreadyPresent(modelToBeRequested.getId(), modelToBeRequested.getDownloadLink(), "VIDEO_DOWNLOAD_LIST")) {
                android.support.v4.media.CommonCalls.toast(activity, R.string.already_in_downloads, activity, 0);
            } else {
                downloadViewModel.addToDownloadList(modelToBeRequested, "VIDEO_DOWNLOAD_LIST");
                updateEmptyView();
                Request downloadRequest = new Request(modelToBeRequested.getDownloadLink(), modelToBeRequested.getSavedPath());
                // group id shared by all video downloads
                downloadRequest.setGroupId(-864271238);
                downloadManager.enqueue(downloadRequest, NoOpConsumer.INSTANCE, ErrorLogObserver.INSTANCE);
            }
            // The pending model is cleared in both cases, so a second call, such as after a
            // permission grant, neither enqueues nor warns again.
            downloadViewModel.setLatestVideoDownloadModel(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied; the fragment
        // system attaches the returned view.
        View inflate = inflater.inflate(R.layout.fragment_new_download_video, null, false);
        LinearLayout rootView = (LinearLayout) inflate;
        // i2 tracks the ID being looked up, so the exception below names the missing view.
        int i2 = R.id.networkSwitch;
        SwitchCompat networkSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
        if (networkSwitch != null) {
            i2 = R.id.no_item_layout;
            LinearLayout noItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
            if (noItemLayout != null) {
                i2 = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                if (recyclerView != null) {
                    binding = new MultiVariantBinding(rootView, rootView, networkSwitch, noItemLayout, recyclerView);
                    return binding.getLinearRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every field is set before startLatestDownload, which needs the view model, the manager
        // and, through updateEmptyView, the binding.
        activity = requireActivity();
        networkHelper = new UserSession(requireContext());
        self = this;
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        downloadManager = Appx.x;

        ((RecyclerView) binding.secondaryView).setLayoutManager(new LinearLayoutManager(activity));
        ((SwitchCompat) binding.tertiaryView).setOnCheckedChangeListener(new WifiOnlyCheckListener(this));

        // The adapter receives this fragment twice, once directly and once through self.
        downloadAdapter = new DownloadListAdapter(activity, this, self);
        ((RecyclerView) binding.secondaryView).setAdapter(downloadAdapter);

        // Enqueues any download left pending in the view model, which is then cleared.
        startLatestDownload();

        Timber.e("GROUP_VIDEO_ID : %s", -864271238);
        Timber.e("onViewCreated");
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.e("onResume");

        // getDownloadsInGroup returns the same Fetch, so the listener is added to downloadManager,
        // while MissingDownloadsCallback receives the group's downloads.
        downloadManager.getDownloadsInGroup(-864271238, new MissingDownloadsCallback(this)).addListener(downloadListener);

        updateEmptyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Remove the listener from the download instances
        downloadManager.removeListener(downloadListener);
    }

    public void updateEmptyView() {
        // A non-empty stored list shows the RecyclerView and hides the payload layout; an empty
        // list does the reverse.
        if (downloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > 0) {
            binding.secondaryView.setVisibility(View.VISIBLE);
            ((LinearLayout) binding.payload).setVisibility(View.GONE);
        } else {
            binding.secondaryView.setVisibility(View.GONE);
            ((LinearLayout) binding.payload).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

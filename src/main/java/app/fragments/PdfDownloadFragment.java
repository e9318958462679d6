/*
 * Manages a list of PDF downloads kept in the view model under the "PDF_DOWNLOAD_LIST" key and
 * driven by the shared Fetch download manager. When the view is created, it checks the layout,
 * sets up the adapter and starts any pending download the view model holds. While the fragment is
 * resumed, a listener receives Fetch events, and most handlers pass an event to the adapter only
 * when the download's URL is in the list. The adapter calls back through the DownloadActions and
 * DownloadCallbacks methods to pause, resume, retry, remove or encrypt entries. The fields are
 * filled in onViewCreated, so the listener and the actions assume that has already run.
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

import app.adapter.DownloadListAdapter;
import app.ui.binding.FragmentNewDownloadPdfBinding;
import app.util.FileCacheHelper;
import app.util.UserSession;
import app.view.DownloadActions;
import app.view.DownloadCallbacks;
import app.view.PdfDownloadArgs;
import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.bharticoncept.R;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.tonyofrancis.fetch2.Fetch;
import com.tonyofrancis.fetch2.Download;
import com.tonyofrancis.fetch2.AbstractFetchListener;
import com.tonyofrancis.fetch2.Error;
import com.tonyofrancis.fetch2.Request;

public class PdfDownloadFragment extends BasePaymentFragment implements DownloadActions, DownloadCallbacks {
   /**
    * Holds this same instance once onViewCreated runs, and is handed to the adapter along with the
    * activity.
    */
   public PdfDownloadFragment fragment;
   public FragmentActivity activity;
   public DownloadListAdapter adapter;
   /**
    * Used only to check whether the network is available before a finished file is encrypted.
    */
   public UserSession connectionHelper;
   public NewDownloadViewModel viewModel;
   /**
    * Shared manager taken from Appx; onResume registers the listener on it and onPause removes it.
    */
   public Fetch downloadManager;
   public FragmentNewDownloadPdfBinding binding;

   @Nullable
   @Override
   public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // Inflated without a parent and not attached, so the fragment manager attaches the returned
      // view itself.
      View view = inflater.inflate(R.layout.fragment_new_download_pdf, null, false);
      LinearLayout rootLayout = (LinearLayout) view;
      // Tracks which required view is missing for the error message
      int missingId = R.id.networkSwitch;
      SwitchCompat networkSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.networkSwitch);
      // Each lookup that succeeds moves missingId on to the next view, so the error names the
      // first view that is absent. For example, if the switch is present but no_item_layout is
      // missing, missingId stays at R.id.no_item_layout.
      if (networkSwitch != null) {
         missingId = R.id.no_item_layout;
         LinearLayout noItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item_layout);
         if (noItemLayout != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
               // The root LinearLayout fills the first two constructor arguments, followed by the
               // three views found above.
               binding = new FragmentNewDownloadPdfBinding(rootLayout, rootLayout, networkSwitch, noItemLayout, recyclerView);
               return binding.getRootView();
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Android recreates fragments through a public constructor that takes no arguments.
    */
   public PdfDownloadFragment() {}

   public PdfDownloadFragment(PdfDownloadArgs args){}

   /**
    * Registered in onResume and removed in onPause, so events arrive only while the fragment is
    * resumed. Every handler except onRemoved and onDeleted checks findModelByUrl first, so
    * downloads outside the PDF list are ignored.
    */
   public final AbstractFetchListener downloadListener = new AbstractFetchListener() {
      @Override
      public final void onCompleted(Download download) {
         Timber.e("onCompleted : %s", download.getId());
         if (findModelByUrl(download.getUrl()) != null) {
            Timber.e(download.toString());
            // Passes an ETA of -1 and a speed of 0, the same values used by every update that is
            // not a progress update.
            adapter.updateDownload(download, -1L, 0L);
            // A file under 1 KB is treated as a failed download
            if(download.getDownloaded() < 1024L) {
               android.support.v4.media.CommonCalls.toast(activity, R.string.error_downloading, activity, 0);
               // For example, a completion with 512 bytes downloaded shows the error toast, then
               // removes the Fetch entry, the file and the list record.
               removeDownload(download);
            }
         }
      }

      @Override
      public final void onQueued(Download download, boolean isQueued) {
         refreshDownloadItem(download);
      }

      @Override
      public final void onRemoved(Download download) {
         // Unlike most handlers, this updates the adapter without checking whether the URL is in
         // the list.
         adapter.updateDownload(download, -1L, 0L);
      }

      @Override
      public final void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
         if (findModelByUrl(download.getUrl()) != null) {
            adapter.updateDownload(download, etaInMilliSeconds, downloadedBytesPerSecond);
         }
      }

      @Override
      public final void onError(Download download, Error downloadError, Throwable error) {
         Intrinsics.checkNotNullParameter(download, "download");
         Intrinsics.checkNotNullParameter(downloadError, "error");
         refreshDownloadItem(download);
      }

      @Override
      public final void onCancelled(Download download) {
         refreshDownloadItem(download);
      }

      @Override
      public final void onResumed(Download download) {
         refreshDownloadItem(download);
      }

      @Override
      public final void onPaused(Download download) {
         refreshDownloadItem(download);
      }

      @Override
      public final void onDeleted(Download download) {
         adapter.updateDownload(download, -1L, 0L);
      }

      @Override
      public final void onAdded(final Download download) {
         if (findModelByUrl(download.getUrl()) != null) {
            Timber.e(download.toString());
            // An entry reported by Fetch whose file no longer exists on disk is dropped from Fetch
            // and from the list instead of being shown.
            boolean isFileExists = new File(download.getFile()).exists();
            if (isFileExists) {
               adapter.addDownload(download);
            } else {
               downloadManager.remove(download.getId());
               viewModel.deleteFileFromDownloadList(download.getUrl(),"PDF_DOWNLOAD_LIST");
            }
         }
      }
   };

   @Override
   public final void removeDownload(Download download) {
      if (findModelByUrl(download.getUrl()) != null) {
         Timber.e(download.toString());
         downloadManager.remove(download.getId());
         File file = new File(download.getFile());
         if(file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
         }
         viewModel.deleteFileFromDownloadList(download.getUrl(),"PDF_DOWNLOAD_LIST");
      }
      updateEmptyView();
   }

   /**
    * Shared by the queued, error, cancelled, resumed and paused events to redraw one entry without
    * speed or ETA data.
    */
   public final void refreshDownloadItem(Download download) {
      if (findModelByUrl(download.getUrl()) != null) {
         Timber.e(download.toString());
         adapter.updateDownload(download, -1L, 0L);
      }
   }

   @Override
   public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      activity = requireActivity();
      connectionHelper = new UserSession(requireContext());
      fragment = this;
      // The view model and the manager must be set before startPendingDownload runs, because it
      // uses both of them along with activity and binding.
      viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
      downloadManager = Appx.downloadManager;
      ((RecyclerView) binding.headerView).setLayoutManager(new LinearLayoutManager(activity));
      ((SwitchCompat) binding.finalPriceView).setOnCheckedChangeListener(new FilterCheckListener(this, 0));
      adapter = new DownloadListAdapter(activity,this,fragment);
      ((RecyclerView) binding.headerView).setAdapter(adapter);
      // Starts nothing when the view model holds no pending model.
      startPendingDownload();
      Timber.e("GROUP_PDF_ID : %s", 1590154417);
      Timber.e("onViewCreated");
   }


   @Override
   public final void onResume() {
      super.onResume();
      Timber.e("onResume");
      // Looks up the downloads in the PDF group with DownloadCleanupCallback, then attaches the
      // listener to the Fetch instance returned. startPendingDownload sets this same group id on
      // the request it enqueues.
      downloadManager.getDownloadsInGroup(
            1590154417,
            new DownloadCleanupCallback(this)
      ).addListener(downloadListener);
      updateEmptyView();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Paired with addListener in onResume, so no callbacks reach the adapter while the fragment
      // is paused.
      downloadManager.removeListener(downloadListener);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Only request code 200 with a granted first result retries the pending download. A denial,
      // an empty result or any other request code shows the permission toast instead.
      if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
         startPendingDownload();
      } else {
         Timber.e("onRequestPermissionsResult");
         android.support.v4.media.CommonCalls.toast(activity, R.string.permission_not_enabled, activity, 0);
      }
   }

   public final void startPendingDownload() {
      // The pending model is used once. It is cleared at the end whether it was enqueued or
      // rejected as a duplicate, so a later call, such as the one after a permission grant, finds
      // nothing to start.
      NewDownloadModel latestPdfDownloadModel = viewModel.getLatestPdfDownloadModel();
      if (latestPdfDownloadModel != null) {
         Timber.e(latestPdfDownloadModel.toString());
         Timber.e("GROUP_PDF_ID : %s", 1590154417);
         if (viewModel.isDownloadAlreadyPresentUsingURL(latestPdfDownloadModel.getDownloadLink(),"PDF_DOWNLOAD_LIST")){
            android.support.v4.media.CommonCalls.toast(activity, R.string.already_in_downloads, activity, 0);
         }else{
            // The list record is added before the request is enqueued, so events Fetch later
            // reports for this URL pass the findModelByUrl check.
            viewModel.addToDownloadList(latestPdfDownloadModel,"PDF_DOWNLOAD_LIST");
            updateEmptyView();
            final Request request = new Request(latestPdfDownloadModel.getDownloadLink(), latestPdfDownloadModel.getSavedPath());
            request.setGroupId(1590154417);
            // The success and error callbacks are empty; progress and failures reach the adapter
            // only through downloadListener while it is registered.
            downloadManager.enqueue(request, result -> { }, error -> { });
         }
         viewModel.setLatestPdfDownloadModel(null);
      }
   }

   public final void updateEmptyView() {
      // Counts list records, not adapter rows. With one or more records, headerView is shown and
      // proceedButton is hidden; with zero records, the reverse happens.
      int itemCount = viewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").size();
      if(itemCount > 0) {
         binding.headerView.setVisibility(View.VISIBLE);
         binding.proceedButton.setVisibility(View.GONE);
      } else {
         binding.headerView.setVisibility(View.GONE);
         binding.proceedButton.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public final void retryDownload(int downloadId) {
      Timber.e("onRetryDownload : %s", downloadId);
      downloadManager.retry(downloadId);
   }

   @Override
   public final void pauseDownload(int downloadId) {
      Timber.e("onPauseDownload : %s", downloadId);
      downloadManager.pause(downloadId);
   }

   @Override
   public final void resumeDownload(int downloadId) {
      Timber.e("onResumeDownload : %s", downloadId);
      downloadManager.resume(downloadId);
   }

   @Override
   public final void encryptDownloadedFile(Download download) {
      Timber.e("Encrypted : Called");
      NewDownloadModel newDownloadModel = viewModel.getNewDownloadModelByUrl(download.getUrl(),"PDF_DOWNLOAD_LIST");
      // Runs only while offline and only for a URL that is in the list. The file is encrypted only
      // when the model's encryption flag is "0", but setEncryptFile is called for every matching
      // model either way.
      if (!connectionHelper.isNetworkAvailable() && newDownloadModel != null) {
         FileCacheHelper fileCacheHelper = FileCacheHelper.getInstance();
         if("0".equals(newDownloadModel.getEncryption())) {
            fileCacheHelper.encryptFile(download.getFile());
         }
         viewModel.setEncryptFile(download.getUrl(),"PDF_DOWNLOAD_LIST");
         Timber.e("Encrypted : %s", download.getFile());
      }
   }

   @Override
   public final NewDownloadModel findModelByUrl(String url) {
      return viewModel.getNewDownloadModelByUrl(url,"PDF_DOWNLOAD_LIST");
   }

   public static final int DEFAULT_VALUE = 0;

}

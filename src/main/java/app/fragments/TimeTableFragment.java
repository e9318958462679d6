/*
 * Shows a time table of live classes loaded by TimeTableViewModel. It reloads on every onResume
 * and on pull-to-refresh. onCreateView finds each required view in turn, wraps them in a
 * SelectQualityBinding and creates the two fragment-scoped view models. It passes this fragment to
 * LiveUpcomingViewModel's block-list check. Its onTimeTableLoaded and onWarning switch the screen
 * between the class list, the no-class layout and the no-network panel. A chosen live video or
 * recording is stored in LiveUpcomingViewModel.
 */
package app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter4;
import app.ui.binding.SelectQualityBinding;
import lists.ListModel;
import app.view.BareView;
import app.view.LiveRecordListener;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TimeTableViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public class TimeTableFragment extends BasePaymentFragment implements BareView, LiveRecordListener {

   public TimeTableViewModel timeTableViewModel;
   public Dialog progressDialog;
   public SelectQualityBinding binding;
   public FragmentActivity activity;
   public TimeTableFragment fragment;
   public LiveUpcomingViewModel liveUpcomingViewModel;

   @Override
   public void onLiveVideoSelected(LiveVideoModel model) {
      liveUpcomingViewModel.setSelectedLiveVideoModel(model);
   }

   @Override
   public void onRecordSelected(AllRecordModel model) {
      liveUpcomingViewModel.setSelectedRecordVideo(model);
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_time_table_video, container, false);

      // id always holds the id looked up last, so the exception at the end names the first view
      // that is missing.
      int id = R.id.no_live_class_layout;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (layout != null) {
         id = R.id.no_live_course_image;
         ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
         if (image != null) {
            id = R.id.no_network;
            View view1 = ViewBindings.findChildViewById(view, id);
            if (view1 != null) {
               // The no-network include is wrapped in a ListModel, whose layout and text are used
               // by onWarning.
               ListModel header = ListModel.bind(view1);
               id = R.id.timetable_list;
               RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
               if (recyclerView != null) {
                  id = R.id.timetable_swipe_refresh;
                  SwipeRefreshLayout list = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                  if (list != null) {
                     // The binding's field names do not match their contents: close is the swipe
                     // layout, header the no-network panel, qualityButtonRecycler the list and
                     // selectQuality the no-class layout, as the casts show.
                     this.binding = new SelectQualityBinding((LinearLayout) view, layout, image, header, recyclerView, list);
                     // View models and listeners are set up only after all views are found; a
                     // missing view throws before any of them exist.
                     timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
                     liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
                     this.activity = getActivity();
                     // Must be set before the refresh lambda and checkBlockList below use it.
                     this.fragment = this;
                     // One dialog is built from the activity here and handed to every adapter that
                     // onTimeTableLoaded creates.
                     progressDialog = new Dialog(activity);

                     SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.close;
                     swipeRefreshLayout.setOnRefreshListener(() -> timeTableViewModel.fetchTimeTable(fragment));
                     liveUpcomingViewModel.checkBlockList(fragment);
                     return binding.getRoot();
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs after onCreateView, so the view model exists; the time table is fetched again each
      // time the screen resumes.
      timeTableViewModel.fetchTimeTable(fragment);
   }

   @Override
   public boolean isScreenshotAllowed() {
      // Allowed only when the window lacks FLAG_SECURE and the "ACTIVATE_SCREENSHOT" preference is
      // false. For example, a secure window returns false whatever the preference says.
      return (activity.getWindow().getAttributes().flags & LayoutParams.FLAG_SECURE) == 0 && !this.preferences.getBoolean("ACTIVATE_SCREENSHOT", false);
   }

   @Override
   public void onWarning(String message) {
      ((SwipeRefreshLayout) binding.close).setRefreshing(false);
      ((LinearLayout) ((ListModel) binding.header).layout).setVisibility(View.VISIBLE);
      ((TextView) ((ListModel) binding.header).text).setText(message);
      // A warning hides both the list and the no-class layout, leaving the message panel as the
      // only content.
      binding.qualityButtonRecycler.setVisibility(View.GONE);
      binding.selectQuality.setVisibility(View.GONE);
   }

   /** Lists the classes the app shows (filterActiveVideos); with none, the no-class layout shows. */
   @Override
   public void onTimeTableLoaded(List<LiveVideoModel> classes) {
      ((SwipeRefreshLayout) binding.close).setRefreshing(false);
      List<LiveVideoModel> active = filterActiveVideos(classes);
      ((RecyclerView) binding.qualityButtonRecycler).setLayoutManager(new LinearLayoutManager(activity));
      ((RecyclerView) binding.qualityButtonRecycler).setAdapter(new LiveVideoAdapter4(activity, this, active, progressDialog));
      // For example, 3 classes with one whose status is "0" leave 2 in the list, which becomes
      // visible. If all have status "0", the list is empty and the no-class layout shows.
      binding.qualityButtonRecycler.setVisibility(active.isEmpty() ? View.GONE : View.VISIBLE);
      binding.selectQuality.setVisibility(active.isEmpty() ? View.VISIBLE : View.GONE);
      ((LinearLayout) ((ListModel) binding.header).layout).setVisibility(View.GONE);
   }

   /**
    * Keeps the original order and drops only videos whose app status equals "0". An empty input
    * gives an empty list, and a null status throws.
    */
   public List<LiveVideoModel> filterActiveVideos(List<LiveVideoModel> originalList) {
      List<LiveVideoModel> activeVideos = new ArrayList<>();
      for (LiveVideoModel video : originalList) {
         if (!video.getAppStatus().equals("0")) {
            activeVideos.add(video);
         }
      }
      return activeVideos;
   }
}

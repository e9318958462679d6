/*
 * Binds the views of the activity_zoom_record layout to typed fields, including two included
 * sub-layouts. inflate builds the view tree and passes it to bind. bind looks up six direct views
 * and two include roots in a fixed order, and wraps each include root in its own binding class. It
 * throws, naming the id, on the first view it cannot find. The root must be a LinearLayout,
 * because bind casts it to that type.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityZoomRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveHeading;

  @NonNull
  public final RecyclerView liveList;

  /**
   * The binding for the layout included under id no_network, built by NoNetworkLayoutBinding.bind
   * from that include's root view.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final TextView recordHeading;

  @NonNull
  public final RecyclerView recordList;

  /**
   * The binding for the layout included under id toolbar, built the same way through
   * ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView upcomingHeading;

  @NonNull
  public final RecyclerView upcomingList;

  private ActivityZoomRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView liveHeading,
      @NonNull RecyclerView liveList, @NonNull NoNetworkLayoutBinding noNetwork,
      @NonNull TextView recordHeading, @NonNull RecyclerView recordList,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView upcomingHeading,
      @NonNull RecyclerView upcomingList) {
    this.rootView = rootView;
    this.liveHeading = liveHeading;
    this.liveList = liveList;
    this.noNetwork = noNetwork;
    this.recordHeading = recordHeading;
    this.recordList = recordList;
    this.toolbar = toolbar;
    this.upcomingHeading = upcomingHeading;
    this.upcomingList = upcomingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The view is attached afterwards, and only if
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_zoom_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order. If several views are absent, only the first in this sequence
    // appears in the error.
    missingId: {
      id = R.id.live_heading;
      TextView liveHeading = rootView.findViewById(id);
      if (liveHeading == null) {
        break missingId;
      }

      id = R.id.live_list;
      RecyclerView liveList = rootView.findViewById(id);
      if (liveList == null) {
        break missingId;
      }

      id = R.id.no_network;
      // Looked up as a plain View, because only its presence is checked here. Its own children are
      // resolved by the nested binding.
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include root is found. If a later lookup fails,
      // it is discarded along with everything else.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.record_heading;
      TextView recordHeading = rootView.findViewById(id);
      if (recordHeading == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.upcoming_heading;
      TextView upcomingHeading = rootView.findViewById(id);
      if (upcomingHeading == null) {
        break missingId;
      }

      id = R.id.upcoming_list;
      RecyclerView upcomingList = rootView.findViewById(id);
      if (upcomingList == null) {
        break missingId;
      }

      // The two include fields receive the nested bindings, not the raw include views found above.
      return new ActivityZoomRecordBinding((LinearLayout) rootView, liveHeading, liveList,
          binding_noNetwork, recordHeading, recordList, binding_toolbar, upcomingHeading,
          upcomingList);
    }
    // getResourceName turns the failing integer id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

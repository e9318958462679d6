/*
 * Adapts one object to four callback interfaces; the kind code and the two untyped fields set at
 * construction decide what it does. A spinner selection becomes a playback speed or a chat mode,
 * and a pull-to-refresh reloads stacked courses. The track factory builds video quality options,
 * and the registry event forwards one playback or DRM callback to a receiver. Every path casts
 * target and extra without checks, so each use needs the matching pair and kind.
 */
package app.listeners;

import android.graphics.Point;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.PlaybackEventListener;
import checks.CollectionChecks;
import app.fragments.AllCourseFragment;
import playerutil.ListenerRegistry;
import source.FormatGroup;
import source.LoadData;
import trackselection.QualityTrackSelector;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Arrays;
import java.util.List;

public final class ActivityActionListener implements MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, ListenerRegistry.Event, QualityTrackSelector.TrackOption.Factory {
    public final Object target;
    public final Object extra;
    /**
     * Read only by onItemSelected and invoke; onRefresh and create ignore it.
     */
    public final int kind;

    public ActivityActionListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        switch (this.kind) {
            case 0:
                ExoActivity exoActivity = (ExoActivity) this.target;
                List<String> speeds = (List<String>) this.extra;
                // A label such as "1.5x" splits on x to "1.5", giving speed 1.5f; a label without
                // a leading number makes parseFloat throw.
                exoActivity.player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(speeds.get(position).split("x")[0])));
                return;


            case 1:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                List<String> liveChatOptions = (List<String>) this.extra;
                // Only the exact label "Self Chat" selects mode "2"; any other label gives "1",
                // and the chat is refreshed either way so the view follows the new mode.
                if (liveChatOptions.get(position).equals("Self Chat")) {
                    exoLiveActivity.chatMode = "2";
                } else {
                    exoLiveActivity.chatMode = "1";
                }
                exoLiveActivity.refreshChat();
                return;


            default:
                LivePlayer2Activity livePlayerActivity = (LivePlayer2Activity) this.target;
                List<String> chatOptions = (List<String>) this.extra;
                if (chatOptions.get(position).equals("Self Chat")) {
                    livePlayerActivity.chatMode = "2";
                } else {
                    livePlayerActivity.chatMode = "1";
                }
                livePlayerActivity.refreshChat();
                return;
        }
    }

    @Override
    public final void onRefresh() {
        final AllCourseFragment tar = (AllCourseFragment) this.target;
        final String stackId = (String) this.extra;
        // Refetches the courses of the stack whose id was bound at construction, through the
        // fragment's own view model.
        tar.viewModel.fetchStackedCourses(tar.fragment, stackId);
    }

    @Override
    public final List create(int groupIndex, FormatGroup group, int[] support) {
        final QualityTrackSelector.SelectionParameters parameters = (QualityTrackSelector.SelectionParameters) this.target;
        final int[] trackGroupsAdaptiveSupport = (int[]) this.extra;

        // Holds the smallest pixel area among formats that fill the viewport; it stays at
        // Integer.MAX_VALUE when either viewport side is unset or no format qualifies, and then
        // every option is enabled.
        int maxDefaultFormatCount = Integer.MAX_VALUE;
        final int adaptiveSupport = trackGroupsAdaptiveSupport[groupIndex];
        int viewportWidth = parameters.viewportWidth;
        int viewportHeight = parameters.viewportHeight;

        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                final Format format = group.formats[trackIndex];

                if (format.width > 0 && format.height > 0) {
                    int maxVideoWidth;
                    int maxVideoHeight;

                    // When the orientation may change and the format and viewport orientations
                    // differ, the viewport sides are swapped, so a landscape format is measured
                    // against a landscape box.
                    if (!parameters.viewportOrientationMayChange || (format.width > format.height) == (viewportWidth > viewportHeight)) {
                        //format orientation same as viewport or do not pay attention to it
                        maxVideoWidth = viewportWidth;
                        maxVideoHeight = viewportHeight;
                    } else {
                        //different orientation switch
                        maxVideoWidth = viewportHeight;
                        maxVideoHeight = viewportWidth;
                    }

                    int maxPixels = maxDefaultFormatCount;

                    // Shrinks the box to the format's aspect ratio with ceiling division. Example:
                    // viewport 1280x720 and format 640x480 give 640*720 < 480*1280, so the width
                    // becomes (720*640+479)/480 = 960 and the box is 960x720.
                    if (format.width * maxVideoHeight >= format.height * maxVideoWidth) {
                        //format format bigger DisplayAspectRatio than viewport
                        maxVideoHeight = (maxVideoWidth * format.height + format.width - 1) / format.width;
                    } else {
                        //format format smaller DisplayAspectRatio(higher) than viewport
                        maxVideoWidth = (maxVideoHeight * format.width + format.height - 1) / format.height;
                    }

                    final Point maxVideoSizeInViewport = new Point(maxVideoWidth, maxVideoHeight);

                    final int videoArea = format.width * format.height;
                    int width = format.width;
                    // A format fills the box when both sides reach 98 percent of it, truncated;
                    // for the 960x720 box that is 940 and 705, so 640x480 does not qualify and the
                    // running minimum is kept.
                    if (width >= (int) (maxVideoSizeInViewport.x * 0.98f)) {
                        final int height = format.height;
                        if (height >= (int) (maxVideoSizeInViewport.y * 0.98f)) {
                            if (videoArea < maxPixels) {
                                maxPixels = videoArea;
                            }
                        }
                    }

                    maxDefaultFormatCount = maxPixels;
                }
            }
        }

        CollectionChecks.checkNonnegative(4, "initialCapacity");
        Object[] tract = new Object[4];
        int endIndex = 0;

        for (int h = 0; h < group.length; h++) {
            int maxPixels2 = -1;
            final Format track = group.formats[h];
            if (track.width != -1 && track.height != -1) {
                maxPixels2 = track.width * track.height;
            }
            // With no limit every track is enabled; otherwise only tracks of known size whose area
            // is at most the limit, so a track with width or height of -1 is disabled.
            final boolean isEnabled = maxDefaultFormatCount == Integer.MAX_VALUE || (maxPixels2 != -1 && maxPixels2 <= maxDefaultFormatCount);
            final Object option = new QualityTrackSelector.VideoOption(groupIndex, group, h, parameters, support[h], adaptiveSupport, isEnabled);
            // Growth is about one and a half times plus one: 4 slots become 7, then 11.
            if (tract.length < endIndex + 1) {
                tract = Arrays.copyOf(tract, Math.max(endIndex + 1, tract.length + (tract.length >> 1) + 1));
            }
            tract[endIndex] = option;
            ++endIndex;
        }
        return ImmutableList.copyOf(Arrays.copyOf(tract, endIndex));
    }

    @Override
    public final void invoke(Object receiver) {
        // Kinds 4, 5 and 6 pick one listener callback and any other kind calls onDrmKeysRestored;
        // only kind 6 reads target and extra.
        switch (this.kind) {
            case 4:
                ((PlaybackEventListener) receiver).onDrmKeysLoaded();
                return;


            case 5:
                ((PlaybackEventListener) receiver).onDrmKeysRemoved();
                return;


            case 6:
                ((PlaybackEventListener) receiver).onUpstreamDiscarded(((PlaybackEventListener.EventInfo) this.target), ((LoadData) this.extra));
                return;


            default:
                ((PlaybackEventListener) receiver).onDrmKeysRestored();
        }
    }
}

/*
 * Bundles unrelated single-method callbacks into one class: each instance carries a target object,
 * and the interface method that gets called decides how target is cast and used. For invoke and
 * onTaskComplete, kind further picks a case; the other methods ignore kind. Every method casts
 * target without a check, so the creator must pair the target type with the callback that will
 * fire, or a ClassCastException follows.
 */
package app.fragments;

import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import analyticsbridge.AnalyticsBridge;
import analytics.PlaybackEventListener;
import analyticsproxy.DeferredAnalyticsProxy;
import app.util.AppUtils;
import breadcrumbs.CrumbHandler;
import breadcrumbs.CrumbSource;
import breadcrumbs.DisabledCrumbSource;
import callbacks.CallbackHub;
import crashnative.NativeComponent;
import crashnative.NativeComponentProxy;
import deferred.DeferredValue;
import deferred.ValueProvider;
import encoding.EventEncoding;
import eventstore.EventDatabase;
import eventstore.StoreMaintenance;
import id.ConnectorHolder;
import mediaevents.EventHub;
import playback.PlaybackSettings;
import playerutil.ListenerRegistry;
import playerutil.ValueConsumer;
import syncguard.Guard;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements
        ActivityResultCallback,
        Guard.GuardedWork,
        EventDatabase.RowMapper,
        ListenerRegistry.ListenerAction,
        ValueConsumer,
        EventHub.Receiver,
        CrumbSource,
        DeferredValue.ReadyHandler,
        CallbackHub.Listener {
    // Selects which of the callback behaviours this shared instance performs.
    public final int kind;
    /**
     * Object the callback works on; its type depends on the method called, for example the result
     * map for apply or the fragment for onActivityResult.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Groups rows by the timestamp in column 0 and adds a MetadataEntry from columns 1 and 2 to
     * that key's set; rows (100,a,x), (100,b,y), (200,a,x) give 100 with two entries and 200 with
     * one.
     */
    @Override
    public Object apply(Object t) {
        Map<Long, Set<EventDatabase.MetadataEntry>> mappedResult = (Map<Long, Set<EventDatabase.MetadataEntry>>) this.target;
        Cursor cursor = (Cursor) t;
        EventEncoding defaultEncoding = EventDatabase.DEFAULT_ENCODING;

        // Reads forward from the cursor's current position until it is exhausted; the cursor is
        // not closed here.
        while (cursor.moveToNext()) {
            long utcTimestamp = cursor.getLong(0);
            Set<EventDatabase.MetadataEntry> mappedDateItems = mappedResult.get(utcTimestamp);
            if (mappedDateItems == null) {
                // A HashSet, so an entry equal to one already in the set is not added again.
                mappedDateItems = new HashSet<>();
                mappedResult.put(utcTimestamp, mappedDateItems);
            }
            mappedDateItems.add(new EventDatabase.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }

        // The result is returned only through the target map.
        return null;
    }

    /**
     * Holding the proxy's monitor keeps the source check and the registration together against
     * other code that synchronizes on the same proxy.
     */
    @Override
    public void registerHandler(CrumbHandler handler) {
        DeferredAnalyticsProxy proxy = (DeferredAnalyticsProxy) this.target;
        synchronized (proxy) {
            // While the source is the disabled placeholder, the handler is also queued in
            // pendingHandlers; in every case it is registered on the current source.
            if (proxy.source instanceof DisabledCrumbSource) {
                proxy.pendingHandlers.add(handler);
            }
            proxy.source.registerHandler(handler);
        }
    }

    @Override
    public void accept(Object t) {
        // Forwards the exception held in target to the DRM event dispatcher passed in.
        Exception error = (Exception) this.target;
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) t).drmSessionManagerError(error);
    }

    @Override
    public void onTaskComplete(ValueProvider task) {
        // Kind 10 installs a native component into the proxy; any other kind installs an analytics
        // bridge into the connector holder.
        switch (kind) {
            case 10:
                NativeComponentProxy crashlytics = ((NativeComponentProxy) this.target);
                Objects.requireNonNull(crashlytics);
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                crashlytics.component.set((NativeComponent) task.get());
                return;
            default:
                ConnectorHolder component = ((ConnectorHolder) this.target);
                component.connector.set((AnalyticsBridge) task.get());
                return;
        }
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 4 and 5 hand the target to the player passed in; any other kind treats the
        // argument as a PlaybackEventListener and fires its event.
        switch (kind) {
            case 4: {
                PlaybackSettings analyticsListener = ((PlaybackSettings) this.target);
                com.google.android.exoplayer2.w_2.c_2 simpleExoPlayer = ((com.google.android.exoplayer2.w_2.c_2) listener);
                int defaultIndex = com.google.android.exoplayer2.k_2.l0;
                simpleExoPlayer.e2(analyticsListener);
                return;
            }
            case 5: {
                com.google.android.exoplayer2.DeviceInfo deviceListener = (com.google.android.exoplayer2.DeviceInfo) this.target;
                com.google.android.exoplayer2.w_2.c_2 simpleExoPlayer = ((com.google.android.exoplayer2.w_2.c_2) listener);
                simpleExoPlayer.I1(deviceListener);
                return;
            }
            default:
                PlaybackEventListener bell = (PlaybackEventListener) listener;
                bell.onPlaybackEvent();
                return;
        }
    }


    @Override
    public Object compute() {
        // Runs the store maintenance task and returns its result.
        return ((StoreMaintenance) this.target).perform();
    }

    @Override
    public final void onActivityResult(Object t) {
        VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) this.target;
        Boolean result = (Boolean) t;
        int videoDoubtOrderFragment = VideoDoubtFragment.DEFAULT_INDEX;

        if (!AppUtils.hasCameraPermission(videoDoubtFragment.requireActivity())) {
            ActivityResultLauncher<String> permissionLauncher = videoDoubtFragment.cameraPermission;
            if (permissionLauncher != null) {
                AppUtils.requestCameraPermission(permissionLauncher);
            } else {
                // A null launcher means cameraPermission was never set; this call throws an
                // exception naming it, so the throw null below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                throw null;
            }
        }

        // Unboxing the result means a null value would throw NullPointerException here.
        if (!result) {
            Toast.makeText(videoDoubtFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }
}

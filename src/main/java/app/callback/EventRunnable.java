/*
 * Dispatches one of ten deferred events: taskId picks a branch in run(), and target and argument
 * are cast to that branch's types. Branches forward decoder statistics, DRM key loads, download
 * removals, relay payloads and database snapshots to listeners. Other branches finish a stream
 * period's setup once its seek map is known, hand a value provider to a deferred holder, and
 * report YouTube player errors to every registered listener. Ids 0 to 8 match directly, and any
 * other id runs the player-error branch.
 */
package app.callback;

import java.util.Collections;

import app.adapter.DownloadListAdapter;
import kotlin.jvm.internal.Intrinsics;
import deferred.DeferredValue;
import components.EmptyProviders;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import inject.Deferred;
import deferred.ValueProvider;
import messaging.MessageRelay;
import payloads.Payload;
import player.PlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.google.android.exoplayer2.util.Util;
import progressive.StreamPeriod;
import progressive.StreamSource;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.firebase.database.DataSnapshot;
import tasks.Completion;
import topics.TopicLoader;
import video.VideoEventListener;

public final class EventRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    public EventRunnable(Object target, Object argument, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                {
                    Completion callback = ((CallbackHolder) this.target).callback;
                    Collections.emptyList();
                    callback.onComplete();
                    return;
                }
            case 1:
                {
                    DownloadListAdapter owner = (DownloadListAdapter) this.target;
                    DownloadListAdapter.DownloadHolder item = (DownloadListAdapter.DownloadHolder) this.argument;
                    // Removal is delegated to the adapter's callbacks object, using the download
                    // held by the view holder passed as argument.
                    owner.callbacks.removeDownload(item.download);
                    return;
                }
            case 2:
                {
                    com.google.android.exoplayer2.audio.b_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.b_2.a_2) this.target;
                    DecoderCounters stats = (DecoderCounters) this.argument;
                    com.google.android.exoplayer2.audio.b_2 listener = dispatcher.b;
                    int sdkVersion = Util.SDK_INT;
                    listener.c0(stats);
                    return;
                }
            case 3:
                {
                    com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher listenerEntry = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.target;
                    ((com.google.android.exoplayer2.drm.DrmSessionEventListener) this.argument).onDrmKeysLoaded(listenerEntry.windowIndex, listenerEntry.mediaPeriodId);
                    return;
                }
            case 4:
                {
                    StreamPeriod period = (StreamPeriod) this.target;
                    SeekMap seekIndex = (SeekMap) this.argument;
                    // -9223372036854775807L marks an unset duration.
                    period.activeSeekIndex = period.seekRestriction == null ? seekIndex : new SeekMap.Unseekable(-9223372036854775807L);
                    // Duration is read from the incoming seek map even when a restriction replaced
                    // the active map with an unseekable one.
                    period.durationUs = seekIndex.getDurationUs();
                    boolean lengthKnown = period.lengthKnown;
                    int i = 1;
                    boolean live;
                    // Live is chosen only when no length is known and the seek map has no
                    // duration; lengthKnown false with an unset duration gives true, while a known
                    // length or any real duration gives false.
                    if (!lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L) {
                        live = true;
                    } else {
                        live = false;
                    }
                    period.isLive = live;
                    period.dataType = live ? 7 : i;
                    StreamPeriod.Listener listener = period.listener;
                    long duration = period.durationUs;
                    boolean seekable = seekIndex.isSeekable();
                    boolean isLive = period.isLive;
                    ((StreamSource) listener).onSourceInfoRefreshed(duration, seekable, isLive);
                    // An already prepared period only has its source info refreshed.
                    if (!period.prepared) {
                        period.finishPreparation();
                    }
                    return;
                }
            case 5:
                {
                    VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.target;
                    DecoderCounters stats = (DecoderCounters) this.argument;
                    VideoEventListener listener = dispatcher.listener;
                    int sdkVersion = Util.SDK_INT;
                    // Pairs with onStatsFinished in MultiTaskRunnable task 10; the counters reach
                    // the listener unchanged.
                    listener.onStatsStarted(stats);
                    return;
                }
            case 6:
                {
                    DeferredValue deferred = (DeferredValue) this.target;
                    ValueProvider provider = (ValueProvider) this.argument;
                    // Any provider other than the EMPTY placeholder means one was already set, so
                    // a second call throws.
                    if (deferred.provider != EmptyProviders.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Deferred.Handler handler;
                    // Taking the pending handler and installing the provider happen under the
                    // holder's lock, so code synchronizing on it never sees both at once.
                    synchronized (deferred) {
                        handler = deferred.pendingHandler;
                        deferred.pendingHandler = null;
                        deferred.provider = provider;
                    }
                    // The handler is called outside the lock; if none was pending, this throws
                    // NullPointerException.
                    handler.onAvailable(provider);
                    return;
                }
            case 7:
                ((MessageRelay.Receiver) this.target).receive(((Payload) this.argument).data);
                return;
            case 8:
                {
                    ((TopicLoader) this.target).onSnapshot((DataSnapshot) this.argument);
                    return;
                }
            default:
                {
                    PlayerBridge bridge = (PlayerBridge) this.target;
                    PlayerError playerError = (PlayerError) this.argument;
                    Intrinsics.checkNotNullParameter(bridge, "this$0");
                    Intrinsics.checkNotNullParameter(playerError, "$playerError");
                    // Each listener registered on the owner gets the error with the owner's player
                    // instance, in the order getListeners returns them.
                    for (YouTubePlayerListener listener : bridge.owner.getListeners()) {
                        listener.onError(bridge.owner.getInstance(), playerError);
                    }
                    return;
                }
        }
    }
}

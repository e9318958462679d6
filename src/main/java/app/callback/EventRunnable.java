package app.callback;

import java.util.Collections;

import app.adapter.ChoiceDialogOwner;
import app.config.NullChecks;
import components.DeferredValue;
import components.EmptyProviders;
import decoding.DecoderStats;
import inject.Deferred;
import inject.ValueProvider;
import messaging.MessageRelay;
import payloads.Payload;
import player.PlayerBridge;
import player.PlayerError;
import playerevents.PlayerListener;
import playerutil.PlatformInfo;
import progressive.StreamPeriod;
import progressive.StreamSource;
import seeking.SeekIndex;
import store.Snapshot;
import tasks.Completion;
import topics.TopicLoader;
import video.VideoEventListener;

/**
 * Dispatches on taskId like MultiTaskRunnable, with its own separate numbering, so the same id
 * means a different task in each class. Ids outside 0 to 8 run the player-error branch.
 */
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
                    ChoiceDialogOwner owner = (ChoiceDialogOwner) this.target;
                    ChoiceDialogOwner.ChoiceItem item = (ChoiceDialogOwner.ChoiceItem) this.argument;
                    owner.choiceListener.onChoiceSelected(item.value);
                    return;
                }
            case 2:
                {
                    com.google.android.exoplayer2.audio.b_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.b_2.a_2) this.target;
                    DecoderStats stats = (DecoderStats) this.argument;
                    com.google.android.exoplayer2.audio.b_2 listener = dispatcher.b;
                    int sdkVersion = PlatformInfo.sdkVersion;
                    listener.c0(stats);
                    return;
                }
            case 3:
                {
                    com.google.android.exoplayer2.drm.c_2.a_2 listenerEntry = (com.google.android.exoplayer2.drm.c_2.a_2) this.target;
                    ((com.google.android.exoplayer2.drm.c_2) this.argument).h(listenerEntry.a, listenerEntry.b);
                    return;
                }
            case 4:
                {
                    StreamPeriod period = (StreamPeriod) this.target;
                    SeekIndex seekIndex = (SeekIndex) this.argument;
                    // -9223372036854775807L marks an unset duration.
                    period.activeSeekIndex = period.seekRestriction == null ? seekIndex : new SeekIndex.Unseekable(-9223372036854775807L);
                    period.durationUs = seekIndex.getDurationUs();
                    boolean lengthKnown = period.lengthKnown;
                    int i = 1;
                    boolean live;
                    // The stream counts as live only when its length is unknown and the index
                    // reports an unset duration.
                    if (!lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L) {
                        live = true;
                    } else {
                        live = false;
                    }
                    period.isLive = live;
                    // The data type is 7 for live streams and 1 otherwise.
                    period.dataType = live ? 7 : i;
                    StreamPeriod.Listener listener = period.listener;
                    long duration = period.durationUs;
                    boolean seekable = seekIndex.isSeekable();
                    boolean isLive = period.isLive;
                    ((StreamSource) listener).onSourceInfoRefreshed(duration, seekable, isLive);
                    // Preparation is finished only on the first refresh; later refreshes only
                    // report the new source info.
                    if (!period.prepared) {
                        period.finishPreparation();
                    }
                    return;
                }
            case 5:
                {
                    VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.target;
                    DecoderStats stats = (DecoderStats) this.argument;
                    VideoEventListener listener = dispatcher.listener;
                    int sdkVersion = PlatformInfo.sdkVersion;
                    listener.onStatsStarted(stats);
                    return;
                }
            case 6:
                {
                    DeferredValue deferred = (DeferredValue) this.target;
                    ValueProvider provider = (ValueProvider) this.argument;
                    // A provider can be installed only once; EMPTY marks that none has been set
                    // yet.
                    if (deferred.provider != EmptyProviders.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Deferred.Handler handler;
                    // The pending handler is taken and cleared under the lock, together with
                    // setting the provider. The handler is then called outside the lock, and this
                    // assumes a handler was registered beforehand.
                    synchronized (deferred) {
                        handler = deferred.pendingHandler;
                        deferred.pendingHandler = null;
                        deferred.provider = provider;
                    }
                    handler.onAvailable(provider);
                    return;
                }
            case 7:
                ((MessageRelay.Receiver) this.target).receive(((Payload) this.argument).data);
                return;
            case 8:
                {
                    ((TopicLoader) this.target).onSnapshot((Snapshot) this.argument);
                    return;
                }
            default:
                {
                    PlayerBridge bridge = (PlayerBridge) this.target;
                    PlayerError playerError = (PlayerError) this.argument;
                    NullChecks.checkParameter(bridge, "this$0");
                    NullChecks.checkParameter(playerError, "$playerError");
                    // Each listener receives the same error together with the owner's instance.
                    for (PlayerListener listener : bridge.owner.getListeners()) {
                        listener.onError(bridge.owner.getInstance(), playerError);
                    }
                    return;
                }
        }
    }
}

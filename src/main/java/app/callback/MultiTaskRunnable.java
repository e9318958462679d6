/*
 * Dispatches one of sixteen deferred tasks: taskId picks a branch in run(), and target and
 * argument are cast to that branch's types. Branches fire completions, initialize a category,
 * report request failures, deliver player messages, forward audio and video decoder events,
 * release an audio track and acquire a DRM session. Others reload an HLS playlist, hand events and
 * string results to listeners, upload crash reports at highest priority, notify YouTube state
 * listeners and set the web player's playback rate. Ids 0 to 14 match directly, and any other id
 * runs the playback-rate branch.
 */
package app.callback;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.amplifyframework.core.category.Category;
import com.google.android.exoplayer2.ExoPlaybackException;
import audio.DefaultAudioSink;
import drm.DefaultDrmSessionManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import crash.ReportPayload;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import delivery.DefaultEventSink;
import delivery.SendContext;
import delivery.SendRuntime;
import events.Event;
import events.EventHandler;
import lookup.StringRequest;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import player.PlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Log;
import playerweb.PlayerWebView;
import reports.ReportSender;
import requests.RequestTask;
import tasks.Completion;
import transport.EventSink;
import transport.SendPriority;
import video.VideoEventListener;

import kotlin.NoWhenBranchMatchedException;

public final class MultiTaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(Object target, Object argument, int taskId) {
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
                    new ArrayList<>(0);
                    // The completion gets no data; this branch ends the same way as task 0 in
                    // EventRunnable.
                    callback.onComplete();
                    return;
                }
            case 1:
                ((Category) this.target).initialize((Context) this.argument);
                return;
            case 2:
                {
                    RequestTask task = (RequestTask) this.target;
                    Exception error = (Exception) this.argument;
                    Intrinsics.checkNotNullParameter(task, "this$0");
                    Intrinsics.checkNotNullParameter(error, "$e");
                    // The listener gets the exact exception captured when the request failed,
                    // after Kotlin checks that neither the task nor the exception is null.
                    task.listener.onFailure(error);
                    return;
                }
            case 3:
                {
                    com.google.android.exoplayer2.m_2 player = (com.google.android.exoplayer2.m_2) this.target;
                    com.google.android.exoplayer2.PlayerMessage message = (com.google.android.exoplayer2.PlayerMessage) this.argument;
                    Objects.requireNonNull(player);
                    try {
                        // A checked ExoPlaybackException is logged and rethrown wrapped in
                        // RuntimeException, so the failure leaves run() and reaches the thread
                        // running it.
                        player.d(message);
                        return;
                    } catch (ExoPlaybackException e) {
                        Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        throw new RuntimeException(e);
                    }
                }
            case 4:
                {
                    com.google.android.exoplayer2.audio.b_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.b_2.a_2) this.target;
                    String name = (String) this.argument;
                    com.google.android.exoplayer2.audio.b_2 listener = dispatcher.b;
                    int sdkVersion = Util.SDK_INT;
                    listener.A(name);
                    return;
                }
            case 5:
                {
                    com.google.android.exoplayer2.audio.b_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.b_2.a_2) this.target;
                    DecoderCounters stats = (DecoderCounters) this.argument;
                    Objects.requireNonNull(dispatcher);
                    // Taking the counters' monitor waits for any thread that holds it, so the
                    // listener is called only after that thread leaves its synchronized block.
                    synchronized (stats) {}
                    com.google.android.exoplayer2.audio.b_2 listener = dispatcher.b;
                    int sdkVersion = Util.SDK_INT;
                    listener.z(stats);
                    return;
                }
            case 6:
                {
                    com.google.android.exoplayer2.audio.b_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.b_2.a_2) this.target;
                    Exception error = (Exception) this.argument;
                    com.google.android.exoplayer2.audio.b_2 listener = dispatcher.b;
                    int sdkVersion = Util.SDK_INT;
                    listener.V(error);
                    return;
                }
            case 7:
                {
                    AudioTrack track = (AudioTrack) this.target;
                    com.google.android.exoplayer2.util.ConditionVariable doneSignal = (com.google.android.exoplayer2.util.ConditionVariable) this.argument;
                    Object releaseLock = DefaultAudioSink.d0;
                    // Release the track, then shut the shared executor down once no release is pending.
                    try {
                        track.flush();
                        track.release();
                    } finally {
                        doneSignal.open();
                        synchronized (DefaultAudioSink.d0) {
                            // With two releases pending, the first brings the count to 1 and
                            // leaves the executor running; the second reaches 0, shuts it down and
                            // clears the field.
                            if (--DefaultAudioSink.f0 == 0) {
                                DefaultAudioSink.e0.shutdown();
                                DefaultAudioSink.e0 = null;
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    DefaultDrmSessionManager.d_2 reference = (DefaultDrmSessionManager.d_2) this.target;
                    com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.argument;
                    DefaultDrmSessionManager manager = reference.this$0;
                    // A session is acquired only when the manager's p is nonzero and this
                    // reference's y flag is clear; otherwise the task does nothing.
                    if (manager.p != 0 && !reference.y) {
                        Looper looper = manager.t;
                        // A missing looper fails with NullPointerException before any session is
                        // acquired.
                        Objects.requireNonNull(looper);
                        reference.x = manager.e(looper, reference.w, format, false);
                        // The acquired session is stored on the reference, and the reference is
                        // then added to the manager's n collection.
                        reference.this$0.n.add(reference);
                    }
                    return;
                }
            case 9:
                {
                    com.google.android.exoplayer2.source.hls.playlist.a_2.b_2 bundle = (com.google.android.exoplayer2.source.hls.playlist.a_2.b_2) this.target;
                    Uri uri = (Uri) this.argument;
                    // E is cleared before c(uri) runs, so the flag is already false while the
                    // given Uri is handled.
                    bundle.E = false;
                    bundle.c(uri);
                    return;
                }
            case 10:
                {
                    VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.target;
                    DecoderCounters stats = (DecoderCounters) this.argument;
                    Objects.requireNonNull(dispatcher);
                    // As in task 5, the listener is called only after any thread holding the
                    // counters' monitor leaves it.
                    synchronized (stats) {}
                    VideoEventListener listener = dispatcher.listener;
                    int sdkVersion = Util.SDK_INT;
                    listener.onStatsFinished(stats);
                    return;
                }
            case 11:
                {
                    Map.Entry entry = (Map.Entry) this.target;
                    Event event = (Event) this.argument;
                    ((EventHandler) entry.getKey()).handle(event);
                    return;
                }
            case 12:
                {
                    ReportSender sender = (ReportSender) this.target;
                    CountDownLatch latch = (CountDownLatch) this.argument;
                    EventSink<ReportPayload> sink = sender.sink;
                    SendPriority priority = SendPriority.HIGHEST;
                    // The cast below needs a DefaultEventSink; any other sink is rejected with
                    // IllegalArgumentException, and the latch is then never counted down.
                    if (!(sink instanceof DefaultEventSink)) {
                        throw new IllegalArgumentException("Expected instance of TransportImpl.");
                    }
                    SendContext context = ((DefaultEventSink) sink).context.withPriority(priority);
                    SendRuntime.getInstance().uploader.upload(context, 1);
                    // The latch is released only after upload returns, so a thread awaiting it
                    // resumes once the high-priority upload has run.
                    latch.countDown();
                    return;
                }
            case 13:
                ((StringRequest.Listener) this.target).onSuccess((String) this.argument);
                return;
            case 14:
                {
                    PlayerBridge bridge = (PlayerBridge) this.target;
                    PlayerState playerState = (PlayerState) this.argument;
                    Intrinsics.checkNotNullParameter(bridge, "this$0");
                    Intrinsics.checkNotNullParameter(playerState, "$playerState");
                    // Each registered listener gets the new state with the owner's player
                    // instance; an exception from one listener stops delivery to the rest.
                    for (YouTubePlayerListener listener : bridge.owner.getListeners()) {
                        listener.onStateChange(bridge.owner.getInstance(), playerState);
                    }
                    return;
                }
            default:
                {
                    WebView webView = (PlayerWebView) this.target;
                    PlaybackRate playbackRate = (PlaybackRate) this.argument;
                    int defaultId = PlayerWebView.defaultId;
                    Intrinsics.checkNotNullParameter(webView, "this$0");
                    Intrinsics.checkNotNullParameter(playbackRate, "$playbackRate");
                    StringBuilder builder = new StringBuilder().append("javascript:setPlaybackRate(");
                    // 1.0 is the starting value, so UNKNOWN and RATE_1 both send 1.0.
                    float rate = 1.0F;
                    switch (playbackRate) {
                        case UNKNOWN:
                        case RATE_1:
                            break;
                        case RATE_0_25:
                            rate = 0.25F;
                            break;
                        case RATE_0_5:
                            rate = 0.5F;
                            break;
                        case RATE_1_5:
                            rate = 1.5F;
                            break;
                        case RATE_2:
                            rate = 2.0F;
                            break;
                        // A constant outside the six listed ends in NoWhenBranchMatchedException,
                        // and no script is loaded.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // RATE_1_5 yields javascript:setPlaybackRate(1.5), since StringBuilder appends
                    // a float in its shortest decimal form.
                    webView.loadUrl(builder.append(rate).append(')').toString());
                    return;
                }
        }
    }
}

// Stand-in for the Fetch2 download manager (not served by the registry here): its in-memory implementation.
package com.tonyofrancis.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyofrancis.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Keeps the downloads in memory and fetches one at a time. */
final class FetchImpl implements Fetch {
    private final Map<Integer, Entry> downloads = new LinkedHashMap<>();
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Kept as set: this stand-in does not tell networks apart. */
    private NetworkType networkType = NetworkType.ALL;

    @Override
    public Fetch enqueue(Request request, Func<Request> success, Func<Error> error) {
        Entry entry;
        synchronized (this) {
            if (downloads.containsKey(request.getId())) {
                entry = null;
            } else {
                entry = new Entry(request);
                downloads.put(entry.id, entry);
            }
        }
        if (entry == null) {
            post(() -> {
                if (error != null) {
                    error.call(Error.REQUEST_ALREADY_EXIST);
                }
            });
            return this;
        }
        // As the library does by default, the download's file is made (empty) when it is enqueued.
        try {
            File file = new File(entry.file);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
        } catch (IOException ignored) {
            // the download itself reports the failure
        }
        post(() -> {
            if (success != null) {
                success.call(request);
            }
            for (FetchListener l : listeners) {
                l.onAdded(entry);
            }
        });
        start(entry);
        return this;
    }

    @Override
    public Fetch pause(int id) {
        Entry entry = get(id);
        if (entry != null && (entry.status == Status.QUEUED || entry.status == Status.DOWNLOADING)) {
            entry.status = Status.PAUSED;
            tell(l -> l.onPaused(entry));
        }
        return this;
    }

    @Override
    public Fetch resume(int id) {
        Entry entry = get(id);
        if (entry != null && entry.status == Status.PAUSED) {
            tell(l -> l.onResumed(entry));
            // The download starts again from byte 0 and rewrites its file, whereas the library
            // continues a paused download from the bytes it already has when the server allows it.
            start(entry);
        }
        return this;
    }

    @Override
    public Fetch retry(int id) {
        Entry entry = get(id);
        if (entry != null && (entry.status == Status.FAILED || entry.status == Status.CANCELLED)) {
            entry.error = Error.NONE;
            start(entry);
        }
        return this;
    }

    @Override
    public Fetch remove(int id) {
        Entry entry;
        synchronized (this) {
            entry = downloads.remove(id);
        }
        if (entry != null) {
            entry.status = Status.REMOVED;
            tell(l -> l.onRemoved(entry));
        }
        return this;
    }

    @Override
    public Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func) {
        List<Download> group = new ArrayList<>();
        synchronized (this) {
            for (Entry entry : downloads.values()) {
                if (entry.group == groupId) {
                    group.add(entry);
                }
            }
        }
        post(() -> func.call(group));
        return this;
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public Fetch setGlobalNetworkType(NetworkType networkType) {
        this.networkType = networkType;
        return this;
    }

    private synchronized Entry get(int id) {
        return downloads.get(id);
    }

    /** Queues the entry and copies its url into its file on the worker thread. */
    private void start(Entry entry) {
        entry.status = Status.QUEUED;
        // waitingOnNetwork is always false, since no network state is checked here; the library
        // reports true while a download waits for the allowed network.
        tell(l -> l.onQueued(entry, false));
        worker.execute(() -> {
            if (entry.status != Status.QUEUED) {
                return;
            }
            entry.status = Status.DOWNLOADING;
            long started = System.currentTimeMillis();
            try {
                URLConnection connection = new URL(entry.url).openConnection();
                entry.total = connection.getContentLengthLong();
                entry.downloaded = 0;
                File file = new File(entry.file);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (entry.status != Status.DOWNLOADING) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        entry.downloaded += n;
                        long elapsed = Math.max(1, System.currentTimeMillis() - started);
                        long perSecond = entry.downloaded * 1000 / elapsed;
                        long eta = entry.total > 0 && perSecond > 0 ? (entry.total - entry.downloaded) * 1000 / perSecond : -1;
                        // Progress goes out for every chunk read, up to 8192 bytes each; the
                        // library throttles these reports to a set interval.
                        tell(l -> l.onProgress(entry, eta, perSecond));
                    }
                }
                entry.total = entry.downloaded;
                entry.status = Status.COMPLETED;
                tell(l -> l.onCompleted(entry));
            } catch (Exception e) {
                entry.status = Status.FAILED;
                // Every failure is reported as UNKNOWN; the library maps failures to specific
                // errors such as HTTP_NOT_FOUND or CONNECTION_TIMED_OUT.
                entry.error = Error.UNKNOWN;
                tell(l -> l.onError(entry, Error.UNKNOWN, e));
            }
        });
    }

    private interface Event {
        void send(FetchListener listener);
    }

    private void tell(Event event) {
        post(() -> {
            for (FetchListener l : listeners) {
                event.send(l);
            }
        });
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }

    /** A download as the manager keeps it. */
    private static final class Entry implements Download {
        final int id;
        final String url;
        final String file;
        final int group;
        final long created = System.currentTimeMillis();
        volatile Status status = Status.ADDED;
        volatile Error error = Error.NONE;
        volatile long downloaded;
        volatile long total = -1;

        Entry(Request request) {
            this.id = request.getId();
            this.url = request.getUrl();
            this.file = request.getFile();
            this.group = request.getGroupId();
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getFile() {
            return file;
        }

        @Override
        public int getGroup() {
            return group;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public Error getError() {
            return error;
        }

        @Override
        public long getDownloaded() {
            return downloaded;
        }

        @Override
        public long getTotal() {
            return total;
        }

        @Override
        public int getProgress() {
            return total > 0 ? (int) (downloaded * 100 / total) : -1;
        }

        @Override
        public long getCreated() {
            return created;
        }

        @Override
        public String toString() {
            return "Download(id=" + id + ", url=" + url + ", file=" + file + ", group=" + group + ", status=" + status
                    + ", downloaded=" + downloaded + ", total=" + total + ")";
        }
    }
}

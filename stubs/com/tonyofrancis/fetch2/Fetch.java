// Stand-in for the Fetch2 download manager (not served by the registry here). Downloads are kept in
// memory for the life of the process (the library keeps them in a database); each is fetched over the
// url it names on a background thread, and listeners and callbacks are called on the main thread.
package com.tonyofrancis.fetch2;

import com.tonyofrancis.fetch2core.Func;

import java.util.List;

/** The download manager. */
public interface Fetch {
    /** Adds the request; success is told the request, error is told why it was refused. */
    Fetch enqueue(Request request, Func<Request> success, Func<Error> error);

    Fetch pause(int id);

    Fetch resume(int id);

    Fetch retry(int id);

    /** Forgets the download; its file is kept. */
    Fetch remove(int id);

    /** Tells the callback the downloads of the group. */
    Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    Fetch setGlobalNetworkType(NetworkType networkType);

    /** Where the instance is had. */
    final class Impl {
        private static Fetch defaultInstance;

        private Impl() {
        }

        public static synchronized Fetch getDefaultInstance() {
            // Unlike the library, no setDefaultInstanceConfiguration call is needed first; there
            // this throws without one.
            if (defaultInstance == null) {
                defaultInstance = new FetchImpl();
            }
            return defaultInstance;
        }
    }
}

package analytics;

import android.util.Log;

/** Holds the analytics host, whose logger gives one {@link EventLog} per level and origin. */
public class ComponentHolder {
    public final Host host;

    public ComponentHolder(Host host) {
        this.host = host;
    }

    /** The analytics host. */
    public interface Host {
        Logger getLogger();
    }

    /** The logs of each level; errors and warnings are split by where they come from. */
    public static class Logger {
        /**
         * The three error logs share one priority, as do the three warning logs; only the field
         * chosen tells service, external and internal apart.
         */
        public final EventLog serviceError = new EventLog(Log.ERROR);
        public final EventLog externalError = new EventLog(Log.ERROR);
        public final EventLog internalError = new EventLog(Log.ERROR);
        public final EventLog serviceWarning = new EventLog(Log.WARN);
        public final EventLog externalWarning = new EventLog(Log.WARN);
        public final EventLog internalWarning = new EventLog(Log.WARN);
        public final EventLog info = new EventLog(Log.INFO);
        public final EventLog debug = new EventLog(Log.DEBUG);
        public final EventLog verbose = new EventLog(Log.VERBOSE);
    }
}

package engine;

import inject.Provider;
import sources.Source;

/** The parts the event runtime is made of: two clocks, scheduling, upload and a start-up provider. */
public final class Bundle {
    public final Source eventClock;
    public final Source uptimeClock;
    public final Config config;
    public final Options options;
    public final Provider initializer;

    /**
     * Both clocks are Sources, so passing them in the wrong order still compiles. All five parts
     * are final and set only here.
     */
    public Bundle(Source eventClock, Source uptimeClock, Config config, Options options, Provider initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.options = options;
        this.initializer = initializer;
    }
}

/*
 * Holds the conditions a unit of work needs before it runs: a network type, four device-state
 * flags, two content trigger delays and a set of content URI triggers. Instances come from a
 * no-argument constructor with all defaults, from a Builder, or by copying another Constraints.
 * equals and hashCode cover every field, so two instances with the same settings compare equal and
 * hash alike. Builder values for the triggers and delays are taken only on API 24 and higher.
 */
package work;

import android.os.Build;

import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

public final class Constraints {

    /**
     * Built from an untouched Builder, so it holds NOT_REQUIRED, all flags false, delays of -1 and
     * empty triggers.
     */
    public static final Constraints DEFAULT = new Constraints(new Builder());

    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    /**
     * -1 is the starting value of both trigger delays; it is kept unless a Builder supplies
     * another value on API 24+.
     */
    public long triggerContentUpdateDelay = -1L;
    public long triggerMaxContentDelay = -1L;
    public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Constraints that = (Constraints) o;

        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false;
        if (requiresCharging != that.requiresCharging) return false;
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false;
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false;
        if (triggerContentUpdateDelay != that.triggerContentUpdateDelay) return false;
        if (triggerMaxContentDelay != that.triggerMaxContentDelay) return false;
        if (requiredNetworkType != that.requiredNetworkType) return false;
        // Content triggers are compared last with their own equals, after the primitive checks.
        return contentUriTriggers.equals(that.contentUriTriggers);
    }

    @Override
    public int hashCode() {
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        // Folds the 64-bit delay into an int by XORing its two 32-bit halves; for the default -1
        // this gives 0xFFFFFFFF ^ 0xFFFFFFFF = 0.
        result = 31 * result + (int) (triggerContentUpdateDelay ^ (triggerContentUpdateDelay >>> 32));
        result = 31 * result + (int) (triggerMaxContentDelay ^ (triggerMaxContentDelay >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }

    public Constraints() {
        this.requiresBatteryNotLow = false;
        this.requiresCharging = false;
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.requiresDeviceIdle = false;
        this.requiresStorageNotLow = false;
        this.triggerContentUpdateDelay = -1;
        this.triggerMaxContentDelay = -1;
        this.contentUriTriggers = new ContentUriTriggers();
    }

    /**
     * Only the network type is always taken from the Builder, and the four flags are set to false.
     * Below API 24, the triggers and delays keep their field defaults of empty and -1.
     */
    public Constraints(Builder builder) {
        this.requiresBatteryNotLow = false;
        this.requiresCharging = false;
        this.requiredNetworkType = builder.requiredNetworkType;
        this.requiresDeviceIdle = false;
        this.requiresStorageNotLow = false;
        if (Build.VERSION.SDK_INT >= 24) {
            this.contentUriTriggers = builder.contentUriTriggers;
            this.triggerContentUpdateDelay = builder.triggerContentUpdateDelay;
            this.triggerMaxContentDelay = builder.triggerMaxContentDelay;
        }
    }

    // Copies every constraint except the content trigger delays, which keep their defaults.
    public Constraints(Constraints other) {
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresCharging = other.requiresCharging;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        // The triggers object is shared by reference, so both instances hold the same
        // ContentUriTriggers.
        this.contentUriTriggers = other.contentUriTriggers;
    }

    /**
     * True when at least one content URI trigger has been added.
     */
    public boolean hasContentUriTriggers() {
        return contentUriTriggers.size() > 0;
    }

    /**
     * Carries the values the Constraints(Builder) constructor reads; its fields start at the same
     * defaults as Constraints.
     */
    public static final class Builder {
        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        public long triggerContentUpdateDelay = -1L;
        public long triggerMaxContentDelay = -1L;
        public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    }

}

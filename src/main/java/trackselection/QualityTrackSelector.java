package trackselection;

import java.util.List;

import source.FormatGroup;

/** Picks video tracks by quality within the viewport the parameters describe. */
public final class QualityTrackSelector {
    /**
     * Private constructor: the class only holds nested types and is never instantiated.
     */
    private QualityTrackSelector() {
    }

    /** The viewport that video tracks are fitted to. */
    public static class SelectionParameters {
        /**
         * MAX_VALUE stands for an unbounded viewport until a real size is set.
         */
        public int viewportWidth = Integer.MAX_VALUE;
        public int viewportHeight = Integer.MAX_VALUE;
        public boolean viewportOrientationMayChange = true;
    }

    /** A track the selector may pick. */
    public interface TrackOption {
        /** Builds the options of one track group. */
        interface Factory {
            /**
             * Raw List; the support array covers the whole group, unlike the single support int
             * each VideoOption keeps.
             */
            List create(int groupIndex, FormatGroup group, int[] support);
        }
    }

    /** One video track of a group, enabled when it is not larger than the viewport needs. */
    public static class VideoOption implements TrackOption {
        public final int groupIndex;
        public final FormatGroup group;
        public final int trackIndex;
        public final SelectionParameters parameters;
        public final int support;
        public final int adaptiveSupport;
        public final boolean isEnabled;

        public VideoOption(int groupIndex, FormatGroup group, int trackIndex, SelectionParameters parameters,
                           int support, int adaptiveSupport, boolean isEnabled) {
            this.groupIndex = groupIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
            this.adaptiveSupport = adaptiveSupport;
            // isEnabled is decided by the caller; the constructor stores it without checking the
            // viewport.
            this.isEnabled = isEnabled;
        }
    }
}

package work;

import android.os.Build;

import androidx.work.OverwritingInputMerger;

import java.util.UUID;

import workmodel.WorkSpec;

/**
 * A {@link WorkRequest} for non-repeating work
 */
public final class OneTimeWorkRequest extends WorkRequest {

    public OneTimeWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static OneTimeWorkRequest build() {
        // Create the Builder to set the appropriate WorkRequest params.
        Builder builder = new Builder();

        // Set up the OneTimeWorkRequest itself.
        OneTimeWorkRequest request = new OneTimeWorkRequest(builder);

        // Validate the Builder.
        Constraints constraints = builder.workSpec.constraints;
        // Expedited work may carry only network and storage constraints. Charging counts as a
        // conflict only from API 23, and content URI triggers only from API 24.
        boolean isConstraintConflicted = (Build.VERSION.SDK_INT >= 24
                && constraints.hasContentUriTriggers())
                || constraints.requiresDeviceIdle
                || constraints.requiresBatteryNotLow
                || (Build.VERSION.SDK_INT >= 23 && constraints.requiresCharging);

        if (builder.workSpec.expedited) {
            if (isConstraintConflicted) {
                throw new IllegalArgumentException(
                        "Expedited jobs only support network and storage constraints");
            }
            // Any positive initial delay is rejected. A delay of zero is allowed.
            if (builder.workSpec.initialDelay > 0L) {
                throw new IllegalArgumentException(
                        "Expedited jobs cannot be delayed");
            }
        }

        // Create a new id and WorkSpec based on the Builder's WorkSpec.
        builder.id = UUID.randomUUID();
        // The builder now points to a copied WorkSpec carrying the new id. The spec already handed
        // to request is not touched by later edits through the builder.
        builder.workSpec = new WorkSpec(builder.workSpec);
        builder.workSpec.id = builder.id.toString();

        return request;
    }

    /**
     * Builder for {@link OneTimeWorkRequest}s.
     */
    public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {

        /**
         * Runs after the WorkRequest.Builder constructor, so workSpec already exists when its
         * merger class is overridden here.
         */
        public Builder() {
            // Outputs from prerequisites are merged with OverwritingInputMerger by default.
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }
}

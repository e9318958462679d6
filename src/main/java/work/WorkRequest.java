package work;

import androidx.annotation.NonNull;
import androidx.work.impl.workers.DiagnosticsWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import workmodel.WorkSpec;

/**
 * A base class for specifying parameters for work that should be enqueued into WorkManager.
 */
public abstract class WorkRequest {

    public UUID id;
    public WorkSpec workSpec;
    public Set<String> tags;

    /**
     * Stores the given references as they are. The tag set is not copied, so later changes to it
     * show through this request.
     */
    public WorkRequest(@NonNull UUID id,
                @NonNull WorkSpec workSpec,
                @NonNull Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * Gets the {@code String} version of the id of this unit of work.
     *
     * @return The {@code String} version of the id
     */
    @NonNull
    public final String getStringId() {
        return id.toString();
    }

    /**
     * Builder for a unit of work ({@link WorkRequest}).
     *
     * @param <B> The {@code Builder} subclass
     * @param <W> The actual {@link WorkRequest} subclass
     */
    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        public HashSet<String> tags;
        public UUID id;
        public WorkSpec workSpec;

        public Builder() {
            this.tags = new HashSet<String>();
            // Each builder gets its own random id, and the WorkSpec takes its string form so the
            // two start out equal.
            this.id = UUID.randomUUID();
            this.workSpec = new WorkSpec(id.toString(), DiagnosticsWorker.class.getName());

            // Every request built from this builder carries the worker class name as a tag.
            tags.add(DiagnosticsWorker.class.getName());
        }
    }
}

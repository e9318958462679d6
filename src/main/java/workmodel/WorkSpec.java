package workmodel;

import work.Constraints;

/** What one unit of work is: its id, worker class, input merger, constraints and timing. */
public final class WorkSpec {
    public String id;
    public String workerClassName;
    public String inputMergerClassName;
    /**
     * Starts at DEFAULT, so a new spec has constraints even if none are set.
     */
    public Constraints constraints = Constraints.DEFAULT;
    public boolean expedited;
    public long initialDelay;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    /** A copy of other, for a request built again from the same builder. */
    public WorkSpec(WorkSpec other) {
        // Field-by-field copy: constraints is shared by reference, and any new field must be
        // copied here too.
        this.id = other.id;
        this.workerClassName = other.workerClassName;
        this.inputMergerClassName = other.inputMergerClassName;
        this.constraints = other.constraints;
        this.expedited = other.expedited;
        this.initialDelay = other.initialDelay;
    }
}

package work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;

import java.util.List;

/**
 * A class that merges multiple input {@link Data} objects into a single output.
 */
public abstract class InputMerger {
    /**
     * Resolves to "WM-InputMerger", 14 characters, well inside the 23-character cap of
     * tagWithPrefix.
     */
    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    public InputMerger() {
    }

    /**
     * Merges a {@link List} of input {@link Data} objects into one. Subclasses define their own
     * way of merging inputs.
     *
     * @param inputs A {@link List} of {@link Data} objects to merge
     * @return A single, merged {@link Data}
     */
    @Nullable
    public abstract Data merge(@NonNull List<Data> inputs);
}

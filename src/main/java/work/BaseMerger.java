package work;

import androidx.annotation.NonNull;
import androidx.work.Data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Merges inputs into one: every key of every input, a later input overwriting an earlier one. */
public class BaseMerger extends InputMerger {
    @NonNull
    @Override
    public Data merge(@NonNull List<Data> inputs) {
        Data.Builder output = new Data.Builder();
        // A HashMap keeps one value per key, so the last input wins; an empty list gives empty
        // Data.
        Map<String, Object> values = new HashMap<>();
        for (Data input : inputs) {
            values.putAll(input.getKeyValueMap());
        }
        output.putAll(values);
        return output.build();
    }
}

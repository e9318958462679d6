package app.adapter;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.InstructorDataItem;

/**
 * Captures InstructorDataItem, the type of the instructor saved under SELECTED_INSTRUCTOR.
 */
public final class InstructorTypeToken extends TypeToken<InstructorDataItem> {
    /**
     * Subclassing keeps InstructorDataItem in the type at runtime, where Gson can read it.
     */
    public InstructorTypeToken() {
    }
}

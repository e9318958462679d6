/*
 * Stateless shared function that maps a TeacherModel to its name; input of any other type throws
 * ClassCastException.
 */
package app.fragments;

import com.tornevo.core.model.TeacherModel;

import java.util.function.Function;

public final class TeacherNameFunction implements Function {
    public static final TeacherNameFunction INSTANCE = new TeacherNameFunction();

    @Override
    public final Object apply(Object obj) {
        int defaultIndex = DoubtsFragment.DEFAULT_INDEX;
        return ((TeacherModel) obj).getName();
    }
}

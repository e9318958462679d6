/*
 * Extends BaseView, so implementers also handle progress, warnings and sign-out.
 */
package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * Shows the folder courses.
 */
public interface FolderCourseCallback extends BaseView {
    /**
     * The wildcard type accepts lists of any CourseModel subtype.
     */
    void showCourses(List<? extends CourseModel> courses);
}

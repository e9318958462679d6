/*
 * View for offline centers: it gets the list of centers, a list of center courses, or a single
 * center course on its own.
 */
package app.view;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

public interface OfflineCenterView extends BaseView {
    void showCenterCourse(OfflineCenterCourseModel offlineCenterCourseModel);

    void showCenterCourses(List<OfflineCenterCourseModel> courses);

    void showCenters(List<OfflineCenterModel> centers);
}

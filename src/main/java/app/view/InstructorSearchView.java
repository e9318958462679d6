/*
 * View contract with one call that passes the list of instructor search results to show.
 */
package app.view;

import com.tornevo.core.model.InstructorSearchDataModel;

import java.util.List;

public interface InstructorSearchView extends BaseView {
    void showInstructors(List<InstructorSearchDataModel> instructors);
}

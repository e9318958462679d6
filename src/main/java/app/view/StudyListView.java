/*
 * View contract that shows a list of study materials, or shows an empty state instead.
 */
package app.view;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyListView extends BaseView {
    void showStudyEmpty();

    void showStudyMaterials(List<StudyModel> materials);
}

/*
 * Screen contract for doubts: it receives the doubt list or an empty or error signal, a refresh
 * flag, and lists of comments, exams and teachers, each through its own call.
 */
package app.view;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

public interface DoubtListView extends BaseView {
    void setDoubtsRefreshing(boolean refreshing);

    void showComments(List<DoubtCommentDataModel> comments);

    void showDoubtEmpty();

    void showDoubtError(String message);

    void showDoubtList(List<DoubtListDataModel> doubts);

    void showExams(List<DoubtExamDataModel> exams);

    void showTeachers(List<TeacherModel> teachers);
}

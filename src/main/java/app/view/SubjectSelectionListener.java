package app.view;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

/**
 * Opens the subjects of a test series, or its test when there is one subject.
 */
public interface SubjectSelectionListener {
    /**
     * With one subject, its test opens directly. Otherwise the subject list opens.
     */
    void openSubjectOrTest(List<TestSeriesSubjectDataModel> subjects);
}

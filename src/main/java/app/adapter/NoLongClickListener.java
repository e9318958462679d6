package app.adapter;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

/**
 * The subject rows of a test series: a tapped subject goes to subjectListener (GenericClickListener
 * action 5).
 */
public final class NoLongClickListener {
    /**
     * Receives the TestSeriesSubjectDataModel of each tapped subject row.
     */
    public final SubjectListener subjectListener;

    public NoLongClickListener(SubjectListener subjectListener) {
        this.subjectListener = subjectListener;
    }

    /** Told which subject was tapped. */
    public interface SubjectListener {
        void onSubjectClicked(TestSeriesSubjectDataModel subject);
    }
}

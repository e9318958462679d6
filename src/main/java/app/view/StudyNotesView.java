/*
 * View that shows note lists and study item lists through separate calls, and takes a loading flag
 * for the notes.
 */
package app.view;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyNotesView extends BaseView {
    void setNotesLoading(boolean loading);

    void showNotes(List<PDFNotesDynamicListDataModel> notes);

    void showStudyItems(List<StudyModel> items);
}

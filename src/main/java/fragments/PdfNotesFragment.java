package fragments;

import androidx.fragment.app.Fragment;

import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import app.adapter.PdfNotesAdapter;

/** The PDF notes of one exam; pull-to-refresh clears the list and loads it again from offset 0. */
public abstract class PdfNotesFragment extends Fragment implements app.view.StudyNotesView {
    public PdfNotesAdapter adapter;
    public PDFNotesDynamicViewModel viewModel;
    /**
     * The exam whose notes are listed; a refresh reloads from offset 0 for this same id.
     */
    public String examId;
}

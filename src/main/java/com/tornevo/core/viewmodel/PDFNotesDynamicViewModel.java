/*
 * Loads the PDF note categories into a kept list, and the notes of one category a page at a time.
 * Categories go to PdfNotesView.showPdfNotes and stay readable through getAllPDFNotesDynamicList.
 * Note pages are not kept; they go straight to StudyNotesView, between setNotesLoading true and
 * false.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.view.BaseView;
import app.view.StudyNotesView;

/**
 * The PDF notes: their categories (kept for the home screen to show again) and the notes of a
 * category, paged by start.
 */
public class PDFNotesDynamicViewModel extends ViewModel {
    /** A screen that shows the categories of the PDF notes. */
    public interface PdfNotesView extends BaseView {
        void showPdfNotes(List<PDFNotesDynamicDataModel> categories);
    }

    /**
     * Replaced by each successful answer, with an empty list for a null one. An error leaves the
     * previous categories in place, and they are shown again.
     */
    private List<PDFNotesDynamicDataModel> categories = new ArrayList<>();

    public List<PDFNotesDynamicDataModel> getAllPDFNotesDynamicList() {
        return categories;
    }

    public void getPDFNotesDynamic(PdfNotesView fragment, boolean showProgress) {
        if (showProgress) {
            // Progress is optional, so a reload can run without the progress display.
            fragment.showProgress();
        }
        ApiCallback.api().getNotes2Categories().enqueue(new ApiCallback<PDFNotesDynamicResponseModel>(fragment) {
            @Override
            void onSuccess(PDFNotesDynamicResponseModel body) {
                categories = body.getData() != null ? body.getData() : new ArrayList<>();
                fragment.showPdfNotes(categories);
            }

            @Override
            void onError() {
                // On an error, the screen still gets the last kept categories, which are empty
                // before any success, rather than nothing.
                fragment.showPdfNotes(categories);
            }
        });
    }

    public void getPDFNotesDynamicList(StudyNotesView view, String category, int start) {
        // Loading is turned off on both outcomes before the notes are shown, and a null page
        // arrives as an empty list.
        view.setNotesLoading(true);
        ApiCallback.api().getNotes2List(start, category).enqueue(new ApiCallback<PDFNotesDynamicListResponseModel>(view) {
            @Override
            void onSuccess(PDFNotesDynamicListResponseModel body) {
                view.setNotesLoading(false);
                view.showNotes(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.setNotesLoading(false);
                view.showNotes(new ArrayList<>());
            }
        });
    }
}

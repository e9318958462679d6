package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.view.BaseView;
import app.view.StudyListView;

/**
 * The study material of each type (1 e-books, 2 notes, 4 syllabus, 7 mock test papers, 11 web
 * store, ...). How many items each type had the last time it was loaded is kept in the app's
 * preferences, so the study material screen can leave out the tabs of types that had none.
 */
public class StudyMaterialViewModel extends ViewModel {
    /**
     * One key per type; for example, the count of e-books is kept under STUDY_MATERIAL_COUNT_1.
     */
    private static final String COUNT = "STUDY_MATERIAL_COUNT_";

    public void getStudyMaterialsByType(String type, StudyListView view) {
        load(type, false, view, view::showStudyMaterials, view::showStudyEmpty);
    }

    /** The same material from the PDF section of the server. */
    public void getPDF(String type, StudyListView view) {
        load(type, true, view, view::showStudyMaterials, view::showStudyEmpty);
    }

    public void getMockTestPdf(String type, StudyListView view) {
        // This sends the same request as getStudyMaterialsByType.
        load(type, false, view, view::showStudyMaterials, view::showStudyEmpty);
    }

    private void load(String type, boolean pdfSection, BaseView view, Consumer<List<StudyModel>> show, Runnable empty) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("type", type);
        ApiCallback<MaterialResponse> callback = new ApiCallback<MaterialResponse>(view) {
            @Override
            void onSuccess(MaterialResponse body) {
                List<StudyModel> items = body.getData();
                // The count is stored before anything is shown, and missing data is stored as 0,
                // so the tab counts as empty. A failed call stores nothing, so the last count
                // stands.
                Selections.preferences().edit().putInt(COUNT + type, items == null ? 0 : items.size()).apply();
                if (items == null || items.isEmpty()) {
                    empty.run();
                } else {
                    show.accept(items);
                }
            }

            @Override
            void onError() {
                empty.run();
            }
        };
        // Both sections take the same parameters and answer in the same form, so one callback
        // serves either.
        if (pdfSection) {
            ApiCallback.api().getPdfSection(params).enqueue(callback);
        } else {
            ApiCallback.api().getStudyMaterialByType(params).enqueue(callback);
        }
    }

    /** Whether the type had nothing the last time it was loaded; a type never loaded is not. */
    private static boolean isEmpty(String type) {
        // The default of -1 marks a type never loaded, so it counts as empty only after a load
        // that returned zero items.
        return Selections.preferences().getInt(COUNT + type, -1) == 0;
    }

    public boolean isEBooksEmpty() {
        return isEmpty("1");
    }

    public boolean isNotesEmpty() {
        return isEmpty("2");
    }

    public boolean isStudyMaterialEmpty() {
        return isEmpty("4");
    }

    public boolean isWebStoreEmpty() {
        return isEmpty("11");
    }
}

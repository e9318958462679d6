/*
 * Loads folder courses from the server in several ways and passes each result to the screen's
 * showCourses: a page from a start offset, the featured ones, one by id, and a page of free
 * courses. The course picked to open is stored through Selections under one key and read back with
 * the same key. The featured list is also kept in a field for later reads. Folder contents go to
 * one of two endpoints, chosen by the level, and to matching view methods.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.FolderContentsView;
import app.view.FolderCourseCallback;

/**
 * The folder courses: the list of them (paged by start), the featured and the free ones, the course
 * picked to open (kept in the app's preferences under SELECTED_FOLDER_COURSE) and the folders and
 * contents inside a course.
 */
public class FolderCourseViewModel extends ViewModel {
    private static final String SELECTED_FOLDER_COURSE = "SELECTED_FOLDER_COURSE";

    /**
     * This list is empty until the featured request succeeds. Each success replaces it, while a
     * failure leaves the previous list in place.
     */
    private List<CourseModel> featuredFolderCourses = new ArrayList<>();

    public void setSelectedCourse(CourseModel course) {
        Selections.put(SELECTED_FOLDER_COURSE, course);
    }

    public CourseModel getSelectedCourse() {
        return Selections.get(SELECTED_FOLDER_COURSE, CourseModel.class);
    }

    public void getFolderCourses(FolderCourseCallback view, int start) {
        // start goes to the server as a string, so a page offset of 40 is sent as "40".
        ApiCallback.api().getCourseListV2(String.valueOf(start), "-1").enqueue(new ApiCallback<FolderCourseResponseModel>(view) {
            @Override
            void onSuccess(FolderCourseResponseModel body) {
                view.showCourses(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showCourses(new ArrayList<>());
            }
        });
    }

    public void getFeaturedFolderCourses(FolderCourseCallback view) {
        ApiCallback.api().getFeaturedCourseListV2().enqueue(new ApiCallback<FolderCourseResponseModel>(view) {
            @Override
            void onSuccess(FolderCourseResponseModel body) {
                // The field and the screen hold the same list object, so later changes to one are
                // seen through the other.
                featuredFolderCourses = body.getData() != null ? body.getData() : new ArrayList<>();
                view.showCourses(featuredFolderCourses);
            }

            @Override
            void onError() {
                view.showCourses(new ArrayList<>());
            }
        });
    }

    /** One folder course by its id (a slider banner's item), as a list of it. */
    public void getFolderCourseById(String id, FolderCourseCallback view) {
        // No onError is overridden here, unlike the other loaders. The empty-list fallback
        // therefore applies only to a successful reply with null data.
        ApiCallback.api().getCourseByIdV2(id).enqueue(new ApiCallback<FolderCourseResponseModel>(view) {
            @Override
            void onSuccess(FolderCourseResponseModel body) {
                view.showCourses(body.getData() != null ? body.getData() : new ArrayList<>());
            }
        });
    }

    public List<CourseModel> getFeaturedFolderCourses() {
        // This returns the stored field itself, not a copy; before the first featured success it
        // is the empty list.
        return featuredFolderCourses;
    }

    /** A page of the free folder courses. */
    public void getFolderFreeCourse(int start, FolderCourseCallback view) {
        // This uses a different response model from the other loaders, yet the result reaches the
        // same showCourses.
        ApiCallback.api().getFreeCourseListNew(String.valueOf(start)).enqueue(new ApiCallback<CourseResponseModel>(view) {
            @Override
            void onSuccess(CourseResponseModel body) {
                view.showCourses(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showCourses(new ArrayList<>());
            }
        });
    }

    /**
     * The contents of a course's folder. At the first level (0) the course's top folders come
     * back; below it, the contents of the folder given.
     */
    public void getFolderCoursesContentsV2(FolderContentsView view, int level, String courseId, String folderId) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        // parent_id is sent at every level, including level 0.
        params.put("parent_id", folderId);
        // Only level 0 uses the parent-folder endpoint and onParentContentsLoaded; every other
        // value, negative ones included, takes the else branch. Example: level 0 with course "12"
        // loads its top folders, while level 2 with folder "57" calls showContents(list, "57").
        if (level == 0) {
            ApiCallback.api().getParentFolderContents(params).enqueue(new ApiCallback<FolderCourseContentsResponseModel>(view) {
                @Override
                void onSuccess(FolderCourseContentsResponseModel body) {
                    view.onParentContentsLoaded(body.getData() != null ? body.getData() : new ArrayList<>());
                }

                @Override
                void onError() {
                    view.onParentContentsLoaded(new ArrayList<>());
                }
            });
        } else {
            ApiCallback.api().getFolderContents(params).enqueue(new ApiCallback<AllRecordResponse>(view) {
                @Override
                void onSuccess(AllRecordResponse body) {
                    // The folder id is passed back with the list, so the view knows which folder
                    // the contents belong to.
                    view.showContents(body.getData() != null ? body.getData() : new ArrayList<>(), folderId);
                }

                @Override
                void onError() {
                    // A failure still reports the folder id, paired with an empty list.
                    view.showContents(new ArrayList<>(), folderId);
                }
            });
        }
    }
}

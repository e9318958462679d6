package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import java.util.ArrayList;

import app.view.BaseView;
import app.view.DoubtListView;

/**
 * The doubts of a course: the user's doubts, the exams and teachers to ask, posting and removing a
 * doubt, its comments, the video a doubt is about, and the requests for a revision class.
 */
public class CustomDoubtsViewModel extends ViewModel {

    public void getDoubtExams(DoubtListView view) {
        ApiCallback.api().getDoubtExams("-1").enqueue(new ApiCallback<DoubtExamResponseModel>(view) {
            @Override
            void onSuccess(DoubtExamResponseModel body) {
                // A reply without data becomes an empty list, so the screen always gets a list.
                view.showExams(body.getData() != null ? body.getData() : new ArrayList<>());
            }
        });
    }

    public void getTeachers(DoubtListView view, int courseId) {
        ApiCallback.api().getTeacherByCourse(courseId).enqueue(new ApiCallback<TeacherCourseResponseModel>(view) {
            @Override
            void onSuccess(TeacherCourseResponseModel body) {
                view.showTeachers(body.getData() != null ? body.getData() : new ArrayList<>());
            }
        });
    }

    /** The doubts; an empty list shows the screen's empty state. */
    public void getDoubtList(DoubtListView view, String userId, String courseId) {
        ApiCallback.api().getDoubtList("-1", userId, courseId).enqueue(new ApiCallback<DoubtListResponseModel>(view) {
            @Override
            void onSuccess(DoubtListResponseModel body) {
                view.showDoubtList(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                // A failed load only toasts: showDoubtList isn't called, so the screen keeps the
                // list it showed.
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    public void addNewDoubt(DoubtListView view, AddDoubtModel doubt) {
        view.showProgress();
        // The arguments are positional, so they must stay in the order of postDoubt's parameters;
        // each is read from the doubt by its server field name.
        ApiCallback.api().postDoubt(ApiCallback.field(doubt, "doubt"), ApiCallback.field(doubt, "exam_id"), ApiCallback.field(doubt, "user_id"),
                ApiCallback.field(doubt, "user_name"), ApiCallback.field(doubt, "course_id"), ApiCallback.field(doubt, "teacher_id"),
                ApiCallback.field(doubt, "image"), ApiCallback.field(doubt, "teacher_name"), ApiCallback.field(doubt, "audio"))
                .enqueue(message(view, view::showDoubtEmpty));
    }

    /**
     * Sends a recorded or picked file with a doubt. The server takes the file inline, as a data
     * URL, in the doubt itself; showDoubtError of the doubt screens posts the doubt with it.
     */
    public void uploadAudio(DoubtListView view, String courseId, java.io.InputStream stream) {
        String dataUrl;
        try {
            // The file goes as application/octet-stream whatever kind it is; a file that can't be
            // read ends here with a toast, and no doubt is posted.
            dataUrl = ApiCallback.dataUrl(stream, "application/octet-stream");
        } catch (java.io.IOException e) {
            ApiCallback.toast(com.bharticoncept.R.string.server_error);
            return;
        }
        // Only reached once the whole stream has been read into the data URL.
        view.showDoubtError(dataUrl);
    }

    public void removeDoubt(DoubtListView view, String doubtId) {
        view.showProgress();
        // false marks a removed doubt, as against true for a removed comment.
        ApiCallback.api().postRemoveDoubt(doubtId).enqueue(message(view, () -> view.setDoubtsRefreshing(false)));
    }

    public void getDoubtComments(DoubtListView view, String doubtId) {
        ApiCallback.api().getDoubtComments("-1", doubtId).enqueue(new ApiCallback<DoubtCommentResponseModel>(view) {
            @Override
            void onSuccess(DoubtCommentResponseModel body) {
                view.showComments(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showComments(new ArrayList<>());
            }
        });
    }

    public void addNewDoubtComment(DoubtListView view, AddDoubtCommentModel comment) {
        view.showProgress();
        // Positional like postDoubt: keep this order in step with postDoubtComment's parameters.
        ApiCallback.api().postDoubtComment(ApiCallback.field(comment, "doubt_id"), ApiCallback.field(comment, "comment"),
                ApiCallback.field(comment, "user_id"), ApiCallback.field(comment, "user_name"), ApiCallback.field(comment, "image"),
                ApiCallback.field(comment, "audio")).enqueue(message(view, view::showDoubtEmpty));
    }

    public void removeDoubtComment(DoubtListView view, String commentId) {
        view.showProgress();
        ApiCallback.api().postRemoveDoubtComment(commentId).enqueue(message(view, () -> view.setDoubtsRefreshing(true)));
    }

    /**
     * Shows the server's message, then tells the screen that the change went through: the doubt
     * screens name it showDoubtEmpty after a post, setDoubtsRefreshing(false) after a doubt is
     * removed and setDoubtsRefreshing(true) after a comment is removed; each reloads its list.
     */
    private static ApiCallback<CustomResponse> message(BaseView view, Runnable done) {
        return new ApiCallback<CustomResponse>(view) {
            @Override
            void onSuccess(CustomResponse body) {
                // The toast comes first and done runs only after a reply; on an error done never
                // runs, so the screen's list is not reloaded.
                ApiCallback.toast(body.getMessage());
                done.run();
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        };
    }

    /** The video the doubts are about, kept for the player screen. */
    public void setSelectedRecordVideo(AllRecordModel record) {
        // Kept under VideoRecordViewModel's key, so both view models read and write the same
        // record.
        Selections.put(VideoRecordViewModel.SELECTED_RECORD_VIDEO, record);
    }

    public AllRecordModel getSelectedRecordVideo() {
        return Selections.get(VideoRecordViewModel.SELECTED_RECORD_VIDEO, AllRecordModel.class);
    }

    /** Asks for a revision class on a topic. */
    public void postRequest(BaseView view, RequestFormPostModel request) {
        view.showProgress();
        // No reload follows a request; the screen gets only the server's message.
        ApiCallback.api().postRevisionClass(request).enqueue(new ApiCallback<GenericModel>(view) {
            @Override
            void onSuccess(GenericModel body) {
                ApiCallback.toast(body.getMessage());
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }
}

package com.amplifyframework.devmenu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter6;
import app.adapter.CourseContentAdapter;
import app.adapter.FeaturedVideoAdapter2;
import app.adapter.HomeStudyMaterialAdapter;
import app.adapter.JobNotificationAdapter;
import app.adapter.LiveVideoAdapter2;
import app.adapter.RecordAdapter;
import app.adapter.YoutubeSubjectAdapter;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.YoutubeClassStudyModel;

/**
 * Row click of several list adapters; owner is the adapter (or its row), item the row's model and
 * kind picks what the click does.
 */
public final class RowClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    /**
     * owner and item must match the casts of their kind's case, or a click throws
     * ClassCastException.
     */
    public RowClickListener(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13: {
                // A featured video plays in the YouTube player.
                FeaturedVideoAdapter2 adapter = (FeaturedVideoAdapter2) owner;
                NavigationLiveClassDataModel video = (NavigationLiveClassDataModel) item;
                // The adapter keeps one intent for all rows; each click overwrites its videoId and
                // title before starting it.
                adapter.intent.putExtra("videoId", video.getVideoId());
                adapter.intent.putExtra("title", video.getTitle());
                adapter.activity.startActivity(adapter.intent);
                return;
            }
            case 14:
                // The watch button of a free course card.
                ((CourseAdapter6) owner).listener.onWatchClicked((CourseModel) item);
                return;
            case 15:
                // A test of the course contents: the screen opens it (attempt, resume or results).
                ((CourseContentAdapter) owner).listener.onDetailsRequested((AllRecordModel) item);
                return;
            case 17:
                // The view button of a paid course card.
                ((CourseAdapter2) owner).listener.onCourseClicked((CourseModel) item);
                return;
            case 18: {
                // A recording whose only PDF is the second link.
                RecordAdapter.VideoViewHolder holder = (RecordAdapter.VideoViewHolder) owner;
                // The row's adapter, not the row, opens the second link.
                RecordAdapter.openPdfLink2(holder.adapter, (AllRecordYoutubeClassModel) item);
                return;
            }
            case 19: {
                // A subject opens its topics, under the exam the list belongs to.
                YoutubeSubjectAdapter adapter = (YoutubeSubjectAdapter) owner;
                YoutubeClassStudyModel subject = (YoutubeClassStudyModel) item;
                Intent intent = new Intent(adapter.context, FreeCourseTopicActivity.class);
                intent.putExtra("title", subject.getSubject_name());
                // examid carries the adapter's subjectType; title and subject both carry the
                // subject's name.
                intent.putExtra("examid", adapter.subjectType);
                intent.putExtra("subject", subject.getSubject_name());
                adapter.context.startActivity(intent);
                return;
            }
            case 22:
                ((HomeStudyMaterialAdapter) owner).openCategory((PDFNotesDynamicDataModel) item);
                return;
            case 24: {
                // Shares a job notification: its title and link.
                JobNotificationAdapter adapter = (JobNotificationAdapter) owner;
                JobNotification notification = (JobNotification) item;
                // Title and link are joined by a newline into one shared text.
                AppUtils.shareAppLogo(adapter.activity, notification.getTitle() + "\n" + notification.getLink());
                return;
            }
            case 25: {
                // The PDF of an upcoming live class.
                LiveVideoAdapter2 adapter = (LiveVideoAdapter2) owner;
                LiveVideoModel video = (LiveVideoModel) item;
                Context context = adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", video.getPdfLink());
                intent.putExtra("title", video.getTitle());
                // The video's save flag is passed on to the viewer as save_flag.
                intent.putExtra("save_flag", video.getSaveFlag());
                context.startActivity(intent);
                return;
            }
            // Any other kind ignores the click.
            default:
        }
    }
}

package com.amplifyframework.devmenu;

import android.view.View;

import app.adapter.CourseListAdapter;
import app.adapter.CourseTestSeriesAdapter;
import app.adapter.DoubtAdapter;
import app.adapter.FolderAdapter;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DoubtListDataModel;

/**
 * Item click of several list adapters; owner is the adapter, item the row's model and kind picks
 * what the click does.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    /**
     * kind must be one of the cases handled in onClick. owner and item must match that case's
     * casts, or a click throws ClassCastException.
     */
    public ClickHandler(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
                // A test series of the course opens.
                ((CourseTestSeriesAdapter) owner).adapterListener.onItemClick((CourseTestSeriesDataModel) item);
                return;
            case 11:
                // The delete icon of the user's own doubt: the screen removes the doubt by its id.
                ((DoubtAdapter) owner).listener.onAudioClicked(((DoubtListDataModel) item).getId());
                return;
            // A folder's course row is passed to the folder adapter's listener as the selected
            // item.
            case 16:
                ((FolderAdapter) owner).listener.onItemSelected((CourseModel) item);
                return;
            case 20:
                // The buy or view button of a course row.
                ((CourseListAdapter) owner).courseListener.onCourseSelected((CourseModel) item);
                return;
            // Any other kind ignores the click.
            default:
        }
    }
}

package app.view;

import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/**
 * The time table's screen: it is given the user's classes (TimeTableViewModel).
 */
public interface BareView extends BaseView {
    void onTimeTableLoaded(List<LiveVideoModel> classes);
}

/*
 * View contract with one call that passes the list of video doubt users to show.
 */
package app.view;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.List;

public interface VideoDoubtUserView extends BaseView {
    void showDoubtUsers(List<VideoDoubtUserDataModel> users);
}

package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FolderCourseContentsModel;

import java.util.List;

/**
 * Folder course contents: the parent folders, the contents of a folder, and its records.
 */
public interface FolderContentsView extends BaseView {
    void onParentContentsLoaded(List<FolderCourseContentsModel> parentContents);

    /**
     * parentId names the folder that these contents belong to.
     */
    void onContentsLoaded(List<FolderCourseContentsModel> contents, String parentId);

    /**
     * The wildcard accepts a list of any AllRecordModel subtype.
     */
    void showContents(List<? extends AllRecordModel> contents, String parentId);
}

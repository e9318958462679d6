/*
 * View contract that is told when a test title is toggled, with the new flag.
 */
package app.view;

import com.tornevo.core.model.TestTitleModel;

public interface TestTitleActionView extends BaseView {
    void onTitleToggled(boolean toggled, TestTitleModel testTitleModel);
}

/*
 * Forwards a checkbox change for one up-sell item to the adapter's listener, together with the new
 * checked state and the adapter's courseModel.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

public final class UpSellCheckListener implements CompoundButton.OnCheckedChangeListener {
    public UpSellCheckListener(CourseUpSellAdapter adapter, CourseUpSellModel item){
        this.adapter=adapter;
        this.item=item;
    }

    public final CourseUpSellAdapter adapter;
    public final CourseUpSellModel item;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CourseUpSellAdapter innerAdapter = this.adapter;
        CourseUpSellModel innerItem = this.item;
        // courseModel is read when the change happens, not when the listener is built.
        innerAdapter.listener.onUpSellChecked(innerItem, isChecked, innerAdapter.courseModel);

    }
}

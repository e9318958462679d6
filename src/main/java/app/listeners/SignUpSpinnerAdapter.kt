/*
 * Spinner adapter for the extended sign-up screen that keeps position 0 as a hint. It disables
 * that item and colors it with hint_color in the dropdown, and colors every other item dark_blue.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity
import com.bharticoncept.R
import androidx.core.content.ContextCompat

class SignUpSpinnerAdapter(val activity: SignUpWithExtraFieldsActivity, mAffList: ArrayList<String>) : ArrayAdapter<String>(activity, R.layout.spinner_item, mAffList){

    override fun isEnabled(position: Int): Boolean {
        return if (position == 0) {
            // Disable the first item from Spinner
            // First item will be use for hint
            false
        } else {
            true
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view = super.getDropDownView(position, convertView, parent)
        // The cast requires the root of spinner_item to be a TextView.
        val tv = view as TextView
        // The view may be recycled from either kind of position, so the color is set on each call.
        if (position == 0) {
            // Set the hint text color
            tv.setTextColor(ContextCompat.getColor(activity, R.color.hint_color))
        } else {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue))
        }
        return view
    }
}

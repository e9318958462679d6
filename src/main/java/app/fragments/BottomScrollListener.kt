package app.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

class BottomScrollListener(
    val fragment: TestSeriesFragment4
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val view = fragment.binding.extra as NestedScrollView
        val view2 = view.getChildAt(view.childCount - 1) as View
        // Bottom of the scroll view reached
        if (view2.bottom - (view.height + view.scrollY) == 0) {
            // While a load is pending, further bottom hits are ignored so only one placeholder is
            // added.
            if (fragment.pendingFlag) {
                return
            }
            try {
                val recyclerAdapter = fragment.recyclerAdapter
                // More rows remain only when the adapter shows fewer items than
                // fragment.subjectiveList holds.
                if (recyclerAdapter.itemCount != fragment.subjectiveList.size) {
                    // Placeholder row at the end of the list
                    recyclerAdapter.items.add(null)
                    recyclerAdapter.notifyItemInserted(recyclerAdapter.itemCount - 1)
                    fragment.pendingFlag = true
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                        },
                        1000
                    )
                }
            } catch (e: Exception) {
                return
            }
        }
    }
}

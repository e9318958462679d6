/*
 * Implements infinite scrolling for four fragment kinds, with type choosing the branch: 0 for
 * HomeFragment2, 1 for TestPdfFragment, 2 for QuizTestPdfFragment and any other value for
 * QuizSubjectiveFragment. Each branch casts parent to its fragment class, so a type that does not
 * match the parent throws ClassCastException. A branch acts only when the last child's bottom
 * equals the container's height plus scrollY, meaning it is scrolled exactly to the end. It then
 * loads more: a repository call for instructors, a delayed LoadMoreRunnable, or an immediate
 * append of up to fifteen items.
 */
package app.fragments

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewTreeObserver

class ScrollChangeListener(
        private val parent: BasePaymentFragment,
        private val type: Int
) : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
                when(type) {
                        0 -> {
                                val byScrollView = parent as HomeFragment2
                                val viewGroup = byScrollView.binding.primaryView
                                // Bottom test example: a last child bottom of 2400, a height of
                                // 800 and a scrollY of 1600 give 0 and trigger loading, while a
                                // scrollY of 1599 gives 1 and does not.
                                if (viewGroup.getChildAt(viewGroup.childCount - 1).bottom - (viewGroup.height + viewGroup.scrollY) == 0) {
                                        // Scroll events keep firing at the bottom, so the flag
                                        // stops duplicate requests. The current item count is
                                        // passed as the offset.
                                        if (!byScrollView.instructorsLoading) {
                                                byScrollView.instructorsLoading = true
                                                byScrollView.repository.getInstructors(
                                                        byScrollView,
                                                        byScrollView.instructorAdapter.itemCount
                                                )
                                        }
                                }
                        }

                        1 -> {
                                val byScrollView = parent as TestPdfFragment
                                val viewGroup = byScrollView.binding.nestedScroll
                                if ((viewGroup.getChildAt(viewGroup.childCount - 1)
                                                .bottom - (byScrollView.binding.nestedScroll.height + byScrollView.binding.nestedScroll.scrollY) == 0)
                                ) {
                                        if (!byScrollView.hasPendingRequest) {
                                                try {
                                                        // Loading starts only while the adapter shows fewer
                                                        // items than recyclerList. A null entry is appended
                                                        // and announced as an insert at the last position.
                                                        // hasPendingRequest blocks further triggers, and
                                                        // LoadMoreRunnable runs on the main looper 1000 ms
                                                        // later.
                                                        if ((byScrollView.recyclerAdapter.itemCount != byScrollView.recyclerList.size)) {
                                                                byScrollView.recyclerAdapter.items.add(null)
                                                                byScrollView.recyclerAdapter.notifyItemInserted(byScrollView.recyclerAdapter.itemCount - 1)
                                                                byScrollView.hasPendingRequest = true
                                                                Handler(Looper.getMainLooper()).postDelayed(
                                                                        LoadMoreRunnable(
                                                                                byScrollView,
                                                                                13
                                                                        ), 1000L)
                                                        }
                                                } catch (e: Exception) {
                                                }
                                        }
                                }
                        }

                        2 -> {
                                val byScrollView = parent as QuizTestPdfFragment
                                val viewGroup = byScrollView.binding.tertiaryView as ViewGroup
                                if ((viewGroup.getChildAt(viewGroup.childCount - 1)
                                                .bottom - (viewGroup.height + viewGroup.scrollY) == 0)
                                ) {
                                        // Any exception from the casts or sublist bounds is caught
                                        // and dropped, so that scroll event simply loads nothing.
                                        try {
                                                // This branch has no pending flag, so each bottom
                                                // event appends synchronously. Example: with
                                                // itemCount 10, a size of 40 gives abs 25 and adds
                                                // sublist(10, 25), while a size of 23 is not greater
                                                // than 25 and adds sublist(10, 23). When itemCount
                                                // equals the size, nothing is added.
                                                if ((byScrollView.recyclerAdapter.itemCount != byScrollView.recyclerList.size)) {
                                                        val abs = byScrollView.recyclerAdapter.itemCount + 15
                                                        if (byScrollView.recyclerList.size > abs) {
                                                                byScrollView.recyclerAdapter.addItems((byScrollView.recyclerList.subList(byScrollView.recyclerAdapter.itemCount, abs)))
                                                        } else {
                                                                byScrollView.recyclerAdapter.addItems((byScrollView.recyclerList.subList(
                                                                        byScrollView.recyclerAdapter.itemCount, byScrollView.recyclerList.size)))
                                                        }
                                                }
                                        } catch (e: Exception) {
                                        }
                                }

                        }

                        else -> {
                                // Same paging rule as type 2, applied to QuizSubjectiveFragment
                                // with finalPrice as the scroll container.
                                val byScrollView = parent as QuizSubjectiveFragment
                                val viewGroup = byScrollView.binding.finalPrice as ViewGroup
                                if ((viewGroup.getChildAt(viewGroup.childCount - 1)
                                                .bottom - (byScrollView.binding.finalPrice.height + byScrollView.binding.finalPrice.scrollY) == 0)
                                ) {
                                        try {
                                                if ((byScrollView.recyclerAdapter.itemCount != byScrollView.recyclerList.size)) {
                                                        val abs = byScrollView.recyclerAdapter.itemCount + 15
                                                        if (byScrollView.recyclerList.size > abs) {
                                                                byScrollView.recyclerAdapter.addItems((byScrollView.recyclerList.subList(byScrollView.recyclerAdapter.itemCount, abs)))
                                                        } else {
                                                                byScrollView.recyclerAdapter.addItems((byScrollView.recyclerList.subList(
                                                                        byScrollView.recyclerAdapter.itemCount, byScrollView.recyclerList.size)))
                                                        }
                                                }
                                        } catch (e: Exception) {
                                        }
                                }
                        }
                }
        }
}

/*
 * Detects when a scroll container has been scrolled exactly to its bottom and then loads more list
 * content for one of three fragments, chosen by the kind given at construction. Each branch casts
 * owner to its fragment type and measures the gap between the last child's bottom edge and the
 * visible bottom (height plus scrollY). It acts only when that gap is zero. Kind 0 and the default
 * branch append a null placeholder row and request another page, while kind 1 appends the next
 * slice of a list already held in memory.
 */
package app.fragments

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Owner must be the fragment type that matches kind (0, 1 or any other value), or the cast in
 * onScrollChanged throws.
 */
class ScrollListener(
    private val owner: BasePaymentFragment,
    private val kind: Int
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        when (kind) {
            0 -> {
                // TestTitleFragment
                val frag = owner as TestTitleFragment
                val zero = 0

                // Example: last child bottom 2400, scroll height 800 and scrollY 1600 give 0, so
                // the view is at its end.
                val diff = (frag.binding.scroll.getChildAt(
                    frag.binding.scroll.childCount - 1
                ).bottom - (frag.binding.scroll.height + frag.binding.scroll.scrollY))

                if (diff == zero) {
                    // Repeated scroll callbacks at the bottom return here once a request is
                    // queued; nothing in this class clears pendingReset.
                    if (frag.pendingReset) return
                    try {
                        // More rows are requested only while the adapter's count differs from
                        // recyclerList's size.
                        if (frag.recyclerAdapter.itemCount != frag.recyclerList.size) {
                            frag.recyclerAdapter.addLast(null)
                            frag.pendingReset = true
                            // The page request runs one second later on the main thread and uses
                            // the adapter count, which now includes the null row, as its offset.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    frag.getLivePage(
                                        1,
                                        TestTitleFragment.PAGE_SIZE,
                                        frag.recyclerAdapter.itemCount
                                    )
                                },
                                1000
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            1 -> {
                // QuizTestSeriesFragment2
                val frag = owner as QuizTestSeriesFragment2
                val zero = 0

                val v = frag.binding.nestedScroll.getChildAt(
                    frag.binding.nestedScroll.childCount - 1
                )
                val diff = (v.bottom - (frag.binding.nestedScroll.height + frag.binding.nestedScroll.scrollY))

                if (diff == zero) {
                    try {
                        if (frag.recyclerAdapter.itemCount != frag.recyclerList.size) {
                            val start = frag.recyclerAdapter.itemCount
                            // Example: 30 rows shown with 60 loaded adds rows 30 to 45, but with
                            // 40 loaded adds only rows 30 to 40.
                            val end = start + 15

                            if (frag.recyclerList.size > end) {
                                frag.recyclerAdapter.addTests(
                                    frag.recyclerList.subList(frag.recyclerAdapter.itemCount, end)
                                )
                            } else {
                                frag.recyclerAdapter.addTests(
                                    frag.recyclerList.subList(
                                        frag.recyclerAdapter.itemCount,
                                        frag.recyclerList.size
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            else -> {
                // StudyPassFragment
                val frag = owner as StudyPassFragment
                val zero = StudyPassFragment.ZERO

                // This is the same bottom test, applied to the duration view treated as a
                // ViewGroup.
                val diff = (frag.binding.duration as ViewGroup).getChildAt(
                    (frag.binding.duration as ViewGroup).childCount - 1
                ).bottom - (frag.binding.duration.height + frag.binding.duration.scrollY)

                // isLoading blocks repeats until showStackList clears it, and isEnd stops all
                // further requests after an empty page.
                if (diff == zero && !frag.isLoading && !frag.isEnd) {
                    // On the first page the adapter holds one extra prepended entry, so that entry
                    // is excluded. Example: 10 fetched plus 1 prepended gives 11 items, so page
                    // becomes 10.
                    frag.page =
                        if (frag.page == 0) frag.stackListAdapter.itemCount - 1
                        else frag.stackListAdapter.itemCount

                    // showStackList later drops this null row with removeLast.
                    frag.stackListAdapter.addLast(null)
                    frag.isLoading = true
                    frag.dashboardViewModel.getStackList(frag, frag.page)
                }
            }
        }
    }
}

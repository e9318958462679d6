/*
 * One binding type shared by several layout shapes. Each constructor fills the fields its shape
 * has and sets all others to null. Only fragment_new_test_pdf_layout is inflated and bound here:
 * inflate and bind resolve seven ids and call the private ViewGroup constructor. The public
 * constructors serve code that builds the binding from other layouts itself. Which fields are
 * non-null depends on the constructor that made the instance, so a caller must read only the
 * fields that constructor sets; in two constructors a field is an alias of another field's view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of fragment_new_test_pdf_layout (the test PDF list), also the holder of the free classes
 * and study material lists and of the subjective answer upload form.
 */
public final class FreeCoursesBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    /**
     * Set only by the private constructor and the RelativeLayout constructor; null in every other
     * case.
     */
    public final NestedScrollView nestedScroll;

    /**
     * Set by both test PDF constructors and by the ConstraintLayout constructor that takes
     * recyclerView; null after the ebook and upload constructors. noDataLayout and noDataText
     * follow the same pattern.
     */
    public final ImageView noDataImage;

    public final RelativeLayout noDataLayout;

    public final TextView noDataText;

    public final LinearLayout noNetworkLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView testPdfList;

    public final RecyclerView recyclerView;

    /**
     * Set by the two ConstraintLayout constructors only.
     */
    public final TextView noDataView;

    public final TextView noInternetView;

    /**
     * Only the ConstraintLayout constructor taking recyclerView sets this, and it passes the same
     * view as noInternetView, so the two fields then refer to one TextView.
     */
    public final TextView noInternetText;

    /**
     * Set by the ConstraintLayout constructors; the test PDF constructors fill swipeRefresh
     * instead, so a caller must pick the field that matches the layout.
     */
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Set only by the ConstraintLayout constructor whose last parameter is a LinearLayout.
     */
    public final RecyclerView ebookRecycler;

    public final ImageView noCourseImage;

    public final TextView noItemView;

    public final LinearLayout noItemLayout;

    public final TextView fileName;

    public final EditText remarks;

    public final TextView submit;

    public final LinearLayout submittedLayout;

    public final TextView uploadFile;

    public final LinearLayout uploadLayout;

    public final TextView viewPaper;

    /**
     * Only the LinearLayout constructor sets this, to the same EditText as remarks; every other
     * constructor leaves it null.
     */
    public final View answerInput;

    /**
     * Used by bind, which passes the root as a plain ViewGroup. Because that argument's static
     * type is ViewGroup, overload resolution picks this constructor rather than the RelativeLayout
     * one, whose other parameters are identical.
     */
    private FreeCoursesBinding(ViewGroup rootView, NestedScrollView nestedScroll,
            ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText,
            LinearLayout noNetworkLayout, SwipeRefreshLayout swipeRefresh, RecyclerView testPdfList) {
        this.rootView = rootView;
        this.nestedScroll = nestedScroll;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.noNetworkLayout = noNetworkLayout;
        this.swipeRefresh = swipeRefresh;
        this.testPdfList = testPdfList;
        this.recyclerView = null;
        this.noDataView = null;
        this.noInternetView = null;
        this.noInternetText = null;
        this.refreshLayout = null;
        this.ebookRecycler = null;
        this.noCourseImage = null;
        this.noItemView = null;
        this.noItemLayout = null;
        this.fileName = null;
        this.remarks = null;
        this.submit = null;
        this.submittedLayout = null;
        this.uploadFile = null;
        this.uploadLayout = null;
        this.viewPaper = null;
        this.answerInput = null;
    }

    /**
     * Free classes list shape: the list goes into recyclerView, and noInternetView is stored
     * twice, as noInternetView and as noInternetText.
     */
    public FreeCoursesBinding(ConstraintLayout rootView, RecyclerView recyclerView,
            TextView noDataView, TextView noInternetView, SwipeRefreshLayout refreshLayout,
            ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText) {
        this.rootView = rootView;
        this.nestedScroll = null;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.noNetworkLayout = null;
        this.swipeRefresh = null;
        this.testPdfList = null;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
        this.noInternetView = noInternetView;
        this.noInternetText = noInternetView;
        this.refreshLayout = refreshLayout;
        this.ebookRecycler = null;
        this.noCourseImage = null;
        this.noItemView = null;
        this.noItemLayout = null;
        this.fileName = null;
        this.remarks = null;
        this.submit = null;
        this.submittedLayout = null;
        this.uploadFile = null;
        this.uploadLayout = null;
        this.viewPaper = null;
        this.answerInput = null;
    }

    /**
     * Study material shape: shares noDataView, noInternetView and refreshLayout with the previous
     * constructor. It puts the list in ebookRecycler and the empty state in noCourseImage,
     * noItemView and noItemLayout, and leaves noDataImage, noDataLayout and noDataText null. Only
     * the last two parameter types differ from the previous constructor, which is what keeps the
     * two overloads apart.
     */
    public FreeCoursesBinding(ConstraintLayout rootView, RecyclerView ebookRecycler,
            TextView noDataView, TextView noInternetView, SwipeRefreshLayout refreshLayout,
            ImageView noCourseImage, TextView noItemView, LinearLayout noItemLayout) {
        this.rootView = rootView;
        this.nestedScroll = null;
        this.noDataImage = null;
        this.noDataLayout = null;
        this.noDataText = null;
        this.noNetworkLayout = null;
        this.swipeRefresh = null;
        this.testPdfList = null;
        this.recyclerView = null;
        this.noDataView = noDataView;
        this.noInternetView = noInternetView;
        this.noInternetText = null;
        this.refreshLayout = refreshLayout;
        this.ebookRecycler = ebookRecycler;
        this.noCourseImage = noCourseImage;
        this.noItemView = noItemView;
        this.noItemLayout = noItemLayout;
        this.fileName = null;
        this.remarks = null;
        this.submit = null;
        this.submittedLayout = null;
        this.uploadFile = null;
        this.uploadLayout = null;
        this.viewPaper = null;
        this.answerInput = null;
    }

    /**
     * Public form of the test PDF shape, for a root whose static type is RelativeLayout; it fills
     * the same fields as the private constructor.
     */
    public FreeCoursesBinding(RelativeLayout rootView, NestedScrollView nestedScroll,
            ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText,
            LinearLayout noNetworkLayout, SwipeRefreshLayout swipeRefresh, RecyclerView testPdfList) {
        this.rootView = rootView;
        this.nestedScroll = nestedScroll;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.noNetworkLayout = noNetworkLayout;
        this.swipeRefresh = swipeRefresh;
        this.testPdfList = testPdfList;
        this.recyclerView = null;
        this.noDataView = null;
        this.noInternetView = null;
        this.noInternetText = null;
        this.refreshLayout = null;
        this.ebookRecycler = null;
        this.noCourseImage = null;
        this.noItemView = null;
        this.noItemLayout = null;
        this.fileName = null;
        this.remarks = null;
        this.submit = null;
        this.submittedLayout = null;
        this.uploadFile = null;
        this.uploadLayout = null;
        this.viewPaper = null;
        this.answerInput = null;
    }

    /**
     * Answer upload form shape: only the upload fields and answerInput are set, and every list and
     * empty-state view is null.
     */
    public FreeCoursesBinding(LinearLayout rootView, TextView fileName, EditText remarks,
            TextView submit, LinearLayout submittedLayout, TextView uploadFile,
            LinearLayout uploadLayout, TextView viewPaper) {
        this.rootView = rootView;
        this.nestedScroll = null;
        this.noDataImage = null;
        this.noDataLayout = null;
        this.noDataText = null;
        this.noNetworkLayout = null;
        this.swipeRefresh = null;
        this.testPdfList = null;
        this.recyclerView = null;
        this.noDataView = null;
        this.noInternetView = null;
        this.noInternetText = null;
        this.refreshLayout = null;
        this.ebookRecycler = null;
        this.noCourseImage = null;
        this.noItemView = null;
        this.noItemLayout = null;
        this.fileName = fileName;
        this.remarks = remarks;
        this.submit = submit;
        this.submittedLayout = submittedLayout;
        this.uploadFile = uploadFile;
        this.uploadLayout = uploadLayout;
        this.viewPaper = viewPaper;
        this.answerInput = remarks;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        // Typed as ViewGroup because the root's class differs between constructors.
        return rootView;
    }

    @NonNull
    public static FreeCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Only this layout is inflated here; bindings for the other shapes come solely from their
        // public constructors.
        View root = inflater.inflate(R.layout.fragment_new_test_pdf_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FreeCoursesBinding bind(@NonNull View rootView) {
        // Id of the current lookup, read by the error path after a break.
        int id;
        missingId: {
            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = rootView.findViewById(id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.no_data_image;
            ImageView noDataImage = rootView.findViewById(id);
            if (noDataImage == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView noDataText = rootView.findViewById(id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(id);
            if (noNetworkLayout == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.test_pdf_list;
            RecyclerView testPdfList = rootView.findViewById(id);
            if (testPdfList == null) {
                break missingId;
            }

            // Casts only to ViewGroup, so any container root is accepted and a non-ViewGroup root
            // fails with ClassCastException. Instances from this method have just the eight test
            // PDF fields set, root included.
            return new FreeCoursesBinding((ViewGroup) rootView, nestedScroll, noDataImage,
                    noDataLayout, noDataText, noNetworkLayout, swipeRefresh, testPdfList);
        }
        // Names the id that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

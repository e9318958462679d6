/*
 * Data-binding class for a purchased-course card. It locates fifteen views, passes thirteen of
 * them to its superclass, and copies the course name and five feature strings from a
 * PurchasedCourseModel into text views. bindCourse stores the model and sets dirty bit 0x1, while
 * the constructor sets bit 0x2 to request the first pass. executeBindings consumes both bits, so
 * text is written only when a bit is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.PurchasedCourseModel;
import com.bharticoncept.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PurchasedCourseBinding2 extends PurchasedCourseBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Bit 0x1 means the course changed and bit 0x2 requests the initial bind. The value -1 lasts
     * only until the constructor runs, and the field is accessed only under this object's lock.
     */
    public long dirtyFlags = -1;

    // Define view indices for binding
    static final int INDEX_BTN_VIEW_COURSE = 11;
    static final int INDEX_BTN_VIEW_INVOICE = 12;
    static final int INDEX_COURSE_INSTALLMENT = 13;
    static final int INDEX_DOWNLOAD_BTN = 14;
    static final int INDEX_EXPIRES_ON = 10;
    static final int INDEX_IV_COURSE_BANNER = 7;
    /**
     * Indices 0 to 6 have no entry in viewIdMap, so mapBindings fills those slots from views
     * tagged in the layout rather than found by id.
     */
    static final int INDEX_COURSE_CARD = 0;
    static final int INDEX_COURSE_NAME = 1;
    static final int INDEX_COURSE_FEATURE_1 = 2;
    static final int INDEX_COURSE_FEATURE_2 = 3;
    static final int INDEX_COURSE_FEATURE_3 = 4;
    static final int INDEX_COURSE_FEATURE_4 = 5;
    static final int INDEX_COURSE_FEATURE_5 = 6;

    static {
        viewIdMap = new SparseIntArray();
        // Map view ids to their binding indices
        viewIdMap.put(R.id.btn_view_course, 11);
        viewIdMap.put(R.id.btn_view_invoice, 12);
        viewIdMap.put(R.id.course_installment, 13);
        viewIdMap.put(R.id.download_btn, 14);
        viewIdMap.put(R.id.expires_on, 10);
        viewIdMap.put(R.id.iv_course_banner, 7);
        viewIdMap.put(R.id.iv_course_logo, 8);
        viewIdMap.put(R.id.feature_layout, 9);
    }

    public PurchasedCourseBinding2(View root) {
        // Fifteen slots are needed so that the highest index, 14, fits.
        this(root, ViewDataBinding.mapBindings(root, 15, viewIdMap));
    }

    private PurchasedCourseBinding2(View root, Object[] bindings) {
        super(root,
            (MaterialButton) bindings[INDEX_BTN_VIEW_COURSE],
            (MaterialButton) bindings[INDEX_BTN_VIEW_INVOICE],
            (MaterialButton) bindings[INDEX_COURSE_INSTALLMENT],
            (MaterialButton) bindings[INDEX_DOWNLOAD_BTN],
            (MaterialTextView) bindings[INDEX_EXPIRES_ON],
            (ImageView) bindings[INDEX_IV_COURSE_BANNER],
            (MaterialCardView) bindings[INDEX_COURSE_CARD],
            (MaterialTextView) bindings[INDEX_COURSE_NAME],
            (MaterialTextView) bindings[INDEX_COURSE_FEATURE_1],
            (MaterialTextView) bindings[INDEX_COURSE_FEATURE_2],
            (MaterialTextView) bindings[INDEX_COURSE_FEATURE_3],
            (MaterialTextView) bindings[INDEX_COURSE_FEATURE_4],
            (MaterialTextView) bindings[INDEX_COURSE_FEATURE_5]
        );

        // Clear the layout tags of the bound views
        this.courseCardView.setTag(null);
        this.courseNameView.setTag(null);
        this.courseFeature1View.setTag(null);
        this.courseFeature2View.setTag(null);
        this.courseFeature3View.setTag(null);
        this.courseFeature4View.setTag(null);
        this.courseFeature5View.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only the initial-bind bit is set, so the first executeBindings writes the text views
            // from whatever course is held at that moment, even if it is null.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Flags are copied and cleared inside one locked block. A bindCourse that runs during
            // this pass therefore sets a fresh bit and leads to another pass, and its change is
            // not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PurchasedCourseModel item = this.course;

        String courseName = null;
        String courseFeature1 = null;
        String courseFeature2 = null;
        String courseFeature3 = null;
        String courseFeature4 = null;
        String courseFeature5 = null;

        // Mask 0x3 matches either bit. After the constructor the flags are 0x2 and after
        // bindCourse they include 0x1, and both give a non-zero result. With a null course the six
        // strings stay null.
        if ((flags & 0x3L) != 0 && item != null) {
            courseFeature1 = item.getCourseFeature1();
            courseFeature2 = item.getCourseFeature2();
            courseName = item.getCourseName();
            courseFeature4 = item.getCourseFeature4();
            courseFeature3 = item.getCourseFeature3();
            courseFeature5 = item.getCourseFeature5();
        }

        // This check is separate from the null check so that a null course still reaches the
        // setters, which write null to all six views.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.courseNameView, courseName);
            TextViewBindingAdapter.setText(this.courseFeature1View, courseFeature1);
            TextViewBindingAdapter.setText(this.courseFeature2View, courseFeature2);
            TextViewBindingAdapter.setText(this.courseFeature3View, courseFeature3);
            TextViewBindingAdapter.setText(this.courseFeature4View, courseFeature4);
            TextViewBindingAdapter.setText(this.courseFeature5View, courseFeature5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void bindCourse(PurchasedCourseModel course) {
        // The field is set before the dirty bit, so the next executeBindings reads the new course.
        this.course = course;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyChange tells observers of this binding that it changed, and requestRebind then
        // schedules executeBindings.
        this.notifyChange();
        this.requestRebind();
    }
}

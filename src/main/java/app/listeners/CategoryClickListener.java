package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapter.CategorizedBookAdapter;
import app.adapter.EligibilityAdapter;
import app.adapter.ExamListAdapter;
import app.adapter.NoteCategoryAdapter2;
import app.adapter.ProductAdapter;
import app.adapter.SubCategoryAdapter;
import app.adapter.TeacherCourseAdapter;
import app.adapter.TestNavAdapter;
import app.adapter.YoutubeVideoAdapter;
import app.config.RemoteConfig;
import app.fragments.ProductInfoFragment;
import app.util.AppUtils;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.FragmentHelper;
import com.bharticoncept.R;

/**
 * Row click of several list adapters, each keyed by the row position; kind picks the adapter and
 * what the click does.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Fixed when the row is bound. If the adapter's list changes without a rebind, the click reads
     * whatever item is now at this index.
     */
    public final int position;
    public final int kind;

    public CategoryClickListener(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each case casts owner to its adapter type, so a mismatched kind and owner throws
        // ClassCastException. Kinds with no case do nothing.
        switch (kind) {
            case 4: {
                // A book category: the screen opens that category.
                CategorizedBookAdapter adapter = (CategorizedBookAdapter) owner;
                // The screen receives the category value, not the row position.
                adapter.listener.onCategorySelected(adapter.categories.get(position).getCategory());
                return;
            }
            case 5: {
                // "Prepare now" on an eligibility result opens the paid courses, in the course
                // screen the remote config picks (as the home grid does).
                EligibilityAdapter adapter = (EligibilityAdapter) owner;
                Class<?> screen = RemoteConfig.isExampurStylePaidCourse() ? ExampurStyleCourseActivity.class : CourseActivity.class;
                adapter.context.startActivity(new Intent(adapter.context, screen));
                return;
            }
            case 6: {
                // An exam opens its free classes.
                ExamListAdapter adapter = (ExamListAdapter) owner;
                YoutubeClassExamListModel exam = adapter.exams.get(position);
                Intent intent = new Intent(adapter.context, FreeCourseActivity.class);
                // The free class screen reads these extras under exactly these keys.
                intent.putExtra("examid", exam.getId());
                intent.putExtra("examName", exam.getExam_name());
                adapter.context.startActivity(intent);
                return;
            }
            case 8: {
                // A note category row is passed to the listener as the new query.
                NoteCategoryAdapter2 adapter = (NoteCategoryAdapter2) owner;
                adapter.listener.onQueryChanged(adapter.items.get(position));
                return;
            }
            case 10: {
                // Buying a product starts from its detail page.
                ProductAdapter adapter = (ProductAdapter) owner;
                openProduct(adapter, position);
                return;
            }
            case 11: {
                // The listener receives the row's sub-category value.
                SubCategoryAdapter adapter = (SubCategoryAdapter) owner;
                adapter.clickListener.openSubCategory(adapter.list.get(position).getSubCategory());
                return;
            }
            case 12: {
                // A cell of the question grid jumps to that question.
                TestNavAdapter adapter = (TestNavAdapter) owner;
                adapter.activity.onNavigationItemSelected(position);
                return;
            }
            case 13: {
                TeacherCourseAdapter adapter = (TeacherCourseAdapter) owner;
                // Shares a message built from the course name together with the app logo.
                AppUtils.shareAppLogo(adapter.context, AppUtils.buildShareMessage(adapter.courses.get(position).getCourseName()));
                return;
            }
            case 14: {
                YoutubeVideoAdapter adapter = (YoutubeVideoAdapter) owner;
                openVideo(adapter, position);
                return;
            }
            default:
        }
    }

    /** Shows the product's detail page over the screen of the adapter's context. */
    static void openProduct(ProductAdapter adapter, int position) {
        ProductInfoFragment fragment = new ProductInfoFragment();
        Bundle arguments = new Bundle();
        // The product must be Serializable to go in the bundle; ProductInfoFragment reads it back
        // under "data".
        arguments.putSerializable("data", adapter.products.get(position));
        fragment.setArguments(arguments);
        // Added over the content container under the "PRODUCT_INFO" tag, with the adapter's
        // context as the host.
        FragmentHelper.AddFragment(adapter.context, R.id.content, fragment, "PRODUCT_INFO");
    }

    /** Plays a channel video in the YouTube player. */
    static void openVideo(YoutubeVideoAdapter adapter, int position) {
        YoutubeChannelVideoItemModel video = adapter.videos.get(position);
        Context context = adapter.context;
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        // The player gets the YouTube video id held in the item's id object, not the id object
        // itself.
        intent.putExtra("videoId", video.getId().getVideoId());
        intent.putExtra("title", video.getYoutubeChannelVideoSnippetModel().getTitle());
        context.startActivity(intent);
    }
}

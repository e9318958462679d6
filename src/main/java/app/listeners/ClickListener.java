/*
 * Routes a click to one of several owners, chosen by the integer type given at construction: three
 * live player activities, adapters for tests, list items, courses, products and downloads, and a
 * player settings adapter for any other type. The owner is cast to the class that matches its
 * type, so pairing an owner with the wrong type compiles but throws ClassCastException only when
 * the view is clicked. The stored index is either passed to the owner or used to read the owner's
 * list at click time, so the list must still hold that position when the click happens.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.adapter.CourseAdapter;
import app.adapter.DownloadAdapter;
import app.adapter.ItemListAdapter;
import app.adapter.ProductAdapter;
import app.adapter.QuizTestSeriesAdapter;
import app.config.RemoteConfig;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FolderCourseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.bharticoncept.R;

import java.util.Objects;

import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * One instance serves one view; all three fields are final, so a given listener always reports the
 * same owner, index and type.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 7 name specific owners, and every other value falls to
     * the settings adapter branch.
     */
    public final int type;
    public final Object owner;
    public final int index;

    /**
     * Parameters come as owner, index, type; swapping the two ints still compiles but selects the
     * wrong branch and row.
     */
    public ClickListener(Object owner, int index, int type) {
        this.type = type;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // type tells which kind of owner this listener was created for
        switch (type) {
            // Types 0, 1 and 2 do the same thing for three live player activities: the index goes
            // to onItemSelected, which decides what the selection means.
            case 0:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) owner;
                int index = this.index;
                int i = ExoLiveActivity.INIT_VALUE;
                exoLiveActivity.onItemSelected(index);
                return;
            case 1:
                LivePlayer1Activity liveActivity = (LivePlayer1Activity) owner;
                int index1 = this.index;
                int i1 = LivePlayer1Activity.INIT_VALUE;
                liveActivity.onItemSelected(index1);
                return;
            case 2:
                LivePlayer2Activity liveActivity2 = (LivePlayer2Activity) owner;
                int index2 = this.index;
                int i2 = LivePlayer2Activity.INIT_VALUE;
                liveActivity2.onItemSelected(index2);
                return;
            case 3:
                // Shares the test series at the index; the remote config flag picks a dynamic link
                // built from id, title, the fixed category "test-series" and logo, or otherwise
                // shares the title alone.
                QuizTestSeriesAdapter quizTestSeriesAdapter = (QuizTestSeriesAdapter) owner;
                int index3 = this.index;
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestSeriesAdapter.items.get(index3);
                if (RemoteConfig.isTestsDynamicLinkSharingEnabled())
                    quizTestSeriesAdapter.shareHelper.shareDynamicLink(new DynamicLinkModel(quizTestSeriesDataModel.getId(), quizTestSeriesDataModel.getTitle(), "test-series", quizTestSeriesDataModel.getLogo()));
                else
                    quizTestSeriesAdapter.shareHelper.shareTitle(quizTestSeriesDataModel.getTitle());
                return;
            case 4:
                ItemListAdapter itemListAdapter = (ItemListAdapter) owner;
                int position = this.index;
                // A null listener means no one is subscribed, so the click is dropped before the
                // item is looked up.
                ItemListAdapter.ItemClickListener itemClickListener = itemListAdapter.listener;
                if (itemClickListener == null) return;
                itemClickListener.onItemClick(itemListAdapter.items.get(position));
                return;
            case 5:
                CourseAdapter courseAdapter = (CourseAdapter) owner;
                int index6 = this.index;
                // Course clicks dispatch on the adapter's activity class; the instanceof checks
                // run in order, so a subclass of an earlier class takes that earlier branch, and
                // an activity matching none of them makes the click do nothing.
                Activity activity = courseAdapter.activity;
                boolean isCourseActivity = activity instanceof CourseActivity;
                if (isCourseActivity) {
                    ((CourseActivity) activity).openCourse(courseAdapter.courses.get(index6), courseAdapter.courses.get(index6).getId(), courseAdapter.courses.get(index6).getTest_series_id(), courseAdapter.courses.get(index6).getIsPaid());
                    return;
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).openCourse(courseAdapter.courses.get(index6).getId(), courseAdapter.courses.get(index6).getTest_series_id(), courseAdapter.courses.get(index6).getIsPaid());
                    return;
                } else if (activity instanceof QRScannerActivity) {
                    // From the QR scanner the course opens straight in MyCourseActivity with the
                    // course id and test series id, without the isPurchased extra that the other
                    // direct paths add.
                    Context context = (QRScannerActivity) activity;
                    String id = courseAdapter.courses.get(index6).getId();
                    String testSeriesId = courseAdapter.courses.get(index6).getTest_series_id();
                    Intent intent = new Intent(context, MyCourseActivity.class);
                    intent.putExtra("courseid", id);
                    intent.putExtra("testid", testSeriesId);
                    context.startActivity(intent);
                    return;
                } else if (activity instanceof SearchActivity) {
                    SearchActivity searchActivity = (SearchActivity) activity;
                    CourseModel courseModel = courseAdapter.courses.get(index6);
                    // Folder-wise courses (flag "1") are wrapped and stored as JSON under
                    // SELECTED_FOLDER_COURSE; the intent carries no extras, so the selection
                    // reaches the next screen only through that stored value.
                    if ("1".equals(courseModel.getFolderWiseCourse())) {
                        FolderCourseModel folderCourseModel = new FolderCourseModel(courseModel);
                        searchActivity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new com.google.gson.Gson().toJson(folderCourseModel)).apply();
                        searchActivity.startActivity(new Intent(searchActivity, FolderCourseTabContentsActivity.class));
                    } else {
                        // Other courses are first set on the view model; isPaid then picks the
                        // screen: "1" opens MyCourseActivity with ids, "0" opens a course activity
                        // tagged SEARCH, and any other value, null included, opens nothing.
                        searchActivity.courseViewModel.setSelectedCourse(courseModel);
                        if ("1".equals(courseModel.getIsPaid())) {
                            String id = courseModel.getId();
                            String testSeriesId = courseModel.getTest_series_id();
                            String isPaid = courseModel.getIsPaid();
                            Intent intent = new Intent(searchActivity, MyCourseActivity.class);
                            intent.putExtra("courseid", id);
                            intent.putExtra("testid", testSeriesId);
                            intent.putExtra("isPurchased", isPaid);
                            searchActivity.startActivity(intent);
                        } else if ("0".equals(courseModel.getIsPaid())) {
                            Intent intent;
                            // The remote config flag chooses which of the two course activities
                            // shows the free course; unlike the paid path, the intent carries no
                            // course id, only the screen name.
                            if (RemoteConfig.isExampurStyleEnabled()) {
                                intent = new Intent(searchActivity, ExampurStyleCourseActivity.class);
                            } else {
                                intent = new Intent(searchActivity, CourseActivity.class);
                            }
                            intent.putExtra("screenName", "SEARCH");
                            searchActivity.startActivity(intent);
                        }
                    }
                    return;
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openCourse(courseAdapter.courses.get(index6), courseAdapter.courses.get(index6).getId(), courseAdapter.courses.get(index6).getTest_series_id(), courseAdapter.courses.get(index6).getIsPaid());
                    return;
                } else if (activity instanceof MyPurchaseActivity) {
                    // From the purchases screen the course always opens MyCourseActivity whatever
                    // isPaid holds; the value is forwarded as isPurchased after the course is set
                    // on the view model.
                    MyPurchaseActivity purchaseActivity = (MyPurchaseActivity) activity;
                    CourseModel courseModel = courseAdapter.courses.get(index6);
                    String id = courseAdapter.courses.get(index6).getId();
                    String testSeriesId = courseAdapter.courses.get(index6).getTest_series_id();
                    String isPaid = courseAdapter.courses.get(index6).getIsPaid();
                    purchaseActivity.courseViewModel.setSelectedCourse(courseModel);
                    Intent intent = new Intent(purchaseActivity, MyCourseActivity.class);
                    intent.putExtra("courseid", id);
                    intent.putExtra("testid", testSeriesId);
                    intent.putExtra("isPurchased", isPaid);
                    purchaseActivity.startActivity(intent);
                    return;
                }
                return;
            case 6:
                ProductAdapter productAdapter = (ProductAdapter) owner;
                int index4 = this.index;
                Objects.requireNonNull(productAdapter);
                // Mirrors the test series share: the books flag selects a dynamic link with
                // category "books" and the product image, or else the title only, both sent
                // through the adapter's listener.
                if (RemoteConfig.isBooksDynamicLinkSharing()) {
                    productAdapter.listener.shareDynamicLink(new DynamicLinkModel(productAdapter.products.get(index4).getId(), productAdapter.products.get(index4).getTitle(), "books", productAdapter.products.get(index4).getImage()));
                } else {
                    productAdapter.listener.shareTitle(productAdapter.products.get(index4).getTitle());
                }
                return;
            case 7:
                DownloadAdapter downloadAdapter = (DownloadAdapter) owner;
                int index7 = this.index;
                // 0 is PackageManager.PERMISSION_GRANTED; without write storage permission the
                // click only requests it with code 9, and nothing in this branch repeats the share
                // afterwards, so another tap is needed.
                if (ContextCompat.checkSelfPermission(downloadAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String courseName = downloadAdapter.courses.get(index7).getCourseName();
                    // The text joins course_get, the course name in double quotes, course_get_from
                    // formatted with an app name, a newline and download_the; a course named
                    // Algebra gives <course_get> "Algebra" <course_get_from> then <download_the>
                    // on the next line.
                    String str = downloadAdapter.context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" " + downloadAdapter.context.getResources().getString(R.string.course_get_from, "Study Hub") + "\n" + downloadAdapter.context.getResources().getString(R.string.download_the);
                    AppUtils.shareAppLogo(downloadAdapter.context, str);
                    return;
                }
                ActivityCompat.requestPermissions(downloadAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            default:
                // Any other type treats the owner as a settings adapter: when the chosen index
                // differs from its field f, e.b is called with the enclosing object and
                // e[selected]; G is dismissed in both cases, so picking the current entry only
                // closes it.
                com.google.android.exoplayer2.ui.e.d_2 settingsAdapter = (com.google.android.exoplayer2.ui.e.d_2) owner;
                int selected = this.index;
                if (selected != settingsAdapter.f) {
                    com.google.android.exoplayer2.ui.e.b(settingsAdapter.this$0, settingsAdapter.e[selected]);
                }
                settingsAdapter.this$0.G.dismiss();
                return;
        }
    }
}

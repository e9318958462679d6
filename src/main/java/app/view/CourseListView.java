/*
 * Screen contract for course material: free courses, purchased courses, products, records, test
 * series and video classes each arrive as a list through their own method. A loading flag and
 * hideProgress drive the progress display, while showNoData and showMessage report an empty result
 * or a text. openSeries acts on one series rather than a list.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface CourseListView extends BaseView {
    void hideProgress();

    void onRetry();

    void openSeries(TestSeriesModel testSeriesModel);

    void setLoading(boolean loading);

    void showFreeCourses(List<CourseModel> courses);

    void showMessage(String message);

    void showNoData();

    void showProducts(List<ProductDataItem> products);

    void showPurchasedCourses(List<CourseModel> courses);

    void showRecords(List<AllRecordModel> records);

    void showSeries(List<TestSeriesModel> series);

    void showYoutubeClasses(List<AllRecordYoutubeClassModel> classes);
}

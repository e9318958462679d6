package app.view;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/**
 * Course detail and purchase screen: the course, its faculty, featured discounts, and the two
 * payment starts.
 */
public interface CourseDetailView extends FeaturedDiscountsView {
    void showCourseDetails(CourseModel courseModel);

    void showFaculties(List<FacultyDataModel> faculties);

    /**
     * Redeclared from FeaturedDiscountsView with the same signature, so it is one method.
     */
    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> featuredDiscounts);

    void onDiscountSelected(FeaturedDiscountDataModel featuredDiscount);

    /**
     * Starts the gateway payment. startChecksumPayment below starts the checksum payment instead.
     */
    void startPaymentGateway();

    void startChecksumPayment();
}

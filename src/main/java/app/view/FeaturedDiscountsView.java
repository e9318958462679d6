package app.view;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/**
 * A course screen that shows the course's featured discounts and takes the one the user picks.
 */
public interface FeaturedDiscountsView extends BaseView {
    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> featuredDiscounts);

    /**
     * Called with the featured discount the user picked.
     */
    void onDiscountSelected(FeaturedDiscountDataModel featuredDiscount);
}

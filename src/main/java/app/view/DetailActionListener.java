package app.view;

import com.tornevo.core.model.DiscountModel;

/**
 * Receives the result of a coupon check; a null model means the coupon was not accepted.
 */
public interface DetailActionListener extends BaseView {
    /**
     * Implementations must accept null, which means the coupon was refused.
     */
    void showDiscount(DiscountModel discountModel);
}

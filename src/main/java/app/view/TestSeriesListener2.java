package app.view;

/**
 * Implemented by the activity that sells test series: starts a purchase, and shows the purchase
 * options for a paid flag.
 */
public interface TestSeriesListener2 {
    /**
     * The price is passed as text.
     */
    void onPurchase(int id, int itemType, String title, String price);

    void showPurchaseOptions(String isPaid);

    /** Starts a purchase, as onPurchase. */
    default void initiatePurchase(int id, int itemType, String title, String price) {
        // Forwards to onPurchase, so implementers only write onPurchase.
        onPurchase(id, itemType, title, price);
    }
}

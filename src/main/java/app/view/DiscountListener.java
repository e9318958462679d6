package app.view;

/**
 * Listener of the home screen's discounts; it declares no method of its own.
 */
public interface DiscountListener {}

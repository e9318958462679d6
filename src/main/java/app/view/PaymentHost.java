package app.view;

/**
 * Implemented by the activity that runs a checksum payment for its fragments; it declares no
 * method of its own.
 */
public interface PaymentHost {}

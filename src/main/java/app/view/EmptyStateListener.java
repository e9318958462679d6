package app.view;

/**
 * Screen with an empty state; it adds nothing to BaseView.
 */
public interface EmptyStateListener extends BaseView {}

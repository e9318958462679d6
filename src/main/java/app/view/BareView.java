package app.view;

/**
 * Marker type with no methods; it adds nothing beyond BaseView.
 */
public interface BareView extends BaseView {}

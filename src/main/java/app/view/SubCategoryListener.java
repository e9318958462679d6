package app.view;

/**
 * Listener of the sub-category list; it declares no method of its own.
 */
public interface SubCategoryListener {}

package app.view;

/**
 * A home section view; it declares no method of its own.
 */
public interface SectionView {}

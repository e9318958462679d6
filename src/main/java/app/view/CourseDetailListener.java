package app.view;

/**
 * Detail screen of a Google Drive course; it adds nothing to BaseView.
 */
public interface CourseDetailListener extends BaseView {}

package app.view;

/**
 * Arguments that a download screen can be created with; the screens ignore them.
 */
public interface PdfDownloadArgs {}

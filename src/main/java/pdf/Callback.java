package pdf;

/** Told when a PDF fails to load. */
public interface Callback {
    /**
     * Called with the error that stopped the PDF from loading.
     */
    void onLoadError(Throwable error);
}

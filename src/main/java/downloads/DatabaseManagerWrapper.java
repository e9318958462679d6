package downloads;

/** The download database. */
public interface DatabaseManagerWrapper {
    /**
     * Returns nothing; the caller does not get the stored row back.
     */
    void insert(DownloadInfo downloadInfo);
}

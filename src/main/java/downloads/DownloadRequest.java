package downloads;

/** A request handed back to a download callback. */
public class DownloadRequest {
}

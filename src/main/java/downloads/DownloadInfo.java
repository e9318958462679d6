package downloads;

/** A download as the download database stores it. */
public class DownloadInfo {
}

package transcode;

/** Marks a resource transformation. */
public interface Transformation {
}

package share;

/** The shared converter instance RemoteConfig keeps; the marker argument only selects this constructor. */
public class CourseShareListener {
    /**
     * marker is ignored; only its type selects this constructor.
     */
    public CourseShareListener(byte[] marker) {
    }
}

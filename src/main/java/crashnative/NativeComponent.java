package crashnative;

/** The native crash-reporting component. */
public interface NativeComponent {
}

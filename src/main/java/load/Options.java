package load;

/** Options that a resource load carries to its encoders and transcoders. */
public class Options {
}

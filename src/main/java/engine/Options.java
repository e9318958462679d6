package engine;

/** How work is uploaded. */
public class Options {
}

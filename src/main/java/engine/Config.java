package engine;

/** How work is scheduled. */
public class Config {
}

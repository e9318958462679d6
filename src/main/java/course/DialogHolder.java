package course;

/** A logging behaviour that can be switched on for the SDK settings. */
public class DialogHolder {
}

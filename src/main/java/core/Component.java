package core;

/** A component that a binding keeps hold of. */
public interface Component {
}

package factories;

import inject.Provider;

/**
 * A two-slot holder used in two ways, chosen by kind: as the binding of a small layout (root and
 * its one content view, such as a button or a label), or, with kind 8, as a provider that takes
 * its value from the first provider once the second one has been resolved.
 */
public final class ScopedFactory implements Provider {
    public final int kind;
    public final Object root;
    public final Object content;
    public final Object button;

    public ScopedFactory(Object root, Object content, int kind) {
        this.kind = kind;
        this.root = root;
        this.content = content;
        // button is the same object as content, so the one content view can be read under either
        // name.
        this.button = content;
    }

    @Override
    public Object get() {
        ((Provider) content).get();
        return ((Provider) root).get();
    }
}

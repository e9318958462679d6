package app.ui.binding;

import inject.Provider;

/**
 * A provider over three others, used by ListItemBinding's dependency role (kind 8): like
 * factories.ScopedFactory with one more dependency, it resolves the second and third providers and
 * then gives the first one's value.
 */
public final class CombinedProviderFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public CombinedProviderFactory(Provider first, Provider second, Provider third, int kind) {
        // kind is only stored; get never reads it.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        // second and third are resolved first and their values dropped; if either throws, first is
        // never asked.
        second.get();
        third.get();
        return first.get();
    }
}

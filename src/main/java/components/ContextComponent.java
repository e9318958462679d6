package components;

import android.content.Context;

/** A component bound to an application context and its options. */
public class ContextComponent {
    /**
     * Both fields are final: set once in the constructor and never reassigned.
     */
    public final Context context;
    public final ComponentOptions options;

    public ContextComponent(Context context, ComponentOptions options) {
        this.context = context;
        this.options = options;
    }
}

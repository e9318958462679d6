/*
 * A Kotlin no-argument function whose invoke creates a new SocialLinksDiffCallback;
 * SocialLinksAdapter passes its single INSTANCE to LazyKt.lazy.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SocialLinksStoreFactory extends Lambda implements Function0 {
    public static final SocialLinksStoreFactory INSTANCE = new SocialLinksStoreFactory();

    public SocialLinksStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SocialLinksDiffCallback();
    }
}

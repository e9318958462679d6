/*
 * Keeps one static binding whose types are all Object, built with a single method info and a
 * default converter factory. Each instance also holds a map from keys to bindings and an atomic
 * slot for a key.
 */
package app.binding;

import converter.DefaultConverterFactory;

import key.BindingKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import service.ServiceMethodInfo;
import service.ServiceMethodBinding;

public final class BindingRegistry {
    public static final ServiceMethodBinding<?, ?, ?> emptyBinding = new ServiceMethodBinding<>(Object.class, Object.class, Object.class, Collections.singletonList(new ServiceMethodInfo(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultConverterFactory(), null)), null);
    public final androidx.collection.ArrayMap<BindingKey, ServiceMethodBinding<?, ?, ?>> bindings = new androidx.collection.ArrayMap<>();
    /**
     * Holds null until a key is set.
     */
    public final AtomicReference<BindingKey> lastKey = new AtomicReference<>();
}

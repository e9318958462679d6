/*
 * Makes a proxy of any interface that records each call's method name and arguments in two
 * parallel lists and answers with the zero value of the return type, so the code under test keeps
 * going. Calls to Object's equals, hashCode and toString are answered by identity and are not
 * recorded. first and got read the log under the same lock that the proxy writes under.
 */
package com.tornevo.core;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A screen stand-in for tests: implements a callback interface and records each call it gets. */
public final class Recorder {
    public final List<String> calls = new ArrayList<>();

    public final List<Object[]> args = new ArrayList<>();

    public <T> T as(Class<T> type) {
        // Proxy.newProxyInstance only accepts interfaces, so type has to be one.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, arguments) -> {
            if (method.getDeclaringClass() == Object.class) {
                // equals is true only for the same proxy object, and hashCode is its identity
                // hash.
                return method.getName().equals("equals") ? proxy == arguments[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "Recorder";
            }
            // Both lists are updated under the recorder's own lock, the same one the synchronized
            // methods use, so index i of calls always matches index i of args.
            synchronized (this) {
                calls.add(method.getName());
                // A method with no parameters gets null arguments, which are stored as an empty
                // array.
                args.add(arguments == null ? new Object[0] : arguments);
            }
            // A primitive return type needs a non-null boxed value; boolean gets false and numbers
            // get zero.
            return defaultValue(method.getReturnType());
        }));
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class || type == short.class || type == byte.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0.0;
        }
        return null;
    }

    /** The arguments of the first call of that name, or null. */
    public synchronized Object[] first(String name) {
        // indexOf finds the earliest call, and its position is also the position of its arguments
        // in args.
        int i = calls.indexOf(name);
        return i < 0 ? null : args.get(i);
    }

    public synchronized boolean got(String name) {
        return calls.contains(name);
    }

    @Override
    public synchronized String toString() {
        // Only the first call's arguments are shown, after all the call names.
        return calls.toString() + " " + (args.isEmpty() ? "" : Arrays.deepToString(args.get(0)));
    }
}

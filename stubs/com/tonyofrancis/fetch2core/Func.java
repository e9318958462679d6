// Stand-in for Fetch2's core callback (com.tonyofrancis.fetch2core, not served by the registry here).
package com.tonyofrancis.fetch2core;

/** Called back with a result. */
public interface Func<R> {
    void call(R result);
}

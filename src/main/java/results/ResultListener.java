/*
 * A callback that is handed a delivered result through one method.
 */
package results;

/** Receives results. */
public interface ResultListener {
    void onResult(Result result);
}

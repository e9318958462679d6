/*
 * A concrete BaseMerger that adds only a public no-argument constructor; all of its behavior comes
 * from BaseMerger.
 */
package work;

public final class PassthroughMerger extends BaseMerger{

    public PassthroughMerger() {
    }
}

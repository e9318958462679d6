package results;

import java.util.List;

/** Receives a list result. */
public interface ListListener {
    /**
     * Raw List type, so the compiler does not check the element types.
     */
    void onList(List list);
}

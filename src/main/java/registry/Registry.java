package registry;

import java.util.HashMap;
import java.util.HashSet;

/** A registry of listeners; idGroups groups related ids. */
public class Registry {
    /**
     * Static, so one map is shared by every Registry in the process.
     */
    public static final HashMap<Integer, HashSet<Integer>> idGroups = new HashMap<>();

    /** Told about the registry once it is registered. */
    public interface Listener {
    }
}

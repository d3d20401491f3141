/*
 * Accumulates bit flags per string key in a map and reports whether a call added only bits that
 * were not yet set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FlagTracker {
    public Map<String, Integer> flagsByKey = new HashMap();

    /**
     * ORs flags into the key's stored mask (0 when absent) and returns true only if none of the
     * given bits were already set. Example: stored 0b0101 with flags 0b0110 returns false and
     * stores 0b0111; flags 0 always returns true.
     */
    public boolean addFlags(String key, int flags) {
        Integer stored = (Integer)this.flagsByKey.get(key);
        int current;
        if (stored != null) {
            current = stored;
        } else {
            current = 0;
        }

        boolean alreadySet;
        if ((current & flags) != 0) {
            alreadySet = true;
        } else {
            alreadySet = false;
        }

        this.flagsByKey.put(key, current | flags);
        return !alreadySet;
    }
}

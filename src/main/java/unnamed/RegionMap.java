package unnamed;

import java.util.Map;

// Named only by Press.onLayoutObserved, which nothing calls (no Press is built on a photo view):
// the members it uses, no body known.
public interface RegionMap {
    void clear();

    void putAll(Map regions);
}

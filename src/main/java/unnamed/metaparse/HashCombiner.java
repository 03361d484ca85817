package unnamed.metaparse;

import android.util.JsonReader;

import unnamed.MetadataInfo;

/**
 * Named only by ResponseParser's default type (metadata info), which nothing builds: the reader of
 * that JSON; no body known. (Not unnamed.HashCombiner.)
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static MetadataInfo parseInfo(JsonReader reader) {
        throw new UnsupportedOperationException("ResponseParser's default type is not built");
    }
}

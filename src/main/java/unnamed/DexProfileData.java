package unnamed;

import java.util.TreeMap;

/**
 * One dex file's entry of an ART baseline profile, as CommonUtils reads and writes it: the apk
 * path and dex name that make the profile key, the dex checksum, the class indices and the flags
 * of each listed method (1 hot, 2 startup, 4 post-startup).
 */
public final class DexProfileData {
    public final String sourcePath;
    public final String dexName;
    public final long checksum;
    /** The value the metadata stores after the dex name (0 until the metadata is read). */
    public long profileTime;
    public int classCount;
    /** The byte length of this dex file's method region. */
    public final int classDefsStart;
    public final int methodCount;
    public int[] classIndices;
    /** Method index to its flags, in index order. */
    public final TreeMap<Integer, Integer> methodFlags;

    public DexProfileData(String sourcePath, String dexName, long checksum, int classCount, int classDefsStart, int methodCount,
            int[] classIndices, TreeMap<Integer, Integer> methodFlags) {
        this.sourcePath = sourcePath;
        this.dexName = dexName;
        this.checksum = checksum;
        this.classCount = classCount;
        this.classDefsStart = classDefsStart;
        this.methodCount = methodCount;
        this.classIndices = classIndices;
        this.methodFlags = methodFlags;
    }
}

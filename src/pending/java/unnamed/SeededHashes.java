package unnamed;

/**
 * Helpers of the first commit's EnumLabels: nothing calls them, and they wait on HashMixer.seed and
 * HashMixer.seedWide.
 */
public abstract class SeededHashes {

/**
 * Only a passes through HashMixer.seed; b and c are added raw, and any overflow wraps around.
 */
public static int combineHash(int a, int b, int c) {
        return HashMixer.seed(a) + b + c ;

    }

    public static int combineHash4(int a, int b, int c, int d) {
        return HashMixer.seedWide(a) + b + c + d;

    }
}

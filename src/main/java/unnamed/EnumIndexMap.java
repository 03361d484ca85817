package unnamed;

/** Maps enum ordinals to the branches of a switch over that enum. */
public abstract class EnumIndexMap {

    public static final int[] ordinalToWhenBranch;

    static {
        // Unlisted ordinals stay 0. The array must have more than 7 entries, or the uncaught index
        // error fails class initialization.
        int[] m = new int[Analytics.values(9).length];
        try { m[1] = 1; } catch (NoSuchFieldError ignored) {}
        try { m[5] = 2; } catch (NoSuchFieldError ignored) {}
        try { m[7] = 3; } catch (NoSuchFieldError ignored) {}
        try { m[0] = 4; } catch (NoSuchFieldError ignored) {}
        ordinalToWhenBranch = m;
    }
}

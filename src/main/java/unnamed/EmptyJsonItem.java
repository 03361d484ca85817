package unnamed;

/**
 * The empty key of a KeyedValue: it carries nothing, so every empty key equals every other, and
 * its hash (the class's own, see KeyedValue.computeHash) is cached here on first use.
 */
public final class EmptyJsonItem {
    public Integer cachedHash;
}

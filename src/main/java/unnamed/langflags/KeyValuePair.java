package unnamed.langflags;

/**
 * What LocaleFlags means by KeyValuePair: a language tag with its value (Kotlin's Pair shape).
 * (KeyValuePair in package unnamed is a pair of strings.)
 */
public final class KeyValuePair {
    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}

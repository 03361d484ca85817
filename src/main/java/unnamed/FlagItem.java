package unnamed;

/**
 * One experiment flag as the flag screen lists it: its title, preference key, current value as
 * text, and value type (0 boolean, 1 int, 3 string, 4 long).
 */
public final class FlagItem {
    public final String title;
    public final String key;
    public final String value;
    public final byte type;

    public FlagItem(String title, String key, String value, int type) {
        this.title = title;
        this.key = key;
        this.value = value;
        this.type = (byte) type;
    }
}

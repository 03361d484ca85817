package unnamed;

/**
 * One row of the dictionary list: its styled text, its number (-1 for none), its kind (0 a
 * header, 1 a numbered meaning) and whether its words can be clicked.
 */
public final class DictItem {
    public CharSequence text;
    public int position;
    public int kind;
    public boolean clickable;
}

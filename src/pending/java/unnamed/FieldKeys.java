/*
 * Declares twenty-two static KeyedEntry constants, each built once at class initialization from an
 * int, the flag false and a KeyType; the class is abstract and holds no instance state, so it is
 * used through these static fields.
 */
package unnamed;

public abstract class FieldKeys {
    /**
     * The letter in a field name does not match its KeyType, as fieldKeyA uses KEY_V, so identify
     * an entry by its KeyType and int, not by the field's letter. No two entries share an int or a
     * KeyType, and every entry passes the same false flag.
     */
    public static final KeyedEntry fieldKeyA = new KeyedEntry(331152197, false, KeyType.KEY_V);
    public static final KeyedEntry fieldKeyB = new KeyedEntry(1752436318, false, KeyType.KEY_S);
    public static final KeyedEntry fieldKeyC = new KeyedEntry(242326187, false, KeyType.KEY_T);
    public static final KeyedEntry fieldKeyD = new KeyedEntry(-899602067, false, KeyType.KEY_M);
    public static final KeyedEntry fieldKeyE = new KeyedEntry(1604122825, false, KeyType.KEY_P);
    public static final KeyedEntry fieldKeyF = new KeyedEntry(-852522976, false, KeyType.KEY_L);
    public static final KeyedEntry fieldKeyG = new KeyedEntry(278263649, false, KeyType.KEY_U);
    public static final KeyedEntry fieldKeyH = new KeyedEntry(1409050274, false, KeyType.KEY_O);
    public static final KeyedEntry fieldKeyI = new KeyedEntry(-1755130397, false, KeyType.KEY_G);
    public static final KeyedEntry fieldKeyJ = new KeyedEntry(-624343772, false, KeyType.KEY_J);
    public static final KeyedEntry fieldKeyK = new KeyedEntry(506442853, false, KeyType.KEY_W);
    public static final KeyedEntry fieldKeyL = new KeyedEntry(572024191, false, KeyType.KEY_X);
    public static final KeyedEntry fieldKeyM = new KeyedEntry(1702810816, false, KeyType.KEY_R);
    public static final KeyedEntry fieldKeyN = new KeyedEntry(-1690655072, false, KeyType.KEY_E);
    public static final KeyedEntry fieldKeyO = new KeyedEntry(-1981090537, false, KeyType.KEY_I);
    public static final KeyedEntry fieldKeyP = new KeyedEntry(-1079294572, false, KeyType.KEY_C);
    public static final KeyedEntry fieldKeyQ = new KeyedEntry(-1794801381, false, KeyType.KEY_H);
    public static final KeyedEntry fieldKeyR = new KeyedEntry(1659920708, false, KeyType.KEY_Q);
    public static final KeyedEntry fieldKeyS = new KeyedEntry(-169095906, false, KeyType.KEY_F);
    public static final KeyedEntry fieldKeyT = new KeyedEntry(1027552049, false, KeyType.KEY_N);
    public static final KeyedEntry fieldKeyU = new KeyedEntry(-700682889, false, KeyType.KEY_K);
    public static final KeyedEntry fieldKeyV = new KeyedEntry(-1347673484, false, KeyType.KEY_D);
}

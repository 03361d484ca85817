/*
 * An immutable holder of a String tag and two untyped values, all set once by the constructor.
 */
package unnamed;

public final class Triple3 {
    public final String tag;
    public final Object first;
    public final Object second;

    public Triple3(String str, Object obj, Object obj2) {
        this.tag = str;
        this.first = obj;
        this.second = obj2;
    }
}

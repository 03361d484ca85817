/*
 * Holds two ints: a takes the constructor's iconRes, b its titleRes.
 */
package unnamed;

public final class TitleSpec {
    public final int a;
    public final int b;

    public TitleSpec(int iconRes, int titleRes) {
        this.a = iconRes;
        this.b = titleRes;
    }
}

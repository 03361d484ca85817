/*
 * Holds four color strings, one per side (top, right, left, bottom), and stores each value a
 * second time under a *Color field name so both sets of names read identical values. Equality,
 * hashing and toString look only at the first four fields, and any of them may be null.
 */
package unnamed;

public final class BackgroundColors
{
    public final String top;
    public final String right;
    public final String left;
    public final String bottom;
    // The same four colors under the names SmartCenterLayoutListener reads.
    public final String topColor;
    public final String rightColor;
    public final String leftColor;
    public final String bottomColor;

    public BackgroundColors(String str, String str2, String str3, String str4)
    {
        this.top = str;
        this.right = str2;
        this.left = str3;
        this.bottom = str4;
        this.topColor = str;
        this.rightColor = str2;
        this.leftColor = str3;
        this.bottomColor = str4;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        } else
        if (!(obj instanceof BackgroundColors))
        {
            return false;
        } else
        {
            BackgroundColors backgroundcolors = (BackgroundColors)obj;
            // Comparison goes through Intrinsics.areEqual, so a null side equals a null side; the
            // *Color fields need no check because the constructor always sets them from the same
            // arguments.
            return kotlin.jvm.internal.Intrinsics.areEqual(top, backgroundcolors.top) && kotlin.jvm.internal.Intrinsics.areEqual(right, backgroundcolors.right) && kotlin.jvm.internal.Intrinsics.areEqual(left, backgroundcolors.left) && kotlin.jvm.internal.Intrinsics.areEqual(bottom, backgroundcolors.bottom);
        }
    }

    @Override
    public final int hashCode()
    {
        int i;
        String s = top;
        int j;
        if (s != null)
        {
            i = s.hashCode();
        } else
        {
            i = 0;
        }
        s = right;
        if (s != null)
        {
            j = s.hashCode();
        } else
        {
            j = 0;
        }
        s = left;
        int k;
        if (s != null)
        {
            k = s.hashCode();
        } else
        {
            k = 0;
        }
        s = bottom;
        int l;
        if (s != null)
        {
            l = s.hashCode();
        } else
        {
            l = 0;
        }
        // Combines the four hashes with multiplier 31, a null side counting as 0; for example,
        // only bottom set to "a" gives 97, and four null sides give 0.
        return ((i * 31 + j) * 31 + k) * 31 + l;
    }

    @Override
    public final String toString()
    {
        // Produces text such as BackgroundColors(top=a, right=null, left=b, bottom=c), with null
        // sides printed as null.
        StringBuilder stringbuilder = (new StringBuilder("BackgroundColors(top=")).append(top).append(", right=");
        stringbuilder.append(right).append(", left=");
        stringbuilder.append(left).append(", bottom=");
        stringbuilder.append(bottom).append(")");
        return stringbuilder.toString();
    }
}

/*
 * A single-entry attribute array naming android.R.attr.orientation, for styled-attribute lookups.
 */
package unnamed;

public abstract class ResourceAttrs {
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}

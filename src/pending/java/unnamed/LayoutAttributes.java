/*
 * Reads a view's styled XML attributes into plain fields, and can copy some of those fields from
 * another instance. parseAttributes visits only the attributes present in the TypedArray. It maps
 * each styleable index through ATTR_MAP to a case number and stores the value, usually with the
 * current field value as the default. The TypedArray is recycled at the end of the loop.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class LayoutAttributes {
    /**
     * Keys are indices into the mob.m styleable array, and values are the case numbers in
     * parseAttributes. An index missing from the map reads as 0, which matches no case, so it is
     * skipped.
     */
    public static final SparseIntArray ATTR_MAP = new SparseIntArray();
    public boolean defined;
    public int typefaceStyle;
    public String fontFamily;
    public float textSize;
    public float letterSpacing;
    public int gravity;
    public int elevation;
    public int resourceId;
    public int minWidth;
    public float lineSpacing;
    public String resourceName;
    public int resourceType;
    public int resourceIdValue;

    /**
     * Only defined, resourceId, fontFamily, typefaceStyle, elevation, letterSpacing and textSize
     * are copied. gravity, minWidth, lineSpacing and the resource name, type and id values keep
     * their current values.
     */
    public final void copyFrom(LayoutAttributes layoutAttributes) {
        this.defined = layoutAttributes.defined;
        this.resourceId = layoutAttributes.resourceId;
        this.fontFamily = layoutAttributes.fontFamily;
        this.typefaceStyle = layoutAttributes.typefaceStyle;
        this.elevation = layoutAttributes.elevation;
        this.letterSpacing = layoutAttributes.letterSpacing;
        this.textSize = layoutAttributes.textSize;
    }

    public final void parseAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, mob.m);
        // defined is set to true even when no attribute in the set matches.
        this.defined = true;
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (ATTR_MAP.get(index)) {
                case 1:
                    this.letterSpacing = obtainStyledAttributes.getFloat(index, this.letterSpacing);
                    break;
                case 2:
                    this.typefaceStyle = obtainStyledAttributes.getInt(index, this.typefaceStyle);
                    break;
                case 3:
                    // Type 3 is TypedValue.TYPE_STRING, so a literal family name is stored as
                    // given. Any other type is read as an integer that selects an entry of dz5.d.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.fontFamily = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        this.fontFamily = dz5.d[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    // Unlike the other cases, elevation falls back to 0 instead of its old value.
                    this.elevation = obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    this.resourceId = lr2.m(obtainStyledAttributes, index, this.resourceId);
                    break;
                case 6:
                    this.gravity = obtainStyledAttributes.getInteger(index, this.gravity);
                    break;
                case 7:
                    this.textSize = obtainStyledAttributes.getFloat(index, this.textSize);
                    break;
                case 8:
                    this.minWidth = obtainStyledAttributes.getInteger(index, this.minWidth);
                    break;
                case 9:
                    this.lineSpacing = obtainStyledAttributes.getFloat(index, this.lineSpacing);
                    break;
                case 10:
                    TypedValue peekValue = obtainStyledAttributes.peekValue(index);
                    // Type 1 is TYPE_REFERENCE. resourceType becomes -2 only when the id resolves
                    // to something other than -1.
                    if (peekValue.type != 1) {
                        if (peekValue.type == 3) {
                            this.resourceName = obtainStyledAttributes.getString(index);
                            // A string with a slash after its first character, such as
                            // "anim/fade", is resolved as a resource with type -2. Strings like
                            // "fade" or "/fade" give type -1.
                            if (this.resourceName.indexOf("/") <= 0) {
                                this.resourceType = -1;
                                break;
                            } else {
                                this.resourceIdValue = obtainStyledAttributes.getResourceId(index, -1);
                                this.resourceType = -2;
                                break;
                            }
                        } else {
                            // Any other type is read as an integer into resourceType, with
                            // resourceIdValue as the default.
                            this.resourceType = obtainStyledAttributes.getInteger(index, this.resourceIdValue);
                            break;
                        }
                    } else {
                        this.resourceIdValue = obtainStyledAttributes.getResourceId(index, -1);
                        if (this.resourceIdValue != -1) {
                            this.resourceType = -2;
                        }
                    }
                    break;
            }
        }
        // Recycling hands the array back to the framework, so it must not be read after this line.
        obtainStyledAttributes.recycle();
    }

    static {
        // Runs after ATTR_MAP is created, because static initialisers run in source order. The
        // keys are not in ascending order, so append falls back to a sorted insert.
        ATTR_MAP.append(3, 1);
        ATTR_MAP.append(5, 2);
        ATTR_MAP.append(9, 3);
        ATTR_MAP.append(2, 4);
        ATTR_MAP.append(1, 5);
        ATTR_MAP.append(0, 6);
        ATTR_MAP.append(4, 7);
        ATTR_MAP.append(8, 8);
        ATTR_MAP.append(7, 9);
        ATTR_MAP.append(6, 10);
    }
}

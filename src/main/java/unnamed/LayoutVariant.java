/*
 * Describes one layout alternative read from an XML element: an optional layout whose
 * ConstraintLayout constraints are captured in a ConstraintSet, plus up to four size bounds. The
 * constructor reads the attributes through StyleableArrays.layoutVariant, and fitsWithin later
 * tests a height and width against whichever bounds were set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public final class LayoutVariant {
    public float maxHeight;
    public float minHeight;
    public float maxWidth;
    public float minWidth;
    public int layoutResId;
    public ConstraintSet layoutHelper;
    public LayoutVariant(Context context, XmlResourceParser parser) {
        // NaN marks a bound as unset and fitsWithin skips unset bounds; -1 means no layout
        // resource was given.
        this.maxHeight = Float.NaN;
        this.minHeight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.minWidth = Float.NaN;
        this.layoutResId = -1;
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableArrays.layoutVariant);
        int count = typedArray.getIndexCount();

        // getIndexCount and getIndex cover only the attributes present in the XML, so absent ones
        // keep their defaults.
        for (int i = 0; i < count; ++i) {
            int attr = typedArray.getIndex(i);
            if (attr == 0) {
                layoutResId = typedArray.getResourceId(attr, layoutResId);
                Resources res = context.getResources();
                String resourceTypeName = res.getResourceTypeName(layoutResId);
                res = context.getResources();
                res.getResourceName(layoutResId);
                // A resource of any other type leaves layoutHelper null.
                if (!"layout".equals(resourceTypeName)) continue;

                layoutHelper = new ConstraintSet();
                LayoutInflater inflater = LayoutInflater.from(context);
                ConstraintLayout layout = (ConstraintLayout) inflater.inflate(layoutResId, null);
                layoutHelper.clone(layout);
                continue;
            }

            if (attr == 1) {
                minWidth = typedArray.getDimension(attr, minWidth);
                continue;
            }
            if (attr == 2) {
                minHeight = typedArray.getDimension(attr, minHeight);
                continue;
            }
            if (attr == 3) {
                maxWidth = typedArray.getDimension(attr, maxWidth);
                continue;
            }
            if (attr != 4) continue;

            maxHeight = typedArray.getDimension(attr, maxHeight);
        }

        // recycle returns the TypedArray to the framework, so it must not be read after this call.
        typedArray.recycle();
    }

    /**
     * Returns false if any set bound rejects the input: height below maxHeight, width below
     * minHeight, height above maxWidth or width above minWidth. With only maxHeight = 100 set, a
     * height of 80 gives false and 120 gives true.
     */
    public final boolean fitsWithin(float height, float width) {
        if (!Float.isNaN(maxHeight) && height < this.maxHeight) {
            return false;
        }
        if (!Float.isNaN(minHeight) && width < this.minHeight) {
            return false;
        }
        if (!Float.isNaN(maxWidth) && height > this.maxWidth) {
            return false;
        }
        return !(!Float.isNaN(minWidth) && width > this.minWidth);
    }
}

/*
 * Reads float attributes from a TypedArray for the element under the XML parser and collects the
 * array's changing-configuration flags in config. readFloat uses the array value only when the
 * parser reports the named attribute, and otherwise returns the caller's default. In both cases it
 * merges the flags. Equality and hashing cover the parser and config but not attributeCache.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    /**
     * A bitmask built only by OR-ing, so bits are never cleared: after addConfig(0x1) and
     * addConfig(0x4) it holds 0x5.
     */
    public int config;
    public final androidx.compose.ui.graphics.vector.PathParser attributeCache;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        this.config = 0;
        this.attributeCache = new androidx.compose.ui.graphics.vector.PathParser();
    }

    /**
     * index is the attribute's slot in array and f is the fallback, so a missing attribute returns
     * f unchanged.
     */
    public final float readFloat(TypedArray array, String str, int index, float f) {
        float value;
        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(this.xmlParser, str)) {
            value = array.getFloat(index, f);
        } else {
            value = f;
        }
        addConfig(array.getChangingConfigurations());
        return value;
    }

    public final void addConfig(int i) {
       this.config |= i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser that = (AndroidVectorParser) other;
        if (!Intrinsics.areEqual(this.xmlParser, that.xmlParser)) {
            return false;
        }
        return this.config == that.config;
    }

    @Override
    public final int hashCode() {
        // The parser hash times 31 plus config, built from the same two fields that equals
        // compares.
        return Integer.hashCode(this.config) + this.xmlParser.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidVectorParser(xmlParser=");
        sb.append(this.xmlParser);
        sb.append(", config=");
        return ToStringUtils.appendAndClose(sb, this.config, ')');
    }
}

/*
 * Holds a text layout's inputs, namely the text, annotations, composition range, style, line and
 * wrap flags, density, font scale, layout direction, font family resolver and constraints, next to
 * the layoutResult cached for them. As a MutableRecord it is created with the current IdSequence
 * snapshot, copied field by field through copyFrom, and newInstance supplies blank records of the
 * same type.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class CacheRecord extends MutableRecord {
    public List annotations;
    public CompositionRange composition;
    public long constraints;
    public NullMarker layoutResult;
    public boolean singleLine;
    public boolean softWrap;
    public TextStyle textStyle;
    public CharSequence visualText;
    /**
     * NaN compares unequal to every float, itself included, so an == test against a fresh record's
     * value never matches.
     */
    public float densityValue = Float.NaN;
    public float fontScale = Float.NaN;
    public LayoutDirection layoutDirection = null;
    public FontFamilyResolver fontFamilyResolver = null;

    public CacheRecord() {
        super(IdSequence.current().snapshot());
        this.constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }

    @Override // unnamed.MutableRecord
    public final void copyFrom(MutableRecord mutableRecord) {
        // The argument must be a CacheRecord, or the cast throws ClassCastException; the copy is
        // shallow, sharing the list, style and layout result objects.
        CacheRecord cacheRecord = (CacheRecord) mutableRecord;
        this.visualText = cacheRecord.visualText;
        this.annotations = cacheRecord.annotations;
        this.composition = cacheRecord.composition;
        this.textStyle = cacheRecord.textStyle;
        this.singleLine = cacheRecord.singleLine;
        this.softWrap = cacheRecord.softWrap;
        this.densityValue = cacheRecord.densityValue;
        this.fontScale = cacheRecord.fontScale;
        this.layoutDirection = cacheRecord.layoutDirection;
        this.fontFamilyResolver = cacheRecord.fontFamilyResolver;
        this.constraints = cacheRecord.constraints;
        this.layoutResult = cacheRecord.layoutResult;
    }

    @Override // unnamed.MutableRecord
    public final MutableRecord newInstance() {
        // Returns a record with default values, not a copy of this one.
        return new CacheRecord();
    }

    @Override
    public final String toString() {
        CharSequence charSequence = this.visualText;
        List list = this.annotations;
        CompositionRange compositionRange = this.composition;
        TextStyle positionKey = this.textStyle;
        boolean z = this.singleLine;
        boolean z2 = this.softWrap;
        float f = this.densityValue;
        float f2 = this.fontScale;
        LayoutDirection layoutDirection = this.layoutDirection;
        FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
        long constraints = this.constraints;
        // constraints is shown through ConstraintsFormatter rather than as its raw long.
        return "CacheRecord(visualText=" + ((Object) charSequence) + ", annotations=" + list + ", composition=" + compositionRange + ", textStyle=" + positionKey + ", singleLine=" + z + ", softWrap=" + z2 + ", densityValue=" + f + ", fontScale=" + f2 + ", layoutDirection=" + layoutDirection + ", fontFamilyResolver=" + fontFamilyResolver + ", constraints=" + ((Object) ConstraintsFormatter.format(constraints)) + ", layoutResult=" + this.layoutResult + ')';
    }
}

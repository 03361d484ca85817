/*
 * Shared default text-style values: font size 12 in SP units, zero spacing and a fixed text color,
 * each a constant Expression, plus typed holders and validators. The static block builds the two
 * TypedHolder4 entries, one with a unit check and one with a variant check, both with the same
 * flags value.
 */
package unnamed;

public abstract class DefaultStyles3 {

    public static final TypedHolder4 fontSizeUnitType;

    public static final TypedHolder4 fontVariantType;

    public static final JustValue fontSize = Expression.constant(12L);

    public static final JustValue fontSizeUnit = Expression.constant(DimensionUnit.SP);

    public static final JustValue spacing = Expression.constant(Double.valueOf(0.0d));

    public static final JustValue textColor = Expression.constant(-16777216);

    public static final ValueValidator valueValidator = new ValueValidator((byte) 2);

    public static final ConfigValueValidator configValidator = new ConfigValueValidator((byte) 2);

    static {
        ValueChecks unitCheck = ValueChecks.unitCheck;
        DimensionUnit dimensionUnit = DimensionUnit.SP;
        byte flags = 8;
        fontSizeUnitType = new TypedHolder4(dimensionUnit, unitCheck, flags);
        ValueChecks variantCheck = ValueChecks.variantCheck;
        // Passes the first FontVariant constant in declaration order, so reordering that enum
        // changes this default.
        fontVariantType = new TypedHolder4(kotlin.collections.ArraysKt.first(FontVariant.values()), variantCheck, flags);
    }
}

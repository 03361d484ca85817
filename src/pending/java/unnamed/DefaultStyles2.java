/*
 * Provides constant defaults: three expression constants, and five typed holders that pair a
 * default enum value with its converter. It also builds two sets of font-related settings from
 * selector bytes 16 and 17.
 */
package unnamed;

/**
 * Shared default values and converters for style settings.
 */
public abstract class DefaultStyles2 {
	public static final JustValue defaultZero = Expression.constant(0.0);
	public static final JustValue defaultSpacing = Expression.constant(DimensionUnit.SP);
	public static final JustValue defaultZeroLong = Expression.constant(0L);
	/**
	 * ArraysKt.first on values() picks the constant with ordinal 0; an enum with no constants
	 * would throw NoSuchElementException while this class loads.
	 */
	public static final TypedHolder4 defaultAlignment = new TypedHolder4(kotlin.collections.ArraysKt.first(AlignmentOption.values()), StyleConverter.ALIGNMENT, (byte) 8);
	public static final TypedHolder4 defaultLayout = new TypedHolder4(DimensionUnit.SP, StyleConverter.UNIT, (byte) 8);
	public static final TypedHolder4 defaultSize = new TypedHolder4(kotlin.collections.ArraysKt.first(SizeOption.values()), StyleConverter.SIZE, (byte) 8);
	/**
	 * defaultWeight and defaultBrush share the same default SelectionMode but use different
	 * converters.
	 */
	public static final TypedHolder4 defaultWeight = new TypedHolder4(kotlin.collections.ArraysKt.first(SelectionMode.values()), StyleConverter.WEIGHT, (byte) 8);
	public static final TypedHolder4 defaultBrush = new TypedHolder4(kotlin.collections.ArraysKt.first(SelectionMode.values()), StyleConverter.BRUSH, (byte) 8);
	public static final StyleSetting defaultFontA = new StyleSetting((byte) 16);
	public static final ConfigValueValidator defaultFontB = new ConfigValueValidator((byte) 16);
	public static final StyleSettingReader defaultFontC = new StyleSettingReader((byte) 16);
	public static final StyleSetting defaultFontD = new StyleSetting((byte) 17);
	public static final ConfigValueValidator defaultFontE = new ConfigValueValidator((byte) 17);
	public static final StyleSettingReader defaultFontF = new StyleSettingReader((byte) 17);
}

/*
 * Merges optional text-style overrides into an existing StyleSpec. merge returns the same instance
 * when no override would change anything; otherwise it builds a new spec in which every override
 * that is null, unset or equal to 16L keeps the old value. The static block builds defaults,
 * including a solid foreground unless the base color equals 16L.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyleMerger {
   public static final long DEFAULT_SIZE;
   public static final LayoutMetrics DEFAULT_FOREGROUND;
   public static final long ZERO_SIZE;
   public static final long DEFAULT_COLOR;

   static {
      // The size default is 14 units and the zero size is 0 units, both built with SizeUnits.of.
      long size = SizeUnits.of(14);
      DEFAULT_SIZE = size;
      size = SizeUnits.of((int)0L);
      ZERO_SIZE = size;
      DEFAULT_COLOR = ColorConstants.DEFAULT;
      long color = ColorConstants.BASE;
      LayoutMetrics foreground;
      if(color != 16L) {
         foreground = new SolidStyle(color);
      } else {
         foreground = SdkInitializer.EMPTY;
      }

      DEFAULT_FOREGROUND = foreground;
   }

   public static final StyleSpec merge(StyleSpec style, long color, FillSource fill, float alpha, long size, WeightSpec weight, SlantSpec slant, SynthesisSpec synthesis, FamilySpec family, String features, long spacing, ShiftSpec shift, TransformSpec transform, LocaleSpec locales, long background, DecorationSpec decoration, ShadowSpec shadow, PlatformSpec platform) {
      // sizes without type bits and colors equal to 16L count as unset
      boolean sizeSet = (size & 0xff00000000L) != 0L;
      boolean spacingSet = (spacing & 0xff00000000L) != 0L;
      // An unset size counts as no change; a set size must compare equal to the current one.
      boolean unchanged = !sizeSet || SizeCompare.equal(size, style.size);
      // A color is compared only when no fill is given and the color is not 16L; with a fill, the
      // fill and alpha checks below decide instead.
      if(unchanged && fill == null && color != 16L) {
         unchanged = ValueCompare.equal(color, style.foreground.getColor());
      }

      // Only a full match returns the original instance, so callers can use an identity check to
      // see that nothing changed. The family is compared by reference, while the other specs use
      // equals.
      if(unchanged
            && (slant == null || slant.equals(style.slant))
            && (weight == null || weight.equals(style.weight))
            && (family == null || family == style.family)
            && (!spacingSet || SizeCompare.equal(spacing, style.spacing))
            && (decoration == null || decoration.equals(style.decoration))
            && Intrinsics.areEqual(fill, style.foreground.getFill())
            && (fill == null || alpha == style.foreground.getAlpha())
            && (synthesis == null || synthesis.equals(style.synthesis))
            && (features == null || features.equals(style.features))
            && (shift == null || shift.equals(style.shift))
            && (transform == null || transform.equals(style.transform))
            && (locales == null || locales.equals(style.locales))
            && (background == 16L || ValueCompare.equal(background, style.background))
            && (shadow == null || shadow.equals(style.shadow))
            && (platform == null || platform.equals(style.platform))) {
         return style;
      }

      LayoutMetrics foreground;
      if(fill != null) {
         // A fill must be either solid or a shader; any other type goes to the unreachable
         // handler.
         if(!(fill instanceof SolidFill)) {
            if(!(fill instanceof ShaderFill)) {
               ErrorReporter.unreachable();
               return null;
            }

            foreground = new ShaderStyle((ShaderFill)fill, alpha);
         } else {
            // The alpha is folded into the solid color, and a result of 16L gives the empty
            // foreground.
            long fillColor = StyleMath.applyAlpha(alpha, ((SolidFill)fill).color);
            if(fillColor != 16L) {
               foreground = new SolidStyle(fillColor);
            } else {
               foreground = SdkInitializer.EMPTY;
            }
         }
      } else if(color != 16L) {
         foreground = new SolidStyle(color);
      } else {
         foreground = SdkInitializer.EMPTY;
      }

      LayoutMetrics current = style.foreground;
      boolean shaderStyle = foreground instanceof ShaderStyle;
      // When both the new and old foregrounds are shaders, the new shader is kept, and its alpha
      // falls back to the current style's alpha through the ValueProvider.
      if(shaderStyle && current instanceof ShaderStyle) {
         ShaderStyle merged = (ShaderStyle)foreground;
         foreground = new ShaderStyle(merged.shader, StyleMath.alphaOrElse(merged.alpha, new ValueProvider(current, (byte)3)));
      } else if(!shaderStyle && (current instanceof ShaderStyle || foreground.equals(SdkInitializer.EMPTY))) {
         foreground = current;
      }

      // Each field takes the override only when it is set, so for example passing only a weight
      // changes the weight and copies every other field from the original style.
      return new StyleSpec(foreground,
            sizeSet ? size : style.size,
            weight == null ? style.weight : weight,
            slant == null ? style.slant : slant,
            synthesis == null ? style.synthesis : synthesis,
            family == null ? style.family : family,
            features == null ? style.features : features,
            spacingSet ? spacing : style.spacing,
            shift == null ? style.shift : shift,
            transform == null ? style.transform : transform,
            locales == null ? style.locales : locales,
            background == 16L ? style.background : background,
            decoration == null ? style.decoration : decoration,
            shadow == null ? style.shadow : shadow,
            platform == null ? style.platform : platform);
   }
}

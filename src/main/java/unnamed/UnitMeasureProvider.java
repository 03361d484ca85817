package unnamed;

/**
 * Measures with a unit density: density 1 and font scale 1 (AppHelper3's kind 4 once gave this).
 */
public final class UnitMeasureProvider implements MeasureProvider {
   public static final UnitMeasureProvider INSTANCE = new UnitMeasureProvider();
   public static final androidx.compose.ui.unit.Density unitDensity;

   @Override
   public androidx.compose.ui.unit.Density getDensity() {
      return unitDensity;
   }

   static {
      unitDensity = androidx.compose.ui.unit.DensityKt.Density(1.0F, 1.0F);
   }
}

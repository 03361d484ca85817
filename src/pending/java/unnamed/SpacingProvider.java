package unnamed;

public final class SpacingProvider implements SpacingSource {
   public static final SpacingProvider INSTANCE = new SpacingProvider();
   /**
    * Built once with a value of 16 and returned by every call.
    */
   public static final DefaultStyle SPACING = DefaultColors.create(16.0F);

   @Override
   public final DefaultStyle getSpacing() {
      return SPACING;
   }
}

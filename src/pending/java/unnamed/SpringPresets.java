package unnamed;

public final class SpringPresets {
   public static final SpringPresets instance = new SpringPresets();
   /**
    * Only the first two arguments differ between presets; every preset passes null and 4 for the
    * rest.
    */
   public static final SpringConfig bouncyMediumSpring = ConfigurationUtil.create$default(0.9F, 700.0F, null, 4);
   public static final SpringConfig bouncyStiffSpring = ConfigurationUtil.create$default(0.9F, 1400.0F, null, 4);
   public static final SpringConfig bouncySoftSpring = ConfigurationUtil.create$default(0.9F, 300.0F, null, 4);
   public static final SpringConfig bouncyFastSpring = ConfigurationUtil.create$default(1.0F, 1600.0F, null, 4);
   public static final SpringConfig bouncyFastestSpring = ConfigurationUtil.create$default(1.0F, 3800.0F, null, 4);
   public static final SpringConfig defaultSpring = ConfigurationUtil.create$default(1.0F, 800.0F, null, 4);
}

/*
 * Keeps shared Compose spring specs as static constants so every caller reuses the same instances.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class SpringPresets {
   public static final SpringPresets instance = new SpringPresets();
   /**
    * Only the damping ratio and stiffness differ between presets; none sets a visibility threshold.
    */
   public static final SpringSpec bouncyMediumSpring = AnimationSpecKt.spring(0.9F, 700.0F, null);
   public static final SpringSpec bouncyStiffSpring = AnimationSpecKt.spring(0.9F, 1400.0F, null);
   public static final SpringSpec bouncySoftSpring = AnimationSpecKt.spring(0.9F, 300.0F, null);
   /**
    * A damping ratio of 1.0 is critical damping, so these settle without overshoot, while 0.9
    * above allows a slight one; higher stiffness makes a spring settle faster.
    */
   public static final SpringSpec bouncyFastSpring = AnimationSpecKt.spring(1.0F, 1600.0F, null);
   public static final SpringSpec bouncyFastestSpring = AnimationSpecKt.spring(1.0F, 3800.0F, null);
   public static final SpringSpec defaultSpring = AnimationSpecKt.spring(1.0F, 800.0F, null);
}

/*
 * Compose restart lambda that runs Justifier.render again with the arguments captured from the
 * first composition.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProcessingInvoker implements Function2 {
   public final String text;
   public final TextSpec spec;
   public final TextStyle position;
   public final int value;
   /**
    * Narrowed to a byte in the constructor, so only the low 8 bits of the int passed in are kept.
    */
   public final byte variant;
   public final CacheIndexStore store;
   public final int changed;


   public ProcessingInvoker(String text, TextSpec spec, TextStyle position, int value, int variant, CacheIndexStore store, int changed) {
      this.text = text;
      this.spec = spec;
      this.position = position;
      this.value = value;
      this.variant = (byte)variant;
      this.store = store;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArgument) {
      // Only the composer is used; the second argument is ignored.
      Composer current = (Composer)composer;
      // Setting the lowest bit of the captured changed flags tells Compose to force the call to
      // run instead of skipping it, and updateChangedFlags adjusts the remaining bits for the
      // restarted call.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      Justifier.render(this.text, this.spec, this.position, this.value, this.variant, this.store, current, flags);
      return Unit.INSTANCE;
   }
}

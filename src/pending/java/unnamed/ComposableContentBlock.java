/*
 * Compose restart lambda for ComposeUiUtils.drawMarkdownList. It stores every argument of one
 * call, including the changed and default flag masks. When the runtime invokes it with a Composer
 * and an Integer, it repeats that call with the same values and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableContentBlock implements Function2 {
   public final String text;
   public final TextStyle firstKey;
   public final TextStyle secondKey;
   public final int firstValue;
   public final int secondValue;
   public final int thirdValue;
   public final ListStyle listStyle;
   public final BlockStyle blockStyle;
   public final FillStyle fillStyle;
   public final Function1 firstCallback;
   public final Function1 secondCallback;
   public final ComposableLambda border;
   /**
    * Bit masks from the stored call, which invoke normalizes with updateChangedFlags before reuse.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public ComposableContentBlock(String text, TextStyle firstKey, TextStyle secondKey, int firstValue, int secondValue, int thirdValue, ListStyle listStyle, BlockStyle blockStyle, FillStyle fillStyle, Function1 firstCallback, Function1 secondCallback, ComposableLambda border, int changedFlags, int defaultFlags) {
      this.text = text;
      this.firstKey = firstKey;
      this.secondKey = secondKey;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.listStyle = listStyle;
      this.blockStyle = blockStyle;
      this.fillStyle = fillStyle;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.border = border;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      ((Integer)arg2).getClass();
      // Bit 0 is set on the stored changed mask before it is normalized, while the default mask is
      // normalized as is. For example, changedFlags 6 becomes 7 first.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
      ComposeUiUtils.drawMarkdownList(this.text, this.firstKey, this.secondKey, this.firstValue, this.secondValue, this.thirdValue, this.listStyle, this.blockStyle, this.fillStyle, this.firstCallback, this.secondCallback, this.border, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}

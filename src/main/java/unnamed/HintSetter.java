/*
 * A one-argument function that applies its argument to a TextView hint and returns Unit. With kind
 * 0 the argument is a Number whose int value becomes the hint text colour; with any other kind it
 * is cast to String and set as the hint.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.widget.TextView;

public final class HintSetter extends Lambda implements Function1 {
   public final byte kind;
   public final android.widget.TextView view;

   public HintSetter(android.widget.TextView view, byte kind) {
      super(1);
      this.kind = kind;
      this.view = view;
   }

   @Override
   public Object invoke(Object rating) {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    TextView reviewUtils = this.view;
    switch(kind) {
    case 0:
      reviewUtils.setHintTextColor(((Number)rating).intValue());
      return unit;
   default:
      reviewUtils.setHint((String)rating);
      return unit;
   }
   }
}

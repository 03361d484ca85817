/*
 * A one-argument Kotlin function that, when invoked, calls Dispatcher.dispatch with the first,
 * second and scope values it captured, then returns Unit. The kind byte only decides how the
 * argument is checked first. Kinds 0 and 1 cast it to List. Kind 2 and any other kind unbox it as
 * a Number. The argument's contents never reach the dispatch call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class DispatchingCallback extends Lambda implements Function1 {
   public final byte kind;
   public final FirstValue first;
   public final SecondValue second;
   public final ExpressionScope scope;

   /**
    * The dispatcher argument is not stored; dispatch is reached through the static
    * Dispatcher.dispatch call.
    */
   public DispatchingCallback(FirstValue first, Dispatcher dispatcher, SecondValue second, ExpressionScope scope, byte kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      ExpressionScope scope = this.scope;
      SecondValue second = this.second;
      FirstValue first = this.first;
      switch (kind) {
         case 0: {
            // This cast makes a non-List argument throw ClassCastException before dispatching;
            // null passes the cast.
            List list = (List)value;
            Dispatcher.dispatch(first, second, scope);
            return result;
         }
         case 1: {
            List list = (List)value;
            Dispatcher.dispatch(first, second, scope);
            return result;
         }
         // For kind 2 and every other kind, the argument is unboxed first, so null or a non-Number
         // throws before dispatch.
         case 2: {
            ((Number)value).doubleValue();
            Dispatcher.dispatch(first, second, scope);
            return result;
         }
         default: {
            ((Number)value).doubleValue();
            Dispatcher.dispatch(first, second, scope);
            return result;
         }
      }
   }
}

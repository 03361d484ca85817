/*
 * Expression function named toString that takes one number and returns its string form. It is
 * declared pure and is shared as the single INSTANCE.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Collections;
import java.util.List;

public final class ToStringFunction extends AbstractFunction {
   public static final ToStringFunction INSTANCE = new ToStringFunction();
   /**
    * Exactly one NUMBER argument is declared.
    */
   public static final List PARAMETERS = Collections.singletonList(new FunctionArgument(ValueType.NUMBER, false));
   public static final ValueType RETURN_TYPE;
   public static final boolean PURE;

   static {
      RETURN_TYPE = ValueType.STRING;
      PURE = true;
   }

   @Override
   public final Object evaluate(CacheIndexStore context, ExpressionContext expressionContext, List args) {
      // The first argument must be a Double. String.valueOf(double) gives, for example, "3.0" for
      // 3 and "1.0E10" for 1e10.
      return String.valueOf(((Double) CollectionsKt.first(args)).doubleValue());
   }

   @Override
   public final List getArgumentTypes() {
      return PARAMETERS;
   }

   @Override
   public final String getName() {
      return "toString";
   }

   @Override
   public final ValueType getReturnType() {
      return RETURN_TYPE;
   }

   @Override
   public final boolean isPure() {
      return PURE;
   }
}

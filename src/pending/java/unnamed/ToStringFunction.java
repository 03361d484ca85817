package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Collections;
import java.util.List;

public final class ToStringFunction extends ey6 {
   public static final ToStringFunction INSTANCE = new ToStringFunction();
   public static final List PARAMETERS = Collections.singletonList(new ty6(a66.NUMBER, false));
   public static final a66 RETURN_TYPE;
   public static final boolean PURE;

   static {
      RETURN_TYPE = a66.STRING;
      PURE = true;
   }

   @Override
   public final Object a(il1 context, y56 expressionContext, List args) {
      // Formats the first argument as a double, so 3 yields "3.0" and never "3".
      return String.valueOf(((Double) CollectionsKt.first(args)).doubleValue());
   }

   @Override
   public final List b() {
      return PARAMETERS;
   }

   @Override
   public final String c() {
      return "toString";
   }

   @Override
   public final a66 d() {
      return RETURN_TYPE;
   }

   @Override
   public final boolean f() {
      // Marked pure, so equal arguments always give the same string.
      return PURE;
   }
}

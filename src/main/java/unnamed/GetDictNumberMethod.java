/*
 * Shared function object built with kind byte 5 that reports its name as getDictNumber.
 */
package unnamed;

public final class GetDictNumberMethod extends BaseFunction {
   public static final GetDictNumberMethod INSTANCE = new GetDictNumberMethod((byte) 5);
   public static final String methodName;

   static {
      methodName = "getDictNumber";
   }

   public GetDictNumberMethod(byte kind) {
      super(kind);
   }

   @Override
   public final String getName() {
      return methodName;
   }
}

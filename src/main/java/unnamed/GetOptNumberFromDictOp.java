/*
 * Singleton evaluable function that reports its name as getOptNumberFromDict and passes kind 10 to
 * its base class.
 */
package unnamed;

public final class GetOptNumberFromDictOp extends EvaluableFunction {
   public static final GetOptNumberFromDictOp INSTANCE = new GetOptNumberFromDictOp((byte)10);
   public static final String NAME = "getOptNumberFromDict";

   @Override
   public final String getName() {
      return NAME;
   }

   public GetOptNumberFromDictOp(byte kind) {
      super(kind);
   }
}

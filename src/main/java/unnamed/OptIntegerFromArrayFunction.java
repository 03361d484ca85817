/*
 * Singleton ByteFunction with kind byte 2, whose getName reports the fixed name held in
 * functionName; the constructor only forwards the kind to the superclass.
 */
package unnamed;

public final class OptIntegerFromArrayFunction extends ByteFunction {
   public static final OptIntegerFromArrayFunction instance = new OptIntegerFromArrayFunction((byte)2);
   public static final String functionName = "getOptIntegerFromArray";

   @Override
   public final String getName() {
      return functionName;
   }

   public OptIntegerFromArrayFunction(byte kind) {
      super(kind);
   }
}

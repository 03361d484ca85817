/*
 * A named ByteFunction with kind 3, exposed as a shared singleton.
 */
package unnamed;

public final class GetOptNumberFromArrayFunction extends ByteFunction {
   /**
    * The instance uses kind 3. Other kinds can be created through the public constructor.
    */
   public static final GetOptNumberFromArrayFunction INSTANCE = new GetOptNumberFromArrayFunction((byte) 3);
   public static final String name = "getOptNumberFromArray";

   @Override
   public final String getName() {
      return name;
   }

   public GetOptNumberFromArrayFunction(byte kind) {
      super(kind);
   }
}

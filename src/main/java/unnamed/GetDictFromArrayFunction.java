/*
 * Names the getDictFromArray function on top of BaseFunction; the shared INSTANCE is built with
 * kind 2.
 */
package unnamed;

public final class GetDictFromArrayFunction extends BaseFunction {
  public static final GetDictFromArrayFunction INSTANCE = new GetDictFromArrayFunction((byte) 2);
  public static final String FUNCTION_NAME;

  static {
    FUNCTION_NAME = "getDictFromArray";
  }

  public GetDictFromArrayFunction(byte kind) {
    super(kind);
  }

  @Override
  public final String getFunctionName() {
    return FUNCTION_NAME;
  }
}

package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class DivisionFunction extends AbstractFunction {

  public static final DivisionFunction INSTANCE = new DivisionFunction();
  public static final List parameters;
  public static final a66 returnType;
  public static final boolean deterministic;

  static {
    a66 type = a66.INTEGER;
    parameters =
        CollectionsKt.listOf(
            new ty6[] {new ty6(type, false), new ty6(type, false)});
    returnType = type;
    deterministic = true;
  }

  @Override
  public final Object evaluate(CacheIndexStore name, y56 evaluationContext, List args) {
    // Reads the first and last of the two declared INTEGER arguments.
    long numerator = ((Long) CollectionsKt.first(args)).longValue();
    long denominator = ((Long) CollectionsKt.last(args)).longValue();
    // Zero is reported under the name "div". throw null makes sure the method never falls through.
    if (denominator == 0) {
      PaddingHelper.throwError("div", args, "Division by zero is not supported.", null);
      throw null;
    }
    // Division truncates toward zero, so -7 / 2 gives -3. Long.MIN_VALUE / -1 overflows back to
    // Long.MIN_VALUE.
    return Long.valueOf(numerator / denominator);
  }

  @Override
  public final List getDeclaredArgs() {
    return parameters;
  }

  @Override
  public final String getName() {
    return "div";
  }

  @Override
  public final a66 getResultType() {
    return returnType;
  }

  @Override
  public final boolean isPure() {
    return deterministic;
  }
}

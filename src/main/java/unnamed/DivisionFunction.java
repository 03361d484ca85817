/*
 * Integer division exposed to an expression evaluator under the name div. It declares two INTEGER
 * arguments and an INTEGER result and reports itself pure; evaluate reads the first and last list
 * entries as Longs and returns their quotient.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class DivisionFunction extends AbstractFunction {

  public static final DivisionFunction INSTANCE = new DivisionFunction();
  public static final List parameters;
  public static final ValueType returnType;
  public static final boolean deterministic;

  static {
    ValueType type = ValueType.INTEGER;
    parameters =
        CollectionsKt.listOf(
            new FunctionArgument[] {new FunctionArgument(type, false), new FunctionArgument(type, false)});
    returnType = type;
    deterministic = true;
  }

  @Override
  public final Object evaluate(CacheIndexStore name, ExpressionContext evaluationContext, List args) {
    // Uses first and last rather than indices; with the two declared arguments these are the same
    // entries.
    long numerator = ((Long) CollectionsKt.first(args)).longValue();
    long denominator = ((Long) CollectionsKt.last(args)).longValue();
    // A zero divisor is reported through PaddingHelper.throwEvaluationError with the name and
    // arguments, so the long division never sees it.
    if (denominator == 0) {
      PaddingHelper.throwEvaluationError("div", args, "Division by zero is not supported.", null);
      throw null;
    }
    // Long division truncates toward zero, so 7 / -2 gives -3; Long.MIN_VALUE / -1 wraps to
    // Long.MIN_VALUE without an exception.
    return Long.valueOf(numerator / denominator);
  }

  @Override
  public final List getArgumentTypes() {
    return parameters;
  }

  @Override
  public final String getName() {
    return "div";
  }

  @Override
  public final ValueType getReturnType() {
    return returnType;
  }

  @Override
  public final boolean isPure() {
    return deterministic;
  }
}

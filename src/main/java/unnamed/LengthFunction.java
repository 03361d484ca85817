/*
 * Defines a pure expression function named len that takes one string argument and returns its
 * length as an integer value, shared through a single static instance.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;

public final class LengthFunction extends AbstractFunction {

  public static final LengthFunction instance = new LengthFunction();

  public static final List<FunctionArgument> parameterTypes =
      Collections.singletonList(new FunctionArgument(ValueType.STRING, false));
  public static final ValueType returnType = ValueType.INTEGER;
  public static final boolean isPure = true;

  @Override
  public final String getName() {
    return "len";
  }

  @Override
  public final List getArgumentTypes() {
    return parameterTypes;
  }

  @Override
  public final ValueType getReturnType() {
    return returnType;
  }

  @Override
  public final boolean isPure() {
    return isPure;
  }

  @Override
  public final Object evaluate(CacheIndexStore ep, ExpressionContext variables, List values) {
    // The first argument is cast to String, so a non-string argument throws ClassCastException and
    // an empty list makes first throw NoSuchElementException.
    String s = (String) CollectionsKt.first(values);
    // Counts UTF-16 code units, so a character outside the Basic Multilingual Plane adds 2, and
    // boxes the count as a Long to match the INTEGER return type.
    return (long) s.length();
  }
}

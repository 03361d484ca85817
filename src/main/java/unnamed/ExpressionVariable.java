package unnamed;

/**
 * Named only by ViewUtils2.setVariableValue, which nothing calls: the value type a TypedVariable of
 * VariableType.EXPRESSION accepts. The code only tests and casts to it; no members are used.
 */
public final class ExpressionVariable {
}

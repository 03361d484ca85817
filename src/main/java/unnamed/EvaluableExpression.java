package unnamed;

/**
 * Named only by ColorResolver.padString, which nothing calls: an expression being evaluated, with
 * the text it was parsed from (quoted in warnings).
 */
public class EvaluableExpression {
    public final String rawExpression;

    public EvaluableExpression(String rawExpression) {
        this.rawExpression = rawExpression;
    }
}

/*
 * Signals integer overflow while evaluating an expression, quoting its text.
 */
package unnamed;

public final class EvaluationException extends ExpressionException {
    public EvaluationException(String str) {
        super(Analytics.concat("Failed to evaluate [", str, "]. Integer overflow."), null);
    }
}

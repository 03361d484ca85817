/*
 * An immutable triple of a div, its expression scope and its diagnostic. Its value equality lets
 * equal triples match as map keys or in sets.
 */
package unnamed;

/**
 * One div together with the expression scope it is resolved in and the diagnostic that collects
 * its errors.
 */
public final class DivItem {
    public final BaseHolder2 div;
    public final ExpressionScope scope;
    public final Diagnostic diagnostic;

    public DivItem(BaseHolder2 div, ExpressionScope scope, Diagnostic diagnostic) {
        this.div = div;
        this.scope = scope;
        this.diagnostic = diagnostic;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DivItem)) {
            return false;
        }
        DivItem that = (DivItem) other;
        // Assumes all three fields are non-null, because each one is dereferenced here and in
        // hashCode.
        return this.div.equals(that.div) && this.scope.equals(that.scope) && this.diagnostic.equals(that.diagnostic);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash, (div*31 + scope)*31 + diagnostic. It matches equals
        // field for field, so equal items hash alike.
        return (((this.div.hashCode() * 31) + this.scope.hashCode()) * 31) + this.diagnostic.hashCode();
    }

    @Override
    public final String toString() {
        return "DivItem(div=" + this.div + ", scope=" + this.scope + ", diagnostic=" + this.diagnostic + ")";
    }
}

package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * An expression function. One built on a base function takes from it whatever it does not give
 * itself; a subclass names itself through getName or operationName.
 */
public abstract class ExpressionFunction {
    public final byte kind;
    public final ExpressionFunction base;

    public ExpressionFunction() {
        this.kind = 0;
        this.base = null;
    }

    public ExpressionFunction(byte kind) {
        this.kind = kind;
        this.base = null;
    }

    public ExpressionFunction(ExpressionFunction base) {
        this.kind = base.kind;
        this.base = base;
    }

    public String getName() {
        return operationName();
    }

    /**
     * Null when neither this function nor its base gives a name.
     */
    public String operationName() {
        ExpressionFunction base = this.base;
        return base != null ? base.getName() : null;
    }

    public List getArgumentTypes() {
        ExpressionFunction base = this.base;
        return base != null ? base.getArgumentTypes() : Collections.emptyList();
    }

    public boolean isNullable() {
        ExpressionFunction base = this.base;
        return base != null && base.isNullable();
    }

    /**
     * True unless the base says otherwise: a pure function gives the same result for the same
     * arguments, so its results may be cached.
     */
    public boolean isPure() {
        ExpressionFunction base = this.base;
        return base == null || base.isPure();
    }
}

// Stand-in for the layout renderer library's expression list (a list of values resolved together) (the renderer library copy is not rebuilt).
package unnamed;

import java.util.List;

public abstract class ExpressionList {
    public abstract List<Object> evaluate(ExpressionScope resolver);
}

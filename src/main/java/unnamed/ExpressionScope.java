package unnamed;

/**
 * What expressions are evaluated against: it finds the variables that an expression names.
 * Both lookups return null when no variable of that name is declared.
 */
public interface ExpressionScope {
    /**
     * The scope that declares no variables (StoryProgressController's ResolverKey.DEFAULT): constant
     * expressions evaluate against it, and every lookup finds nothing.
     */
    ExpressionScope DEFAULT = new ExpressionScope() {
        @Override
        public VariableHolder lookup(String name) {
            return null;
        }

        @Override
        public VariableHolder getVariable(String name) {
            return null;
        }
    };

    VariableHolder lookup(String name);

    VariableHolder getVariable(String name);
}

/*
 * Immutable value holding three execution flags, with equality, hashing and a readable string
 * built from all three.
 */
package unnamed;

public final class DirectiveContext {
    public final boolean isLedSilent;

    public final boolean isParallel;

    public final boolean ignoreAnswer;

    public DirectiveContext(boolean isLedSilent, boolean isParallel, boolean ignoreAnswer) {
        this.isLedSilent = isLedSilent;
        this.isParallel = isParallel;
        this.ignoreAnswer = ignoreAnswer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectiveContext)) {
            return false;
        }
        DirectiveContext atContext = (DirectiveContext) other;
        if (this.isLedSilent != atContext.isLedSilent) {
            return false;
        }
        if (this.isParallel != atContext.isParallel) {
            return false;
        }
        return this.ignoreAnswer == atContext.ignoreAnswer;
    }

    @Override
    public final int hashCode() {
        // The hash of isLedSilent is multiplied by 31 and passed with isParallel through
        // HashCodes.combine; the hash of ignoreAnswer is added after that step.
        int partial = HashCodes.combine(Boolean.hashCode(this.isLedSilent) * 31, 31, this.isParallel);
        return Boolean.hashCode(this.ignoreAnswer) + partial;
    }

    @Override
    public final String toString() {
        boolean ledSilent = this.isLedSilent;
        // The label printed is DirectiveExecutionContext rather than the class name, which matters
        // when searching logs for these values.
        return "DirectiveExecutionContext(isLedSilent=" + ledSilent + ", isParallel=" + this.isParallel + ", ignoreAnswer=" + this.ignoreAnswer + ")";
    }
}

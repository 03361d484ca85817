/*
 * Wraps a freshly created UniproxyOptions, and equality delegates to that object's equals.
 */
package unnamed;

public final class ExecuteActionOptions2 {

    public final UniproxyOptions uniproxyOptions;

    public ExecuteActionOptions2() {
        UniproxyOptions options = new UniproxyOptions();
        this.uniproxyOptions = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExecuteActionOptions2)) {
            return false;
        } else {
            if (!this.uniproxyOptions.equals(((ExecuteActionOptions2) other).uniproxyOptions)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Returns one constant for every instance, which still agrees with equals because equal
     * instances always share it; all instances therefore fall into the same hash bucket.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ExecuteActionOptions(uniproxyOptions=" + this.uniproxyOptions + ")";
    }
}

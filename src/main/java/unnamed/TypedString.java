package unnamed;

public abstract class TypedString {
    public final String value;

    public TypedString(String str) {
        this.value = str;
    }

    /**
     * Maps each known subclass to its Flags tag and carries the same value. Any other subclass
     * reports an error and returns null, so a new subclass needs a branch here.
     */
    public final ErrorInfo toTypedKey() {
        if (this instanceof TextKey) {
            return new ErrorInfo(Flags.TEXT, this.value);
        }
        if (this instanceof NumberKey) {
            return new ErrorInfo(Flags.NUMBER, this.value);
        }
        if (this instanceof FlagKey) {
            return new ErrorInfo(Flags.FLAG, this.value);
        }
        if (this instanceof TimeKey) {
            return new ErrorInfo(Flags.TIME, this.value);
        }
        if (this instanceof ValueKey) {
            return new ErrorInfo(Flags.VALUE, this.value);
        }
        ErrorReporter.report();
        return null;
    }

    /**
     * The same mapping under the name AliceControllerActions uses when it rewraps a failed
     * binary action's error (its stop path calls toTypedKey for the same step).
     */
    public final ErrorInfo convert() {
        return toTypedKey();
    }
}

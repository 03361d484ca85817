package unnamed;

/** Holds the argument a DeferredInvocation passes on; the value is read when it runs. */
public final class ArgumentHolder {
    public Object value;
}

package unnamed;

/**
 * A reference to a method of a bound receiver that takes one boolean (receiver::name): a
 * MethodReference1 under the name its call site builds (the call goes through MethodReference1).
 */
public final class BooleanMethodReference extends MethodReference1 {
    public BooleanMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}

package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to a method of a bound receiver (receiver::name), usable as a function of its arity.
 * When the call passes one value more than the method takes (a suspend function type adapted to
 * a plain method, flags 4), the extra last value (the continuation) is dropped and Unit returned.
 * kind tells the call sites apart; the method is found by its name.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function0, Function1, Function2 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return callTarget(new Object[0]);
    }

    @Override
    public final Object invoke(Object p1) {
        return callTarget(new Object[]{p1});
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return callTarget(new Object[]{p1, p2});
    }

    private Object callTarget(Object[] args) {
        Object target = getBoundReceiver();
        Method method = find(target.getClass(), args.length);
        Object[] passed = args;
        boolean adapted = false;
        if (method == null && args.length > 0) {
            method = find(target.getClass(), args.length - 1);
            passed = new Object[args.length - 1];
            System.arraycopy(args, 0, passed, 0, passed.length);
            adapted = true;
        }
        if (method == null) {
            throw new IllegalStateException("No method " + getName() + " with " + args.length + " parameters");
        }
        try {
            method.setAccessible(true);
            Object result = method.invoke(target, passed);
            return adapted || method.getReturnType() == Void.TYPE ? Unit.INSTANCE : result;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private Method find(Class type, int parameterCount) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(getName()) && m.getParameterTypes().length == parameterCount) {
                    return m;
                }
            }
        }
        for (Method m : type.getMethods()) {
            if (m.getName().equals(getName()) && m.getParameterTypes().length == parameterCount) {
                return m;
            }
        }
        return null;
    }
}

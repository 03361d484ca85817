package unnamed;

import java.security.AccessController;

import sun.misc.Unsafe;

/**
 * The shared Unsafe instance (null where the platform hides it), found once by UnsafeProvider, and
 * object reads and writes at a field offset through it.
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = findUnsafe();

    private UnsafeAccess() {
    }

    private static Unsafe findUnsafe() {
        try {
            return (Unsafe) AccessController.doPrivileged(new UnsafeProvider((byte) 0));
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}

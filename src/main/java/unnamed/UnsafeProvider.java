/*
 * Privileged action that scans the declared fields of Unsafe and makes each accessible. It returns
 * the first value that is an Unsafe instance, or null if no field holds one.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
  public final byte kind;

  public UnsafeProvider(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object run() throws IllegalAccessException {
    byte kind = this.kind;
    Unsafe unsafe = null;
    switch (kind) {
      case 0:
        for (Field field : Unsafe.class.getDeclaredFields()) {
          field.setAccessible(true);
          // Passing null reads a static field; an instance field here would raise
          // NullPointerException. Access failures propagate out of run as IllegalAccessException.
          Object obj = field.get(null);
          if (Unsafe.class.isInstance(obj)) {
            unsafe = Unsafe.class.cast(obj);
            break;
          }
        }
        return unsafe;
      default:
        for (Field field2 : Unsafe.class.getDeclaredFields()) {
          field2.setAccessible(true);
          Object obj2 = field2.get(null);
          if (Unsafe.class.isInstance(obj2)) {
            unsafe = Unsafe.class.cast(obj2);
            break;
          }
        }
        return unsafe;
    }
  }
}

/*
 * A singleton Kotlin function reference to set on SharedPtrHolder, with its metadata handed to
 * FunctionReferenceImpl.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

import com.yandex.quark.utils.jni.NativeSharedPtr;

public final class NativeSharedPtrSetter extends FunctionReferenceImpl implements Function2 {
  /**
   * Arity 2 counts the receiver plus the NativeSharedPtr argument; the signature is the JVM
   * descriptor of a method taking a NativeSharedPtr and returning void.
   */
  public static final NativeSharedPtrSetter INSTANCE = new NativeSharedPtrSetter(2, SharedPtrHolder.class, "set", "set(Lcom/yandex/quark/utils/jni/NativeSharedPtr;)V", 0);

  @Override
  public final Object invoke(Object p1, Object p2) {
    if (p1 == null) {
      NativeSharedPtr ptr = (NativeSharedPtr) p2;
      throw null;
    }
    throw new ClassCastException();
  }

  public NativeSharedPtrSetter(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}

/*
 * A function reference to SharedPtrHolder.set(NativeSharedPtr) as a two-argument function, with
 * the receiver first. invoke never completes: a null receiver throws a NullPointerException
 * through throw null, and any other receiver throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import com.yandex.quark.utils.jni.NativeSharedPtr;

public final class SetPropertyReference extends FunctionReferenceImpl implements Function2 {
   public static final SetPropertyReference instance = new SetPropertyReference(2, SharedPtrHolder.class, "set", "set(Lcom/yandex/quark/utils/jni/NativeSharedPtr;)V", 0);

   @Override
   public final Object invoke(Object receiver, Object value) {
      if (receiver == null) {
         NativeSharedPtr sharedPtr = (NativeSharedPtr) value;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   public SetPropertyReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}

package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import android.view.View;

public final class DecoratedHeightReference extends FunctionReferenceImpl implements Function2 {
   public static final DecoratedHeightReference instance = new DecoratedHeightReference(2, nwb.class, "getDecoratedMeasuredHeight", "getDecoratedMeasuredHeight(Landroid/view/View;)I", 0);

   @Override
   public final Object invoke(Object receiver, Object child) {
      nwb layoutManager = (nwb) receiver;
      View view = (View) child;
      // A null receiver fails here with a NullPointerException, even though the height comes from
      // the static call.
      layoutManager.getClass();
      return nwb.W(view);
   }

   public DecoratedHeightReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}

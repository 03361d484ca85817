/*
 * A Kotlin-style function reference that exposes
 * RecyclerView.LayoutManager.getDecoratedMeasuredHeight as a two-argument function. The shared
 * instance takes a layout manager and a child view and returns the child's decorated measured
 * height, boxed as an Integer.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DecoratedHeightReference extends FunctionReferenceImpl implements Function2 {
   /**
    * Arity 2 counts the receiver as the first argument. The signature string is the JVM descriptor
    * of the referenced method: one View parameter and an int result.
    */
   public static final DecoratedHeightReference instance = new DecoratedHeightReference(2, RecyclerView.LayoutManager.class, "getDecoratedMeasuredHeight", "getDecoratedMeasuredHeight(Landroid/view/View;)I", 0);

   @Override
   public final Object invoke(Object receiver, Object child) {
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) receiver;
      View view = (View) child;
      // A null receiver fails here with a NullPointerException.
      layoutManager.getClass();
      return layoutManager.getDecoratedMeasuredHeight(view);
   }

   public DecoratedHeightReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}

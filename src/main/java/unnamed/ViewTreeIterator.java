/*
 * Iterator with two modes, chosen by the constructor. Mode 0 draws from a FilteredSequence's inner
 * sequence and returns each element after passing it through the predicate function. Mode 1 walks
 * a view hierarchy depth-first, yielding each view before its descendants, and uses state as a
 * stack of suspended parent iterators. Removal is never supported.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
   public final byte mode;
   public final Object state;
   /**
    * This is the iterator currently being drained; in mode 1 it is swapped for a child iterator on
    * the way down and restored from the stack on the way up.
    */
   public Iterator iterator;

   public ViewTreeIterator(MultiTypeIterator rootIterator) {
      mode = 1;
      state = new ArrayList<>();
      this.iterator = rootIterator;
   }

   public ViewTreeIterator(FilteredSequence sequence) {
      mode = 0;
      this.state = sequence;
      this.iterator = sequence.sequence.iterator();
   }

   @Override
   public final boolean hasNext() {
      switch (mode) {
         case 0:
            return this.iterator.hasNext();
         default:
            return this.iterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      byte mode = this.mode;
      Object state = this.state;
      switch (mode) {
         case 0:
            // The predicate's result is returned in place of the element, so this mode maps each
            // value and skips none.
            return ((FilteredSequence) state).predicate.invoke(iterator.next());
         default:
            {
               Object item = iterator.next();
               // Depth-first walk: parent iterators wait on a stack while children are visited
               ArrayList stack = (ArrayList) state;
               View view = (View) item;
               boolean isGroup = view instanceof ViewGroup;
               Iterator children = null;
               ViewGroup group;
               if (isGroup) {
                  group = (ViewGroup) view;
               } else {
                  group = null;
               }
               if (group != null) {
                  // A group's children come from a MultiTypeIterator in mode 6, and a group with
                  // no children is treated like a leaf.
                  children = new MultiTypeIterator(group, (byte) 6);
               }
               if (children != null && children.hasNext()) {
                  // The current iterator is saved before descending, so its remaining siblings are
                  // visited after the subtree.
                  stack.add(iterator);
                  iterator = children;
               } else {
                  // After a leaf, exhausted iterators are popped until one still has items or the
                  // stack is empty, which keeps hasNext accurate: for a root with a single leaf
                  // child, returning that leaf pops back to the exhausted root, and hasNext
                  // becomes false.
                  while (!iterator.hasNext() && !stack.isEmpty()) {
                     iterator = (Iterator) CollectionsKt.last(stack);
                     CollectionsKt.removeLast(stack);
                  }
               }
               return item;
            }
      }
   }

   @Override
   public final void remove() {
      switch (mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}

/*
 * Read-only ListIterator over a Set2 that moves an int cursor across indices 0 to size. The size
 * is fixed when the iterator is made, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import unnamed.idxiter.BaseIterator;

public final class IndexedListIterator extends BaseIterator implements ListIterator {

  public final int size;
  public int cursor;
  public final Set2 list;

  public IndexedListIterator(int index, Set2 delegate) {
    super((byte) 1);
    int size = delegate.size();
    BarStyler.checkPositionIndex(index, size);
    this.size = size;
    this.cursor = index;
    this.list = delegate;
  }

  @Override
  public boolean hasNext() {
    return this.cursor < this.size;
  }

  @Override
  public Object next() {
    if (this.hasNext()) {
      // Returns the element at the cursor and then advances it: cursor 2 yields element 2 and
      // leaves the cursor at 3.
      int index = this.cursor++;
      return this.list.get(index);
    } else {
      // Past the end, ErrorReporter.report is called, and null is returned if that call comes
      // back.
      ErrorReporter.report();
      return null;
    }
  }

  @Override
  public int nextIndex() {
    return this.cursor;
  }

  @Override
  public boolean hasPrevious() {
    return this.cursor > 0;
  }

  @Override
  public Object previous() {
    if (this.hasPrevious()) {
      int index = --this.cursor;
      return this.list.get(index);
    } else {
      ErrorReporter.report();
      return null;
    }
  }

  @Override
  public int previousIndex() {
    return this.cursor - 1;
  }

  @Override
  public void add(Object element) {
    throw new java.lang.UnsupportedOperationException();
  }

  @Override
  public void set(Object element) {
    throw new java.lang.UnsupportedOperationException();
  }
}

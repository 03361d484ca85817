/*
 * A read-only ListIterator of strings. It forwards navigation and index queries to the public
 * delegate field and rejects add, remove and set with UnsupportedOperationException. The delegate
 * must be assigned before any navigation call, because every forwarding method dereferences it
 * directly.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String>
{
    /**
     * Public and mutable; it is null until assigned.
     */
    public ListIterator<String> delegate;
    
    @Override
    public final void add(final String s) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }
    
    @Override
    public final String next() {
        return this.delegate.next();
    }
    
    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }
    
    @Override
    public final String previous() {
        return this.delegate.previous();
    }
    
    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void set(final String s) {
        throw new UnsupportedOperationException();
    }
}

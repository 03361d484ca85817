/*
 * Forwards each SqlStatement call unchanged to the wrapped statement, except close. close does not
 * close the delegate: it only resets the statement and clears its bindings. Callers closing this
 * wrapper therefore return the underlying statement to an unbound, not-yet-stepped state instead
 * of finishing it.
 */
package unnamed;

// SqlStatement forwarding shim; close() resets the statement and clears its bindings.
public final class ForwardingCursor implements SqlStatement {
	public final SqlStatement delegate;

	public ForwardingCursor(SqlStatement delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void bindLong(int index, long value) {
		delegate.bindLong(index, value);
	}

	@Override
	public final void bindText(int index, String value) {
		delegate.bindText(index, value);
	}

	@Override
	public final void bindBlob(int index, byte[] value) {
		delegate.bindBlob(index, value);
	}

	@Override
	public final void bindNull(int index) {
		delegate.bindNull(index);
	}

	@Override
	public final int getColumnCount() {
		return delegate.getColumnCount();
	}

	@Override
	public final String getColumnName(int index) {
		return delegate.getColumnName(index);
	}

	@Override
	public final boolean step() {
		return delegate.step();
	}

	@Override
	public final long getLong(int index) {
		return delegate.getLong(index);
	}

	@Override
	public final String getString(int index) {
		return delegate.getString(index);
	}

	@Override
	public final byte[] getBlob(int index) {
		return delegate.getBlob(index);
	}

	@Override
	public final boolean isNull(int index) {
		return delegate.isNull(index);
	}

	@Override
	public final void reset() {
		delegate.reset();
	}

	@Override
	public final void clearBindings() {
		delegate.clearBindings();
	}

	@Override
	public final boolean isOpen() {
		return delegate.isOpen();
	}

	@Override
	public final void close() {
		// Both calls go through this wrapper's own reset and clearBindings, which forward to the
		// delegate; the reset happens before the bindings are dropped.
		reset();
		clearBindings();
	}
}

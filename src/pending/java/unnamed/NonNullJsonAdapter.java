/*
 * Wraps another ValueAdapter and rejects nulls in both directions: reading fails on a NULL token
 * and writing fails on a null value, each with a DataFormatFailure naming the reader's or writer's
 * path. All other calls go to the delegate.
 */
package unnamed;

public final class NonNullJsonAdapter extends ValueAdapter {
    public final ValueAdapter delegate;

    public NonNullJsonAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(ValueReader reader) {
        // peek does not consume the token, so the delegate still reads the whole value.
        if (reader.peek() != ReaderToken.NULL) {
            return this.delegate.fromJson(reader);
        }
        throw new DataFormatFailure("Unexpected null at ".concat(reader.getPath()));
    }

    @Override
    public final void toJson(ValueWriter writer, Object value) {
        if (value != null) {
            this.delegate.toJson(writer, value);
        } else {
            throw new DataFormatFailure("Unexpected null at ".concat(writer.getPath()));
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nonNull()";
    }
}

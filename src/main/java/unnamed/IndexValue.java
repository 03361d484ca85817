package unnamed;

/**
 * The object tagged "index": its "value" expression, a long. IndexValueConverter and
 * IndexValueParser read and write it.
 */
public final class IndexValue implements Labeled2 {
    public final Expression value;

    public IndexValue(Expression value) {
        this.value = value;
    }
}

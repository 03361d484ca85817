package unnamed.iamp;

/**
 * Named only by InAppMessageParser kinds 2 and 3, which nothing builds: an id boxed before it is
 * saved and read back from value. (LambdaDispatcher and MigrationRunner name another,
 * mutable IntBox.)
 */
public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}

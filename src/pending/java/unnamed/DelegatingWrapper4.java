package unnamed;

/**
 * Modifier2 that only carries an Alignment and declares no methods itself.
 */
public final class DelegatingWrapper4 implements Modifier2 {
    public final Alignment delegate;

    public DelegatingWrapper4(Alignment delegate) {
        this.delegate = delegate;
    }
}

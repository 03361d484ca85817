package unnamed;

/**
 * Named only by InAppMessageParser kind 4, which nothing builds: it reads the wrapped value; no
 * body known.
 */
public final class Wrapper8 {
    public final Object value;

    public Wrapper8(Object value) {
        this.value = value;
    }
}

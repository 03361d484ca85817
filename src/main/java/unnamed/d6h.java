package unnamed;

/**
 * Holder of an elementary stream's raw descriptor bytes (field d, a byte[]).
 */
public class d6h {

    /** Raw descriptor bytes. */
    public Object d;
}

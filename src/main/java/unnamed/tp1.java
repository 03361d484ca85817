package unnamed;

/**
 * A stored value with an id (a Kotlin value class, here held as a long: GUESS).
 */
public interface tp1 {
    long getId_BChDJ4A();
}

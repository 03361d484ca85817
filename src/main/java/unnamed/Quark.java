package unnamed;

/**
 * A voice assistant engine instance. Implementations that run on the native engine also expose its
 * native pointer (QuarkImpl).
 */
public interface Quark {
}

package unnamed;

/**
 * Интерфейс для получения значения.
 */
public interface ValueSupplier4 {

    /**
     * Untyped result; nothing here constrains its type or rules out null.
     */
    Object get2();
}

package unnamed;

/**
 * Интерфейс-контейнер значения.
 */
public interface ValueHolder7 {
    /**
     * @return значение типа Object.
     */
    Object getValue();
}

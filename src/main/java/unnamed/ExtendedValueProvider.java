/*
 * Interface that extends ValueProvider without declaring any members of its own.
 */
package unnamed;

public interface ExtendedValueProvider extends ValueProvider {
}

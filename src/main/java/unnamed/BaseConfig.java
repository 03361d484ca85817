/*
 * Abstract SourceBase subtype; it declares no fields or methods itself.
 */
package unnamed;

public abstract class BaseConfig extends SourceBase {
}

/*
 * Declares a single getter that supplies a Source.
 */
package unnamed;

public interface SourceProvider {
    Source getSource();
}

/*
 * Factory interface whose single method create() produces an EngineState.
 */
package unnamed;

public interface ProviderFactory2 {
    EngineState create();
}

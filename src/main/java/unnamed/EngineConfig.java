package unnamed;

/**
 * The engine settings slot of TranslatorSettings. Nothing in the app reads or sets it, so it has
 * no members.
 */
public final class EngineConfig {
}

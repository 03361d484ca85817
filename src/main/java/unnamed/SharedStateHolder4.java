package unnamed;

/**
 * The shared state that the dictionary context reader (ContextReader) is built with. The reader
 * only keeps it; no file in the tree reads a member of it, so it declares none (GUESS: the
 * unbuilt provider kind in ProviderSwitch2Rest builds it from the locale, currency and theme
 * holders).
 */
public final class SharedStateHolder4 {
}

package unnamed;

/**
 * How a translation is processed: the fast translator or the LLM. The settings store keeps the
 * chosen mode by its name; LLM is what a reader falls back to.
 */
public enum ProcessingMode {
    FAST,
    LLM
}

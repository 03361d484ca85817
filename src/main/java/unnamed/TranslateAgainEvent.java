package unnamed;

/** Translate the current input again (after the translation model changed). */
public final class TranslateAgainEvent implements ModelEvent {
}

package unnamed;

/** Open the translation model sheet (the footer's model button). */
public final class ShowModelSheetEvent implements ModelEvent {
}

package unnamed;

/**
 * Receives the events of the new-flow bottom bars (OcrBottomBarNewFlow, OcrBottomBarNewFlow2).
 * The bars call the realtime presenter directly through it, so it declares no methods itself.
 */
public interface OcrBottomBarListener {
}

package unnamed;

/**
 * Named by ComposeBlockLambda2 kind 2 (which nothing builds) and MultiCaseSuspendLambda: a compose
 * screen's model (not unnamed.ocrscreen.ScreenModel); no members known here.
 */
public final class ScreenModel {
}

package unnamed;

/**
 * Named only by RealtimeOcrView.initViews, which checks that the app component yields one (read
 * through the camera view's ComponentGraph): the type, no members known. OcrImageFormat is the
 * app's one (TranslateComponent.formatProviderProvider).
 */
public interface FormatProvider {
}

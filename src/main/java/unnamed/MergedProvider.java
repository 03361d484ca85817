package unnamed;

/**
 * ScreenComponent's three-input binding (kind 20 over the debug flag, the screen dependencies and the
 * logger binding gives its locale binding, which ComponentProvider5 reads as its ProviderFactory2).
 * Kind 20 builds the ImageShareIntentReader over the screen's activity and the logger binding's image
 * holder. Other kinds are not shown.
 */
public final class MergedProvider extends KindedBinding {
    public MergedProvider(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        super(null, kind, first, second, third);
    }

    /*
     * GUESS: the reader's AppHelper2 is not among the inputs (the first is the debug flag) and the
     * reader does not use it: null. The holder is attached to the photo screen it serves here, the
     * one binding that takes both.
     */
    @Override
    public Object get() {
        if (this.kind == 20) {
            androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.inputs[1].get();
            SharedImageHolder holder = (SharedImageHolder) this.inputs[2].get();
            if (activity instanceof ru.yandex.translate.ui.activities.PhotoRecognizeActivity) {
                holder.view = (ru.yandex.translate.ui.activities.PhotoRecognizeActivity) activity;
            }
            if (activity instanceof ru.yandex.translate.ui.activities.CameraOpenActivity) {
                // GUESS: the camera screen's photo view loads the image its camera view selected (the
                // image flow's state), as the photo screen's reader takes its intent's stream.
                ru.yandex.translate.ui.activities.CameraOpenActivity camera = (ru.yandex.translate.ui.activities.CameraOpenActivity) activity;
                return (ProviderFactory2) () -> {
                    Object state = ((SharedLazyHolder) camera.getViewModel().stateHolder.getValue()).lazyValue.getValue();
                    return state instanceof UriOptionsKey ? new EngineState(((UriOptionsKey) state).uri,
                            AppHelper2.classify(((UriOptionsKey) state).fromCamera, false, false, false), null) : null;
                };
            }
            return new ImageShareIntentReader(activity, holder, null);
        }
        return super.get();
    }
}

package dialog;

import ru.yandex.translate.R;

/**
 * The dialog-mode microphone view's attributes, read by index: 0 the animation alpha (integer),
 * 1 the circle colour, 2 the largest radius, 3 the smallest radius.
 */
public final class DialogStyleable {
    public static final int[] styleable = R.styleable.MtDialogMicrophoneView;
    public static final int[] microphoneViewAttrs = styleable;

    private DialogStyleable() {
    }
}

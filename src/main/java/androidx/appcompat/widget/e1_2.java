package androidx.appcompat.widget;

import android.view.View;

import ru.yandex.translate.R;

/**
 * A runnable of the app's views under its R8 name; the number says which.
 */
public final class e1_2 implements Runnable {

    private final Object target;
    private final int kind;

    /**
     * @param target the view the runnable acts on
     * @param kind 7: show the dialogue welcome screen's image (tr_dialog_mode/views/WelcomeLayout's
     *             show runnable, posted after each size change)
     */
    public e1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // GUESS: the image shows again once the welcome screen is tall enough for it, and
                // stays hidden while it is not (as when the keyboard takes the screen's lower half).
                View layout = (View) target;
                View image = layout.findViewById(R.id.image);
                image.setVisibility(image.getMeasuredHeight() <= layout.getHeight() ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown runnable " + kind);
        }
    }
}

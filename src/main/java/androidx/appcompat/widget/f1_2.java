package androidx.appcompat.widget;

import android.view.View;

import ru.yandex.translate.R;

/**
 * A runnable of the app's views under its R8 name; the number says which.
 */
public final class f1_2 implements Runnable {

    private final Object target;
    private final int kind;

    /**
     * @param target the view the runnable acts on
     * @param kind 12: hide the dialogue welcome screen's image (tr_dialog_mode/views/WelcomeLayout's
     *             hide runnable)
     */
    public f1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                // GUESS: hiding gives the image's room to the rest of the welcome screen.
                ((View) target).findViewById(R.id.image).setVisibility(View.GONE);
                break;
            default:
                throw new IllegalArgumentException("Unknown runnable " + kind);
        }
    }
}

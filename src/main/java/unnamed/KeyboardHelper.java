package unnamed;

import android.view.View;

/**
 * The strip that rides on the soft keyboard under the translation input (the other version's
 * suggest controller): it moves up by the keyboard's height while the keyboard is shown and shows
 * only while the keyboard is up; it is hidden again when the input hides or is unlocked, until the
 * keyboard next shows. GUESS: the view it moves is the one its screen's graph gives it.
 */
public class KeyboardHelper implements ScreenPart, TranslationPanel {
    public final View view;
    public boolean active;
    /**
     * Released by SwipableLayout once a swiped translation card has settled back in place.
     * GUESS: releasing it lets the strip show again as the keyboard state says.
     */
    public final Handle handle = new Handle();

    public KeyboardHelper(View view) {
        this.view = view;
    }

    /** Starts hidden: the keyboard is not up yet. */
    @Override
    public void start() {
        update();
    }

    /** Moves the strip by the given offset (minus the keyboard's height while it is shown). */
    public void shift(int offset) {
        view.setTranslationY(offset);
    }

    /** Follows the keyboard: active while it is shown. */
    public void setActive(boolean active) {
        this.active = active;
        update();
    }

    /**
     * Whether the keyboard is up (the strip shows): MainScreenController hides the keyboard on a tap
     * outside the input only then.
     */
    @Override
    public boolean isOpen() {
        return active;
    }

    /** Hides the strip (the input hid, or was unlocked) until the keyboard next shows. */
    public static void hide(KeyboardHelper helper) {
        helper.setActive(false);
    }

    private void update() {
        view.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    /** The strip's hold during a card swipe (see handle). */
    public final class Handle {
        public void release() {
            update();
        }
    }
}

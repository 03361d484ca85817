package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

/**
 * A back press callback under its short name: a() on cancel, b() on the press, c() on progress,
 * d() on start; f() switches it on or off.
 */
public abstract class bna extends OnBackPressedCallback {

    public bna(boolean enabled) {
        super(enabled);
    }

    public void a() {
    }

    public abstract void b();

    public void c(lq0 event) {
    }

    public void d(lq0 event) {
    }

    public final void f(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public final void handleOnBackCancelled() {
        a();
    }

    @Override
    public final void handleOnBackPressed() {
        b();
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        c(new lq0(backEvent));
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        d(new lq0(backEvent));
    }
}

package unnamed;

import androidx.activity.BackEventCompat;

/** A back gesture's event as the back callbacks receive it. */
public final class lq0 {
    public final BackEventCompat event;

    public lq0(BackEventCompat event) {
        this.event = event;
    }
}

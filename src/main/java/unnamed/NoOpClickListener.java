package unnamed;

import android.content.DialogInterface;

// Click listener that ignores the click.
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener() {
    }

    /**
     * Used where a listener is required but the click needs no action.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}

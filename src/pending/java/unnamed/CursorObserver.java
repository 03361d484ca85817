/*
 * Content observer with two modes fixed by the constructor: kind 1 forwards each change to a
 * Notifier, and kind 0 requeries the cursor of a CursorHolder. In kind 0 the URI variant of
 * onChange falls to the superclass, which on Android calls onChange(boolean), so both paths reach
 * the requery.
 */
package unnamed;

import kotlin.Unit;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

public final class CursorObserver extends ContentObserver {
    public final byte kind;
    public final Object target;

    public CursorObserver(Notifier notifier, Handler handler) {

        super(handler);
        this.kind = 1;
        target = notifier;
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        switch (kind) {
            case 1:
                {
                    ((Notifier)target).notifyChanged(Unit.INSTANCE);
                }
                break;
            default:
                super.onChange(z, uri);
                break;
        }
    }

    public CursorObserver(CursorHolder cursorHolder) {
        // new Handler() binds to the calling thread's Looper, so this constructor needs a thread
        // that has one.
        super(new Handler());
        this.kind = 0;
        target = cursorHolder;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (kind) {
            case 0:
                return true;
        }
        return super.deliverSelfNotifications();
    }

    @Override
    public void onChange(boolean z) {
        switch (kind) {
            case 0:
                {
                    CursorHolder cursorHolder = (CursorHolder) target;
                    // Requeries only while the holder is enabled and its cursor is open; the
                    // result is kept in requeried.
                    if (cursorHolder.enabled) {
                        Cursor cursor = cursorHolder.cursor;
                        if (cursor != null && !cursor.isClosed()) {
                            cursorHolder.requeried = cursorHolder.cursor.requery();
                        }
                    }
                }
                return;
        }
        super.onChange(z);
    }
}

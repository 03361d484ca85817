/*
 * Content observer that decides whether a changed media URI is a screenshot and, if so, emits Unit
 * on the listener's events flow. On each change it reads the item's path and display name through
 * the listener's context and matches them against screenshot names. It remembers the last matched
 * path, so repeated notifications for the same item emit only once. Query failures are swallowed
 * and count as no match.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import java.io.Closeable;
import java.util.Objects;

public final class ScreenshotObserver extends ContentObserver {
    /**
     * Path of the last URI that matched. It starts null, so a first change with a null URI equals
     * it and is ignored.
     */
    public String lastPath;
    public final ScreenshotListener listener;

    public ScreenshotObserver(Handler handler, ScreenshotListener screenshotListener) {
        super(handler);
        this.listener = screenshotListener;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        boolean z2 = false;
        String path = uri != null ? uri.getPath() : null;
        if (!Intrinsics.areEqual(path, this.lastPath)) {
            ScreenshotListener screenshotListener2 = this.listener;
            screenshotListener2.getClass();
            if (uri != null) {
                int i = Build.VERSION.SDK_INT;
                // On API 29 and later the relative_path column is read; older versions read the
                // full file path from _data.
                String str = i >= 29 ? "relative_path" : "_data";
                try {
                    Cursor query = screenshotListener2.context.getContentResolver().query(uri, new String[]{str, "_display_name"}, null, null, null);
                    if (query != null) {
                        Closeable closeable = query;
                        boolean matched = false;
                        try {
                            Cursor cursor = (Cursor) closeable;
                            if (query.moveToFirst()) {
                                String string = query.getString(query.getColumnIndexOrThrow(str));
                                String string2 = query.getString(query.getColumnIndexOrThrow("_display_name"));
                                // Matching is case-insensitive: either the path contains the
                                // screenshots directory name (the literal "screenshot" before API
                                // 29), or the display name contains "screenshot". For example,
                                // Pictures/Screenshots/ matches on API 29 and later.
                                String str2 = i >= 29 ? Environment.DIRECTORY_SCREENSHOTS : "screenshot";
                                matched = StringsKt.contains(string, str2, true) || StringsKt.contains(string2, "screenshot", true);
                            }
                        } catch (Throwable th) {
                            // On any failure the cursor is closed with the first error kept as
                            // primary, and that error is rethrown into the outer catch.
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(closeable, th);
                                throw th2;
                            }
                        }
                        closeable.close();
                        z2 = matched;
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
            if (z2) {
                // lastPath changes only on a match, so changes that are not screenshots do not
                // reset duplicate suppression.
                this.lastPath = path;
                Objects.toString(uri);
                screenshotListener2.events.tryEmit(Unit.INSTANCE);
            }
        }
    }
}

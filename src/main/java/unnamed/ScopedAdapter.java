/*
 * Passes its HttpResponse2 scope straight to ScopedAdapterBase and adds nothing else.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ScopedAdapter extends ScopedAdapterBase {

    public ScopedAdapter(@NonNull HttpResponse2 scope) {
        super(scope);
    }
}

package unnamed;

import android.app.DownloadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adds each (name, value) header it is given to a download request.
 */
public final class HeaderSetter implements Function2 {
    public final DownloadManager.Request request;
    public final byte kind;

    public HeaderSetter(DownloadManager.Request request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name, Object value) {
        this.request.addRequestHeader((String) name, (String) value);
        return Unit.INSTANCE;
    }
}

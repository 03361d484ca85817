/*
 * Mutable holder for a server reply: body text, header map, success flag, message and numeric
 * code, each set and read through its own accessor.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class ServerResponse {
    public String text;
    public ArrayMap headers;
    public boolean ok;
    public String message;
    public int code;

    public final String getText() {
        return this.text;
    }

    /**
     * Returns the stored ArrayMap instance as a Map, not a copy.
     */
    public final Map getHeaders() {
        return this.headers;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getCodeValue() {
        return this.code;
    }

    /**
     * The flag is stored apart from the code, so a caller has to set both; nothing here derives ok
     * from the code.
     */
    public final boolean isSuccessFlag() {
        return this.ok;
    }

    public final void setOk(boolean z) {
        this.ok = z;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final void setHeaders(ArrayMap headers) {
        this.headers = headers;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setCode(int i) {
        this.code = i;
    }
}

package unnamed;

import java.util.Map;

/**
 * Mutable holder filled through setters; until set, fields stay null, false or 0.
 */
public final class ServerResponse {
    public String text;
    public tc0 headers;
    public boolean ok;
    public String message;
    public int code;

    public final String getText() {
        return this.text;
    }

    /**
     * Returns the stored tc0 instance as a Map, not a copy.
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

    public final boolean isSuccessFlag() {
        return this.ok;
    }

    public final void setOk(boolean z) {
        this.ok = z;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final void setHeaders(tc0 headers) {
        this.headers = headers;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setCode(int i) {
        this.code = i;
    }
}

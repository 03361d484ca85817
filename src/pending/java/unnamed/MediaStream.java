/*
 * Value object for a media stream: its Uri, a key derived from the given string, headers, a list
 * of renditions and startTimeUs. Equality is defined over those fields.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class MediaStream {
    static {
        dqa.n(0, 1, 2, 3, 4);
        cof.A(5);
        cof.A(6);
        cof.A(7);
    }

    public final Uri uri;
    public final String key;
    public final List headers;
    public final hr7 renditions;
    public final long startTimeUs;

    public MediaStream(Uri uri, String str, ni2 config, List headers, hr7 streams, long startTimeUs) {
        this.uri = uri;
        this.key = xk9.k(str);
        this.headers = headers;
        this.renditions = streams;
        ar7 builder = hr7.r();
        for (int i = 0; i < streams.size(); i++) {
            td9 rendition = (td9) streams.get(i);
            rendition.getClass();
            builder.a(new td9());
        }
        builder.f();
        this.startTimeUs = startTimeUs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaStream)) {
            return false;
        }
        MediaStream other = (MediaStream) obj;
        // All five fields must match; the key is compared through cof.a.
        return this.uri.equals(other.uri) && cof.a(this.key, other.key) && cof.a(null, null) && this.headers.equals(other.headers) && this.renditions.equals(other.renditions) && Long.valueOf(this.startTimeUs).equals(Long.valueOf(other.startTimeUs));
    }

    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        String str = this.key;
        // 29791 is 31 cubed and 961 is 31 squared, so the fields are mixed like a base-31
        // polynomial. A null key adds 0, and startTimeUs contributes only its low 32 bits through
        // the int cast.
        return ((this.renditions.hashCode() + ((this.headers.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 29791)) * 961)) * 31 * 31) + ((int) this.startTimeUs);
    }
}

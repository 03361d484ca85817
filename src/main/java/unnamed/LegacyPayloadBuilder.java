/*
 * Gathers content-info values in public fields and setters, and turns them into a
 * ContentInfoCompat when build is called.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * The payload builder used below API 31: the caller fills clip and source directly.
 */
public final class LegacyPayloadBuilder implements ContentPayloadBuilder {
    /**
     * clip and source go to the ContentInfoCompat.Builder constructor, so set them before build.
     */
    public ClipData clip;
    public int source;
    /**
     * Stays 0 unless set; build passes it on, as it does linkUri and extras, which stay null.
     */
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).setFlags(flags).setLinkUri(linkUri).setExtras(extras).build();
    }
}

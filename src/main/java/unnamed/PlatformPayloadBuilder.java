/*
 * Collects a clip, its source, an optional link URI and extras into one ContentInfoCompat.Builder,
 * and hands back the ContentInfoCompat that builder assembles.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * The payload builder used from API 31 on: clip and source are given up front.
 */
public final class PlatformPayloadBuilder implements ContentPayloadBuilder {
    /**
     * The only state. setLinkUri and setExtras forward straight to it, so they must run before
     * build for their values to reach the result.
     */
    private final ContentInfoCompat.Builder builder;

    public PlatformPayloadBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}

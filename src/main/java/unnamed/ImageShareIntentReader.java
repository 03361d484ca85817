/*
 * Turns the activity's launch intent into an EngineState when the intent is an ACTION_SEND share
 * with an image MIME type. An image already held in SharedImageHolder is used before the intent's
 * stream Uri.
 */
package unnamed;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;

public final class ImageShareIntentReader implements ProviderFactory2 {
    public final SharedImageHolder imageHolder;
    public final FragmentActivity activity;

    public ImageShareIntentReader(FragmentActivity activity, SharedImageHolder imageHolder, AppHelper2 appHelper2) {
        this.activity = activity;
        this.imageHolder = imageHolder;
    }

    @Override // unnamed.ProviderFactory2
    public final EngineState create() {
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            String type = intent.getType();
            // ignoreCase is false, so the match is case-sensitive and "IMAGE/png" fails it.
            if (type != null && Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND") && StringsKt.startsWith(type, "image/", false)) {
                BitmapCacheKey2 bitmapCacheKey2 = this.imageHolder.image;
                if (bitmapCacheKey2 != null) {
                    // A held image is used with all four classify flags false and no Uri.
                    return new EngineState(null, AppHelper2.classify(false, false, false, false), bitmapCacheKey2);
                }
                Uri uri = IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class);
                if (uri != null) {
                    // The fromCamera and screenTranslate extras default to false and become the
                    // first and fourth classify flags.
                    return new EngineState(uri, AppHelper2.classify(intent.getBooleanExtra("fromCamera", false), false, false, intent.getBooleanExtra("screenTranslate", false)), null);
                }
            }
        }
        // Null when there is no intent, it is not an image share, or it has neither a held image
        // nor a stream Uri.
        return null;
    }
}

/*
 * Creates custom native-ad views from a template, with the constructor's byte choosing the kind: 0
 * gives a media view, 1 a mute button, 2 a tinted horizontal progress bar, and any other value a
 * rating view. matchesId uses the same switch, so an instance answers only to the id of the view
 * it builds. Options are read from the template's JSON data where it is present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.monetization.ads.nativeads.CustomizableMediaView;
import com.yandex.mobile.ads.R$drawable;

import org.json.JSONObject;

public final class NativeAdViewFactory implements ViewCreator {
    /**
     * Set once by the constructor; negative values and values above 2 all fall through to the
     * rating view.
     */
    public final byte type;

    public NativeAdViewFactory(byte b) {
        this.type = b;
    }

    // Rethrows any throwable, including checked JSON exceptions, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // unnamed.ViewCreator
    public final View create(NativeAdTemplate div, DivContext context, ExpressionScope resolver, Diagnostic path) {
        // The whole switch is wrapped so that a checked JSONException from org.json calls can
        // leave create without a throws clause.
        try {
            switch (this.type) {
                case 0:
                    return new CustomizableMediaView(context.getContext());
                case 1: {
                    Context viewContext = context.getContext();
                    NativeAdHelper helper = (NativeAdHelper) PushMessageHandler.sharedHelper.getHelper(viewContext).imageLoader;
                    JSONObject data = div.data;
                    // JSONObject.get throws when the key is missing, so data without
                    // "on_image_url" or "off_image_url" fails the whole call. A value that is
                    // present but not a string just leaves that icon unset.
                    Object onImage = data != null ? data.get("on_image_url") : null;
                    String onImageUrl = onImage instanceof String ? (String) onImage : null;
                    Object offImage = data != null ? data.get("off_image_url") : null;
                    String offImageUrl = offImage instanceof String ? (String) offImage : null;
                    MuteButton muteButton = new MuteButton(viewContext);
                    if (onImageUrl != null) {
                        muteButton.setCheckedIcon(new BitmapDrawable(viewContext.getResources(), helper.getCachedBitmap(onImageUrl)));
                    }
                    if (offImageUrl != null) {
                        muteButton.setUncheckedIcon(new BitmapDrawable(viewContext.getResources(), helper.getCachedBitmap(offImageUrl)));
                    }
                    return muteButton;
                }
                case 2: {
                    ProgressBar progressBar = new ProgressBar(context.getContext(), null, android.R.attr.progressBarStyleHorizontal);
                    JSONObject data = div.data;
                    String color = null;
                    // Black is used when there is no data or no "progress_color" key.
                    if (data != null && data.has("progress_color")) {
                        color = data != null ? data.getString("progress_color") : null;
                    } else {
                        color = "#000000";
                    }
                    // -16777216 is 0xFF000000, opaque black, so a color that Color.parseColor
                    // rejects, such as "notacolor", leaves the bar black.
                    int progressColor = -16777216;
                    try {
                        progressColor = Color.parseColor(color);
                    } catch (Throwable th) {
                        // keeps the default black
                    }
                    Drawable drawable = progressBar.getContext().getDrawable(R$drawable.monetization_ads_internal_circular_close_progress);
                    if (drawable != null) {
                        // SRC_IN keeps the drawable's shape and replaces its colors with
                        // progressColor; for example, "#FF0000" gives a red bar.
                        drawable.setColorFilter(new PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_IN));
                    }
                    progressBar.setProgressDrawable(drawable);
                    return progressBar;
                }
                default:
                    return new RatingView(context.getContext());
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override // unnamed.ViewCreator
    public final boolean matchesId(String id) {
        switch (this.type) {
            case 0:
                return "media".equals(id);
            case 1:
                return "mute_button".equals(id);
            case 2:
                // A null id matches nothing here, as in the other cases.
                return Intrinsics.areEqual(id, "close_progress_view");
            default:
                return "rating".equals(id);
        }
    }
}

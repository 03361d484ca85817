/*
 * Kind 1 decodes base64 image data into a DrawableResult, BitmapResult or UrlResult, then hands
 * the result to the callback either inline or posted through MainThread.handler. Kind 2 uses flag
 * so that repeated runs deliver only once. Kind 3 reposts itself on the view's animation frame
 * until dragging stops settling.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.PictureDrawable;
import android.util.Base64;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.ByteArrayInputStream;
import java.util.WeakHashMap;

/**
 * One Runnable for three jobs, chosen by kind. Kind 1 decodes an image URL. Kind 2 delivers a
 * subscription once. Kind 3 waits for a swipe to settle. data, target and flag mean different
 * things for each kind.
 */
public final class HistoryOrBitmapTask implements Runnable {
    public final byte kind;
    public final Object data;
    public final Object target;
    /**
     * Kind 1: invoke the callback inline. Kind 2: already delivered. Kind 3: call the dismiss
     * listener once settling ends.
     */
    public boolean flag;

    public HistoryOrBitmapTask(SubscriptionHub hub, Subscription subscription) {
        this.kind = (byte) 2;
        this.target = hub;
        this.data = subscription;
    }

    public HistoryOrBitmapTask(SwipeDismissBehavior behavior, View view, boolean dismissWhenDone) {
        this.kind = (byte) 3;
        this.data = behavior;
        this.target = view;
        this.flag = dismissWhenDone;
    }

    public HistoryOrBitmapTask(String url, boolean callDirectly, Function1 callback) {
        this.kind = (byte) 1;
        this.target = url;
        this.flag = callDirectly;
        this.data = callback;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        Object data = this.data;
        Object target = this.target;
        switch (this.kind) {
            case 1: {
                String url = (String) target;
                // data URLs carry their payload after the first comma
                String b64 = StringsKt.startsWith(url, "data:", false) ? url.substring(StringsKt.indexOf(url, ',', 0, false) + 1) : url;
                Object result;

                try {
                    // Flag 0 is Base64.DEFAULT. A URL that is not a data URL is decoded whole.
                    byte[] byteArray = Base64.decode(b64, 0);
                    // SVG is detected from the URL prefix, not from the bytes, so only data URLs
                    // can take this path.
                    if (StringPrefixes.startsWith(url, "data:image/svg", false)) {
                        PictureDrawable drawable = SvgRenderer.toPictureDrawable(new ByteArrayInputStream(byteArray));
                        result = new DrawableResult(drawable);
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Asks for full 32-bit color output.
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap decoded = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                        // A null decode is reported, but it is still wrapped as a BitmapResult
                        // holding null rather than treated as an error.
                        if (decoded != null) {
                            bitmap = decoded;
                        } else {
                            StringBuilder builder = new StringBuilder("Failed to decode bitmap from ");
                            ErrorReporter.report(RuntimeMetadataVersion.appendIntAndString(byteArray.length, " bytes", builder));
                        }

                        result = new BitmapResult(bitmap);
                    }
                } catch (Exception e) {
                    // Any exception from base64 decoding, SVG rendering or bitmap decoding becomes
                    // a UrlResult carrying it.
                    result = new UrlResult(e);
                }

                if (this.flag) {
                    ((Function1) data).invoke(result);
                } else {
                    MainThread.handler.post(new LambdaDispatcher(this, result, (byte) 14));
                }
                break;
            }
            case 2:
                // flag is set only after deliver returns, so if deliver throws, a later run tries
                // again.
                if (!this.flag) {
                    ((SubscriptionHub) target).deliver((Subscription) data);
                    this.flag = true;
                }
                break;
            default: {
                View view = (View) target;
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) data;
                DragCallback callback = behavior.a;
                // While a reports settling, the task reruns on the next animation frame. Once a is
                // null or idle, b is called only if flag is true and b is set.
                if (callback != null && callback.isSettling()) {
                    view.postOnAnimation(this);
                } else if (this.flag) {
                    SwipeDismissBehavior.OnDismissListener listener = behavior.b;
                    if (listener != null) {
                        listener.onDismiss(view);
                    }
                }
                break;
            }
        }
    }
}

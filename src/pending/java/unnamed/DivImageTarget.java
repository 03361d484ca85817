/*
 * An image-load callback with two modes, fixed by which constructor is used. Mode 0 binds the
 * image into an ImageChangeView: bitmaps go through the filters, tint and view updates, drawables
 * are set directly, and an error clears the view's image URL. Mode 1 places the image in an inline
 * drawable span inside a SpannableStringBuilder. It adds a colour filter when a tint colour is
 * set, then passes the builder to an optional callback. A picture is turned into a bitmap only
 * when a tint or filters need pixel work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.text.SpannableStringBuilder;

import java.util.Collection;
import java.util.List;

public final class DivImageTarget extends ImageLoadCallback {
    /**
     * 0 for the view constructor, 1 for the text-span constructor. Every callback switches on it
     * to decide how the shared Object fields are cast.
     */
    public final byte mode;
    /**
     * The fields below change type with the mode. divContext is the binder or a QueryKey.
     * imageView is an ImageChangeView or an InlineDrawableSpan. json is an ImageBlockSpec or the
     * SpannableStringBuilder. onResult is an ExpressionScope, or a Function1 that may be null.
     */
    public final Object divContext;
    public final Object imageView;
    public final BindingContext callbacks;
    public final Object json;
    public final Object onResult;

    public DivImageTarget(ep4 binder, ImageChangeView view, BindingContext context, ImageBlockSpec json, ExpressionScope resolver, DivContext actionContext) {
        super(actionContext);
        this.mode = 0;
        this.divContext = binder;
        this.imageView = view;
        this.callbacks = context;
        this.json = json;
        this.onResult = resolver;
    }

    public DivImageTarget(BindingContext context, QueryKey query, InlineDrawableSpan target, SpannableStringBuilder text, Function1 onResult) {
        super(context.a);
        this.mode = 1;
        this.callbacks = context;
        this.divContext = query;
        this.imageView = target;
        this.json = text;
        this.onResult = onResult;
    }

    @Override
    public void onError(Throwable e) {
        switch (mode) {
            // Mode 0 also sets the view's image URL to null after the base handling, while other
            // modes run only the base handling.
            case 0:
                super.onError(e);
                ((ImageChangeView) this.imageView).setImageUrl$div_release(null);
                return;
            default:
                super.onError(e);
                return;
        }
    }

    @Override
    public void onDrawableLoaded(Drawable drawable, ImageOrigin result) {
        // Only mode 1 handles drawables here. Pictures go through onPictureLoaded, which may
        // convert them to a bitmap for tinting, and any other drawable goes straight to
        // applyLoadedDrawable.
        switch (mode) {
            case 1:
                if (drawable instanceof PictureDrawable) {
                    onPictureLoaded((PictureDrawable) drawable, result);
                } else {
                    applyLoadedDrawable(drawable, result);
                }
                return;
            default:
                super.onDrawableLoaded(drawable, result);
                return;
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, ImageOrigin result) {
        switch (mode) {
            case 0:
                {
                    ep4 binder = (ep4) this.divContext;
                    ImageChangeView view = (ImageChangeView) this.imageView;
                    ImageBlockSpec json = (ImageBlockSpec) this.json;
                    // Mode 0 passes the bitmap with the filter parameter and filter list to the
                    // binder, then updates the view from the spec and marks it loaded. It passes
                    // the tint colour (null when there is no tint expression) and the resolved
                    // tint mode to a static helper, and finally redraws.
                    Expression expression = json.filterParam;
                    List items = json.filters;
                    binder.l0(view, callbacks, bitmap, expression, items);
                    ExpressionScope resolver = (ExpressionScope) this.onResult;
                    ep4.j0(view, json, resolver, result);
                    view.onImageLoaded();
                    Expression filterExpression = json.tintColor;
                    ep4.m0(view, filterExpression != null ? (Integer) filterExpression.resolve(resolver) : null, (ModeG) json.tintMode.resolve(resolver));
                    view.invalidate();
                    return;
                }
            default:
                {
                    // Mode 1 wraps the bitmap in a BitmapDrawable using the context's resources,
                    // so screen density applies. It then takes the drawable path, where the tint
                    // is added.
                    Resources resources = callbacks.a.getResources();
                    applyLoadedDrawable(new BitmapDrawable(resources, bitmap), result);
                    return;
                }
        }
    }

    @Override
    public final void applyLoadedDrawable(Drawable drawable, ImageOrigin result) {
        byte currentMode = this.mode;
        BindingContext callbacks = this.callbacks;
        switch (currentMode) {
            case 0:
                {
                    ImageChangeView view = (ImageChangeView) this.imageView;
                    // A picture reaches this branch from onPictureLoaded only when the spec has no
                    // tint colour and no filters, so no pixel work is done here.
                    ep4.p0(view, callbacks.a, drawable);
                    ep4.j0(view, (ImageBlockSpec) this.json, (ExpressionScope) this.onResult, result);
                    view.onImageLoaded();
                    view.invalidate();
                    return;
                }
            default:
                {
                    ExpressionScope resolver = callbacks.b;
                    QueryKey query = (QueryKey) this.divContext;
                    // The tint is one colour filter over the whole drawable. The colour comes from
                    // the tint expression, and the blend mode from the tint mode mapped to a
                    // PorterDuff mode. Without a tint colour, the drawable is used as loaded.
                    Expression h = query.tintColor;
                    if (h != null) {
                        int intValue = ((Number) h.resolve(resolver)).intValue();
                        PorterDuff.Mode porterMode = GravityUtils.toPorterDuffMode((ModeG) query.tintMode.a(resolver));
                        drawable.setColorFilter(new PorterDuffColorFilter(intValue, porterMode));
                    }
                    applyDrawable(drawable);
                    return;
                }
        }
    }

    @Override
    public final void onPictureLoaded(PictureDrawable drawable, ImageOrigin result) {
        switch (mode) {
            case 0:
                {
                    ImageBlockSpec json = (ImageBlockSpec) this.json;
                    // A picture with a tint colour or at least one filter is drawn into a bitmap.
                    // With a null tint and a null or empty filter list, the picture drawable is
                    // used directly.
                    if (json.tintColor == null) {
                        Collection items = (Collection) json.filters;
                        if (items == null || items.isEmpty()) {
                            applyLoadedDrawable(drawable, result);
                            return;
                        }
                    }
                    onBitmapLoaded(HelpersKt.drawableToBitmap(drawable, 0, 0, 7), result);
                    return;
                }
            default:
                // Mode 1 converts a picture only for tinting. The bitmap path wraps it again as a
                // BitmapDrawable, and applyLoadedDrawable then adds the colour filter.
                if (((QueryKey) divContext).tintColor == null) {
                    applyDrawable(drawable);
                } else {
                    onBitmapLoaded(HelpersKt.drawableToBitmap(drawable, 0, 0, 7), result);
                }
                return;
        }
    }

    /**
     * Works only on objects made with the mode 1 constructor, since it casts imageView to an
     * InlineDrawableSpan and json to the builder.
     */
    public void applyDrawable(Drawable drawable) {
        InlineDrawableSpan target = (InlineDrawableSpan) this.imageView;
        // A drawable equal to the current one leaves the span unchanged. A new one, including
        // null, replaces it; if it is not null, its bounds are set to the span's width and height,
        // and the span's bounds rectangle is emptied.
        if (!Intrinsics.areEqual(target.drawable, drawable)) {
            target.drawable = drawable;
            if (drawable != null) {
                drawable.setBounds(0, 0, target.width, target.height);
            }
            target.bounds.setEmpty();
        }
        Function1 onResult = (Function1) this.onResult;
        // The callback runs even when the drawable was unchanged, and it receives the builder.
        if (onResult != null) {
            onResult.invoke((SpannableStringBuilder) this.json);
        }
    }
}

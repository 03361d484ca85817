/*
 * Draws a ring animation around a point, with a voice-listening icon centred on that point, and
 * reports once when the rings are done. startAnimation rebuilds three rings at the current center,
 * starts them and the icon, and asks for a frame. onDraw then paints the rings and keeps asking
 * for frames while any ring is unfinished; when none is, it calls onFinishedListener.
 * stopAnimation stops the rings and the icon and hides the icon, but the rings keep being drawn
 * until they report finished. center, rings, isAnimating and isDrawingIcon are the state these
 * methods share.
 */
package ru.yandex.translate.ui.widgets;

import kotlin.collections.ArraysKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.yandex.translate.R;
import unnamed.AnimatedOverlay;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import unnamed.Ring;
import unnamed.ThemeUtils;
import unnamed.VoiceListeningDrawable;
import kotlin.Lazy;

public final class MicAnimationOverlayView extends View implements AnimatedOverlay {
    public static final int INITIAL_FLAG = 0;
    public int animationColor;
    public final PointF center;
    public final Rect bounds;
    /**
     * Starts as a no-op so onDraw can invoke it without a null check.
     */
    public Function0 onFinishedListener;
    public boolean isAnimating;
    public boolean isDrawingIcon;
    public final ArrayList rings;
    /**
     * Lazy with no locking; the constructor already reads it, so the drawable is in fact created
     * during construction.
     */
    public final Lazy voiceDrawableHolder;

    public MicAnimationOverlayView(Context context) {
        this(context, null, 0, 6, null);
    }

    public MicAnimationOverlayView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of mask drops attrs to null and bit 4 drops style to 0; the one-argument constructor
     * passes 6, so it ends up calling (ctx, null, 0).
     */
    public MicAnimationOverlayView(Context ctx, AttributeSet attrs, int style, int mask, DefaultConstructorMarker marker) {
        this(ctx, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : style);
    }

    public MicAnimationOverlayView(Context ctx, AttributeSet attrs, int style) {
        super(ctx, attrs, style);
        this.onFinishedListener = (Function0) () -> Unit.INSTANCE;
        this.voiceDrawableHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> new VoiceListeningDrawable(ctx));
        this.center = new PointF();
        this.rings = new ArrayList();
        this.bounds = new Rect();
        this.animationColor = ThemeUtils.resolveAttrInt(ctx, R.attr.micAnimationOverlayColor, -16777216);
        int overlayColor = ThemeUtils.resolveAttrInt(ctx, R.attr.micAnimationOverlayIconColor, -16777216);
        VoiceListeningDrawable drawable = this.getVoiceListeningDrawable();
        drawable.setTint(overlayColor);
        drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        int size = this.getResources().getDimensionPixelSize(R.dimen.mic_animation_overlay_icon_size);
        // The bounds start at the origin, so onDraw must translate the canvas to place the icon on
        // center.
        this.getVoiceListeningDrawable().setBounds(0, 0, size, size);
    }

    private final VoiceListeningDrawable getVoiceListeningDrawable() {
        return (VoiceListeningDrawable) this.voiceDrawableHolder.getValue();
    }

    public final void startAnimation(int delay) {
        // Clearing first keeps a repeated start from piling a second set of rings on top of the
        // first.
        this.rings.clear();
        Ring[] ringArray = new Ring[3];
        ringArray[0] = new Ring(0.1f, 2.0f, 0.1f, this.animationColor, delay);
        ringArray[1] = new Ring(0.1f, 1.1f, 0.05f, this.animationColor, delay);
        ringArray[2] = new Ring(this.animationColor, delay);
        List ringList = ArraysKt.asList(ringArray);
        this.rings.addAll(ringList);
        // isAnimating lets onDraw draw and poll the rings, while isDrawingIcon controls the icon
        // on its own, so stopAnimation can hide the icon while the rings run out.
        this.isAnimating = true;
        this.isDrawingIcon = true;
        Iterator iterator = this.rings.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            Ring ring = (Ring) obj;
            // Each ring copies the center as it is at start; later moves reach the rings through
            // updateCenter.
            ring.getPosition().set(this.center);
            ring.start();
        }
        this.getVoiceListeningDrawable().start();
        this.postInvalidateOnAnimation();
    }

    /**
     * fromDraw true skips posting a frame; onDetachedFromWindow passes true because the view is
     * leaving its window. isAnimating is left unchanged, so a following onDraw still runs the
     * finish check.
     */
    public final void stopAnimation(boolean fromDraw) {
        this.isDrawingIcon = false;
        Iterator iterator = this.rings.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            ((Ring) obj).stop();
        }
        this.getVoiceListeningDrawable().stop();
        if (!fromDraw) {
            this.postInvalidateOnAnimation();
        }
    }

    /**
     * Moves the icon center and every existing ring; rings built later copy center in
     * startAnimation, so this may be called before or after starting.
     */
    public final void updateCenter(Rect rect) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        this.center.set(cx, cy);
        Iterator iterator = this.rings.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            ((Ring) obj).getPosition().set(rect.centerX(), rect.centerY());
        }
    }

    public final int getAnimationColor() {
        return this.animationColor;
    }

    public Function0 getOnFinishedListener() {
        return this.onFinishedListener;
    }

    @Override
    public final void onDetachedFromWindow() {
        this.stopAnimation(true);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.isAnimating) {
            Iterator iterator = this.rings.iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                ((Ring) obj).draw(canvas);
            }
            // keep animating while any ring has not finished yet
            boolean running = false;
            // An empty ring list counts as finished, so the listener fires on that same frame.
            if (!this.rings.isEmpty()) {
                Iterator check = this.rings.iterator();
                while (check.hasNext()) {
                    Object obj = check.next();
                    if (!((Ring) obj).isFinished()) {
                        running = true;
                        break;
                    }
                }
            }

            // Clearing isAnimating once all rings are done makes the listener run once per
            // startAnimation, because later frames skip this whole block.
            this.isAnimating = running;
            if (this.isAnimating) {
                this.postInvalidateOnAnimation();
            } else {
                Function0 onFinish = this.getOnFinishedListener();
                onFinish.invoke();
            }
        }

        if (this.isDrawingIcon) {
            // The drawable bounds are (0, 0, size, size), so the shift is center minus size/2. For
            // example, center (200, 300) with size 48 translates by (176, 276), which puts the
            // icon's middle on center.
            canvas.translate(
                    this.center.x - this.getVoiceListeningDrawable().getBounds().centerX(),
                    this.center.y - this.getVoiceListeningDrawable().getBounds().centerY()
            );
            this.getVoiceListeningDrawable().draw(canvas);
        }
    }

    public final void setAnimationColor(int value) {
        // The same color returns early, which skips a redundant invalidate.
        if (this.animationColor == value) {
            return;
        }
        this.animationColor = value;
        // Existing rings are recoloured in place; rings made by the next startAnimation read the
        // field instead.
        Iterator iterator = this.rings.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            ((Ring) obj).setColor(value);
        }
        this.invalidate();
    }

    public void setOnFinishedListener(Function0 value) {
        this.onFinishedListener = value;
    }
}

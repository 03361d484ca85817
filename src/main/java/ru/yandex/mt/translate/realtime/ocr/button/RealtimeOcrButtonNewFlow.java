/*
 * Draws a round white button whose inner disc shrinks while pressed. While progress is on, it
 * shows a sweep-gradient ring with a white dot spinning around its edge. When there is no icon,
 * the plain outer ring fades out as that progress ring fades in. All animation runs inside onDraw:
 * each active effect advances its own progress from the time since the previous frame, clamps it,
 * and asks for another frame while fading, clicking or progressing. setLocked and updateProgress
 * drive the progress state and onTouchEvent drives the press; onSizeChanged must have run to set
 * the centre, radius, clip circle and gradient that drawing uses.
 */
package ru.yandex.mt.translate.realtime.ocr.button;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import ru.yandex.mt.core.Destroyable;
import unnamed.IntCallback;
import unnamed.Listenable;
import unnamed.PorterDuffModes;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RealtimeOcrButtonNewFlow extends View implements Destroyable, Listenable {
    public final Interpolator interpolator;
    public IntCallback listener;
    /**
     * Half the view width; onDraw uses it both as the circle radius and as the centre x
     * coordinate.
     */
    public float radius;
    /**
     * Half the view height, the centre y of every circle drawn.
     */
    public float centerY;
    public final Paint iconPaint;
    public final Paint shaderPaint;
    /**
     * Circle of radius minus strokeWidth; clipping it out leaves only the outer band, strokeWidth
     * wide.
     */
    public final Path clipPath;
    public final Paint ringPaint;
    public Drawable icon;
    public final float strokeWidth;
    public final float maxExpansion;
    /**
     * Inset of the inner disc from the edge when not pressed: 4dp plus strokeWidth.
     */
    public final float baseInset;

    /**
     * Starting the click animation only sets the flag and requests a frame; onDraw advances
     * clickProgress and clears the flag once it passes 0 or 1.
     */
    private final void setAnimateClick(boolean click) {
        if (click == clicking) {
            return;
        }
        clicking = click;
        postInvalidateOnAnimation();
    }

    private final void setAnimateFade(boolean fade) {
        if (fade == fading) {
            return;
        }
        fading = fade;
        // Once a fade ends with progress off, the spin restarts from the top, with a zero first
        // time step, the next time it runs.
        if (!fade && !progressing) {
            lastSpinTime = 0L;
            spinProgress = 0.0f;
        }
        postInvalidateOnAnimation();
    }

    private final void setAnimateProgress(boolean progress) {
        if (progress == progressing) {
            return;
        }
        progressing = progress;
        // Any change of progress starts a fade, which onDraw runs toward 1 when progressing and
        // toward 0 otherwise.
        setAnimateFade(true);
        setContentDescription(getResources().getString(locked ? 2131951993 : progressing ? 2131951992 : 2131952000));
        postInvalidateOnAnimation();
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
        // Locking turns progress on and unlocking turns it off, whatever updateProgress asked
        // before.
        setAnimateProgress(locked);
        // The description is set again here because setAnimateProgress returns early when
        // progressing already equals locked.
        setContentDescription(getResources().getString(locked ? 2131951993 : progressing ? 2131951992 : 2131952000));
    }

    public final void updateProgress(boolean progress) {
        // While locked, outside progress updates are ignored, so they cannot stop the faster
        // locked spin.
        if (locked) {
            return;
        }
        setAnimateProgress(progress);
    }

    public boolean pressed;
    public float clickProgress;
    public boolean clicking;
    public long lastClickTime;
    public float fadeProgress;
    public boolean fading;
    public long lastFadeTime;
    public float spinProgress;
    public long lastSpinTime;
    public boolean progressing;
    public boolean locked;

    /**
     * Clears the listener and the press and lock flags, then stops fade and click;
     * setAnimateProgress(false) runs last and, if progress was on, starts a fade back toward 0.
     */
    @Override
    public final void destroy() {
        setListener(null);
        pressed = false;
        locked = false;
        setAnimateFade(false);
        setAnimateClick(false);
        setAnimateProgress(false);
    }

    public RealtimeOcrButtonNewFlow(Context context) {
        // mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public RealtimeOcrButtonNewFlow(Context context, AttributeSet attrs) {
        // mask 4 keeps attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: bits of mask select the default for attrs and defStyleAttr
    public RealtimeOcrButtonNewFlow(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RealtimeOcrButtonNewFlow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG and colour -1 is opaque white; the same white paint
        // draws the inner disc and the spinning dot.
        Paint ringPaint = new Paint(1);
        ringPaint.setColor(-1);
        this.ringPaint = ringPaint;
        Paint iconPaint = new Paint(1);
        iconPaint.setColor(-1);
        this.iconPaint = iconPaint;
        this.shaderPaint = new Paint(1);
        // GUESS: the app's anim 0x7f010042 can't be pinned (anims at type 1, see the README); the
        // framework's accelerate-decelerate interpolator stands for it.
        this.interpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.accelerate_decelerate);
        this.clipPath = new Path();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Unit 1 is dip, so each size is 4dp in pixels; at density 2, strokeWidth and maxExpansion
        // are 8px and baseInset is 16px.
        this.maxExpansion = TypedValue.applyDimension(1, 4.0f, displayMetrics);
        this.strokeWidth = TypedValue.applyDimension(1, 4.0f, displayMetrics);
        this.baseInset = TypedValue.applyDimension(1, 4.0f, displayMetrics) + this.strokeWidth;
    }

    public static void getAppearance$annotations() {}

    public int getAppearance() {
        return this.appearance;
    }

    /**
     * Appearance code; only 3 gives an icon, see setAppearance.
     */
    public int appearance;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The click listener exists only while attached and sends the appearance at click time to
        // the IntCallback, if one is set.
        setOnClickListener(view -> {
            IntCallback listener = this.listener;
            if (listener != null) {
                listener.onChanged(getAppearance());
            }
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnClickListener(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float spinProgress;
        // Rotating gradient ring while the progress animation or the fade runs
        if (fading || progressing) {
            long now = SystemClock.uptimeMillis();
            long dt;
            // The first frame after a reset uses a zero step, so a long idle gap does not jump the
            // spinner.
            if (lastSpinTime > 0L) {
                dt = now - lastSpinTime;
            } else {
                dt = 0L;
            }
            lastSpinTime = now;
            // One turn takes 600ms when locked and 1800ms otherwise; a 16ms frame adds 16/1800 ≈
            // 0.009 unlocked.
            float progress = this.spinProgress
                    + (float) dt / (float) (locked ? 600L : 1800L);
            this.spinProgress = progress;
            // Past one full turn the spin restarts at 0, dropping any remainder.
            if (progress <= 1.0f) {
                spinProgress = progress;
            } else {
                spinProgress = 0.0f;
                this.spinProgress = 0.0f;
            }
            if (!locked) {
                // Unlocked turns are eased by the interpolator; locked turns are linear.
                spinProgress = interpolator.getInterpolation(spinProgress);
            }
            float rotation = spinProgress * 360.0f;
            canvas.save();
            // The gradient disc is clipped to the outer band, and the -90 degree offset moves the
            // sweep seam from 3 o'clock to 12 o'clock, where the dot below sits before the same
            // rotation.
            canvas.clipOutPath(clipPath);
            canvas.rotate(rotation - 90.0f, radius, centerY);
            canvas.drawCircle(radius, centerY, radius, shaderPaint);
            canvas.restore();
            canvas.save();
            canvas.rotate(rotation, radius, centerY);
            // Dot of diameter strokeWidth centred in the band at the top, so it rides the seam
            // next to the white end of the transparent-to-white sweep.
            canvas.drawCircle(radius, centerY - radius + strokeWidth / 2.0f, strokeWidth / 2.0f, ringPaint);
            canvas.restore();
        }

        // Fade towards the progress state, or back from it
        if (fading) {
            long now = SystemClock.uptimeMillis();
            // The fade moves by 1 per second, up toward 1 while progressing and down toward 0
            // otherwise; a 250ms gap moves it 0.25.
            float dir = progressing ? 1.0f : -1.0f;
            long dt;
            if (lastFadeTime > 0L) {
                dt = now - lastFadeTime;
            } else {
                dt = 0L;
            }
            lastFadeTime = now;
            float progress = fadeProgress + ((float) dt / 1000.0f) * dir;
            fadeProgress = progress;
            // Leaving [0, 1] ends the fade and clamps it to the bound it crossed; resetting the
            // timestamp gives the next fade a zero first step.
            if (progress >= 0.0f) {
                if (progress > 1.0f) {
                    setAnimateFade(false);
                    lastFadeTime = 0L;
                    fadeProgress = 1.0f;
                }
            } else {
                setAnimateFade(false);
                lastFadeTime = 0L;
                fadeProgress = 0.0f;
            }
        }

        // Press animation: shrinks the inner circle while pressed
        if (clicking) {
            long now = SystemClock.uptimeMillis();
            float dir = pressed ? 1.0f : -1.0f;
            long dt;
            if (lastClickTime > 0L) {
                dt = now - lastClickTime;
            } else {
                dt = 0L;
            }
            lastClickTime = now;
            // A full press takes 100ms each way, so a 16ms frame moves 0.16; it is clamped and
            // stopped like the fade.
            float progress = clickProgress + ((float) dt / 100.0f) * dir;
            clickProgress = progress;
            if (progress >= 0.0f) {
                if (progress > 1.0f) {
                    setAnimateClick(false);
                    lastClickTime = 0L;
                    clickProgress = 1.0f;
                }
            } else {
                setAnimateClick(false);
                lastClickTime = 0L;
                clickProgress = 0.0f;
            }
        }

        // The inner disc inset grows from baseInset to baseInset plus maxExpansion as the press
        // completes; at density 2 that is 16px to 24px.
        float border = baseInset + clickProgress * maxExpansion;
        canvas.save();
        canvas.drawCircle(radius, centerY, radius - border, ringPaint);
        canvas.restore();

        if (icon == null) {
            // The outer band fades out as the progress ring fades in: fadeProgress 0.5 gives alpha
            // 255 - 127 = 128.
            int alpha = 255 - (int) (255 * fadeProgress);
            canvas.save();
            canvas.clipOutPath(clipPath);
            iconPaint.setAlpha(alpha);
            canvas.drawCircle(radius, centerY, radius, iconPaint);
            canvas.restore();
        } else {
            // Bounds were set at the origin in setAppearance, so this translate centres the icon;
            // an odd remainder is dropped by integer division.
            int x = (getWidth() - icon.getIntrinsicWidth()) / 2;
            int y = (getHeight() - icon.getIntrinsicHeight()) / 2;
            canvas.save();
            canvas.translate(x, y);
            icon.draw(canvas);
            canvas.restore();
        }

        // Another frame is requested while any effect runs; progressing alone keeps the spinner
        // going after the fade ends.
        if (fading || clicking || progressing) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-size pass leaves the previous geometry in place.
        if (w == 0 || h == 0) {
            return;
        }
        radius = w / 2.0f;
        centerY = h / 2.0f;
        clipPath.reset();
        // The clip circle and the gradient depend on size, so both are rebuilt here; the gradient
        // runs from transparent (0) to white (-1) around the centre.
        clipPath.addCircle(radius, centerY, radius - strokeWidth, Path.Direction.CCW);
        SweepGradient shader = new SweepGradient(radius, centerY, 0, -1);
        shaderPaint.setShader(shader);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL: down animates the press in, and
        // up or cancel animates it out.
        if (action == 0) {
            pressed = true;
            setAnimateClick(true);
        } else if (action == 1
                || action == 3) {
            pressed = false;
            setAnimateClick(true);
        }

        // super still runs, so the View's own click handling reaches the listener set in
        // onAttachedToWindow; every event is reported as consumed.
        super.onTouchEvent(event);
        return true;
    }

    public void setAppearance(int value) {
        if (value == appearance) {
            return;
        }

        appearance = value;
        Drawable drawable = null;
        // Only appearance 3 loads an icon and any other value clears it; a failed load leaves no
        // icon, so the outer ring is drawn instead.
        if (getAppearance() == 3) {
            Context context = getContext();
            int mode = PorterDuffModes.defaultMode;
            try {
                drawable = AppCompatResources.getDrawable(context, 2131231438);
            } catch (RuntimeException ex) {
                drawable = null;
            }
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        icon = drawable;
        postInvalidateOnAnimation();
    }

    @Override
    public void setListener(Object object) {
        // A non-IntCallback argument fails the cast; null clears the listener.
        setListener((IntCallback) object);
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }
}

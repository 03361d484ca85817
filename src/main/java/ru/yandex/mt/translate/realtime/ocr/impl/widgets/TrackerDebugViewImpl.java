/*
 * A debug view that draws camera and tracker statistics as lines of text. Each setter checks that
 * it runs on the main thread, then stores its value; every setter except setCameraManagerName also
 * calls invalidate, so onDraw repaints with the new value. onDraw builds six fixed lines plus an
 * optional device-angle line, maps the numeric session state to a name through a static table, and
 * draws the lines one line height apart.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashCodes;
import ru.yandex.mt.R;
import unnamed.ThreadUtils;
import unnamed.TrackerDebugView;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class TrackerDebugViewImpl extends View implements TrackerDebugView {
    public final Paint textPaint;
    /**
     * Set from the text size only when attrs is given; otherwise it stays 0.
     */
    public float lineHeight;
    public String cameraManagerName = "";
    public long cameraFps;
    public long trackerFps;
    public String sessionType = "";
    /**
     * 1 is also the reset value and maps to IDLE in stateNames.
     */
    public int sessionState = 1;
    public String thermalStatus = "";
    public String deviceAngle = "";
    /**
     * Has keys 1, 2 and 3 only; any other session state gives a null lookup result in onDraw.
     */
    public static final Map stateNames;

    public TrackerDebugViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public TrackerDebugViewImpl(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    // Default-argument constructor: bits of the mask mark omitted arguments.
    public TrackerDebugViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker $constructor_mask) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; mask 4 keeps
        // attrs because 4 & 2 is 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void reset() {
        ThreadUtils.checkMainThread();
        this.cameraFps = 0L;
        this.trackerFps = 0L;
        this.sessionType = "";
        this.sessionState = 1;
        this.thermalStatus = "";
        this.deviceAngle = "";
        // Keeps the camera manager name, unlike the other fields, and then requests a redraw.
        this.invalidate();
    }

    @Override
    public void setCameraFps(long fps) {
        ThreadUtils.checkMainThread();
        this.cameraFps = fps;
        this.invalidate();
    }

    @Override
    public void setTrackerFps(long fps) {
        ThreadUtils.checkMainThread();
        this.trackerFps = fps;
        this.invalidate();
    }

    @Override
    public void setCameraManagerName(String name) {
        ThreadUtils.checkMainThread();
        // Calls no invalidate, so a new name appears only on the next redraw, whether from another
        // setter or from the framework.
        this.cameraManagerName = name;
    }

    @Override
    public void setSessionType(String sessionType) {
        ThreadUtils.checkMainThread();
        this.sessionType = sessionType;
        this.invalidate();
    }

    @Override
    public void setSessionState(int sessionState) {
        ThreadUtils.checkMainThread();
        this.sessionState = sessionState;
        this.invalidate();
    }

    @Override
    public void setThermalStatus(String status) {
        ThreadUtils.checkMainThread();
        this.thermalStatus = status;
        this.invalidate();
    }

    @Override
    public void setDeviceOrientation(int angle) {
        ThreadUtils.checkMainThread();
        // Stored as text so onDraw can leave out the angle line while it is empty; reset empties
        // it again.
        this.deviceAngle = String.valueOf(angle);
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        String state = (String)stateNames.get(this.sessionState);
        String[] lines = new String[]{this.cameraManagerName, CommonHelpers.concatLongSuffix(this.cameraFps, "CameraFps: "), CommonHelpers.concatLongSuffix(this.trackerFps, "TrackerFps: "), HashCodes.concat("SessionType: ", this.sessionType), HashCodes.concat("SessionState: ", state), HashCodes.concat("ThermalStatus: ", this.thermalStatus)};
        ArrayList messages = CollectionsKt.arrayListOf(lines);
        // The angle line is added only after setDeviceOrientation has been called since the last
        // reset.
        if (this.deviceAngle.length() > 0) {
            messages.add("DeviceAngle: " + this.deviceAngle + "\u00b0");
        }
        int lineIndex = 0;
        Iterator iterator = messages.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            String message = (String)element;
            // lineIndex is incremented before drawing, so the first baseline is at one lineHeight,
            // not 0; with lineHeight 24 the lines sit at 24, 48, 72 and so on.
            int index = lineIndex++;
            // Index overflow guard.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            canvas.drawText(message, 0.0F, (float)lineIndex * this.lineHeight, this.textPaint);
        }

    }

    public TrackerDebugViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textPaint = new Paint();
        this.setClickable(false);
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.MtTrackerDebugView);

            try {
                // Styleable index 0 is the color, defaulting to -1, which as an ARGB int is opaque
                // white; index 1 is the text size, defaulting to 24 pixels.
                this.textPaint.setColor(a.getColor(0, -1));
                this.textPaint.setTypeface(Typeface.MONOSPACE);
                this.textPaint.setTextSize((float)a.getDimensionPixelSize(1, 24));
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                a.recycle();
            }

            // Line spacing equals the text size, so lines are drawn edge to edge with no extra
            // gap.
            this.lineHeight = this.textPaint.getTextSize();
        }

    }

    static {
        Pair[] pairs = new Pair[]{new Pair(1, "IDLE"), new Pair(2, "RECOGNIZING"), new Pair(3, "TRANSLATING")};
        stateNames = MapsKt.mapOf(pairs);
    }
}

/*
 * Draws a plain-text debug overlay for camera tracking, one line per row: camera name, frame
 * rates, camera meta info, session and tracker states, processing type and, once set, device
 * angle. Each setter runs ThreadChecker.check() and then stores its value, and most call
 * invalidate so that onDraw redraws from the stored fields. reset returns the counters and states
 * to their starting values, and text color and size come from styled attributes.
 */
package ru.yandex.mt.translate.realtime_ocr.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import tracking.TrackerDebugView
import styleable.TrackerDebugStyleable
import threading.ThreadChecker
import viewutils.ViewVisibilityUtils
import camera.CameraMetaInfo

class TrackerDebugViewImpl(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0), TrackerDebugView {

    companion object {
        /**
         * Lookup tables from the integer states passed to setSessionState and setTrackerState to
         * printable names; a state missing from its table prints as null in onDraw.
         */
        @Deprecated("")
        val sessionStateNames: Map<Int, String> = mapOf(
            Pair(1, "IDLE"),
            Pair(2, "RECOGNIZING"),
            Pair(3, "TRANSLATING")
        )

        @Deprecated("")
        val trackerStateNames: Map<Int, String> = mapOf(
            Pair(1, "IDLE"),
            Pair(2, "READY"),
            Pair(3, "TRACKING"),
            Pair(4, "SETTING_ANCHOR")
        )
    }

    private var cameraFps: Long
    private var trackingFps: Long
    private var cameraName = ""
    private var sessionState: Int
    private var trackerState: Int
    private var processingType = ""
    private var cameraMetaInfo = ""
    private var deviceAngle = ""
    private val textPaint = Paint()
    private var textLineHeight = 0f

    init {
        cameraFps = 0L
        trackingFps = 0L
        sessionState = 1
        trackerState = 1
        setClickable(false)

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, TrackerDebugStyleable.attrs)

            try {
                // Defaults are -1, which as an ARGB int is opaque white, and 24 pixels of text
                // size.
                textPaint.color = ta.getColor(0, -1)
                textPaint.textSize = ta.getDimensionPixelSize(1, 24).toFloat()
            } finally {
                ta.recycle()
            }

            // Line height equals the text size; without attrs it stays 0, so every line would be
            // drawn at y = 0.
            textLineHeight = textPaint.textSize
        }
    }

    /**
     * Only the frame rates and the two states go back to their init values; cameraName,
     * cameraMetaInfo, processingType and deviceAngle are left as they were.
     */
    override fun reset() {
        ThreadChecker.check()

        cameraFps = 0L
        trackingFps = 0L
        sessionState = 1
        trackerState = 1

        invalidate()
    }

    protected override fun onDraw(canvas: Canvas) {
        val sessionStateString = sessionStateNames[sessionState]
        val trackerStateString = trackerStateNames[trackerState]
        val paint = textPaint

        val lines: MutableList<String?> = mutableListOf(
            cameraName,
            "Cam FPS: " + cameraFps,
            "Cam State: $cameraMetaInfo",
            "Tracking FPS: " + trackingFps,
            "Session state: $sessionStateString",
            "Tracker 1 state: $trackerStateString",
            "Type: $processingType"
        )

        // deviceAngle stays empty until setDeviceOrientation is first called, so the angle row
        // appears only after that.
        if (!deviceAngle.isEmpty()) {
            lines.add("DeviceAngle: $deviceAngle°")
        }

        // One line per row, each row one text size below the previous one
        var i = 0
        val size = lines.size
        while (i < size) {
            val line = lines.get(i)
            val x = 0.0f
            // y is the text baseline, so line i sits at (i + 1) line heights: with a 24 px text
            // size the rows land at 24, 48, 72 and so on, which keeps the first row inside the
            // view.
            val y = textLineHeight * (i + 1)

            canvas.drawText(line.toString(), x, y, paint)
            ++i
        }
    }

    override fun setDebugVisible(visible: Boolean) {
        ThreadChecker.check()
        ViewVisibilityUtils.setVisible(this, visible)
    }

    override fun setCameraFps(fps: Long) {
        ThreadChecker.check()
        cameraFps = fps
        invalidate()
    }

    override fun setCameraMetaInfo(metaInfo: CameraMetaInfo) {
        ThreadChecker.check()
        cameraMetaInfo = metaInfo.toString()
        invalidate()
    }

    override fun setCameraName(name: String) {
        ThreadChecker.check()
        cameraName = name
    }

    /**
     * The orientation is stored as its decimal string, so 90 is drawn as DeviceAngle: 90°.
     */
    override fun setDeviceOrientation(orientation: Int) {
        ThreadChecker.check()
        deviceAngle = orientation.toString()
        invalidate()
    }

    override fun setProcessingType(value: String) {
        ThreadChecker.check()
        processingType = value
        invalidate()
    }

    override fun setSessionState(state: Int) {
        ThreadChecker.check()
        sessionState = state
        invalidate()
    }

    override fun setTrackerState(state: Int) {
        ThreadChecker.check()
        trackerState = state
        invalidate()
    }

    override fun setTrackingFps(fps: Long) {
        ThreadChecker.check()
        trackingFps = fps
        invalidate()
    }
}

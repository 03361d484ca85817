/*
 * Scrollable container for a MonitoringTextView, inflated from overlay_text into the view itself
 * and styled from its XML attributes. Taps are read in onTouch. An ACTION_UP schedules the
 * listener's onSingleTap 500 ms later on a main-thread handler, and another ACTION_UP inside that
 * window cancels it, so only a lone tap reaches the listener. onTouch always returns false, which
 * leaves the text view's own touch handling in place, and onDetachedFromWindow drops any tap still
 * pending. The other methods pass text, font, size, direction and clipboard settings on to the
 * inner text view.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.util.WeakHashMap;

import ru.yandex.translate.R;
import unnamed.FontSet;
import unnamed.StringCallback;
import android.os.Handler;

public class ScrollableTextView extends ru.yandex.mt.ui.MtUiMaxHeightNestedScrollView implements View.OnClickListener, View.OnTouchListener {
    /**
     * Reads listener when it runs, not when it is posted, so a listener cleared during the wait
     * gets no call.
     */
    public final Runnable pendingClickRunnable;
    public final MonitoringTextView textView;
    public final FontSet fontLoader;
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    /**
     * Bound to the main looper, so the delayed tap runs on the UI thread.
     */
    public final Handler handler;
    public ScrollableTextView$ISingleTrViewListener listener;

    /**
     * Hears taps on the text: a single tap reaches onTextClicked (taps are never disabled for it).
     */
    public interface Listener extends ScrollableTextView$ISingleTrViewListener {
        void onTextClicked();

        @Override
        default void onSingleTap() {
            onTextClicked();
        }

        @Override
        default boolean isTapDisabled() {
            return false;
        }
    }
    /**
     * 0 means no tap has happened yet, so the first tap always takes the scheduling branch.
     */
    public long lastClickTime;


    public ScrollableTextView(Context context) {
        this(context, null, 0);
    }

    public ScrollableTextView(Context c, AttributeSet a) {
        this(c, a, 0);
    }

    public ScrollableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lastClickTime = 0L;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingClickRunnable = () -> { ScrollableTextView$ISingleTrViewListener tapListener = this.listener; if (tapListener != null) tapListener.onSingleTap(); };
        this.fontLoader = new FontSet(context);
        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflating into this view returns this view itself as the root
        this.scrollView = (NestedScrollView) inflater.inflate(R.layout.overlay_text, this);
        this.contentLayout = this.scrollView.findViewById(R.id.text_scroll_view_content);
        this.textView = this.scrollView.findViewById(R.id.text_scroll_view);
        if (attrs != null) {
            // The indexes below follow the order of R.styleable.ScrollableTextView.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollableTextView, defStyleAttr, 0);
            // The attribute array is recycled in the finally block even if reading an attribute
            // throws.
            try {
                // The size is read in pixels with unit 0. A missing attribute keeps the default size.
                if (ta.hasValue(3)) {
                    this.textView.setTextSize(0, ta.getDimensionPixelSize(3, 0));
                }
                // A missing index 0 gives a multiplier of 1.0, which is plain single spacing.
                this.textView.setLineSpacing(0.0F, ta.getFloat(0, 1.0F));
                this.textView.setIncludeFontPadding(false);
                // The text colour falls back to the platform black when index 1 is missing.
                int defaultColor = context.getColor(android.R.color.black);
                this.textView.setTextColor(ta.getColor(1, defaultColor));

                if (ta.hasValue(2)) {
                    // When present, true ellipsizes long text at the end and false turns
                    // ellipsizing off.
                    boolean ellipsize = ta.getBoolean(2, true);
                    this.textView.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
                }
            } finally {
                ta.recycle();
            }
        }

        // In layout previews no click or touch listeners are attached.
        if (isInEditMode()) {
            return;
        }
        this.textView.setOnClickListener(this);
        this.textView.setOnTouchListener(this);
    }


    /**
     * Never returns null; a null text yields "".
     */
    public String getText() {
        CharSequence sequence = this.textView.getText();
        String text = sequence != null ? sequence.toString() : null;
        if (text == null) {
            text = "";
        }
        return text;
    }

    @Override
    public final void onClick(View value) {

    }


    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A tap still waiting when the view leaves its window is dropped.
        this.handler.removeCallbacks(this.pendingClickRunnable);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // With no listener, taps disabled, or an action other than ACTION_UP, this returns false
        // without touching lastClickTime, so such events don't count toward a double tap.
        if (this.listener == null) {
            return false;
        } else {
            ScrollableTextView$ISingleTrViewListener current = this.listener;
            if (current.isTapDisabled()) {
                return false;
            } else if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            } else if (this.listener == null) {
                return false;
            } else {
                ScrollableTextView$ISingleTrViewListener again = this.listener;
                if (again.isTapDisabled()) {
                    return false;
                } else {
                    // Trace: a tap at 1000 ms posts the action for 1500. A tap at 1300 falls
                    // within 500 ms, cancels it and sets lastClickTime to 1300. A tap at 1700 is
                    // again within 500 ms of 1300 and posts nothing, so a rapid series of taps
                    // produces no single tap.
                    long lastClick = this.lastClickTime;
                    // a second tap within 500 ms cancels the pending single-tap action
                    if (lastClick != 0L && SystemClock.elapsedRealtime() - this.lastClickTime < 500L) {
                        if (SystemClock.elapsedRealtime() - this.lastClickTime < 500L) {
                            SystemClock.elapsedRealtime();
                            this.handler.removeCallbacks(this.pendingClickRunnable);
                            this.lastClickTime = SystemClock.elapsedRealtime();
                        }
                    } else {
                        this.lastClickTime = SystemClock.elapsedRealtime();
                        this.handler.postDelayed(this.pendingClickRunnable, 500L);
                        SystemClock.elapsedRealtime();
                    }

                    // Returning false lets the text view continue its own handling of the event.
                    return false;
                }
            }
        }
    }

    public void setClipboardListener(StringCallback clipboardListener) {
        MonitoringTextView view = this.textView;
        if (view != null) {
            this.textView.setClipboardListener(clipboardListener);
        }
    }

    public void setFontStyle(String fontStyle) {
        TextView view = this.textView;
        // A null style resets the typeface to the default.
        if (fontStyle != null && this.fontLoader != null) {
            Typeface typeface = this.fontLoader.typefaceFor(fontStyle);
            view.setTypeface(typeface);
        } else {
            view.setTypeface(null);
        }
    }

    public void setListener(ScrollableTextView$ISingleTrViewListener listener) {
        this.listener = listener;
    }

    public void setRtl(boolean rtl) {
        MonitoringTextView view = this.textView;
        byte direction = 0;
        if (rtl) {
            direction = 1;
        }
        view.setLayoutDirection(direction);
        TextView gravityView = this.textView;
        // '3' is 51 (TOP | LEFT), '5' is 53 (TOP | RIGHT)
        char gravity = '3';
        if (rtl) {
            gravity = '5';
        }
        gravityView.setGravity(gravity);

        // Children of the content layout are aligned left or right as well, using the horizontal
        // part of the gravity values above.
        for (int index = 0; index < this.contentLayout.getChildCount(); ++index) {
            View child = this.contentLayout.getChildAt(index);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            byte childGravity = 3;
            if (rtl) {
                childGravity = 5;
            }
            layoutParams.gravity = childGravity;
            child.setLayoutParams(layoutParams);
        }
    }

    public void setText(CharSequence text) {
        MonitoringTextView view = this.textView;
        view.setText(text);
    }

    public void setText(String text) {
        setText((CharSequence) text);
    }

    /**
     * The more specific overload, so a null listener (clearing it) resolves here.
     */
    public void setListener(Listener listener) {
        setListener((ScrollableTextView$ISingleTrViewListener) listener);
    }

    /**
     * The listener gets the whole text after each change.
     */
    public void addTextChangedListener(TextChangeNotifier.Listener listener) {
        TextChangeWrapper.a(this.textView, listener);
    }

    /**
     * Whether the text is longer than the visible area, so part of it is scrolled out of view.
     */
    public boolean isOverflowing() {
        return this.scrollView.canScrollVertically(1) || this.scrollView.canScrollVertically(-1);
    }

    public void setTextSize(float textSize) {
        this.textView.setTextSize(textSize);
    }

    public void setTextViewMinHeight(int minHeight) {
        this.textView.setMinimumHeight(minHeight);
    }
}

/*
 * Extends scrolling text movement so that lifting a finger over a dictionary clickable span fires
 * that span's click, and then the normal scrolling handling still receives the same event.
 */
package ru.yandex.mt.ui.dict;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class MtUiDictMovementMethod extends ScrollingMovementMethod {

    @Override
    public boolean onTouchEvent(
            final TextView widget,
            final Spannable spannable,
            final MotionEvent event) {

        // Only ACTION_UP is checked, so a press that scrolls the text still fires a span if the
        // finger lifts over it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final MtUiDictClickableSpan span;
            span = findSpanAt(widget, spannable, event);
            if (span != null) {
                span.onClick(widget);
            }
        }

        return super.onTouchEvent(widget, spannable, event);
    }

    @Override
    public boolean canSelectArbitrarily() {
        return true;
    }

    private MtUiDictClickableSpan findSpanAt(
            final TextView widget,
            final Spannable spannable,
            final MotionEvent event) {

        // Converts the touch from view coordinates to layout coordinates: a touch at x 50 with
        // scrollX 0 and left padding 10 gives layout x 40.
        final int x = (int) event.getX() + widget.getScrollX()
                - widget.getTotalPaddingLeft();
        final int y = (int) event.getY() + widget.getScrollY()
                - widget.getTotalPaddingTop();

        final Layout layout = widget.getLayout();
        final int line = layout.getLineForVertical(y);
        final int offset = layout.getOffsetForHorizontal(line, (float) x);

        final int start, end;
        start = offset;
        // A one-character range at the hit offset means only spans covering that character match.
        end = offset + 1;

        final MtUiDictClickableSpan clickableSpans[];
        clickableSpans = spannable.getSpans(start, end,
                MtUiDictClickableSpan.class);

        // When spans overlap there, the first one returned wins; no span gives null.
        return clickableSpans.length > 0 ? clickableSpans[0] : null;
    }
}

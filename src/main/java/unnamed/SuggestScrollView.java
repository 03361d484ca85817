/*
 * Shows a horizontally scrolling row of suggestion buttons. createButtons inflates a fixed pool of
 * hidden buttons, setSuggestItems fills them from a list and hides the rest, and hideSuggests or
 * setEnabled(false) hide the whole view. Touch interception and scroll callbacks share the
 * touchDown and scrollStarted flags, so the scroll-start handling runs at most once per touch
 * gesture. createButtons must run before setSuggestItems, because setSuggestItems only visits
 * suggestCount buttons.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import java.util.List;
import ru.yandex.translate.R;
import java.util.Objects;

public class SuggestScrollView extends HorizontalScrollView {
    public LinearLayout buttonContainer;
    public HorizontalScrollView rootScrollView;
    /**
     * Number of buttons made by the last createButtons call; setSuggestItems visits exactly this
     * many children.
     */
    public int suggestCount = 0;
    public boolean rtl;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL in onInterceptTouchEvent.
     */
    public boolean touchDown;
    /**
     * Set by the first scroll change of a gesture so the scroll-start handling runs once, and
     * cleared again on the next ACTION_DOWN.
     */
    public boolean scrollStarted;
    public StartScrollListener startScrollListener;
    public SuggestClickListener suggestClickListener;

    public SuggestScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupView(context);
    }

    public SuggestScrollView(Context context, AttributeSet attrs){
        super(context, attrs);

        setupView(context);
    }

    public SuggestScrollView(Context context){
        super(context);

        setupView(context);
    }

    private void setupView(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootScrollView = (HorizontalScrollView) inflater.inflate(R.layout.phone_parts_suggest, this);
        // In a layout editor preview, setup stops here, so buttonContainer stays null and neither
        // the touch listener nor smooth scrolling is set.
        if (isInEditMode()) return;

        buttonContainer = (LinearLayout) rootScrollView.findViewById(R.id.suggests_button_container);
        buttonContainer.setOnTouchListener(new TouchConsumer((byte) 1));
        setSmoothScrollingEnabled(true);
    }

    public final void createButtons(int buttonCount, boolean newDesign) {
        suggestCount = buttonCount;

        // Old children are removed first, so a repeated call replaces the pool rather than
        // appending to it.
        buttonContainer.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < buttonCount; i++) {
            // Each button is inflated without a parent and then added to buttonContainer.
            // newDesign picks the alternate layout. All buttons share one LayoutParams instance
            // that wraps the width and fills the height.
            Button button = (Button) inflater.inflate(newDesign ? R.layout.phone_quick_suggest_v2 : R.layout.phone_quick_suggest_layout, null);
            button.setLayoutParams(params);
            button.setShadowLayer(0, 0, 0, 0);
            button.setText("");
            // Tag 0, empty text and GONE mark an unused slot until setSuggestItems gives it a
            // suggestion id and text.
            button.setTag(0);
            button.setVisibility(GONE);
            buttonContainer.addView(button);
        }
    }

    /**
     * Hides every Button child and then the view itself. The pool is kept, so a later
     * setSuggestItems call can reuse it.
     */
    public final void hideSuggests(){
        for (int i = 0; i < buttonContainer.getChildCount(); i++) {
            View v = buttonContainer.getChildAt(i);
            if (v != null && v instanceof Button) {
                v.setVisibility(GONE);
            }
        }
        setVisibility(GONE);
    }

    public void setSuggestItems(final List<SuggestionEntry> suggestions) {
        boolean rtl = this.rtl;
        for (int i = 0; i < suggestCount; i++) {
            // With rtl set, suggestion i goes to the mirrored child. With 5 children, suggestion 0
            // fills child 4 and suggestion 1 fills child 3, so the first suggestion sits at the
            // right end.
            int index = rtl ? buttonContainer.getChildCount() - i - 1 : i;
            View v = buttonContainer.getChildAt(index);
            if (v != null) {
                // Slots past the end of the list are hidden, and every slot is hidden when the
                // list is null. For example, 3 suggestions with suggestCount 5 leave slots 3 and 4
                // gone.
                if (suggestions != null && i <= suggestions.size() - 1) {
                    SuggestionEntry entry = suggestions.get(i);
                    int id = entry.getId();
                    String value = entry.getText();
                    v.setTag(id);
                    v.setEnabled(true);
                    ((Button) v).setText(value);
                    v.setOnClickListener(new SuggestClickAction(this, value, id));
                    v.setVisibility(VISIBLE);
                } else {
                    v.setVisibility(GONE);
                }
            }
        }
        // The scroll task runs 100 ms later on the view's message queue, after this method has
        // returned. The rtl value read at the start is handed over, so the task and the filling
        // order agree.
        postDelayed(new ScrollToEdgeTask(this, rtl), 100);
    }

    public void setSuggestClickListener(SuggestClickListener listener) {
        this.suggestClickListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling also hides the view; enabling does not make it visible again.
        if (!enabled) {
            setVisibility(GONE);
        }
    }

    public void setStartScrollChangeListener(StartScrollListener listener) {
        this.startScrollListener = listener;
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    /**
     * Only records whether a finger is down. The event still goes to the superclass, so the normal
     * interception decision is unchanged. ACTION_DOWN also clears scrollStarted, so each new
     * gesture can trigger the scroll-start handling again.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                touchDown = true;
                scrollStarted = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                touchDown = false;
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Acts only on a scroll change that happens while a touch is down, and only on the first
        // such change of that gesture. Scroll changes after ACTION_UP or ACTION_CANCEL do not
        // trigger it.
        if (touchDown && !scrollStarted && startScrollListener != null) {
            scrollStarted = true;
            // The listener must be a TranslationEventListener whose fragment has a non-null presenter.
            // Otherwise the cast or requireNonNull throws.
            TranslateInputPresenter presenter = ((TranslationEventListener) startScrollListener).fragment.presenter;
            Objects.requireNonNull(presenter);
            ScrollStartHandling.apply(false);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}

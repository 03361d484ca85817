/*
 * Shows up to six suggestion buttons in a horizontally scrolling strip and reports each tap to a
 * SuggestClickListener with the button's text and tag. initView inflates the layout and creates
 * six hidden buttons once. setSuggestions then fills the buttons in order, reversed when the
 * source language is right-to-left, and hides the unused ones. clearSuggestions greys out the
 * shown buttons, while hideButtons, setSuggestionsAndShow and updateVisibility decide whether the
 * whole strip is visible. insertSuggest writes a chosen suggestion into an EditorState, using an
 * integer offset either to insert at the cursor or to replace the end of the text.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import java.util.List;

import ru.yandex.common.core.LanguageUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.AppConfigHolder;
import ru.yandex.translate.core.SuggestClickListener;

import unnamed.EditorState;
import unnamed.Log;
import ru.yandex.translate.utils.NetworkUtils;
import unnamed.SettingsHolder;
import unnamed.ViewHelper;

public class HorizontalScrollViewSuggests extends HorizontalScrollView
		implements View.OnClickListener {

	private LinearLayout suggestsContainer;
	private SuggestClickListener suggestListener;
	HorizontalScrollView rootView;

	/**
	 * All three constructors call this. In edit mode only the inflation runs, so suggestsContainer
	 * stays null and no buttons exist.
	 */
	@SuppressWarnings("static-access")
	public void initView(Context context) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = (HorizontalScrollView) inflater.inflate(
				R.layout.uni_trans_suggestions, this);
		if (!isInEditMode()) {
			suggestsContainer = (LinearLayout) rootView
					.findViewById(R.id.li_suggests);
			// Returning true for ACTION_MOVE consumes move events on the container itself. Every
			// other action returns false and goes on to normal handling.
			suggestsContainer.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == event.ACTION_MOVE)
						return true;
					return false;
				}
			});
			this.setSmoothScrollingEnabled(true);

			TableRow.LayoutParams params = new TableRow.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			// The literal 6 is also the limit in setSuggestions and updateVisibility, so all three
			// must change together.
			int suggestsMax = 6;

			for (int i = 0; i < suggestsMax; i++) {
				Button button = (Button) inflater.inflate(
						R.layout.uni_trans_suggest_item, null);
				button.setLayoutParams(params);
				button.setOnClickListener(this);
				button.setShadowLayer(0f, 0f, 0f, 0);
				button.setText("");
				// Tag starts as 0 and is replaced with the caller's tag in setSuggestions.
				button.setTag(0);
				button.setVisibility(View.GONE);
				ViewHelper.applyStyle(button);
				button.setTypeface(null, Typeface.NORMAL);
				button.setTextColor(getResources().getColorStateList(
						R.color.uni_trans_translit_color));
				suggestsContainer.addView(button);
			}
		}
	}

	public HorizontalScrollViewSuggests(Context context) {
		super(context);
		initView(context);
	}

	public HorizontalScrollViewSuggests(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HorizontalScrollViewSuggests(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

    /**
     * The cast requires RelativeLayout params, and nothing happens while the params are null.
     * Calling addRule with 0 clears the opposite alignment so that only one side rule is left.
     */
    public void setRTLMode(final boolean rtl) {
		final RelativeLayout.LayoutParams linearParamsSource = (RelativeLayout.LayoutParams) getLayoutParams();
		if (linearParamsSource != null) {
			if (rtl) {
				linearParamsSource.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
				linearParamsSource
						.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			} else {
				linearParamsSource.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
						0);
				linearParamsSource.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			}
			setLayoutParams(linearParamsSource);
		}
	}

	public void setSuggestClickListener(SuggestClickListener listener) {
		suggestListener = listener;
	}

    public void setSuggestions(List<String> suggests, Integer tag){

        final boolean isFromAR = LanguageUtils.isRtl(AppConfigHolder.getInstance().getLangPair().getSourceLang());

        // i indexes the suggestions and j the button. For an RTL source j is childCount - 1 - i,
        // so with six children suggestion 0 lands on button 5. The j >= 0 test stops the loop
        // early when there are fewer children.
        for (int i = 0, j; (i < 6) && ((j = isFromAR ? suggestsContainer
                .getChildCount() - i - 1 : i) >= 0); i++) {
            View button = suggestsContainer.getChildAt(j);
            if (button != null) {
                // With three suggestions, buttons for i = 3 to 5 are hidden, and a null list or
                // tag hides all of them.
                if (suggests == null || tag == null
                        || i > (suggests.size() - 1)) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setTag(tag);
                    ((Button) button).setText(suggests.get(i));
                    ((Button) button).setTextColor(getResources()
                            .getColorStateList(
                                    R.color.uni_trans_translit_color));
                    // Restores the listener and the normal color that clearSuggestions may have
                    // removed.
                    button.setOnClickListener(this);
                    button.setVisibility(View.VISIBLE);
                }
            }
        }
        // For RTL this scrolls to the right end, where the first suggestion sits; otherwise it
        // scrolls to the left end.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                fullScroll(isFromAR ? HorizontalScrollView.FOCUS_RIGHT : HorizontalScrollView.FOCUS_LEFT);
            }
        }, 100);
    }

	/**
	 * Disabled buttons keep their text and visibility but stop reacting to taps. The whole strip
	 * is hidden only when no network is available.
	 */
	public void clearSuggestions() {
		for (int i = 0; i < suggestsContainer.getChildCount(); i++) {
			View button = suggestsContainer.getChildAt(i);
			if (button != null) {
				// GONE children are skipped, so every visible button is greyed out and
				// detached.
				if (button.getVisibility() == View.GONE) {
					continue;
				}
				((Button) button)
						.setTextColor(getResources().getColor(
								R.color.uni_trans_button_color_disabled));
				button.setOnClickListener(null);
			}
		}
		if (!NetworkUtils.isNetworkAvailable(getContext()))
			hideSuggests();
	}

	public void hideButtons() {
		for (int i = 0; i < suggestsContainer.getChildCount(); i++) {
			View button = suggestsContainer.getChildAt(i);
			if (button != null && button instanceof Button)
				button.setVisibility(View.GONE);
		}
		hideSuggests();
	}

	/**
	 * offset must be an Integer, because any other type fails the cast.
	 */
	public void insertSuggest(String suggest, Object offset,
			EditorState editorState) {
		Log.d("Pos: " + offset);
		int offs = (Integer) offset;
		insertSuggestAt(suggest, offs, editorState);
	}

	private void insertSuggestAt(String suggest, int pos,
			EditorState editorState) {
		if (suggest == null || suggest.length() == 0)
			return;
		final String text = editorState.getInputText();
		// insert at current cursor position
		if (pos >= 0) {
			// A pos of exactly 1 also prefixes a space, so "cat" becomes " cat ".
			if (pos == 1) {
				suggest = " " + suggest;
			}
			if (!Character
					.isWhitespace(suggest.charAt(suggest.length() - 1))) {
				suggest += " ";
			}
			editorState.insertAtCursor(suggest);
			// The length of this string equals the new text length wherever the cursor stood, so
			// the cursor step below moves the cursor to the end.
			suggest = text.concat(suggest);
		} else {
			// a negative pos replaces that many characters at the end of the text
            int insertTo = text.length() + pos;
            // If pos goes past the start, for example -5 on a three-character text, nothing is
            // changed.
            if(insertTo < 0){
                Log.d("Suggest insert failed!");
                return;
            }
			// With "hello wor" and pos -3, insertTo is 6, so "world" gives "hello world ".
			suggest = text.substring(0, insertTo) + suggest;
			if (!Character.isWhitespace(suggest.charAt(suggest.length() - 1))) {
				suggest += " ";
			}
			editorState.setInputText(suggest);
		}
		// move cursor
        if(editorState.getCursorPosition() < suggest.length())
            editorState.setCursorPosition(suggest.length());
	}

	/**
	 * A null or empty list hides the buttons and the strip. Otherwise the strip is shown only when
	 * hideSpinner is true and is left as it was when false.
	 */
	public void setSuggestionsAndShow(List<String> items, Integer selectedTab,
			boolean hideSpinner) {
		setSuggestions(items, selectedTab);
		if ((items == null) || (items.size() == 0)) {
			hideButtons();
		} else if (hideSpinner) {
			showSuggests();
		}
	}

	/**
	 * Does nothing when visible is false. When suggestions are enabled, the strip is shown only if
	 * one of the first six buttons is VISIBLE.
	 */
	public void updateVisibility(boolean visible) {
		if (visible) {
            SettingsHolder sHolder = SettingsHolder.getInstance();
			if (sHolder.isSuggestsEnabled()) {
				for (int i = 0; i < 6; i++) {
					View button = suggestsContainer.getChildAt(i);
					if (button != null && button.getVisibility() == View.VISIBLE) {
						showSuggests();
						return;
					}
				}
			} else {
				hideSuggests();
			}
		}
	}

    public void showSuggests() {
		this.setVisibility(View.VISIBLE);
        Log.d("Suggests are visible!");
	}

	public void hideSuggests() {
		this.setVisibility(View.GONE);
        Log.d("Suggests are hidden!");
	}

	@Override
	public void onClick(View v) {
		// A non-Button view would throw here; every Button from initView routes its taps to this
		// method.
		Button b = (Button) v;
		if (suggestListener != null && b != null) {
			suggestListener.onSuggestClick(b.getText().toString(), b.getTag());
		}
	}

    /**
     * Returns the top of the on-screen visible rect minus this view's height, or 0 when no part of
     * the view is visible.
     */
    public int getYLeftTop() {
        Rect bounds = new Rect();
        return getGlobalVisibleRect(bounds) ? bounds.top - this.getHeight() : 0;
    }
}

/*
 * Compound view that inflates a label and a SwitchCompat into itself and exposes the switch's
 * checked state. Every constructor funnels into initViews, which finds both views and then applies
 * XML attributes: index 0 becomes the label text and index 1 the initial checked state. hide
 * removes the whole row from layout.
 */
package ru.yandex.translate.ui;

import android.text.TextUtils;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.translate.R;

import unnamed.StyleableAttrs;

public class YaCheckbox extends RelativeLayout {

	TextView label;
	SwitchCompat switchView;

	public YaCheckbox(Context context) {
		super(context);
		initViews(context, null, 0);
	}

	public YaCheckbox(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs, 0);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public YaCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context, attrs, defStyleAttr);
	}

	private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this view as root attaches the layout here, and inflate returns this view, which
		// is why the RelativeLayout cast holds.
		RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.ya_checkbox, this);

		label = (TextView) root.findViewById(R.id.tvLabel);
		switchView = (SwitchCompat) root.findViewById(R.id.cbCheckbox);

		// Views built in code get no attrs and keep the layout's own text and switch state.
		if (attrs != null) {
			TypedArray t = context.obtainStyledAttributes(attrs, StyleableAttrs.YaCheckbox, defStyleAttr, 0);
			try {
				String text = t.getString(0);
				// A null or empty string leaves the layout's label text in place.
				if (!TextUtils.isEmpty(text)) label.setText(text);

				// The switch starts on when the attribute is absent.
				final boolean checked = t.getBoolean(1, true);
				switchView.setChecked(checked);
			} finally {
				// Runs even if a read throws, so the TypedArray is always returned.
				t.recycle();
			}
		}
	}

	public void setText(String label) {
		this.label.setText(label);
	}

	public void setChecked(boolean value) {
		if (switchView != null) {
			switchView.setChecked(value);
		}
	}

	public boolean isChecked() {
		return switchView != null && switchView.isChecked();
	}

	/**
	 * GONE rather than INVISIBLE, so the row also gives up its space.
	 */
	public void hide() {
		this.setVisibility(GONE);
	}
}

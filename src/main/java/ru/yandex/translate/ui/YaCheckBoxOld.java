/*
 * Compound view that inflates a label and a CheckBox into itself and exposes the box's checked
 * state. Every constructor funnels into initViews, which fills the two fields and then applies XML
 * attributes: index 0 becomes the label text and index 1 the initial checked state.
 */
package ru.yandex.translate.ui;

import android.text.TextUtils;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.translate.R;

import unnamed.StyleableAttrs;

public class YaCheckBoxOld extends RelativeLayout {

	TextView label;
	CheckBox checkBox;

	public YaCheckBoxOld(Context context) {
		super(context);
		initViews(context, null, 0);
	}

	public YaCheckBoxOld(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs, 0);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public YaCheckBoxOld(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context, attrs, defStyleAttr);
	}

	private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With this view passed as root, the layout is attached here and inflate returns this
		// view, so the RelativeLayout cast holds.
		RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.ya_checkbox_layout, this);

		label = (TextView) root.findViewById(R.id.tvLabel);
		checkBox = (CheckBox) root.findViewById(R.id.cbCheckbox);

		// A view built in code has no attrs, so the label and box keep whatever the layout gives
		// them.
		if (attrs != null) {
			TypedArray t = context.obtainStyledAttributes(attrs, StyleableAttrs.YaCheckboxOld, defStyleAttr, 0);
			try {
				String text = t.getString(0);
				if (!TextUtils.isEmpty(text)) label.setText(text);

				// A missing attribute defaults to checked.
				final boolean checked = t.getBoolean(1, true);
				checkBox.setChecked(checked);
			} finally {
				// Recycling in finally returns the TypedArray even if a read throws.
				t.recycle();
			}
		}
	}

	public void setText(String label) {
		this.label.setText(label);
	}

	public void setChecked(boolean value) {
		if (checkBox != null) {
			checkBox.setChecked(value);
		}
	}

	/**
	 * Reports false when no box was found in the layout.
	 */
	public boolean isChecked() {
		return checkBox != null && checkBox.isChecked();
	}
}

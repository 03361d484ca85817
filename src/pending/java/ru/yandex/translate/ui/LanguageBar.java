/*
 * Header bar showing source and target language names with back, OCR and optional extra buttons.
 * init inflates the layout, wires the clicks into one onClick dispatcher and shows the current
 * language pair. Tapping a language name starts SelectLangActivity for a result. The OCR button
 * checks the configured OCR language list, then either switches to the OCR pair and notifies the
 * listener or shows a hint. setMode recolours the bar for OCR or the normal theme.
 */
package ru.yandex.translate.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.common.core.LanguageDirection;
import ru.yandex.common.core.LanguageInfo;
import ru.yandex.translate.R;
import ru.yandex.translate.activities.SelectLangActivity;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.core.ConfigHolder;
import ru.yandex.translate.core.LangBarMode;
import ru.yandex.translate.core.TranslateConfig;

import unnamed.OcrHint;
import unnamed.StringUtils;
import unnamed.StyleableAttrs;

public class LanguageBar extends RelativeLayout implements View.OnClickListener
{
	/**
	 * The constructor context cast to Activity; it starts the selector and handles back presses.
	 */
	public Activity activity;
	/**
	 * When null, back falls through to activity.onBackPressed.
	 */
	View.OnClickListener backClickListener;

	private RelativeLayout barLayout;
	private TextView sourceLangView;
	private TextView targetLangView;
	private ImageButton ocrButton;
	private ImageButton extraButton;
	private LangBarListener listener;
	/**
	 * Until setMode is called, the bar uses the default mode, and the selector gets no select_mode
	 * extra.
	 */
	private LangBarMode mode = LangBarMode.UNDEFINED;

	// ###### Constructors

	public LanguageBar(Context context)
	{
		super(context);
		init(context, null, 0);
	}

	public LanguageBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs, 0);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public LanguageBar(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	/**
	 * OCR mode gets a dark background and OCR text colours, and every other mode gets the theme
	 * colours. The text views exist only after init ran outside edit mode.
	 */
	public void setMode(LangBarMode mode)
	{
		this.mode = mode;
        int background = this.mode == LangBarMode.OCR ? Color.parseColor("#222222") : ContextCompat.getColor(getContext(), R.color.theme_status_bar_color);
        barLayout.setBackgroundColor(background);
        int sourceColor = this.mode == LangBarMode.OCR ? ContextCompat.getColor(getContext(), R.color.color_ocr_text_selected) : ContextCompat.getColor(getContext(), R.color.color_language_text_selected);
        sourceLangView.setTextColor(sourceColor);
        int targetColor = this.mode == LangBarMode.OCR ? ContextCompat.getColor(getContext(), R.color.color_ocr_text_selected) : ContextCompat.getColor(getContext(), R.color.color_language_text_selected);
        targetLangView.setTextColor(targetColor);
	}
	

	// ###### Initialization

	private void init(Context context, AttributeSet attrs, int defStyle)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With this as root the inflater attaches the layout and returns this view, so barLayout
		// is the bar itself.
		barLayout = (RelativeLayout) inflater.inflate(R.layout.layout_langbar, this);


		// In the layout editor no Activity exists, so child wiring and the pair lookup are
		// skipped.
		if (!isInEditMode())
		{
			activity = (Activity) context;
			ImageButton backButton = (ImageButton) barLayout.findViewById(R.id.btn_back);
			backButton.setOnClickListener(this);

			sourceLangView = (TextView) barLayout.findViewById(R.id.langSourceView);
			sourceLangView.setOnClickListener(this);

			targetLangView = (TextView) barLayout.findViewById(R.id.langTargetView);
			targetLangView.setOnClickListener(this);

			ocrButton = (ImageButton) barLayout.findViewById(R.id.langOcrButton);
			ocrButton.setOnClickListener(this);

			extraButton = (ImageButton) barLayout.findViewById(R.id.langExtraButton);

			if (attrs != null) {
				TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.LanguageBar, defStyle, 0);
				Drawable drawable;
				String description;
				try {
					drawable = a.getDrawable(0);
					description = a.getString(2);
				} finally {
					// Recycled in finally, so the TypedArray is returned even if reading an
					// attribute throws.
					a.recycle();
				}
				// The extra button is shown, and its click wired, only when a drawable attribute
				// is given.
				if (drawable != null) {
					extraButton.setImageDrawable(drawable);
					extraButton.setContentDescription(description);
					extraButton.setOnClickListener(this);
					extraButton.setVisibility(VISIBLE);
				} else {
					extraButton.setVisibility(GONE);
				}
			} else {
				extraButton.setVisibility(GONE);
			}

			this.setLangPair(AppContext.get().getLangPair());
		}
	}

	public void refresh()
	{
		this.setLangPair(AppContext.get().getLangPair());
	}

	public void setSourceLang(LanguageInfo source)
	{
		sourceLangView.setText(StringUtils.displayName(source.getName()));
	}

	public void setTargetLang(LanguageInfo target)
	{
		targetLangView.setText(StringUtils.displayName(target.getName()));
	}

	public void setLangPair(LanguageDirection langPair)
	{
		// A null pair leaves the bar unchanged. The OCR icon is enabled only when the source code
		// is in the configured OCR list; otherwise a translucent black filter dims it.
		if (langPair == null) return;
		setSourceLang(langPair.getSource());
		setTargetLang(langPair.getTarget());

		TranslateConfig config = ConfigHolder.get().getConfig();
		boolean enabled = config.getOcrLangs() != null && config.getOcrLangs().contains(langPair.getSourceCode());
		if (enabled)
		{
			ocrButton.setImageResource(R.drawable.ic_ocr_enabled);
			ocrButton.clearColorFilter();
		} else
		{
			ocrButton.setImageResource(R.drawable.ic_ocr_disabled);
			ocrButton.setColorFilter(0x99000000);
		}
	}

	// ###### Public methods

	public void setExtraEnabled(boolean is)
	{
		// Uses the same dimming filter as the disabled OCR icon.
		if (is) {
			extraButton.setEnabled(true);
			extraButton.clearColorFilter();
		} else {
			extraButton.setEnabled(false);
			extraButton.setColorFilter(0x99000000);
		}
	}

	// ###### Utility methods

	private void handleOcrToggle()
	{
		// Checks AppContext's current language, not the pair shown on the bar.
		if (isOcrLangSupported())
		{
			LanguageDirection ocr = AppContext.get().getOcrLangPair();
			setLangPair(ocr);

			if (listener != null)
			{
				listener.onOcrClicked();
			}
		} else
		{
			new OcrHint(ocrButton).show();
		}
	}

	@Override
	public void onClick(View view)
	{
		// Routed by view id; the extra button case falls into default, which only breaks.
		switch (view.getId())
		{
			case R.id.langSourceView:
				openLangSelector(true);
				break;
			case R.id.langTargetView:
				openLangSelector(false);
				break;
			case R.id.langOcrButton:
				handleOcrToggle();
				break;
			case R.id.btn_back:
				onBackClicked(view);
				break;
			case R.id.langExtraButton:
				notifyExtraClicked();
			default:
				break;
		}
	}

	private void notifyExtraClicked()
	{
		if (listener != null)
		{
			listener.onExtraClicked();
		}
	}

	private void onBackClicked(View v)
	{
		if (backClickListener == null)
		{
			activity.onBackPressed();
		} else
		{
			backClickListener.onClick(v);
		}
	}

	private boolean isOcrLangSupported()
	{
		// A missing OCR list means no language is supported.
		String lang = AppContext.get().getCurrentLang().getCode();
		TranslateConfig config = ConfigHolder.get().getConfig();
		return config.getOcrLangs() != null && config.getOcrLangs().contains(lang);
	}

	private void openLangSelector(boolean isSource)
	{
		Intent keyboardView = new Intent(this.activity, SelectLangActivity.class);
		keyboardView.putExtra("is_source", isSource);
		// OCR mode passes its ordinal so the selector can offer OCR languages; is_source tells
		// which side is chosen.
		if (mode == LangBarMode.OCR) keyboardView.putExtra("select_mode", LangBarMode.OCR.ordinal());
		keyboardView.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The result returns to the hosting activity's onActivityResult under this request code.
		activity.startActivityForResult(keyboardView, 123);
		activity.overridePendingTransition(R.anim.layout_bar_animate_in, R.anim.layout_bar_animate_out);
	}

	public LangBarListener getListener()
	{
		return listener;
	}

	public void setListener(LangBarListener listener)
	{
		this.listener = listener;
	}
}

/*
 * Top bar for a page translation screen, with a back button, a title and source and target
 * language buttons that show the uppercased codes of the pair from AppContext. Exactly one side is
 * highlighted at a time; sourceActive records which one, and enabled gates language clicks.
 * onClick takes a snapshot of sourceActive before handing off, so the handlers can tell a tap on
 * the inactive side, which only moves the highlight, from a tap on the side already active, which
 * opens SelectLangActivity for a result. The optional listener hears about active-side changes and
 * title taps.
 */
package ru.yandex.translate.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import ru.yandex.common.core.LanguageDirection;
import ru.yandex.common.core.Language;
import ru.yandex.translate.R;
import ru.yandex.translate.activities.SelectLangActivity;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.core.TranslateMode;

import unnamed.HistoryStore;

public class UrlTrLanguageBar extends RelativeLayout implements View.OnClickListener {

	private TextView titleView;
	private TextView sourceLangView;
	private TextView targetLangView;
	private ImageView sourceIcon;
	private ImageView targetIcon;
	private View sourceIndicator;
	private View targetIndicator;
	private Activity activity;
	private LanguageDirection langPair;
	private String title;

	/**
	 * Optional; while null, notifications are skipped.
	 */
	private LangBarListener listener;

	public LangBarListener getListener() {
		return listener;
	}

	public void setListener(LangBarListener listener) {
		this.listener = listener;
	}

	/**
	 * Re-highlights the target side and enables clicks through setActiveLangUi, so the listener is
	 * not told.
	 */
	public void updateTitle(String title) {
		setTitle(title);
		setLangPair(AppContext.getInstance().getLangPair());
		setActiveLangUi(false);
	}

	public UrlTrLanguageBar(Context context) {
		super(context);
		initViews(context);
	}

	public UrlTrLanguageBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public UrlTrLanguageBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	private void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.lang_bar, this);
		// In the layout editor this returns before the Activity cast, leaving every view field
		// null.
		if (isInEditMode()) return;

		// The context must be an Activity, because back presses and the language picker both go
		// through it.
		try {
			activity = (Activity) context;
		} catch (ClassCastException e) {
			throw new ClassCastException("It must be activity class");
		}

		((ImageButton) root.findViewById(R.id.back)).setOnClickListener(this);
		titleView = (TextView) root.findViewById(R.id.title);
		titleView.setOnClickListener(this);

		((RelativeLayout) root.findViewById(R.id.btn_lang_source)).setOnClickListener(this);
		((RelativeLayout) root.findViewById(R.id.btn_lang_target)).setOnClickListener(this);

		sourceLangView = (TextView) root.findViewById(R.id.source_lang);
		targetLangView = (TextView) root.findViewById(R.id.target_lang);
		sourceIcon = (ImageView) root.findViewById(R.id.source_icon);
		targetIcon = (ImageView) root.findViewById(R.id.target_icon);
		sourceIndicator = root.findViewById(R.id.source_indicator);
		targetIndicator = root.findViewById(R.id.target_indicator);

		setLangPair(AppContext.getInstance().getLangPair());
		// The listener is still null during construction, so this only sets the UI and turns
		// enabled on.
		setActiveLang(false);
	}

	public void reloadLangPair() {
		setLangPair(AppContext.getInstance().getLangPair());
	}

	public void setTitle(String title) {
		titleView.setText(title);
		this.title = title;
	}

	private void setSourceLang(Language lang) {
		// Locale.ROOT keeps the result independent of the device locale, so "tr" always becomes
		// "TR".
		sourceLangView.setText(lang.getCode().toUpperCase(Locale.ROOT));
	}

	private void setTargetLang(Language lang) {
		targetLangView.setText(lang.getCode().toUpperCase(Locale.ROOT));
	}

	public LanguageDirection getLangPair() {
		return langPair;
	}

	public void setLangPair(LanguageDirection langPair) {
		// A null pair is ignored, and the previous pair and labels stay.
		if (null != langPair) {
			this.langPair = langPair;
			setSourceLang(langPair.getSource());
			setTargetLang(langPair.getTarget());
		}
	}

	/**
	 * enabled starts false, but initViews turns it on through setActiveLang.
	 */
	boolean sourceActive = false;
	boolean enabled = false;

	/**
	 * Disabling draws both sides inactive but keeps sourceActive. For example, with source active,
	 * setLBEnabled(false) then setLBEnabled(true) restores the source highlight.
	 */
	public void setLBEnabled(boolean value) {
		enabled = value;
		setActiveSource(value && sourceActive);
		setActiveTarget(value && !sourceActive);
	}

	private void setActiveSource(boolean value) {
		// The active side uses bg_select and shows its icon and indicator; the inactive side uses
		// white_opacity_70 and hides both.
		int color = ContextCompat.getColor(getContext(), R.color.bg_select);
		int white = ContextCompat.getColor(getContext(), R.color.white_opacity_70);
		sourceLangView.setTextColor(value ? color : white);
		sourceIcon.setVisibility(value ? View.VISIBLE : View.GONE);
		sourceIndicator.setVisibility(value ? View.VISIBLE : View.GONE);
	}

	private void setActiveTarget(boolean value) {
		int color = ContextCompat.getColor(getContext(), R.color.bg_select);
		int white = ContextCompat.getColor(getContext(), R.color.white_opacity_70);
		targetLangView.setTextColor(value ? color : white);
		targetIcon.setVisibility(value ? View.VISIBLE : View.GONE);
		targetIndicator.setVisibility(value ? View.VISIBLE : View.GONE);
	}

	public void setActiveLangUi(boolean value) {
		sourceActive = value;
		enabled = true;
		setActiveSource(value);
		setActiveTarget(!value);
	}

	public void setActiveLang(boolean value) {
		setActiveLangUi(value);
		if (listener != null) {
			listener.onActiveLangChanged(value);
		}
	}

	/**
	 * The argument is the state before this tap. From the target side, the first tap reports
	 * through HistoryStore and moves the highlight; a tap with source already active opens the
	 * picker. langPair must be set before a reporting tap.
	 */
	public void handleSourceClick(boolean sourceActive) {
		if (enabled) {
			if (!sourceActive) {
				if (!UrlTrLanguageBar.this.sourceActive) {
					HistoryStore.reportLangClick(title, langPair.toString(), true);
				}
			}
			setActiveLang(true);
			if (sourceActive) {
				this.openLangSelector(true);
			}
		}
	}

	/**
	 * Mirror of handleSourceClick: a tap from the source side reports and moves the highlight to
	 * the target, and a tap on the already active target opens the target picker.
	 */
	public void handleTargetClick(boolean sourceActive) {
		if (enabled) {
			if (sourceActive) {
				if (UrlTrLanguageBar.this.sourceActive) {
					HistoryStore.reportLangClick(title, langPair.toString(), false);
				}
			}
			setActiveLang(false);
			if (!sourceActive) {
				this.openLangSelector(false);
			}
		}
	}

	public void onSwapClick() {
		if (listener != null) {
			listener.onTitleClick();
		}
	}

	@Override
	public void onClick(View view) {
		// Snapshot taken before the handlers change the field, so they see the state as it was at
		// the tap.
		final boolean sourceActive = this.sourceActive;
		switch (view.getId()) {
			case R.id.back:
				activity.onBackPressed();
				break;
			case R.id.title:
				onSwapClick();
				break;
			case R.id.btn_lang_source:
				handleSourceClick(sourceActive);
				break;
			case R.id.btn_lang_target:
				handleTargetClick(sourceActive);
				break;
		}
	}

	private void openLangSelector(boolean isSource) {
		// is_source tells the picker which side to set, and select_mode carries the URL_TR
		// ordinal; the result goes to the activity under request code 123.
		Intent intent = new Intent(activity, SelectLangActivity.class);
		intent.putExtra("is_source", isSource);
		intent.putExtra("select_mode", TranslateMode.URL_TR.ordinal());
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		int MY_ACTIVITY_REQUEST_CODE = 123;
		activity.startActivityForResult(intent, MY_ACTIVITY_REQUEST_CODE);
		activity.overridePendingTransition(R.anim.modal_open, R.anim.modal_close);
	}

}

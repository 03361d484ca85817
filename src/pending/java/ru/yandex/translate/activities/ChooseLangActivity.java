/*
 * Lists languages to pick as source or target. The list starts with an on-device manager item,
 * then a checkbox item on the source side only, then recent languages under a header, then all
 * languages under a second header. The intent extras is_source and select_mode decide which side
 * is being chosen and which languages qualify: OCR mode asks LangManager for OCR languages and
 * filters the recents, while URL_TR mode drops offline languages. Tapping an available language
 * marks it and passes it to languageSelector, and the onLangSelected callback returns the choice
 * through the activity result and finishes.
 */
package ru.yandex.translate.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.yandex.common.core.LangPair;
import ru.yandex.common.core.Language;
import ru.yandex.translate.R;
import ru.yandex.translate.core.ConfigManager;
import ru.yandex.translate.core.LangConfig;
import ru.yandex.translate.core.LangListItem;
import ru.yandex.translate.core.LangManager;
import ru.yandex.translate.core.LangMode;
import ru.yandex.translate.ui.HeaderAB;

import unnamed.CollectionUtils;
import unnamed.LangListAdapter;
import unnamed.LangSelectListener;
import unnamed.LangSelector;
import unnamed.LangViewHolder;
import unnamed.LayoutCompatUtils;
import unnamed.Logger;
import unnamed.OcrAnalytics;
import unnamed.OcrSettings;
import unnamed.ViewUtils;

/**
 * Language selection screen implementation <br>
 * <br>
 */
public class ChooseLangActivity extends BaseListActivity implements LangSelectListener, AdapterView.OnItemClickListener {
	/**
	 * Starts at 3 and is overwritten by buildItems with the number of items placed before the full
	 * language list, then passed to LangListAdapter. For example, the source side with two recents
	 * gives manager, checkbox, header, two languages and a header, so the value is 6.
	 */
	private int itemCount = 3;
	LangSelector languageSelector;
	RelativeLayout layoutRoot;
	private boolean isSource;

	public LangListAdapter langAdapter;
	/**
	 * UNDEFINED until onCreate reads the select_mode extra.
	 */
	private LangMode selectMode;

	@Override
	public LangMode getSelectMode() {
		return selectMode;
	}

	public ChooseLangActivity() {
		super();

		selectMode = LangMode.UNDEFINED;

		languageSelector = new LangSelector(this);
	}

	/**
	 * Instantiate layout
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent i = getIntent();
		// A missing is_source extra means the source language is being chosen.
		isSource = i.getBooleanExtra("is_source", true);

		// The extra carries a LangMode ordinal and must be a valid index into values(); when it is
		// absent, UNDEFINED's ordinal is used.
		int selectModeID = i.getIntExtra("select_mode", LangMode.UNDEFINED.ordinal());
		selectMode = LangMode.values()[selectModeID];

		// Languages are prepared before getLanguages and buildItems query LangManager.
		LangManager.getInstance().prepareLanguages();

		initLayout();
		setContentView(layoutRoot);

		// buildItems runs in its own statement before the adapter is built because it sets
		// itemCount, which the adapter constructor receives.
		final ArrayList<LangListItem> items = buildItems(getLanguages(), getLanguageCodes());
		langAdapter = new LangListAdapter(getApplicationContext(), items, isSource, itemCount);
		setListAdapter(langAdapter);

		getListView().setItemsCanFocus(true);
		getListView().setOnItemClickListener(this);
	}

	public void setOfflineChecked(boolean enabled) {
		// Position 1 is where buildItems places the offline checkbox item, which is added only on
		// the source side.
		LangViewHolder viewHolder = (LangViewHolder) ViewUtils.getViewByPosition(1, getListView()).getTag();
		viewHolder.offlineCheckBox.setChecked(enabled);
		OcrSettings.getInstance().setOfflineEnabled(enabled);
	}

	public boolean isOfflineChecked() {
		LangViewHolder viewHolder = (LangViewHolder) ViewUtils.getViewByPosition(1, getListView()).getTag();
		return viewHolder.offlineCheckBox.isChecked();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (selectMode == LangMode.OCR) {
			OcrAnalytics.onOcrLangListShown(isSource);
		}
		else {
			OcrAnalytics.onLangListShown(isSource);
		}
	}

	public List<Language> getLanguages() {
		List<Language> languages;
		if (selectMode == LangMode.OCR) {
			languages = LangManager.getInstance().getOcrLanguages(isSource);
		} else {
			languages = LangManager.getInstance().getLanguages();
		}

		// A null list passes through, and buildItems then returns null as well.
		if (languages == null) {
			return null;
		}
		// The list is copied into a new ArrayList before removal, so the list obtained from
		// LangManager is not modified.
		if (selectMode == LangMode.URL_TR) {
			// do not allowed on-device translation for UrlTranslation
			ArrayList<Language> filteredLanguages = new ArrayList<Language>(languages);
			Iterator<Language> iterator = filteredLanguages.iterator();
			while (iterator.hasNext()) {
				if (LangManager.isOfflineLang(iterator.next().getCode())) {
					iterator.remove();
				}
			}
			languages = filteredLanguages;
		}
		return languages;
	}

	public List<String> getLanguageCodes() {
		LangConfig settings = ConfigManager.getInstance().getLangConfig();
		List<String> langs = isSource ? settings.getRecentSourceLangs() : settings.getRecentTargetLangs();
		// Recents are filtered only when there are some and the mode is defined; otherwise the
		// stored list is returned as it is.
		if (!CollectionUtils.isEmpty(langs)
				&& selectMode != LangMode.UNDEFINED) {			
			List<String> filteredLangs = new ArrayList<String>();
			LangPair currentLang = LangManager.getInstance().getLangPair();
            // In OCR mode on the source side, codes missing from the OCR languages are skipped. On
            // the target side, the current source code is skipped only when the current target is
            // not an OCR language. For example, with pair en to xx, where xx is not an OCR
            // language, the recent en is dropped.
            for (String langCode : langs) {
			    // OCR mode: skip codes that can't be used with the current language pair
			    if (selectMode == LangMode.OCR
			            && (isSource && !settings.getOcrLangs().contains(langCode)
			                    || !isSource && !settings.getOcrLangs().contains(currentLang.getTarget()) && langCode.equals(currentLang.getSource()))) {
			        continue;
			    }
			    // do not allowed on-device translation for UrlTranslation
			    if (selectMode == LangMode.URL_TR && LangManager.isOfflineLang(langCode)) {
			        continue;
			    }
			    filteredLangs.add(langCode);
			}
			return filteredLangs;
		}
		return langs;
	}

	/**
	 * Create layout
	 * */
	void initLayout() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		layoutRoot = (RelativeLayout) inflater.inflate(R.layout.langs_list, null);

		final HeaderAB abHeader = (HeaderAB) layoutRoot.findViewById(R.id.abHeader);
		abHeader.setTitleText(getString(isSource ? R.string.choose_lang_language : R.string.choose_lang_translate_to));

		// Below API 16 the inflated layout goes through LayoutCompatUtils.fixLayout.
		if (Build.VERSION.SDK_INT < 16) {
			LayoutCompatUtils.fixLayout(layoutRoot);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		LangListItem item = (LangListItem) parent.getItemAtPosition(pos);

		final int itemType = item.getType();
		// Type 2 items open the on-device manager and type 3 items toggle the offline checkbox;
		// any other row is handled through its view holder.
		if(itemType == 2) {
			openOfflineManager();
		} else if(itemType == 3) {
			toggleOfflineChecked();
		} else {
			LangViewHolder viewHolder = (LangViewHolder) view.getTag();

			// Only holders of type 0 carry a language.
			if (viewHolder.type == 0) {
				final Language lang = viewHolder.language;
				// Picking a language that is not available opens the on-device manager instead of
				// selecting it.
				if (!lang.isAvailable()) {
					openOfflineManager();
				} else {
					Logger.debug("Selected position " + viewHolder.language.getTitle());

					// -1 means nothing is selected yet; otherwise the previous row's mark is
					// hidden when its view is found and holds a language.
					if (langAdapter.getSelectedPosition() != -1) {
						final View v0 = ViewUtils.getViewByPosition(langAdapter.getSelectedPosition(), getListView());
						if (v0 != null) {
							LangViewHolder viewHolder0 = (LangViewHolder) v0.getTag();
							if (viewHolder0.type == 0) {
								viewHolder0.selectedMark.setVisibility(View.INVISIBLE);
							}
						}
					}

					viewHolder.selectedMark.setVisibility(View.VISIBLE);
					languageSelector.select(isSource, lang);
				}
			}
		}
	}

	@Override
	public void finish() {
		super.finish();
		if (Build.VERSION.SDK_INT < 21) {
			overridePendingTransition(R.anim.trans_next_in, R.anim.trans_back_out);
		}
	}

	@Override
	public void onLangSelected(boolean isChanged, String itemCode) {
		// A change returns the chosen code together with is_changed and is_source; no change
		// returns RESULT_CANCELED without data.
		if (isChanged) {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("lang_changed", itemCode);
			returnIntent.putExtra("is_changed", true);
			returnIntent.putExtra("is_source", isSource);
			setResult(RESULT_OK, returnIntent);
		} else {
			setResult(RESULT_CANCELED, null);
		}
		finish();
	}

	public void openOfflineManager() {
		startActivity(new Intent(this, OfflineDMActivity.class));
		if (Build.VERSION.SDK_INT < 21) {
			overridePendingTransition(R.anim.trans_back_in, R.anim.trans_next_in);
		}
	}

	public void toggleOfflineChecked() {
		setOfflineChecked(!isOfflineChecked());
	}

	/**
	 * Create item list for adapter
	 * */
	public ArrayList<LangListItem> buildItems(final List<Language> languages, final List<String> recentLanguages) {
		if (languages == null) {
			return null;
		}

		final ArrayList<LangListItem> items = new ArrayList<LangListItem>();

		// Item order is fixed: manager item, checkbox on the source side, recents under their
		// header, then the all-languages header.
		items.add(LangListItem.createOfflineManagerItem(getString(R.string.langs_ondevice)));
		if (isSource) {
			items.add(LangListItem.createOfflineCheckboxItem(getString(R.string.ocr_add_offline_dic)));
		}
		
		LangConfig settings = ConfigManager.getInstance().getLangConfig();

		if(recentLanguages != null && recentLanguages.size() > 0) {
			boolean headerAdded = false;

			// The recents header is added once, before the first recent code; each recent code
			// gets its display name from the config's name map.
			for(String lawgiver : recentLanguages) {
				if (!headerAdded) {
					items.add(LangListItem.createHeader(getString(R.string.recent_langs)));
					headerAdded = true;
				}
				Language lang = new Language(lawgiver, (String) settings.getLangNames().get(lawgiver));
				items.add(LangListItem.createLanguage(lang));
			}
		}

		items.add(LangListItem.createHeader(getString(R.string.all_langs)));

		// itemCount is counted here, before the full language list is appended.
		itemCount = items.size();

		for (Language lang : languages) {
		    items.add(LangListItem.createLanguage(lang));
		}
		return items;
	}
}

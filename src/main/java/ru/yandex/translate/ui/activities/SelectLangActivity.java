/*
 * Shows a searchable list of languages so the user can pick the source or target language, then
 * returns the choice to the caller as an activity result. onCreate reads the "is_source" and
 * "select_mode" extras into the presenter. It then builds the rows (the offline row, the
 * detect-language switch, recent languages and all languages) and hands them to the adapter.
 * Typing in the search field filters the adapter. Tapping a language stores it through
 * MainPrefLanguageController, reports AppMetrica events and finishes with the result extras. The
 * presenter's isSource, mode and model.itemCount are the state that onCreate, onResume and
 * onItemClick share.
 */
package ru.yandex.translate.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import unnamed.Analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.yandex.mt.ui.MtUiSearchInput;
import ru.yandex.mt.ui.MtUiTextInput;
import io.appmetrica.analytics.AppMetrica;
import ru.yandex.translate.R;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.adapters.selectlang.SelectLangListAdapter$ViewHolder;
import ru.yandex.translate.presenters.SelectLangPresenter;
import ru.yandex.translate.ui.widgets.YaToolBar;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.models.SelectLangModel;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.Lang;
import ru.yandex.translate.views.ISelectLangView;
import dialog.Dialogs;
import ru.yandex.translate.ui.adapters.selectlang.SelectLangListAdapter;
import ru.yandex.translate.ui.adapters.selectlang.LangListItem;
import ru.yandex.translate.ui.adapters.selectlang.SelectLangModeEnum;
import ru.yandex.translate.core.interactor.IRecentsLangsResolverInteractor;
import ru.yandex.translate.core.ocr.interactors.IResolveOcrLangsInteractor;
import routing.ScreenRouter;
import unnamed.TranslateAnalytics;
import androidx.collection.ArrayMap;
import unnamed.Metrica;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import injection.Injector;
import unnamed.ViewUtils;
import ru.yandex.translate.core.translate.interactors.LangSupportVerifier;
import ru.yandex.translate.core.languages.LanguagesController;

public class SelectLangActivity extends BaseActivity
  implements ISelectLangView, AdapterView.OnItemClickListener, MtUiTextInput.InputListener
{
  /**
   * Filled by the injector call in onCreate, which must run before the presenter is built because
   * langStore and langProvider go into its constructor.
   */
  public IRecentsLangsResolverInteractor langStore;
  public IResolveOcrLangsInteractor langProvider;
  public ScreenRouter screenRouter;
  public Dialogs dialogs;
  /**
   * Created at the end of onCreate, so onSearchTextChanged, onResume and setSwapEnabled need
   * onCreate to have run.
   */
  public SelectLangListAdapter adapter;
  public SelectLangPresenter presenter;
  public ListView listView;
  public YaToolBar toolBar;
  public MtUiSearchInput searchInput;
  
  /**
   * Throws rather than returning null; onCreate assigns the presenter right after injection, so
   * only calls made before that point fail.
   */
  public final SelectLangPresenter getPresenter()
  {
    SelectLangPresenter selectPresenter = presenter;
    if (selectPresenter == null) {
      throw new IllegalStateException("Presenter is not initialized!");
    }
    return selectPresenter;
  }
  
  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    // References are dropped after releasing them, and the null checks keep a repeated call from
    // failing.
    YaToolBar bar = toolBar;
    if (bar != null)
    {
      bar.clearListeners();
      toolBar = null;
    }
    MtUiSearchInput input = searchInput;
    if (input != null)
    {
      input.destroy();
      searchInput = null;
    }
  }
  
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Row types as built in onCreate: 2 is the offline row, 3 is the detect-language row and 1 is
    // a section header; language rows are told apart by the view holder's itemType below.
    int type = ((LangListItem)parent.getItemAtPosition(position)).type;
    if (type == 2)
    {
      // Shows a dialog and returns without setting a result or finishing.
      dialogs.show(this);
      return;
    }
    if (type == 3)
    {
      // Toggles the "detect language" option shown in the second row
      ListView langList = listView;
      // Reads the switch in the row at position 1, where onCreate puts the detect row for source
      // lists, and inverts it. For example, a switch that is on gives checked = false, and the
      // switch and the preference are then both set off. If listView is null, nothing is changed
      // or stored.
      boolean checked = !(langList != null ? ((SelectLangListAdapter$ViewHolder)ViewUtils.getViewByPosition(1, langList).getTag()).switchView.isChecked() : false);
      langList = listView;
      if (langList != null)
      {
        ((SelectLangListAdapter$ViewHolder)ViewUtils.getViewByPosition(1, langList).getTag()).switchView.setChecked(checked);
        AppPreferences.getInstance().setDefineLang(checked);
      }
      return;
    }
    SelectLangListAdapter$ViewHolder holder = (SelectLangListAdapter$ViewHolder)view.getTag();
    // Header rows are ignored.
    if (holder.itemType != 0) {
      return;
    }
    Lang langInfo = holder.lang;
    // Unsupported languages open a dialog, and neither the selection nor the stored language
    // changes.
    if (!new LangSupportVerifier().isLangSupported(langInfo.code))
    {
      dialogs.show(this);
      return;
    }
    // Clears the highlight on the previously selected row first; -1 means no row is selected, and
    // a null view leaves the old highlight as it is.
    int selected = adapter.getSelectedPosition();
    if (selected != -1)
    {
      View selectedView = ViewUtils.getViewByPosition(selected, getListView());
      if (selectedView != null)
      {
        SelectLangListAdapter$ViewHolder selectedHolder = (SelectLangListAdapter$ViewHolder)selectedView.getTag();
        if (selectedHolder.itemType == 0) {
          selectedHolder.titleView.setSelected(false);
        }
      }
    }
    holder.titleView.setSelected(true);
    SelectLangPresenter selectPresenter = getPresenter();
    boolean isSource = selectPresenter.isSource;
    // The returned flag decides whether the OCR event is sent and which result code the caller
    // gets.
    boolean changed = MainPrefLanguageController.getInstance().setLang(isSource, langInfo);
    String code = langInfo.code;
    boolean isSourceType = selectPresenter.isSource;
    // langselect_select is reported for every accepted language tap; ucid is added only when the
    // provider returns one.
    TranslateAnalytics analytics = Metrica.analytics;
    ArrayMap params = Analytics.newParams(analytics, 0);
    String ucid = analytics.ucidProvider.getUcid();
    if (ucid != null) {
      params.put("ucid", ucid);
    }
    params.put("sid", TranslateApp.sessionId);
    params.put("type", isSourceType ? "source" : "target");
    params.put("lang", code);
    AppMetrica.reportEvent("langselect_select", params);
    // The OCR event is sent only when the language actually changed in OCR mode. If the analytics
    // object has no implicit "location", it throws IllegalArgumentException and the tap fails
    // before a result is set.
    if ((changed) && (selectPresenter.mode == SelectLangModeEnum.OCR))
    {
      boolean ocrIsSource = selectPresenter.isSource;
      String ocrCode = langInfo.code;
      ArrayMap ocrParams = new ArrayMap<>();
      String ocrUcid = analytics.ucidProvider.getUcid();
      if (ocrUcid != null) {
        ocrParams.put("ucid", ocrUcid);
      }
      ocrParams.put("sid", TranslateApp.sessionId);
      ocrParams.put("type", !ocrIsSource ? "target" : "source");
      ocrParams.put("language", ocrCode);
      Object location = analytics.implicitParams.getOrDefault("location", null);
      if (location == null) {
        throw new IllegalArgumentException("value for implicit parameter location is not present");
      }
      ocrParams.put("location", location);
      analytics.validateLocation(ocrParams);
      AppMetrica.reportEvent("ocr_langselect_select", ocrParams);
    }
    // Casts the presenter's view back to this activity. On a change it sends RESULT_OK (-1) with
    // the extras; otherwise it sends RESULT_CANCELED (0) with no data, so the caller sees
    // "lang_changed" only for a new choice.
    SelectLangActivity activity = (SelectLangActivity)selectPresenter.view;
    Intent intent = new Intent();
    intent.putExtra("lang_changed", langInfo.code);
    intent.putExtra("is_changed", changed);
    intent.putExtra("is_source", activity.getPresenter().isSource);
    if (changed) {
      activity.setResult(-1, intent);
    } else {
      activity.setResult(0, null);
    }
    activity.finish();
  }
  
  @Override
  public final void onSearchFocusChanged(boolean focused) {}
  
  @Override
  public final void onSearchTextChanged(CharSequence text)
  {
    // Android's Filter runs asynchronously, so the list updates after this returns.
    adapter.getFilter().filter(text);
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Injector.get(this).component().inject(this);
    presenter = new SelectLangPresenter(this, langStore, langProvider);
    SelectLangPresenter initPresenter = getPresenter();
    Intent intent = getIntent();
    MainPrefLanguageController.getInstance().reload();
    if (intent != null)
    {
      // With no extra the screen selects the source language; the title and the detect-language
      // row both follow this flag.
      initPresenter.isSource = intent.getBooleanExtra("is_source", true);
      int selectMode = intent.getIntExtra("select_mode", 0);
      // select_mode is an ordinal into SelectLangModeEnum. A value outside its range throws
      // ArrayIndexOutOfBoundsException, and a missing extra gives values()[0].
      initPresenter.mode = SelectLangModeEnum.values()[selectMode];
    }
    setContentView(R.layout.activity_lang_list);
    toolBar = ((YaToolBar)findViewById(R.id.header));
    searchInput = ((MtUiSearchInput)findViewById(R.id.searchInput));
    toolBar.setTitleText(getString(getPresenter().isSource ? R.string.mt_select_title_source : R.string.mt_select_title_target));
    toolBar.setOnClickBackListener(new BackClickListener(this));
    searchInput.setInputListener(this);
    searchInput.setInputHint(getString(R.string.mt_select_search_field_hint));
    SelectLangPresenter listPresenter = getPresenter();
    SelectLangModel model = listPresenter.model;
    boolean isSource = listPresenter.isSource;
    List<Lang> langs;
    // For source lists, OCR mode keeps only languages whose code is in the OCR list. For target
    // lists the test does not depend on the loop language: if the pair's target code is missing
    // from the OCR list, only the pair's source language is dropped. For example, with OCR
    // languages [en, ru] and a de to fr pair, de is left out of the target list.
    if (model.presenter.mode == SelectLangModeEnum.OCR)
    {
      // In OCR mode only languages supported by OCR are offered
      ConfigRepository ocrRepository = ConfigRepository.getInstance();
      List<Lang> allLangs = MainPrefLanguageController.getInstance().getLangs();
      LangPair langPair = MainPrefLanguageController.getInstance().getPair();
      List<String> ocrLangs = ocrRepository.getConfig().getOcrLangs();
      langs = new ArrayList<>();
      for (Lang lang : allLangs)
      {
        if (!isSource)
        {
          if (!ocrLangs.contains(langPair.getToCode()) && lang.equals(langPair.getFrom())) {
            continue;
          }
          langs.add(lang);
          continue;
        }
        if (ocrLangs.contains(lang.code)) {
          langs.add(lang);
        }
      }
    }
    else
    {
      langs = MainPrefLanguageController.getInstance().getLangs();
    }
    // Removal works on a copy, so the list returned by getLangs is not touched.
    if ((langs != null) && (model.presenter.mode == SelectLangModeEnum.URL_TR))
    {
      langs = new ArrayList<>(langs);
      Iterator<Lang> iterator = langs.iterator();
      while (iterator.hasNext())
      {
        if (LanguagesController.isInternalLang(iterator.next().code)) {
          iterator.remove();
        }
      }
    }
    ArrayList<LangListItem> items;
    if (langs == null)
    {
      // With no languages, the adapter gets a null item list.
      items = null;
    }
    else
    {
      List<String> recentLangs = model.recentsInteractor.resolveRecentLangs(isSource, model.presenter.mode);
      items = new ArrayList<>();
      // Row order: the offline row, the detect switch (source lists only), the recent header with
      // the recent languages, the all-languages header, then every language.
      items.add(new LangListItem(2, R.string.mt_offline_title));
      if (isSource) {
        items.add(new LangListItem(3, R.string.mt_settings_detect_lang));
      }
      if ((recentLangs != null) && (recentLangs.size() > 0))
      {
        boolean recentHeaderAdded = false;
        for (String code : recentLangs)
        {
          if (!recentHeaderAdded)
          {
            items.add(new LangListItem(1, R.string.mt_select_lang_recently_used));
            recentHeaderAdded = true;
          }
          // The name is null when the titles map has no entry for the code.
          String name = ConfigRepository.getInstance().getConfig().getLangTitles().getOrDefault(code, null);
          items.add(new LangListItem(new Lang(code, name)));
        }
      }
      items.add(new LangListItem(1, R.string.mt_select_lang_all_langs));
      // Recorded before the languages are added, so it is the index of the first full-list
      // language. For example, a source list with two recent languages gives 1 + 1 + 1 + 2 + 1 =
      // 6.
      model.itemCount = items.size();
      for (Lang lang : langs) {
        items.add(new LangListItem(lang));
      }
    }
    boolean adapterIsSource = getPresenter().isSource;
    int allLangsIndex = getPresenter().model.itemCount;
    boolean showIcons = getPresenter().isOfflineMode();
    SelectLangListAdapter langAdapter = adapter = new SelectLangListAdapter(this, items, adapterIsSource, allLangsIndex, showIcons);
    getListView().setAdapter(langAdapter);
    // Assigned only after the adapter is set; the detect-row branch of onItemClick checks this
    // field for null.
    listView = getListView();
    listView.setItemsCanFocus(true);
    listView.setOnItemClickListener(this);
  }
  
  @Override
  public final void onResume()
  {
    super.onResume();
    SelectLangPresenter selectPresenter = getPresenter();
    // An open event is reported on every resume, not only the first. The OCR variant throws
    // IllegalArgumentException when "location" is missing from the analytics object.
    if (selectPresenter.mode == SelectLangModeEnum.OCR)
    {
      boolean isSource = selectPresenter.isSource;
      TranslateAnalytics analytics = Metrica.analytics;
      ArrayMap params = Analytics.newParams(analytics, 0);
      String ucid = analytics.ucidProvider.getUcid();
      if (ucid != null) {
        params.put("ucid", ucid);
      }
      params.put("sid", TranslateApp.sessionId);
      params.put("type", !isSource ? "target" : "source");
      Object location = analytics.implicitParams.getOrDefault("location", null);
      if (location == null) {
        throw new IllegalArgumentException("value for implicit parameter location is not present");
      }
      params.put("location", location);
      analytics.validateLocation(params);
      AppMetrica.reportEvent("ocr_langselect_open", params);
    }
    else
    {
      boolean isSource = selectPresenter.isSource;
      TranslateAnalytics analytics = Metrica.analytics;
      ArrayMap params = Analytics.newParams(analytics, 0);
      String ucid = analytics.ucidProvider.getUcid();
      if (ucid != null) {
        params.put("ucid", ucid);
      }
      params.put("sid", TranslateApp.sessionId);
      params.put("type", !isSource ? "target" : "source");
      AppMetrica.reportEvent("langselect_open", params);
    }
    // Redraws all rows on each resume so that the visible rows are rebuilt from the adapter's
    // current data.
    SelectLangListAdapter langAdapter = ((SelectLangActivity)selectPresenter.view).adapter;
    langAdapter.notifyDataSetChanged();
  }
  
  @Override
  public final void finish()
  {
    super.finish();
    // The search input is notified after the activity has been marked as finishing.
    searchInput.onFinish();
  }
  
  // The list of the layout's ListView (android:id/list).
  public final ListView getListView()
  {
    return (ListView)findViewById(android.R.id.list);
  }
  
  // The presenter's onLangSelected ends here: the same result onItemClick sends for a row.
  @Override
  public final void setLanguage(boolean changed, Lang lang)
  {
    // Builds the same extras and result codes that onItemClick builds for a tapped language.
    Intent intent = new Intent();
    intent.putExtra("lang_changed", lang.code);
    intent.putExtra("is_changed", changed);
    intent.putExtra("is_source", getPresenter().isSource);
    if (changed) {
      setResult(RESULT_OK, intent);
    } else {
      setResult(RESULT_CANCELED, null);
    }
    finish();
  }
  
  // The presenter's updateOfflineState: the offline row's icon shows while packages need an update.
  @Override
  public final void setSwapEnabled(boolean isEnabled)
  {
    // Passes the flag straight to the adapter as its show-icons setting, the same value onCreate
    // takes from isOfflineMode.
    adapter.setShowIcons(isEnabled);
  }
}

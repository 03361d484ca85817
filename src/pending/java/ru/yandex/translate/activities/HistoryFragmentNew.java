/*
 * Shows either the history list or the favourites list in one list fragment, chosen by the
 * isHistory argument read when the view is built. The c step copies the shared HistoryStore
 * records, keeps only those that match the mode, and binds them through HistoryListAdapter. The
 * host activity must implement both OnListItemsChangedListener and ActionModeListener, which
 * onAttach casts. Deletes, clears and favourite changes update HistoryStore and the local items
 * list together, then report the new count to the host. From API 11 a long click starts a
 * contextual action mode for multi-selection, and while that mode is active a plain click toggles
 * selection instead of opening an entry.
 */
package ru.yandex.translate.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.SearchInput;

import unnamed.ActionModeListener;
import ru.yandex.translate.ui.ConfirmDialog;
import unnamed.DialogCallback;
import ru.yandex.translate.ui.DialogTexts;
import unnamed.FontUtils;
import unnamed.HistoryItem;
import unnamed.HistoryItemHolder;
import unnamed.HistoryListAdapter;
import unnamed.HistoryManager;
import unnamed.HistoryStore;
import unnamed.LanguageCode;
import unnamed.LanguageManager;
import unnamed.LanguagePairs;
import unnamed.Logger;
import unnamed.OnListItemsChangedListener;
import unnamed.OnSearchListener;
import unnamed.StatsReporter;
import unnamed.TranslationController;
import unnamed.TranslationState;
import unnamed.UiUtils;

/**
 * Класс с фрагментом для отображения содержимого History или Favourites.
 */
public class HistoryFragmentNew extends ListFragment
		implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, OnSearchListener {
	
	/** Список записей */
	private ArrayList<HistoryItem> items = new ArrayList<HistoryItem>();
			
	/** Адаптер для отображения папки в списке */
	public HistoryListAdapter listAdapter;

	/** Главный вью фрагмента */
	View rootView;

	/** Заголовок и иконка списка */
	TextView emptyListText;
	ImageButton historyLogoButton;
	ImageButton favoritesLogoButton;
	
	/** Статус тек. экрана и папки для отображения (true - история, false - фавориты) */
	private boolean historyMode;
	
	/**
	 * Shown only while items is non-empty; every path that can empty the list hides it through
	 * hideSearchInput, and its query text drives the adapter filter.
	 */
	SearchInput searchInput;

	/** Диалоги */
	private DialogCallback clearDialogCallback = new DialogCallback() {
		
		@Override
		public final void onPositive() {
			// Runs only when the user confirms the clear dialog opened from the options menu; the
			// negative branch does nothing.
			clearAll();
		}
		@Override
		public final void onNegative() {
		}
	};

	
	/**
	 * Set when the view is built, or lazily by getHistoryActivity, by casting C; the cast throws
	 * ClassCastException if the host is another activity type.
	 */
	HistoryFavoritesActivity historyFavoritesActivity;	
	
	public final HistoryFavoritesActivity getHistoryActivity() {
		// The cast result is cached, so later calls reuse the same reference.
		if (this.historyFavoritesActivity == null) {
			this.historyFavoritesActivity = (HistoryFavoritesActivity) C;			
		}		
		return this.historyFavoritesActivity;
	}
	
	/**
	 * Создание вью для данного фрагмента. 
	 * В зависимости от аргумента isHistory будет отображена история или закладки
	 * @return вью фрагмента или null, если нет контейнера
	 */
	@Override
	public final View a(LayoutInflater inflater,
			ViewGroup container) {
		
		// Without a container nothing is inflated, so rootView and the view fields stay unset; the
		// c step relies on them being set here.
		if (container == null) {
			// Нет контейнера, в котором можно отобразить вью
			return null;
		} 
		
        // история ли это или закладки - вытаскиваем из переданных аргументов
		historyMode = q.getBoolean("isHistory");
		
		rootView = inflater.inflate(R.layout.history_fragment, container, false);
		
		// определяем иконку списка
		searchInput = (SearchInput) rootView.findViewById(R.id.RelativeLayoutSearch);
		searchInput.setSearchListener(this);
		searchInput.setIsHistoryFragment(historyMode);
		historyLogoButton = (ImageButton) rootView.findViewById(R.id.ibLogoHistory);
		favoritesLogoButton = (ImageButton) rootView.findViewById(R.id.ibLogoFavorites);
		emptyListText = (TextView) rootView.findViewById(R.id.tvListEmpty);
		 
		// Exactly one of the two logo buttons is visible, and the empty-list text matches the
		// mode.
		if (historyMode) {
			historyLogoButton.setVisibility(View.VISIBLE );
			favoritesLogoButton.setVisibility(View.GONE);
			emptyListText.setText(getString(R.string.history_list_empty));
		} else {
			historyLogoButton.setVisibility(View.GONE);
			favoritesLogoButton.setVisibility(View.VISIBLE);
			emptyListText.setText(getString(R.string.favorites_list_empty));
		}
		
		// Custom fonts are applied only below API 16 (Jelly Bean).
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
			FontUtils.applyFonts(rootView);
		}

		this.historyFavoritesActivity = (HistoryFavoritesActivity) C;
		
		return rootView;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Verify that the host activity implements the callback interface
		try {
			// Both listeners come from the same host object; later count updates and enabling of
			// controls go through these fields.
			itemsChangedListener = (OnListItemsChangedListener) activity;
			actionModeListener = (ActionModeListener) activity;
		} catch (ClassCastException e) {
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(activity.toString()
					+ " must implement OnListItemsChangedListener");
		}
	}
	
	@Override
	public final void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
	}						

	
	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);

		// Cleared first, so a repeated run does not duplicate entries.
		items.clear();
		HistoryManager.getInstance();
		// The store's list is copied before filtering, so the loops read a snapshot that later
		// changes to HistoryStore.records do not affect.
		ArrayList<HistoryItem> iterable;
		// Все записи из базы
		iterable = HistoryStore.records;
		// permanent copy!
		iterable = new ArrayList<HistoryItem>(iterable);
		// Если мы на закладках, добавляем из итератора только закладки, если на истории - только историю  
		if (!historyMode) {
			// A record can carry both flags; each mode keeps only the records whose own flag is
			// set.
			for (HistoryItem i : iterable) {
				if (i.isFavorite) {
					items.add(i);
				}
			}
		} else {
			for (HistoryItem i : iterable) {
				if (i.isHistory) {
					items.add(i);
				}
			}
		}				

		// On the first run listAdapter is still null; on later runs the old adapter is notified
		// before it is replaced below.
		if (listAdapter != null) {
			listAdapter.notifyDataSetChanged();
		}
		
		// Если список записей не пуст, отображаем поиск
		if (items.size() > 0) {
			searchInput.setVisibility(View.VISIBLE);
		} else {
			this.hideSearchInput();
		}

		// Reports the filtered count with the mode; for example, 5 stored records of which 2 are
		// favourites give (2, false) in favourites mode.
		itemsChangedListener.onListItemsChanged(items.size(), historyMode);
		a(true);

		ListView lv = getListView();
		// Multiple choice mode is set on the list, and row focus is disabled so that clicks reach
		// the list's item listeners.
		lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		lv.setItemsCanFocus(false);

		HistoryFavoritesActivity activity = getHistoryActivity();
		listAdapter = new HistoryListAdapter(this, activity);
		setListAdapter(listAdapter);

		lv.setOnItemClickListener(this);
		// Before API 11 a long press opens the context menu handled by onContextItemSelected; from
		// API 11 it toggles selection for the action mode instead.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
			lv.setOnCreateContextMenuListener(this);
		} else {
			lv.setOnItemLongClickListener(this);
		}
		
		UiUtils.setupView(rootView);
	}
	
	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The menu is inflated only when UiUtils allows it for this activity, so
		// menu_history_clear may be absent, which is why onPrepareOptionsMenu checks for null.
		if (UiUtils.isOptionsMenuEnabled(this.getHistoryActivity())) {
			inflater.inflate(R.menu.history_options_menu, menu);
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public final void onPrepareOptionsMenu(Menu menu) {
		MenuItem item = menu.findItem(R.id.menu_history_clear);
		if (item != null) {
			// Clear is hidden when the list is empty.
			item.setVisible(items.size() != 0);
		}
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Соответствующий диалог
		switch (item.getItemId()) {
		case R.id.menu_history_clear:
			// Title and message follow the mode, while the button labels are shared; confirming
			// calls clearAll through clearDialogCallback.
			String alertTitle = historyMode ? getString(R.string.history_title)
					: getString(R.string.favorites_title);
			String alertText = historyMode ? getString(R.string.history_clear)
					: getString(R.string.favorites_clear);
			String alertPos = getString(R.string.history_clear_pos);
			String alertNeg = getString(R.string.history_clear_neg);
			DialogTexts res = new DialogTexts(alertTitle, alertText,
					alertPos, alertNeg);
			new ConfirmDialog(getHistoryActivity(), clearDialogCallback, res).show();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Инфлейтим меню пункта списка
		MenuInflater inflater = C.getMenuInflater();
		inflater.inflate(R.menu.history_context_menu, menu);
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public final boolean onContextItemSelected(MenuItem context) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) context
				.getMenuInfo();
		switch (context.getItemId()) {
		case R.id.menu_history_delete:
			// The index into items comes from the row's holder, as in onItemClick.
			int index = ((HistoryItemHolder) info.targetView.getTag()).position;
			// Positions outside 0..size-1 are rejected, so items.get and items.remove cannot
			// throw.
			if (index < 0 || items.size() <= index) {
				return false;
			}
			// History mode deletes the record from the store; favourites mode calls
			// removeItem(index, false), which unsets the favourite flag and drops the entry from
			// the list.
			if (historyMode) {
				int pos = index;
				if (pos < items.size()) {
					HistoryManager.getInstance();
					// The item is looked up before items.remove, which shifts every later entry
					// down by one.
					HistoryStore.deleteFromHistory(getHistoryActivity(), items.get(pos));
					items.remove(pos);
					listAdapter.notifyDataSetChanged();
					if (items.size() == 0) {
						this.hideSearchInput();
					}
					// Обновляем записи в главном activity для верного отображения кол-ва айтемов
					itemsChangedListener.onListItemsChanged(items.size(), historyMode);
				}
			} else {
				removeItem(index, false);
			}
			return true;
		}

		return false;
	}

	public final void clearAll() {
		if (historyMode) {
			if (items.size() > 0) {
				items.clear();
				HistoryManager.getInstance();
				HistoryStore.clearHistory(getHistoryActivity());
				listAdapter.notifyDataSetChanged();
			}			
		} else {			
			if (items.size() > 0) {
				// Clearing favourites also unsets the host's current-favourite state, because
				// every favourite is removed.
				getHistoryActivity().setCurrentFavorite(false);
				items.clear();
				HistoryManager.getInstance();
				HistoryStore.clearFavorites(getHistoryActivity());
				listAdapter.notifyDataSetChanged();
			}			
		}
		// Hides search and reports the count even when nothing was removed; after a clear, or on
		// an already empty list, the count is 0.
		this.hideSearchInput();
		// Обновляем записи в главном activity для верного отображения кол-ва айтемов
		itemsChangedListener.onListItemsChanged(items.size(), historyMode);
	}

	/**
	 * Sets the favourite flag of items[index] to save in HistoryStore. If the item's language
	 * codes match the current pair (ignoring case) and its text equals the current source text,
	 * the host's current-favourite state is updated too. Only favourites mode removes the entry
	 * from the list; history mode keeps it and changes only the flag. For example, index 2 of 3 in
	 * favourites mode with save false leaves 2 items and reports (2, false).
	 */
	public final void removeItem(int index, boolean save) {
		if (index < items.size()) {
			TranslationState currentMode = TranslationController.getInstance().state;
			Pair<LanguageCode, LanguageCode> langPair = LanguageManager.getInstance().currentPair;
			HistoryItem item = items.get(index);
			if (item.langs.first.equalsIgnoreCase(langPair.first.code)
					&& item.langs.second.equalsIgnoreCase(langPair.second.code)
					&& item.text.equals(currentMode.sourceText)) {
				getHistoryActivity().setCurrentFavorite(save);
			}
			HistoryManager.getInstance();
			HistoryStore.setFavorite(save, items.get(index));
			if (!historyMode) {
				items.remove(index);
				if (items.size() == 0) {
					this.hideSearchInput();
				}
			}
			listAdapter.notifyDataSetChanged();
			// Обновляем записи в главном activity для верного отображения кол-ва айтемов
			itemsChangedListener.onListItemsChanged(items.size(), historyMode);
		}
	}

	// Контекст меню

	@Override
	public boolean onItemLongClick(AdapterView<?> a, View v, int pos, long id) {
		// Registered only from API 11 in the c step; returning true consumes the event, so no
		// context menu opens as well.
		toggleSelection(pos);
		return true;
	}
	
	/**
	 * Non-null only while the contextual action mode is active; onDestroyActionMode resets it.
	 */
	ActionMode actionMode;
	
	@TargetApi(11)
	private void toggleSelection(int pos) {
		listAdapter.toggleSelection(pos);
		int checkedCount = listAdapter.getSelectedCount();
		// The action mode starts on the first selection and finishes when the count falls to zero;
		// finish leads to onDestroyActionMode, which clears this field.
		if (checkedCount > 0 && actionMode == null) {
			actionMode = getHistoryActivity().startActionMode(actionModeCallback);
		} else if (checkedCount <= 0 && actionMode != null) {
			actionMode.finish();
		}
		if (actionMode != null) {
			// The title shows the current count, for example "3 selected".
			actionMode.setTitle(String.valueOf(listAdapter.getSelectedCount()) + " selected");
		}
	}
	
	private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

		@TargetApi(11)
		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {

			MenuInflater inflater = mode.getMenuInflater();
			inflater.inflate(R.menu.histfav_cab_menu, menu);
			// Host controls stay disabled while the action mode lasts and are enabled again in
			// onDestroyActionMode.
			actionModeListener.setControlsEnabled(false);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			// Returning false means the menu was not changed.
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			getListView().getCheckedItemPosition();
			item.getMenuInfo();
			switch (item.getItemId()) {
			case R.id.cab_menu_delete:
				StringBuilder sb = new StringBuilder();
				SparseBooleanArray arr = listAdapter.getSelectedIds();
				for (int i = arr.size() - 1; i >= 0; i--) {
					if (arr.valueAt(i)) {
						listAdapter.getItem(arr.keyAt(i));
						sb.append(arr.keyAt(i) + ",");
					}
				}
				
				// Finishing the mode clears the adapter selection through onDestroyActionMode.
				mode.finish();
				Toast.makeText(getHistoryActivity(), sb.toString(), Toast.LENGTH_SHORT).show();
				return true;
			default:
				return false;
			}
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			// Clearing the selection and setting actionMode to null restores normal click handling
			// in onItemClick.
			listAdapter.clearSelection();
			actionModeListener.setControlsEnabled(true);
			actionMode = null;
		}

	};
	
	@Override
	public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
		// While the action mode is active, a click only toggles selection.
		if (actionMode == null) {
			Logger.info("Translate history_fragment item...");
			final HistoryItemHolder holder = (HistoryItemHolder) v.getTag();
			// The index comes from the row holder, not from the click position, and is used
			// directly on items; a holder position at or past items.size() is ignored.
			int cur = holder.position;
			if (cur < items.size()) {
				// событие для метрики
				StatsReporter.getInstance().reportEvent("history_look");					
				
				// Формируем параметры для intent
				final HistoryItem item = items.get(cur);
				String source = item.text;
				String translation = item.translation;
				final Pair<String, String> p = item.langs;
				
				LanguageManager.getInstance();
				// The stored codes are converted and made the current pair, so LanguageManager
				// already holds the entry's pair when this activity finishes.
				Pair<LanguageCode, LanguageCode> l = LanguagePairs.fromCodes(p);
				LanguageManager.getInstance().setCurrentPair(l);
				
				Intent intent = new Intent();
				intent.putExtra("text", source);
				intent.putExtra("translation", translation);
				intent.putExtra("source_lang", l.first.code);
				intent.putExtra("target_lang", l.second.code);
				intent.putExtra("dict", item.dict);
				intent.putExtra("is_favorites", item.isFavorite);
				// The entry goes back as the activity result with text, translation, both language
				// codes, dictionary data and the favourite flag as extras; then the activity
				// finishes.
				getHistoryActivity().setResult(Activity.RESULT_OK, intent);
				getHistoryActivity().finish();
			}
		} else {
			toggleSelection(pos);
		}
	}
	
	@Override
	public final void onQueryChanged(CharSequence query) {
		// The query is passed on unchanged; listAdapter must already exist, which holds once the c
		// step has run.
		listAdapter.getFilter().filter(query);
	}
	
	OnListItemsChangedListener itemsChangedListener;
	ActionModeListener actionModeListener;
	private void hideSearchInput() {
		this.searchInput.setVisibility(View.GONE);
	}
	
	/**
	 * Returns the live list rather than a copy, so changes made by callers affect this fragment's
	 * items.
	 */
	public static ArrayList getItems(HistoryFragmentNew fragment){
		return fragment.items;
	}

	public static boolean isHistoryMode(HistoryFragmentNew fragment){
		return fragment.historyMode;
	}
}

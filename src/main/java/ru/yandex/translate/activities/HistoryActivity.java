/*
 * Shows the saved translation history as a searchable list and hands a chosen entry back to the
 * calling activity. Items are copied from HistoryModel's source history into the static
 * allModelItemsArray, which backs the adapter and is read directly by getView. Typing in the
 * search field runs the adapter's filter, which rebuilds that list in place from the full source
 * history. Deletion maps a position in the local, possibly filtered list back to the source
 * history and removes the item from both. Clicking an item sets its language pair as current and
 * finishes with RESULT_OK and an Intent carrying the text, translation, target language code and
 * dictionary text.
 */
package ru.yandex.translate.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.view.ContextMenu;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.holoeverywhere.widget.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ListActivity;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.core.DialogYNHandler;
import ru.yandex.translate.core.Flurry;
import ru.yandex.translate.core.HistoryItemModel;
import ru.yandex.common.core.Lang;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.json.JsonParser;
import ru.yandex.common.json.JsonYandexDict;
import ru.yandex.translate.models.HistoryModel;
import ru.yandex.translate.ui.DialogYN;
import ru.yandex.translate.ui.HeaderAB;
import ru.yandex.translate.utils.FontUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.utils.StringUtils;
import ru.yandex.translate.utils.Utils;
import ru.yandex.translate.views.IHistoryView;

/**
 * The activity is itself the listener for text changes, focus, the search button and item clicks;
 * initFragment and onCreate register it on the views.
 */
public class HistoryActivity extends ListActivity implements IHistoryView, TextWatcher,
                                                             View.OnClickListener, View.OnFocusChangeListener,
                                                             AdapterView.OnItemClickListener {
	

    private RelativeLayout activityRoot; 
    /**
     * These view references are static, so they are shared by every instance of the activity;
     * onDestroy clears them only when they still point at this instance's views.
     */
    static TextView tv_history_title;
    static TextView tv_empty_list;
    static EditText et_search_field;
    static ImageButton ib_search;
    /**
     * Holds only the rows currently shown, which is either the whole history or the current search
     * result, so its indexes are not source-history indexes.
     */
    public static ArrayList<HistoryItemModel> allModelItemsArray = new ArrayList<HistoryItemModel>();
    public static ModelArrayAdapter mAdapter;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                
        // activityRoot is inflated and wired here, so this must run before setContentView uses it.
        initFragment();
        setContentView(activityRoot);

        ListView lv  = getListView();

        // A fresh copy is taken so that filtering and deletion change the local list and leave the
        // model's list to HistoryModel.
        allModelItemsArray = new ArrayList<HistoryItemModel>(HistoryModel.getInstance().getSourceHistoryItems());
        
        // The adapter is built after the copy above, so it is given the new list instance.
        mAdapter = new ModelArrayAdapter(getApplicationContext());        
        setListAdapter(mAdapter);
        
        lv.setOnItemClickListener(this);
        
        // Long-pressing a row opens the context menu whose only handled item is delete.
        registerForContextMenu(lv);
        ru.yandex.translate.utils.KeyboardUtils.hideKeyboard(activityRoot);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static references are dropped only if they still belong to this instance.
        if (et_search_field == activityRoot.findViewById(R.id.et_search_field)) {
            tv_history_title = null;
            tv_empty_list = null;
            et_search_field = null;
            ib_search = null;
        }
        // Another instance may already have replaced the static adapter, so it is cleared only if
        // it is the one attached to this list.
        if (mAdapter == getListAdapter()) {
            mAdapter = null;
        }
    }

    @Override
    public void finish(){
        super.finish();        
        // Called after super.finish so the fade-out replaces the default exit animation.
        overridePendingTransition(R.anim.stay_position,R.anim.fade_out);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with trackScreenStay in onResume, so the time on screen is measured per visible
        // period.
        Flurry.endTrackScreenStay(Flurry.ScreenType.History);
    }

    @Override
    public void onResume() {
        super.onResume();
        Flurry.trackScreenStay(Flurry.ScreenType.History);
    }
    
    
    /**
     * Inflates the history layout without a parent, sets up the header, stores the static views
     * and hooks the search field and button to this activity.
     */
    void initFragment(){

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activityRoot  = (RelativeLayout) inflater.inflate(R.layout.history, null);
        
        ((HeaderAB)activityRoot.findViewById(R.id.header)).initHeader(this,false);
        
        tv_history_title   = (TextView) activityRoot.findViewById(R.id.tv_history_title);
        tv_empty_list      = (TextView) activityRoot.findViewById(R.id.empty);
        et_search_field   = (EditText) activityRoot.findViewById(R.id.et_search_field);
        et_search_field.addTextChangedListener(this);
        et_search_field.setOnFocusChangeListener(this);
        ib_search         = (ImageButton) activityRoot.findViewById(R.id.ib_search);
        ib_search.setOnClickListener(this);
        // setting Roboto font for android less than 4.1
        if (Build.VERSION.SDK_INT < 16) {
            FontUtils.setRobotoFont(activityRoot);
        }
    }    

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When there is no hardware menu button nothing is inflated, so menu_history_clear is
        // absent and onPrepareOptionsMenu's null check skips it.
        if ( Utils.isMenuButtonExist(getApplicationContext()) ) {
            getSupportMenuInflater().inflate(R.menu.history_options_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem clearItem = menu.findItem(R.id.menu_history_clear);
        if ( clearItem != null ) {
            // Uses the local list, so a search with no matches also hides the clear item even when
            // the history is not empty.
            clearItem.setVisible( allModelItemsArray.size() == 0 ? false : true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        boolean toReturn = true;
        switch (item.getItemId()) {
            case R.id.menu_history_clear:
                String title = getString(R.string.history_clear);
                String pos = getString(R.string.history_clear_pos);
                String neg = getString(R.string.history_clear_neg);
                // Nothing is deleted here; deletion happens only when the dialog's positive button
                // calls _dialogHandler.
                DialogYN.show(this, _dialogHandler, title, pos, neg);
                break;
            default:
                toReturn = super.onOptionsItemSelected(item);
                break;
        }
        return toReturn;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
            getSupportMenuInflater().inflate(R.menu.history_context_menu, menu);
            super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // info.position is the row position in the list, which equals the index into
        // allModelItemsArray.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        boolean toReturn = false;
        switch(item.getItemId()) {
            case R.id.menu_history_delete:
                // Both bounds are checked, so a stale or negative position returns false and
                // deletes nothing.
                if (info.position  > -1){  
                    if (allModelItemsArray.size() > info.position) {
                        deleteHistoryItem(info.position);
                        toReturn = true;
                    }
                } 
                break;
            default:
                break;
        }
        return toReturn;
    }
    
    /**
     * Очищает локальную историю и вызывает метод в {@link HistoryModel} для очистки истории.
     */
    public void deleteAllHistoryItems() {
        // Even while a search is active, this clears the whole history in HistoryModel, not only
        // the rows shown; with an empty local list nothing is called.
        if (allModelItemsArray.size() > 0) {
            HistoryModel.getInstance().deleteAllHistoryItems(getApplicationContext());    
            allModelItemsArray.clear();             
            mAdapter.notifyDataSetChanged(); // Обновляет адаптер.             
        }
    }
    
    /*
     * Удаляет элемент item в локальной истории и в {@link HistoryModel}.
     */
    public void deleteHistoryItem(int pos) {
        // pos indexes the local list, which may be a filtered view. The item's own index in the
        // full HistoryModel history is looked up and passed to HistoryModel before the local removal.
        if (pos < allModelItemsArray.size()) {
            // For example, if a search shows two items and the second one is entry 5 of the full
            // history, pos is 1 and sourcePos is 5; the match relies on indexOf, so it uses
            // HistoryItemModel's equality.
            int sourcePos = HistoryModel.getInstance().getSourceHistoryItems().indexOf(allModelItemsArray.get(pos));
            // When the item is not found in the source history, the model is left as is but the
            // row is still removed locally.
            if (sourcePos > -1) {
                HistoryModel.getInstance().deleteHistoryItem(getApplicationContext(), sourcePos);
            }
            allModelItemsArray.remove(pos); //Удаляет элемент в локальной истории.
            mAdapter.notifyDataSetChanged(); // Обновляет адаптер.
        }
    }
        
    /**
     * Confirms the clear-history dialog; the negative button leaves everything unchanged.
     */
    private DialogYNHandler _dialogHandler = new DialogYNHandler() {        
        public void onPositiveButton() {
            deleteAllHistoryItems();
        }

        public void onNegativeButton() {
        }
    };
    
    public class ModelArrayAdapter extends ArrayAdapter<HistoryItemModel> implements Filterable {

        private  Context context;
        private Filter mFilter;

        public ModelArrayAdapter(Context context) {
            // The adapter is built over allModelItemsArray, so changing that list and calling
            // notifyDataSetChanged refreshes the rows.
            super(context, R.layout.history_item, allModelItemsArray);
            this.context = context;
        }

        @Override
        public Filter getFilter() {

            // The filter is created on first use and cached, so every keystroke reuses one Filter
            // instance.
            if (mFilter != null) {
                return mFilter;
            }
            Filter filter = new Filter() {      
                
                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    ArrayList<HistoryItemModel> arr = (ArrayList<HistoryItemModel>) results.values;
                    allModelItemsArray.clear();
                    allModelItemsArray.addAll(arr);
                    notifyDataSetChanged();                    
                }
                
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {                    
                    // Always scans the full source history, not the current rows, so deleting
                    // characters widens the result again. The match is a case-insensitive
                    // substring test on name or translation: "Cat" becomes "cat" and matches the
                    // name "Cats". An empty constraint is contained in every string, so it
                    // restores the whole history.
                    FilterResults results = new FilterResults();
                        ArrayList<HistoryItemModel> FilteredArrayNames = new ArrayList<HistoryItemModel>();
                        ArrayList<HistoryItemModel> sourceHistoryItems = HistoryModel.getInstance().getSourceHistoryItems();
                        
                        String s = constraint.toString().toLowerCase();                        
                        for (int i = 0; i < sourceHistoryItems.size(); i++) {                            
                            String name = sourceHistoryItems.get(i).getName().toLowerCase();
                            String tr =   sourceHistoryItems.get(i).getTranslation().toLowerCase();
                            if (name.contains(s.toString()) || tr.contains(s.toString())) {
                                FilteredArrayNames.add(sourceHistoryItems.get(i));
                            }
                        }
                        results.count = FilteredArrayNames.size();
                        results.values = FilteredArrayNames;
                    Log.w("VALUES are filtered %d", results.count);
                    return results;
                }
            };
            mFilter = filter;
            return filter;
        }
        
        @Override
         public View getView(int position, View convertView, ViewGroup parent) {
            
             View toReturn = null;
             
            // A position past the end of the list returns null instead of throwing, which can
            // happen while the list is changing.
            if ( position >= allModelItemsArray.size() ) {
                return toReturn;
            }

            HistoryItemModel m = allModelItemsArray.get(position);

             ViewHolder viewHolder = null;
            // Views are reused when the list hands one back; only a new view is inflated and given
            // a ViewHolder, which is stored in its tag for later reuse and for onItemClick.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.history_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.model = m;
                viewHolder.original = (TextView) convertView.findViewById(R.id.textView1);
                viewHolder.translation = (TextView) convertView.findViewById(R.id.textView2);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
             
            // the holder's position is read back in onItemClick
            viewHolder.position = position;
            viewHolder.original.setText(m.getName());
            viewHolder.translation.setText(m.getTranslation());

            // On Android below 4.0 the row texts are switched to Roboto each time they are bound.
            if(Build.VERSION.SDK_INT < 14){
                FontUtils.setRobotoFont(viewHolder.original);
                FontUtils.setRobotoFont(viewHolder.translation);
            }
            toReturn = convertView;
            return toReturn;           
        }
    }

    /**
     * Caches a row's text views and its current position so getView and onItemClick avoid repeated
     * view lookups.
     */
    static class ViewHolder {
        protected HistoryItemModel model;
        protected TextView original;
        protected TextView translation;
        protected int position = 0;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field shows the active search icon; any text shows the delete icon, and a click
        // on that button then clears the field.
        if (s.length() == 0) {
            ib_search.setImageResource(R.drawable.search_icon_active);
        } else
            ib_search.setImageResource(R.drawable.delete_icon_history);
        
        // Each text change reruns the filter; Android's Filter does the matching off the UI thread
        // and delivers results through publishResults.
        mAdapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }
        
    @Override
    public void onClick(View v) {
        // Only the search button is handled, and its action is always to clear the search text.
        switch (v.getId()) {
            case R.id.ib_search:    
                clearSearchInputText();
                break;
            default:
                break;
            }    
        }

    @Override
    public String getSearchInputText() {
        return et_search_field.getText().toString();
    }
    
    @Override
    public void clearSearchInputText() {
        // Setting empty text fires onTextChanged, which restores the full list and the active
        // search icon.
        et_search_field.setText("");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The icon changes only while the field is empty; with text entered, onTextChanged keeps
        // the delete icon.
        if(getSearchInputText().length() == 0) {
            if (hasFocus) {
                Flurry.trackHistorySearch(); 
                ib_search.setImageResource(R.drawable.search_icon_active);
            } else
                ib_search.setImageResource(R.drawable.search_icon);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Log.w("Translate history item...");
        // The row index is read from the holder that getView updated on each bind, not from the
        // position argument.
        ViewHolder historyItemHolder = (ViewHolder) v.getTag();                    
        if(historyItemHolder.position < allModelItemsArray.size()){
            Flurry.trackHistoryLook();
            HistoryItemModel m= allModelItemsArray.get(historyItemHolder.position);
            String text         = m.getName();
            String translation  = m.getTranslation();
            // The stored dictionary JSON is parsed and then formatted into display text for the
            // caller.
            JsonYandexDict yd   = JsonParser.parseDictTranslation(m.getDict());
            String dict         = StringUtils.getDictReadyText(yd);
            Pair<String, String> lang = m.getLangPair();
            // A one-element list of the item's source and target codes is sent to look up the
            // language titles.
            List<Pair<String, String>> pair = new ArrayList<Pair<String, String>>(); 
            pair.add(new Pair<String, String>(m.getLangPair().first,m.getLangPair().second));
            Map<String,String> titles = Languages.getInstance().getTitleLangsByCodes(pair);
            Pair<Lang,Lang> langPair = new Pair<Lang, Lang>(
                    new Lang(lang.first, titles.get(lang.first)),                 
                    new Lang(lang.second, titles.get(lang.second)) );
             // The current language pair is changed globally before the result is returned, so the
             // calling screen sees the history item's languages.
             Languages.getInstance().setCurrentLangPair(langPair);
             Intent output = new Intent();                
             output.putExtra("text",text);
             output.putExtra("translation",translation);
             output.putExtra("target_lang",langPair.second.getCode());
             output.putExtra("dict", dict);
             // The caller reads the extras "text", "translation", "target_lang" and "dict" from
             // this result.
             setResult(RESULT_OK, output);               
             finish();
        }            
    }
}

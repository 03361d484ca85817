/*
 * Lists languages to choose either the source or the target, as decided by the presenter from the
 * launching intent. Row type 2 opens offline downloads, and type 3 toggles the auto-detect switch,
 * whose state is also saved to TranslateSettings. Other rows whose holder type is 0 select a
 * language, unless it is unavailable, in which case downloads open instead. The presenter reports
 * the choice through onLanguageSelected, which sets the result and finishes.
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

import ru.yandex.common.core.Language;
import ru.yandex.translate.R;
import ru.yandex.translate.core.LangListItem;
import ru.yandex.translate.core.TranslateSettings;
import ru.yandex.translate.ui.HeaderAB;

import unnamed.ActivityLauncher;
import unnamed.LangListAdapter;
import unnamed.LangViewHolder;
import unnamed.Logger;
import unnamed.SelectLangPresenter;
import unnamed.SelectLangView;
import unnamed.ViewUtils;

public class SelectLangActivity extends BaseListActivity implements AdapterView.OnItemClickListener, SelectLangView {
    final SelectLangPresenter presenter = new SelectLangPresenter(this, this);

    LangListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must be handled before initLayout and getItems, because the title, the item
        // list and the selected language depend on it.
        presenter.handleIntent(getIntent());
        initLayout();

        ArrayList<LangListItem> itemList = presenter.getItems();
        adapter = new LangListAdapter(getApplicationContext(),
                itemList,
                presenter.isSource(),
                presenter.getSelectedLang());
        setListAdapter(adapter);
        getListView().setItemsCanFocus(true);
        getListView().setOnItemClickListener(this);
    }

    @Override
    public void onLanguageSelected(final boolean isChanged, final Language lang) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("lang_changed", lang.getCode());
        returnIntent.putExtra("is_changed", isChanged);
        returnIntent.putExtra("is_source", presenter.isSource());

        // The result intent is delivered only when the language changed; otherwise the activity
        // returns RESULT_CANCELED with no data, dropping the extras built above.
        if (isChanged) {
            setResult(RESULT_OK, returnIntent);
        } else {
            setResult(RESULT_CANCELED, null);
        }
        finish();
    }

    public void setAutoDetect(boolean bSet) {
        // The auto-detect switch is taken from the list row at position 1; the switch and
        // TranslateSettings are updated together.
        LangViewHolder holder = (LangViewHolder) ViewUtils.getViewByPosition(1, getListView()).getTag();
        holder.switchView.setChecked(bSet);
        TranslateSettings.getInstance().setAutoDetect(bSet);
    }

    public boolean isAutoDetect() {
        View view = ViewUtils.getViewByPosition(1, getListView());
        LangViewHolder holder = (LangViewHolder) view.getTag();
        // The state is read from the switch view rather than from TranslateSettings, so toggling
        // flips what is shown: on becomes off and is saved as off.
        return holder.switchView.isOn();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    void initLayout() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        RelativeLayout rl = (RelativeLayout) inflater.inflate(2130968606, null);

        HeaderAB abView = (HeaderAB) rl.findViewById(R.id.ab_select_lang);
        abView.setTitleText(getString(presenter.isSource() ? 2131427612 : 2131427613));
        setContentView(rl);
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            final View view,
            int position,
            long id) {
        LangListItem item = (LangListItem) parent.getItemAtPosition(position);
        if (item.getType() == 2) {
            openOfflineDownloads();
        } else if (item.getType() == 3) {
            toggleAutoDetect();
        } else {
            LangViewHolder holder = (LangViewHolder) view.getTag();
            if (holder.type == 0) {
                final Language tLang = holder.lang;
                if (!tLang.isAvailable()) {
                    openOfflineDownloads();
                } else {
                    Logger.d("Selected position " + holder.lang.getTitle());
                    // -1 means no earlier selection; the old check mark is hidden only when that
                    // row's view is obtainable and it is a language row.
                    if (adapter.getSelectedPosition() != -1) {
                        View v = ViewUtils.getViewByPosition(adapter.getSelectedPosition(), getListView());
                        if (v != null) {
                            LangViewHolder holderOld = (LangViewHolder) v.getTag();
                            if (holderOld.type == 0) {
                                holderOld.checkMark.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    holder.checkMark.setVisibility(View.VISIBLE);

                    presenter.selectLang(tLang);
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Below Lollipop a custom transition follows the close; newer versions keep the default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(2131034147, 2131034145);
        }
    }

    private void openOfflineDownloads() {
        ActivityLauncher.launch(this, OfflineDMActivity.class);
        // Launching downloads uses the same pre-Lollipop rule for its transition as finish does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(2131034128, 2131034147);
        }
    }

    private void toggleAutoDetect() {
        setAutoDetect(!isAutoDetect());
    }
}

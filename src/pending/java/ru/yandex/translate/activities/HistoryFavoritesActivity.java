/*
 * Screen with two HistoryFragment pages in a ViewPager and a header with a trash action. The
 * presenter restores the first-page flag from the saved state and intent, and the header and
 * starting page are set from that flag. b(int) updates the flag and refreshes the fragment at the
 * given position. showClearDialog is called through the view interface, and its listener clears
 * the current page's items. Selecting an item returns its texts, languages, dictionary data and
 * favorite flag as RESULT_OK extras and finishes.
 */
package ru.yandex.translate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.dd;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.yandex.common.core.LanguageDirection;
import ru.yandex.translate.core.HistoryListener;
import ru.yandex.translate.ui.ConfirmDialog;
import ru.yandex.translate.ui.ConfirmDialogListener;
import ru.yandex.translate.ui.HeaderABHistory;

import unnamed.DialogFactory;
import unnamed.HistoryPagerAdapter;
import unnamed.HistoryPresenter;
import unnamed.HistoryView;

public class HistoryFavoritesActivity extends BaseAppCompatActivity implements dd, HistoryListener, HistoryView {

    @BindView
    ViewPager mViewPager;
    @BindView
    HeaderABHistory headerABHistory;
    HistoryPagerAdapter pagerAdapter;
    /**
     * Holds the int last passed to a(int); the trash listener skips its action when this is 1.
     */
    int currentPage;
    /**
     * Kept so that b(int) can dismiss an open clear dialog.
     */
    private ConfirmDialog dialog;
    private final ConfirmDialogListener dialogListener = new HistoryFavoritesActivity$1(this);
    final HistoryPresenter presenter = new HistoryPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the views created afterwards.
        super.setTheme(2131624086);
        super.onCreate(savedInstanceState);
        initViews(savedInstanceState);
    }

    private void initViews(Bundle savedInstanceState) {
        setContentView(2130968626);
        ButterKnife.bind(this);
        // Must come before the header and pager read isFirstPage.
        presenter.init(savedInstanceState, getIntent());

        headerABHistory.setFragmentType(presenter.isFirstPage());
        headerABHistory.setOnClickTrashListener(new HistoryFavoritesActivity$2(this));

        pagerAdapter = new HistoryPagerAdapter(this, getSupportFragmentManager());
        // With two pages, an offscreen limit of 2 keeps both retained.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.a(this);
        headerABHistory.attachPager(mViewPager, pagerAdapter);
        // Starts on page 0 when the first-page flag is set, and on page 1 otherwise.
        mViewPager.setCurrentItem(presenter.isFirstPage() ? 0 : 1);
    }

    @Override
    public void showClearDialog() {
        dialog = DialogFactory.createClearDialog(this, dialogListener, presenter.isFirstPage());
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void finish() {
        super.finish();
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(2131034147, 2131034129);
        }
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int position) {
        presenter.setFirstPage(position == 0);

        HistoryFragment fr = pagerAdapter.getFragment(position);
        if (fr != null) {
            // The open dialog was built with the old first-page flag, so it is dismissed before
            // the refresh.
            if (dialog != null) {
                dialog.dismiss();
            }
            fr.refresh(presenter.isFirstPage());
        }
    }

    @Override
    public void a(int state) {
        currentPage = state;
    }

    @Override
    public void onItemsCountChanged(int size, boolean onFavoritesFragment) {
        // Only reports matching the current flag switch the trash button: size 3 shows it, size 0
        // hides it, and reports from the other page are ignored.
        if (presenter.isFirstPage() == onFavoritesFragment) {
            if (size > 0) {
                headerABHistory.showTrashButton();
            } else {
                headerABHistory.hideTrashButton();
            }
        }
    }

    @Override
    public void onItemSelected(String localSrc, String localTr, String strDict, LanguageDirection direction, boolean isItemInFav) {
        Intent intent = new Intent();
        intent.putExtra("intent_source_text", localSrc);
        intent.putExtra("intent_tr", localTr);
        intent.putExtra("intent_source_lang", direction.getSourceLang());
        intent.putExtra("intent_target_lang", direction.getTargetLang());
        intent.putExtra("intent_dict", strDict);
        intent.putExtra("intent_is_item_in_fav", isItemInFav);

        // finish() also applies the exit animation on releases before Lollipop.
        setResult(RESULT_OK, intent);
        finish();
    }
}

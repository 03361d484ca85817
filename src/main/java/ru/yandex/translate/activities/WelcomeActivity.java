/*
 * Shows a portrait-locked welcome pager in which one button either moves to the next page or, on
 * the last page, closes the screen. setUpViews inflates the layout, binds the views, styles the
 * page indicator, attaches the adapter and registers the activity as its own page listener.
 * onPageSelected then switches the button's label and icon depending on whether another page
 * follows. Each page fragment registers itself into the sparse array by its position, and
 * onDestroy detaches the listener.
 */
package ru.yandex.translate.activities;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.CirclePageIndicator;

import unnamed.Analytics;
import unnamed.ViewUtils;

public class WelcomeActivity extends BaseAppCompatActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.what_new_continue)
    TextView controlBtn;
    @BindView(R.id.what_new_pager)
    ViewPager pager;
    @BindView(R.id.what_new_indicator)
    CirclePageIndicator indicator;

    private SparseArray<WelcomeFragment> fragments = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is locked before the layout is inflated, so the views are built in
        // portrait from the start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setUpViews();
        Analytics.reportWelcomeShown(3);
    }

    @Override
    public void finish() {
        super.finish();
        // On pre-Lollipop devices only, a custom exit animation replaces the default one after
        // finishing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.voice_activity_open, R.anim.voice_activity_closed);
        }
    }

    @OnClick
    void onClickClose() {
        Analytics.reportWelcomeClosed();
        finish();
    }

    @OnClick
    void onClickControlBtn() {
        // For example, if the adapter has 3 pages and the current item is 1, nextPage is 2 and the
        // pager scrolls smoothly to it. On item 2, nextPage is 3, which is not below 3, so the
        // activity finishes.
        int nextPage = pager.getCurrentItem() + 1;
        if (nextPage < pager.getAdapter().getCount()) {
            pager.setCurrentItem(nextPage, true);
        } else {
            finish();
        }
    }

    void setUpViews() {
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // onPageSelected only runs when the page changes, so the first page's "next" label is set
        // here.
        controlBtn.setText(getString(R.string.welcome_next));

        // 3 dp and 4 dp are converted to pixels so the indicator spacing scales with screen
        // density.
        int padding = (int) ViewUtils.dpToPx(3.0F, this);
        indicator.setPadding(padding, padding, padding, padding);
        indicator.setFillColor(ContextCompat.getColor(this, R.color.white));
        indicator.setPageColor(ContextCompat.getColor(this, R.color.transparent_text));
        indicator.setStrokeColor(ContextCompat.getColor(this, R.color.transparent_text));
        int gap = (int) ViewUtils.dpToPx(4.0F, this);
        indicator.setGap(gap);

        // The listener and indicator are attached after the adapter, so both work against a pager
        // that already has pages.
        pager.setAdapter(new WelcomePagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(this);
        indicator.setViewPager(pager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Any page with a successor gets the "next" look. The final page gets the done icon and
        // text, and keeps whatever background was last set.
        if (position + 1 < pager.getAdapter().getCount()) {
            controlBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.common_back));
            controlBtn.setText(getString(R.string.welcome_next));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_forward_white);
            ViewUtils.setCompoundDrawable(controlBtn, drawable);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_done_white);
            ViewUtils.setCompoundDrawable(controlBtn, drawable);
            controlBtn.setText(getString(R.string.welcome_done));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing
    }

    public void registerFragment(int position, WelcomeFragment fragment) {
        // SparseArray.append falls back to put for a key that is not above the last one, so a
        // repeated position replaces the earlier fragment.
        fragments.append(position, fragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the page listener so the pager no longer calls back into the destroyed activity.
        pager.removeOnPageChangeListener(this);
        ViewUtils.release((View) controlBtn);
    }
}

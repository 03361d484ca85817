/*
 * Shows a portrait-only welcome pager with one bottom button that either advances to the next page
 * or, on the last page, closes the activity. initViews inflates the layout, binds views through
 * ButterKnife, attaches the pager adapter and this activity as page listener, then links the
 * indicator to the pager. onPageSelected switches the button's label and background between the
 * "next" and "finish" styles. onDestroy undoes the listener registration.
 */
package ru.yandex.translate.ui.activities;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.ui.fragment.WelcomeFragment;
import ru.yandex.translate.ui.widgets.CirclePageIndicator;
import ru.yandex.translate.utils.UiUtils;

public class WelcomeActivity extends BaseAppCompatActivity implements ViewPager.OnPageChangeListener {

	@BindView(R.id.what_new_continue)
	TextView controlBtn;
	@BindView(R.id.what_new_pager)
	ViewPager pager;
	@BindView(R.id.what_new_indicator)
	CirclePageIndicator indicator;

	/**
	 * Fragments keyed by pager position, filled through addFragment.
	 */
	private SparseArray<WelcomeFragment> fragments = new SparseArray<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		initViews();
		LoggerHelper.reportPagesCount(3);
	}

	@Override
	public void finish() {
		super.finish();
		// Before Lollipop, an explicit exit animation is applied right after finishing.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			overridePendingTransition(R.anim.on_top_1, R.anim.on_top_1_back);
		}
	}

	/**
	 * Wired to the close view by the generated binding rather than by an id here.
	 */
	@OnClick
	void onClickClose() {
		LoggerHelper.reportWelcomeClosed();
		finish();
	}

	@OnClick
	void onClickControlBtn() {
		int index = pager.getCurrentItem();
		// With a three-page adapter, page 1 gives index 2 < 3 and the pager scrolls, while page 2
		// gives 3, which fails the test, so the activity finishes.
		index += 1;
		if (index < pager.getAdapter().getCount()) {
			pager.setCurrentItem(index, true);
		} else {
			finish();
		}
	}

	void initViews() {
		setContentView(R.layout.welcome_activity);
		// Must follow setContentView, because the binding looks up required views in the inflated
		// layout and throws if they are absent.
		ButterKnife.bind(this);
		// The first page gets its label here, since onPageSelected is only called on later page
		// changes.
		controlBtn.setText(getString(R.string.welcome_next));
		int pagingGap = CommonUtils.dpToPx(3.0f, this);
		indicator.setPadding(pagingGap, pagingGap, pagingGap, pagingGap);
		indicator.setFillColor(ContextCompat.getColor(this, R.color.yellow));
		indicator.setPageColor(ContextCompat.getColor(this, R.color.gray_v2));
		indicator.setStrokeColor(ContextCompat.getColor(this, R.color.gray_v2));
		int gap = CommonUtils.dpToPx(4.0f, this);
		indicator.setGap(gap);

		pager.setAdapter(new WelcomePagerAdapter(getSupportFragmentManager()));
		pager.addOnPageChangeListener(this);
		indicator.setViewPager(pager);
	}

	public void addFragment(int position, WelcomeFragment fragment) {
		fragments.append(position, fragment);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches this activity from the pager it registered with in initViews.
		pager.removeOnPageChangeListener(this);
		UiUtils.recycleView(controlBtn);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Any page before the last keeps the "next" style.
		if (position + 1 < pager.getAdapter().getCount()) {
			controlBtn.setBackgroundColor(
					ContextCompat.getColor(this, R.color.white)
			);
			controlBtn.setText(getString(R.string.welcome_next));

			final Drawable bgNext;
			bgNext = ContextCompat.getDrawable(this, R.drawable.welcome_next_bg);
			UiUtils.setViewBackground(controlBtn, bgNext);

		} else {
			final Drawable bgFinish;
			bgFinish = ContextCompat.getDrawable(this, R.drawable.welcome_finish_bg);

			UiUtils.setViewBackground(controlBtn, bgFinish);
			controlBtn.setText(getString(R.string.welcome_finish));
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}

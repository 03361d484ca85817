/*
 * Runs a splash screen that starts the subclass's next activity after a delay, while letting a
 * promo interstitial banner appear on top in portrait. startSplashDelayWithPromo posts the delayed
 * start and activates banner content. When a banner is about to display, the pending start is
 * cancelled and the banner's close reason decides when to move on. A click is remembered in
 * mIsClicked, saved across recreation, and onResume forwards once the user returns. Required
 * banner types are set to 4 while the splash waits and back to 3 on pause and on every transition.
 */
package com.yandex.promolib.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.yandex.promolib.BannerDescription;
import com.yandex.promolib.DisplayFailReason;
import com.yandex.promolib.R$integer;
import com.yandex.promolib.YPLAdPromoter;
import com.yandex.promolib.YPLBannerListener;
import com.yandex.promolib.YPLBannerParams;
import com.yandex.promolib.YPLBannerParams$PresentationListener;
import com.yandex.uikit.splash.SplashActivity;

public abstract class InterstitialSplashActivity extends SplashActivity implements
    YPLBannerListener, YPLBannerParams$PresentationListener
{
    public static final String KEY_BANNER_WAS_CLICKED = "is_banner_was_clicked";

    private int mFadeDuration;
    private boolean mIsClicked;
    private Handler mMainHandler;
    /**
     * The posted delayed start, or null when none is pending; cleared by cancelAction and by the
     * runnable itself.
     */
    private Runnable mStartNextActivityAction;
    private long mSplashDuration;

    /**
     * Supplies the activity to open after the splash; called each time a start is scheduled or
     * performed.
     */
    protected abstract Intent getTransitionActivityIntent();

    /**
     * Does nothing when no start is pending, so callers invoke it without checking first.
     */
    final void cancelAction() {
        if (mStartNextActivityAction != null) {
            mMainHandler.removeCallbacks(mStartNextActivityAction);
            mStartNextActivityAction = null;
        }
    }

    private boolean isPortrait() {
        return (Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation);
    }

    @Override public boolean isAbleToAnnouncements(final BannerDescription description) {
        // Only banners of type 4 are accepted on this splash.
        return description.getBannerData().getType() == 4;
    }

    @Override public boolean onBannerClick(final BannerDescription description, final String url) {
        return false;
    }

    @Override
    public void onBannerDidClose(BannerDescription description, int closeReason) {
        final View view = description.getView();
        view.setVisibility(View.VISIBLE);
        // Made visible again so the fade to alpha 0 over mFadeDuration can be seen.
        view.animate().alpha(0.f).setDuration(mFadeDuration).start();

        // Reason 2 only records the click, and onResume forwards when the user returns. Reasons 4,
        // 3 and 1 forward at once. Any other reason leaves the activity where it is.
        if (closeReason == 2) {
            mIsClicked = true;
        } else if ((closeReason == 4)
            || (closeReason == 3)
            || (closeReason == 1))
        {
            startActivityWithTransition(getTransitionActivityIntent());
            finish();
        }
    }

    @Override
    public void onBannerFailedToDisplay(DisplayFailReason failReason) {
    }

    @Override
    public void onBannerWillClose(BannerDescription description, int closeReason) {
    }

    @Override
    public void onBannerDidDisplay(BannerDescription description) {
        final View view = description.getView();
        // Starts transparent and fades in, unless the activity is already finishing, in which case
        // it stays at alpha 0.
        view.setAlpha(0.f);
        if (!isFinishing()) {
            view.animate().alpha(1.f).setDuration(mFadeDuration).start();
        }
    }

    @Override
    public void onBannerWillDisplay(BannerDescription description) {
        // Stops the timed start, so leaving the splash now depends on the banner's close reason.
        cancelAction();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMainHandler = new Handler();

        // Both durations come from integer resources. A value given to setSplashDuration before
        // this point is overwritten, so subclasses set it after super.onCreate.
        mSplashDuration = getResources().getInteger(R$integer.splash_screen_duration);
        mFadeDuration = (int) getResources().getInteger(R$integer.splash_anim_duration);

        restoreSavedState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing drops the pending start. Deactivation is limited to portrait, matching where
        // startSplashDelayWithPromo activates content.
        cancelAction();

        if (isPortrait()) {
            YPLAdPromoter.getInstance(this).deactivateContent(this);
        }
        YPLAdPromoter.getCurrentConfiguration().setRequiredBannerTypes(3);
    }

    /**
     * Called before the banner is created.
     *
     * @param description contains design description of current creative.
     * @return the created banner parameters.
     */
    @Override
    public YPLBannerParams onPreStartPresentation(BannerDescription description) {
        return new YPLBannerParams();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mIsClicked) {
            // Uses plain startActivity rather than startActivityWithTransition. cancelAction
            // removes any start still queued, so the next activity is not opened twice.
            startActivity(getTransitionActivityIntent());
            cancelAction();
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Stored before super so the click survives recreation and restoreSavedState reads it back
        // in onCreate.
        outState.putBoolean(KEY_BANNER_WAS_CLICKED, mIsClicked);
        super.onSaveInstanceState(outState);
    }

    private void restoreSavedState(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mIsClicked = savedInstanceState.getBoolean(KEY_BANNER_WAS_CLICKED);
        }
    }

    protected void setSplashDuration(final long duration) {
        // Zero is accepted and queues the start with no delay. The value takes effect when
        // startSplashDelayWithPromo posts the runnable.
        if (duration < 0L) {
            throw new IllegalArgumentException("splash time can't be less than zero");
        }

        mSplashDuration = duration;
    }

    @Override protected void startActivityWithTransition(final Intent intent) {
        // Resets required banner types to 3 before leaving, on both the timed path and the
        // close-reason path.
        YPLAdPromoter.getCurrentConfiguration().setRequiredBannerTypes(3);
        super.startActivityWithTransition(intent);
    }

    protected void startSplashDelayWithPromo() {
        // After a click, nothing is scheduled; onResume forwards instead.
        if (!mIsClicked) {
            startActivityWithDelay(getTransitionActivityIntent());
            if (isPortrait()) {
                // Type 4 matches the only type isAbleToAnnouncements accepts.
                YPLAdPromoter.getCurrentConfiguration().setRequiredBannerTypes(4);
                YPLAdPromoter.getInstance(this).activateContent(this);
            }
        }
    }

    private void startActivityWithDelay(final Intent intent) {
        startActivityWithDelay(intent, mSplashDuration);
    }

    private void startActivityWithDelay(final Intent intent, final long delay) {
        // Any earlier pending start is removed, so at most one runnable is queued.
        cancelAction();

        mStartNextActivityAction = new Runnable() {
                @Override
                public void run() {
                    startActivityWithTransition(intent);
                    // Cleared so a later cancelAction does not try to remove a runnable that has
                    // already run.
                    mStartNextActivityAction = null;
                    finish();
                }
            };

        mMainHandler.postDelayed(mStartNextActivityAction, delay);
    }
}

/*
 * Drives the display of one banner and forwards its lifecycle events. announce takes the activity
 * from a weak reference, gets display params from the activity or a default, builds a Banner
 * through BannerFactory and shows it, and on each failure reports through OnAnnouncement. Later
 * calls from the banner (display and close events, reactions, clicks) go to the weakly held
 * YPLBannerListener, the SyncNotifier and the BannerActionFactory, and onReaction also reports the
 * close to OnAnnouncement. onPause and onDeactivate only reach the banner after announce has
 * created it.
 */
package com.yandex.promolib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.yandex.promolib.impl.BannerActionFactory;
import com.yandex.promolib.impl.BannerInfo;
import com.yandex.promolib.impl.NoBannerReason;
import com.yandex.promolib.impl.ReportEvent;
import com.yandex.promolib.impl.SessionReporter;
import com.yandex.promolib.impl.SyncNotifier;
import com.yandex.promolib.view.Banner;
import com.yandex.promolib.view.BannerFactory;

import java.lang.ref.WeakReference;

public class YPLBannerController
{
    @SuppressWarnings("HardCodedStringLiteral")
    private static final String TAG = YPLBannerController.class.getSimpleName();

    /**
     * Set by announce; stays null until then, so onPause, onDeactivate and a timeout reaction
     * depend on announce having run.
     */
    private Banner mAdapter;
    private Bitmap mBitmap;

    /**
     * Takes the notifier and action factory from the caller and sets no listener, so
     * mBannerListener keeps its empty reference and all four banner event callbacks do nothing.
     */
    @Deprecated
    public YPLBannerController(Context context, BannerInfo bannerInfo, WeakReference<Activity> activityRef,
            OnAnnouncement announceCallback, SessionReporter<ReportEvent> reportableCallback,
            SyncNotifier bannerExposureSynchronizer, BannerActionFactory processor) {
        mContext = context;
        mBannerData = bannerInfo;
        mActivity = activityRef;
        mAnnounceCallback = announceCallback;
        mReportableCallback = reportableCallback;
        mBannerDescription = new BannerDescriptionImpl(mBannerData);
        mBannerExposureSynchronizer = bannerExposureSynchronizer;
        mProcessor = processor;
    }

    public YPLBannerController(Context context, BannerInfo bannerInfo, WeakReference<Activity> activityRef,
        OnAnnouncement announceCallback, SessionReporter<ReportEvent> reportableCallback,
        WeakReference<YPLBannerListener> bannerListener) {
        mContext = context;
        mBannerData = bannerInfo;
        mActivity = activityRef;
        mAnnounceCallback = announceCallback;
        mBannerDescription = new BannerDescriptionImpl(mBannerData);
        // The notifier and action factory get this controller, so their work can read state
        // through its getters.
        mBannerExposureSynchronizer = new SyncNotifier(this);
        mReportableCallback = reportableCallback;
        mBannerListener = bannerListener;
        mProcessor = new BannerActionFactory(this);
    }

    /**
     * Either fails with {@code onAnnouncementFailed} or
     * shows the banner
     */
    public boolean announce()
    {
        Activity activity = mActivity.get();
        if (activity == null)
        {
          onAnnouncementFailed(null);
          return false;
        }

        // Stored before the banner is built, so BannerFactory can read it through
        // getUserBannerParams.
        mUserBannerParams = getUserParams(activity);
        if (mUserBannerParams == null) {
          onAnnouncementFailed(new NoBannerReason(5,
                  "PresentationListener.onPreStartPresentation returned null"));
          return false;
        }

        // A null banner and one that reports itself invalid are both treated as bad data and
        // reported with code 4.
        mAdapter = BannerFactory.createBanner(this);
        if (mAdapter == null || !mAdapter.isValid()) {
          onAnnouncementFailed(new NoBannerReason(4,
                  "Invalid banner data"));
          return false;
        }

        mAdapter.show(activity);
        // The display type is recorded only after show, so the description passed to
        // onPreStartPresentation has not received it yet.
        mBannerDescription.setDisplayType(mAdapter.getDisplayType());
        return true;
    }

    private YPLBannerParams getUserParams(Activity activity) {
        YPLBannerParams params;
        // Activities that do not implement PresentationListener get default params, so only a
        // listening activity can cancel the display by returning null.
        boolean listeningToParams = activity instanceof YPLBannerParams.PresentationListener;
        if (listeningToParams) {
            YPLBannerParams.PresentationListener presentationListener =
                (YPLBannerParams.PresentationListener) activity;
            params = presentationListener.onPreStartPresentation(mBannerDescription);
        } else {
            params = new YPLBannerParams();
        }

        return params;
    }

    public Activity getActivity()
    {
        return mActivity.get();
    }

    public BannerInfo getBannerData()
    {
        return mBannerData;
    }

    public BannerDescription getBannerDescription()
    {
        return mBannerDescription;
    }

    public WeakReference<YPLBannerListener> getBannerListener()
    {
        return mBannerListener;
    }

    public Bitmap getBitmap()
    {
        return mBitmap;
    }

    public SessionReporter<ReportEvent> getReportableCallback()
    {
        return mReportableCallback;
    }

    public YPLBannerParams getUserBannerParams()
    {
        return mUserBannerParams;
    }

    /**
     * The reason may be null when the activity was already collected; the banner data is passed
     * along so the callback knows which banner failed.
     */
    public void onAnnouncementFailed(DisplayFailReason reason)
    {
        if (mAnnounceCallback != null)
        {
            mAnnounceCallback.onAnnouncementFailed(reason, mBannerData);
        }
    }

    public void onAnnouncementFinished()
    {
        if (mAnnounceCallback != null)
        {
            mAnnounceCallback.onAnnouncementFinished();
        }
    }

    /**
     * The listener is weakly held; once collected, this and the other listener events are silently
     * dropped.
     */
    public void onBannerDidClose(int reason)
    {
        YPLBannerListener listener = mBannerListener.get();
        if (listener != null)
        {
            listener.onBannerDidClose(mBannerDescription, reason);
        }
    }

    public void onBannerDidDisplay()
    {
        YPLBannerListener listener = mBannerListener.get();
        if (listener != null)
        {
            listener.onBannerDidDisplay(mBannerDescription);
        }
    }

    public void onBannerWillClose(int reason)
    {
        YPLBannerListener listener = mBannerListener.get();
        if (listener != null)
        {
            listener.onBannerWillClose(mBannerDescription, reason);
        }
    }

    public void onBannerWillDisplay()
    {
        YPLBannerListener listener = mBannerListener.get();
        if (listener != null)
        {
            listener.onBannerWillDisplay(mBannerDescription);
        }
    }

    public void onDeactivate()
    {
        if (mAdapter != null)
        {
            mAdapter.deactivate();
        }
    }

    public void onPause()
    {
        if (mAdapter != null)
        {
            mAdapter.pause();
        }
    }

    /**
     * Maps 1 to cancel, 2 to confirm, 3 to timeout with the banner's display duration, 4 to out of
     * bounds; case 4 then runs into default, which does nothing. Any other value skips the
     * notifier.
     */
    public void onReaction(int reason)
    {
        switch (reason)
        {
            case 1:
                mBannerExposureSynchronizer.onCancel();
                break;
            case 2:
                mBannerExposureSynchronizer.onConfirm();
                break;
            case 3:
                mBannerExposureSynchronizer.onTimeout(mAdapter.getDisplayDuration());
                break;
            case 4:
                mBannerExposureSynchronizer.onOutOfBounds();
            default:
                break;
        }

        // Runs for every reason value, including unknown ones, after the notifier step.
        if (mAnnounceCallback != null)
        {
            mAnnounceCallback.onBannerClosed();
        }
    }

    public void processOnClick()
    {
        mProcessor.process();
    }

    public void setActivity(WeakReference<Activity> activityRef)
    {
        mActivity = activityRef;
    }

    public void setBannerBitmap(Bitmap bitmap)
    {
        mBitmap = bitmap;
    }

    private YPLBannerParams mUserBannerParams;
    private OnAnnouncement mAnnounceCallback = null;
    private final Context mContext;
    protected final BannerInfo mBannerData;
    private WeakReference<Activity> mActivity;
    /**
     * Starts as a reference to null so callbacks need no null check on the reference itself when
     * no listener was given.
     */
    private WeakReference<YPLBannerListener> mBannerListener = new WeakReference<YPLBannerListener>(null);
    private BannerDescriptionImpl mBannerDescription;
    private final SessionReporter<ReportEvent> mReportableCallback;
    private final SyncNotifier mBannerExposureSynchronizer;
    private final BannerActionFactory mProcessor;

    /**
     * Implemented by whatever schedules banners; every call into it is skipped when the controller
     * was given null.
     */
    public static interface OnAnnouncement
    {
        public void onAnnouncementFailed(DisplayFailReason reason, BannerInfo bannerInfo);
        public void onAnnouncementFinished();
        public void onBannerClosed();
    }
}

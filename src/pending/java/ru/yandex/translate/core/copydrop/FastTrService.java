/*
 * Keeps a floating overlay popup on screen and watches the clipboard. Captured text is stored and
 * the popup is shown; tapping the popup opens QuickTrActivity with that text. The popup's vertical
 * offset is saved in TranslateSettings and is checked against the screen height at start and on
 * each configuration change. Without overlay permission, the feature setting is turned off and the
 * service stops itself. releaseResources runs both on task removal and on destroy, and it nulls
 * each field it releases, so a second call does nothing.
 */
package ru.yandex.translate.core.copydrop;

import android.text.TextUtils;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import ru.yandex.common.core.LanguageDirection;
import ru.yandex.translate.R;
import ru.yandex.translate.activities.QuickTrActivity;
import ru.yandex.translate.core.TranslateSettings;
import ru.yandex.translate.ui.FloatingView;
import ru.yandex.translate.ui.FloatingViewListener;

import unnamed.Analytics;
import unnamed.Logger;
import unnamed.OverlayPermission;
import unnamed.PopupBlocker;

/**
 * Слушает изменения clipboard'а и показывает всплывающее меню.
 */
public class FastTrService extends Service implements ClipTextListener, FloatingViewListener {

    /**
     * The listener is kept so it can be unregistered in removeClipListener.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;
    private WindowManager windowManager;
    /**
     * These params are shared with FloatingView through its constructor, and
     * onConfigurationChanged changes their y.
     */
    WindowManager.LayoutParams layoutParams;
    private FloatingView popupView;
    /**
     * The last known orientation, used to detect rotation in onConfigurationChanged.
     */
    private int orientation;
    /**
     * Written in onTextCaptured and read in onPopupTapped.
     */
    private volatile String clipText;

    @Override
    public void onCreate() {
        // showWindow runs before addClipListener, so popupView exists before onTextCaptured can
        // call show on it.
        if (!stopIfUnavailable()) {
            showWindow();
            addClipListener();
            Logger.d("Service started!");
        }
    }

    private boolean stopIfUnavailable() {
        if (!OverlayPermission.isGranted(this)) {
            TranslateSettings.getInstance().setFastTrEnabled(false);
            stopSelf();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        releaseResources();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    private void showWindow() {
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        layoutParams = createLayoutParams();
        // windowManager must already be set because getInitialY reads display metrics through it.
        // The corrected y is then saved back.
        TranslateSettings.getInstance().setFastTrPopupY(layoutParams.y);

        orientation = getResources().getConfiguration().orientation;

        popupView = new FloatingView(this, layoutParams, this);
        windowManager.addView(popupView, layoutParams);
    }

    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams lp;
        // The overlay is not focusable, so keyboard input stays with the app underneath. It is not
        // touch-modal, so touches outside it pass through.
        lp = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With gravity TOP|RIGHT and x = 0, the popup sits on the right edge, and y counts down
        // from the top.
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        lp.x = 0;
        lp.y = getInitialY();
        return lp;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (popupView != null) {
            boolean changedOrientation = orientation != newConfig.orientation;
            orientation = newConfig.orientation;
            int dpHeight = (int) getResources().getDimension(R.dimen.notification_height);
            int screenHeight = getScreenHeight();
            int maxY = screenHeight - dpHeight;
            int y = TranslateSettings.getInstance().getFastTrPopupY();

            // For example, with a screen height of 1920 and a notification_height of 150, maxY is
            // 1770. A stored y of 1800 is too large, so it becomes 1920/2 - 150/2 = 885. Any
            // rotation also resets y to this default. Here y = 0 counts as invalid, while
            // getInitialY accepts 0.
            if (y <= 0 || y > maxY || changedOrientation) {
                y = getDefaultY();
            }

            layoutParams.y = y;
            TranslateSettings.getInstance().setFastTrPopupY(y);
            windowManager.updateViewLayout(popupView, layoutParams);
        }
    }

    private int getDefaultY() {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int dpHeight = (int) getResources().getDimension(R.dimen.notification_height);
        // This centers the popup's height on the screen's vertical middle.
        return dm.heightPixels / 2 - dpHeight / 2;
    }

    private int getInitialY() {
        int dpHeight = (int) getResources().getDimension(R.dimen.notification_height);
        int screenHeight = getScreenHeight();
        int maxY = screenHeight - dpHeight;
        int y = TranslateSettings.getInstance().getFastTrPopupY();

        if (y < 0 || y > maxY) {
            y = getDefaultY();
        }
        return y;
    }

    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    private void launchQuickTr(String text) {
        final Intent intent = new Intent(this, QuickTrActivity.class);
        // NEW_TASK is needed to start an activity from a service. Together with CLEAR_TASK and
        // NO_HISTORY, the translation screen opens in a fresh task and is not kept in history.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("intent_source_text", text);
        intent.setAction("ru.yandex.translate.ALERT_FAST_TR");
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    private void releaseResources() {
        removeClipListener();
        removeFloatingView();
    }

    private void removeClipListener() {
        if (clipListener != null) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.removePrimaryClipChangedListener(clipListener);
            clipListener = null;
        }
    }

    private void addClipListener() {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipListener = new PrimaryClipListener(this, this);
        cm.addPrimaryClipChangedListener(clipListener);
    }

    private void removeViewSafely(View view) {
        if (view != null) {
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            wm.removeView(view);
        }
    }

    private void removeFloatingView() {
        if (popupView != null) {
            // The view is only removed from the window when the ViewCompat.E check passes, but the
            // field is cleared either way.
            if (ViewCompat.E(popupView)) {
                removeViewSafely(popupView);
            }
            popupView = null;
        }
    }

    /**
     * Вызывается при изменении clipboard
     * @param text скопированный текст
     */
    @Override
    public void onTextCaptured(String text) {
        // Permission is checked again on every capture, because it can be revoked while the
        // service is running.
        if (stopIfUnavailable()) {
            return;
        }
        if (PopupBlocker.isBlocked()) {
            return;
        }

        // The text is stored before the popup is shown, so a tap always reads the latest capture.
        clipText = text;
        popupView.show();
        Analytics.reportFastTrShown();
    }

    public void updateViewLayout2(View view, ViewGroup.LayoutParams layoutParams) {
        if (view == null) {
            throw new IllegalArgumentException("Tried to updateViewLayout() a null window.");
        }
        // Any exception from the layout update is printed and swallowed, so a failed move leaves
        // the popup where it was.
        try {
            view.setLayoutParams(layoutParams);
            windowManager.updateViewLayout(view, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updatePopupLayout(View view, ViewGroup.LayoutParams layoutParams) {
        updateViewLayout2(view, layoutParams);
    }

    @Override
    public void onPopupTapped() {
        if (popupView != null) {
            popupView.hide();
        }
        // When the text is null or empty, only the popup is hidden and nothing is launched or
        // reported.
        if (!TextUtils.isEmpty((CharSequence) clipText)) {
            launchQuickTr(clipText);
            LanguageDirection langDir = TranslateSettings.getInstance().getLanguageDirection();
            // A missing language direction is reported as a null code.
            String langDirStr = langDir == null ? null : langDir.getCode();
            Analytics.reportFastTrOpened(langDirStr, clipText.length());
        }
    }
}

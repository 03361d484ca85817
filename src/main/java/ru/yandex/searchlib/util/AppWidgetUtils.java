package ru.yandex.searchlib.util;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Entry points for asking the current launcher to add a widget and for reporting the outcome to a
 * listener.
 */
public class AppWidgetUtils {

    /**
     * Order matters: findInstaller returns the first available installer, so earlier entries win
     * when several match.
     */
    private static final Collection<AppWidgetInstaller> installers = new ArrayList<AppWidgetInstaller>(6);

    static {
        installers.add(new AlcatelAppWidgetInstaller());
        installers.add(new AsusAppWidgetInstaller());
        installers.add(new LenovoAppWidgetInstaller());
        installers.add(new Samsung2017AppWidgetInstaller());
        installers.add(new Samsung2016AppWidgetInstaller());
        installers.add(new SamsungOldAppWidgetInstaller());
    }

    /**
     * Gets current home activity
     *
     * @return ResolveInfo or null
     */
    @SuppressWarnings({"WeakerAccess"})
    public static ResolveInfo getHomeActivity(final Context context) {
        // Returns null when nothing resolves. BaseAppWidgetInstaller compares the result's package
        // and class against each installer's launcher.
        return context
                .getPackageManager()
                .resolveActivity(new Intent().setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                        PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * The listener may be null. Results are always delivered on the main thread: posted when
     * called from another thread, called directly otherwise.
     */
    private static void notifyListener(final AppWidgetInstallListener listener,
                                       final String providerPackage, final String providerClass,
                                       final int status, final int[] widgetIds,
                                       final boolean installerSupportsWidgetCheck) {
        if (listener != null) {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                final Handler mainLooperHandler = new Handler(Looper.getMainLooper());
                mainLooperHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onInstallResult(providerPackage, providerClass, status, widgetIds, installerSupportsWidgetCheck);
                    }
                });
            } else {
                listener.onInstallResult(providerPackage, providerClass, status, widgetIds, installerSupportsWidgetCheck);
            }
        }
    }

    /**
     * Installs widget
     *
     * @param context           Context
     * @param providerPackage   package name of provider
     * @param providerClass     class name of provider
     * @param screen            screen with widget in the launcher
     * @param cellX             left position
     * @param cellY             top position
     * @param spanX             width in cells
     * @param spanY             height in cells
     * @param minSpanX          minimum width in cells
     * @param minSpanY          minimum height in cells
     * @param forceInstall      install even if the widget is already installed
     * @param listener          (nullable) listener for install result, called on main thread
     * @return true if the request was sent, false otherwise
     */
    @SuppressWarnings({"UnusedReturnValue"})
    public static boolean installWidget(final Context context,
                                        final String providerPackage, final String providerClass,
                                        final int screen, final int cellX, final int cellY,
                                        final int spanX, final int spanY,
                                        final int minSpanX, final int minSpanY,
                                        final boolean forceInstall,
                                        final AppWidgetInstallListener listener) {
        // An unknown provider returns false without notifying the listener.
        final ComponentName providerComponent = new ComponentName(providerPackage, providerClass);
        try {
            context.getPackageManager().getReceiverInfo(providerComponent, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        final AppWidgetInstaller installer = findInstaller(context);
        if (installer != null) {
            final AppWidgetInstallerCapabilities capabilities = installer.getCapabilities();

            // Snapshot taken before the request. It is used both to skip duplicates and to find
            // the newly added ids later.
            final int[] oldWidgetIds = getWidgetIds(context, providerPackage, providerClass);
            // Without forceInstall, an existing widget stops here with STATUS_ALREADY_INSTALLED
            // and the existing ids.
            if (!forceInstall && !ArrayUtils.isEmpty(oldWidgetIds)) {
                notifyListener(listener, providerPackage, providerClass, AppWidgetInstallListener.STATUS_ALREADY_INSTALLED, oldWidgetIds, false);
                return false;
            }

            if (installer.installWidget(context, providerPackage, providerClass,
                    screen, cellX, cellY, spanX, spanY, minSpanX, minSpanY)) {
                // With no launcher callback, the result is inferred 250 ms later on the main
                // thread, and only when a listener is given. Example: old {5}, new {5, 9} reports
                // SUCCESS with {9}; unchanged ids, or a widget placed after the delay, report
                // NOT_INSTALLED.
                if (!capabilities.requiresCallback()) {
                    if (listener != null) { // if result callback is given
                        // The installer reports no result, so compare widget ids after a short delay
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final int[] newWidgetIds = getWidgetIds(context, providerPackage, providerClass);
                                final int[] addedWidgetIds = ArrayUtils.difference(newWidgetIds, oldWidgetIds);
                                if (!ArrayUtils.isEmpty(addedWidgetIds)) {
                                    listener.onInstallResult(providerPackage, providerClass,
                                            AppWidgetInstallListener.STATUS_SUCCESS, addedWidgetIds, capabilities.supportsWidgetCheck());
                                } else {
                                    listener.onInstallResult(providerPackage, providerClass,
                                            AppWidgetInstallListener.STATUS_NOT_INSTALLED, null, false);
                                }
                            }
                        }, 250);
                    }
                } else { // OEM installer will return result via callback
                    // A true return here means the request was sent, not that a widget was added.
                    notifyListener(listener, providerPackage, providerClass,
                            AppWidgetInstallListener.STATUS_WAITING_FOR_OEM, null, false);
                }
                return true;
            } else { // installation request wasn't sent
                notifyListener(listener, providerPackage, providerClass,
                        AppWidgetInstallListener.STATUS_NOT_INSTALLED, null, false);
                return false;
            }
        } else { // no installer available
            notifyListener(listener, providerPackage, providerClass,
                    AppWidgetInstallListener.STATUS_NO_INSTALLER, null, false);
            return false;
        }
    }

    /**
     * Installs the widget the way its card shows it (label, description, preview, icon). The
     * launchers' installers here take only cells, so the widget's size comes from its own
     * declaration (AppWidgetProviderInfo): the default span from minWidth/minHeight and the
     * smallest one from minResizeWidth/minResizeHeight; the card values are not sent to them.
     * A widget the app does not declare returns false without notifying the listener, as an
     * unknown provider does in the cell-based call.
     */
    public static boolean installWidget(final Context context,
                                        final String providerPackage, final String providerClass,
                                        final int screen, final int cellX, final int cellY,
                                        final CharSequence label, final CharSequence description,
                                        final Drawable preview, final Drawable icon,
                                        final boolean forceInstall,
                                        final AppWidgetInstallListener listener) {
        final ComponentName component = new ComponentName(providerPackage, providerClass);
        AppWidgetProviderInfo providerInfo = null;
        for (final AppWidgetProviderInfo info
                : AppWidgetManager.getInstance(context).getInstalledProviders()) {
            if (component.equals(info.provider)) {
                providerInfo = info;
                break;
            }
        }
        if (providerInfo == null) {
            return false;
        }
        final float density = context.getResources().getDisplayMetrics().density;
        final int spanX = toCells(providerInfo.minWidth, density);
        final int spanY = toCells(providerInfo.minHeight, density);
        final int minSpanX = providerInfo.minResizeWidth > 0
                ? Math.min(spanX, toCells(providerInfo.minResizeWidth, density)) : spanX;
        final int minSpanY = providerInfo.minResizeHeight > 0
                ? Math.min(spanY, toCells(providerInfo.minResizeHeight, density)) : spanY;
        return installWidget(context, providerPackage, providerClass, screen, cellX, cellY,
                spanX, spanY, minSpanX, minSpanY, forceInstall, listener);
    }

    /**
     * Home screen cells for a size in pixels, by the platform's rule for widget sizes
     * (70 dp a cell, less 30 dp of margins), at least one.
     */
    public static int toCells(final int sizePx, final float density) {
        final int sizeDp = density > 0 ? Math.round(sizePx / density) : sizePx;
        return Math.max(1, (sizeDp + 30 + 69) / 70);
    }

    public static int[] getWidgetIds(final Context context,
                                     final String providerPackage, final String providerClass) {
        final AppWidgetManager awm = AppWidgetManager.getInstance(context);
        // Each call queries the widget manager again; nothing is cached.
        return awm.getAppWidgetIds(new ComponentName(providerPackage, providerClass));
    }

    /**
     * Finds installer supported by this OS and OEM
     *
     * @param context Context to be used
     * @return the installer or null if no supported installer was found
     */
    public static AppWidgetInstaller findInstaller(final Context context) {
        // Returns the first installer whose launcher is the home activity and whose receiver
        // resolves, or null when none matches.
        for (final AppWidgetInstaller installer : installers) {
            if (installer.isAvailable(context)) {
                return installer;
            }
        }

        return null;
    }

    /**
     * Callback for widget install results
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public interface AppWidgetInstallListener {

        /**
         * Widget was added successfully
         */
        int STATUS_SUCCESS = 0;

        /**
         * Operation was not performed because the widget is probably already installed
         */
        int STATUS_ALREADY_INSTALLED = 1;

        /**
         * No supported app widget installer was found
         */
        int STATUS_NO_INSTALLER = 2;

        /**
         * Widget was not installed
         */
        int STATUS_NOT_INSTALLED = 3;

        /**
         * Launcher request was sent and launcher will return the result
         */
        int STATUS_WAITING_FOR_OEM = 4;

        /**
         * Called when the process is completed
         *
         * @param providerPackage             provider package
         * @param providerClass               provider class
         * @param result                      result code
         * @param installedWidgetIds          IDs of installed widgets or null
         * @param installerSupportsWidgetCheck whether the installer supports widget check
         */
        void onInstallResult(final String providerPackage, final String providerClass,
                             final int result, final int[] installedWidgetIds, final boolean installerSupportsWidgetCheck);
    }

    /**
     * Forwards one result to every listener in the given order. Null or empty varargs give a chain
     * that does nothing.
     */
    public static class AppWidgetInstallListenerChain implements AppWidgetInstallListener {

        private final Collection<AppWidgetInstallListener> listeners;

        public AppWidgetInstallListenerChain(final AppWidgetInstallListener... listeners) {
            this.listeners = !ArrayUtils.isEmpty(listeners) ?
                    Arrays.asList(listeners) : Collections.<AppWidgetInstallListener>emptyList();
        }

        @Override
        public void onInstallResult(final String providerPackage, final String providerClass,
                                    final int result, final int[] installedWidgetIds,
                                    final boolean installerSupportsWidgetCheck) {
            for (final AppWidgetInstallListener listener : listeners) {
                listener.onInstallResult(providerPackage, providerClass, result, installedWidgetIds, installerSupportsWidgetCheck);
            }
        }
    }
}

/*
 * Packs many tiny deferred actions into one Runnable class. The constructor stores a target object
 * and a byte tag, and run() casts the target to the type that tag expects and performs that one
 * action. A tag paired with the wrong target type fails with ClassCastException. A tag with no
 * branch here throws IllegalStateException. Apart from the static locale fields that tag 1 reads
 * and writes, instances share no state.
 */
package unnamed;

import kotlinx.coroutines.Job;

import androidx.core.os.LocaleListCompat;
import androidx.collection.ArraySet;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.util.Size;
import android.view.ActionMode;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.material.carousel.CarouselLayoutManager;

import io.appmetrica.analytics.impl.J1;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

import ru.yandex.translate.ui.activities.DebugActivity;

/* Runs one of several small tasks; the tag picks the task and the type of the target. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken in run(). It is fixed at construction.
     */
    public final byte tag;
    /**
     * The object acted on. Its required type depends on tag, for example a Context for 1 and a
     * View for 3.
     */
    public final Object target;

    public DispatchRunnable(Object t, byte b) {
        this.tag = b;
        this.target = t;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.tag) {
            case 0:
                ActionMode actionMode = ((ActionModeHost) obj).actionMode;
                // A null action mode makes this branch a no-op.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 1:
                // On API 33+ hands the stored app locales to the system once, then marks them as synced.
                Context context = (Context) obj;
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED. Once the holder service is
                    // enabled, the whole sync below is skipped, so later runs only set the flag.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListCompat locales;
                        if (Build.VERSION.SDK_INT >= 33) {
                            // Walks the registered delegates for the first live weak reference
                            // whose delegate has a context, and uses that context to reach the
                            // system LocaleManager.
                            ArraySet uniqueSet = LocaleAwareDelegate.activeDelegates;
                            uniqueSet.getClass();
                            MapValuesIterator mapValuesIterator = new MapValuesIterator(uniqueSet);
                            while (true) {
                                if (!mapValuesIterator.hasNext()) {
                                    // obj is reused to hold the LocaleManager, and null here means
                                    // no live delegate was found.
                                    obj = null;
                                    break;
                                }
                                LocaleAwareDelegate delegate = (LocaleAwareDelegate) ((WeakReference) mapValuesIterator.next()).get();
                                Context delegateContext;
                                if (delegate != null && (delegateContext = ((LocaleAwareDelegateImpl) delegate).context) != null) {
                                    obj = delegateContext.getSystemService("locale");
                                    break;
                                }
                            }
                            if (obj != null) {
                                locales = LocaleListCompat.wrap(((android.app.LocaleManager) obj).getApplicationLocales());
                            } else {
                                locales = LocaleListCompat.getEmptyLocaleList();
                            }
                        } else {
                            locales = LocaleAwareDelegate.requestedLocales;
                            if (locales == null) {
                                locales = LocaleListCompat.getEmptyLocaleList();
                            }
                        }
                        // Stored tags are pushed only when the system holds no app locales, so a
                        // list the system already has is not overwritten.
                        if (locales.isEmpty()) {
                            String localeTags = androidx.core.app.AppLocalesStorageHelper.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                ((android.app.LocaleManager) systemService).setApplicationLocales(android.os.LocaleList.forLanguageTags(localeTags));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP. Enabling the component is the marker that the
                        // check above reads on later runs.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path through this branch, including below API 33 and when the sync
                // was already done.
                LocaleAwareDelegate.localesSynced = true;
                return;
            case 3:
                ((View) obj).requestLayout();
                return;
            case 4:
                ((OcrPopupPresenter) obj).pendingTask = null;
                return;
            case 7:
                ((ProgressBar) ((StatusBinding) obj).progressBar).setVisibility(View.VISIBLE);
                return;
            case 8:
                CarouselLayoutManager carousel = (CarouselLayoutManager) obj;
                // Setting the alignment again is the library's public way to drop the keyline
                // state and lay out again.
                carousel.setCarouselAlignment(carousel.getCarouselAlignment());
                return;
            case 11:
                FullyDrawnPoster fullyDrawnPoster = (FullyDrawnPoster) obj;
                Runnable runnable = fullyDrawnPoster.pendingAction;
                // The action is cleared only after it returns, so it runs at most once unless it
                // throws, in which case it stays set.
                if (runnable != null) {
                    runnable.run();
                    fullyDrawnPoster.pendingAction = null;
                    return;
                }
                return;
            case 15:
                DebugActivity debugActivity = (DebugActivity) obj;
                int flag = DebugActivity.DEFAULT_FLAG;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(debugActivity, "Attempt to open review", 0).show();
                return;
            case 17:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
            case 25:
                J1.a((Object[]) obj);
                return;
            case 26:
                Job coroutineJob = (Job) obj;
                // A null job is ignored. A null cause lets the coroutine library use its default
                // cancellation exception.
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                    return;
                }
                return;
            // Kinds 2, 5, 6, 9, 10, 12, 13, 14, 16, 18, 19, 20, 21, 22, 23, 24, 27, 28 and every other kind wait in DispatchRunnableRest.
            default:
                throw new IllegalStateException("DispatchRunnable kind " + this.tag + " waits in DispatchRunnableRest");
        }
    }
}

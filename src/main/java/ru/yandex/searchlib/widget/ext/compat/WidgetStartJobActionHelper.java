/*
 * Turns a widget broadcast intent into a job description: each registered action string maps to a
 * fixed job id, and the extras that action needs are copied into a PersistableBundle. The static
 * block fills the action-to-id map first and then derives the id-to-action table from it, so the
 * two hold the same pairs. createJobAction, and its alias fromIntent, return null for an intent
 * with no action or an unregistered action. putAppWidgetId and copyIntValues do the copying, and
 * putAppWidgetIdExtra moves the widget id from a bundle back onto an intent.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.SparseArray;

import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.widget.ext.WidgetIntentHelper;
import ru.yandex.searchlib.widget.ext.WidgetJobIdRegistry;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class WidgetStartJobActionHelper {

    /**
     * Reverse lookup from job id to action string, built from actionToJobId in the static block,
     * with one slot per distinct job id.
     */
    public static final SparseArray<String> jobIdToAction;

    /**
     * Raw-typed map from each of the twelve registered action strings to its WidgetJobIdRegistry
     * job id; createJobAction treats any action missing here as unsupported.
     */
    public static final ArrayMap actionToJobId;

    static {
        actionToJobId = new ArrayMap<>(11);
        actionToJobId.put("ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS", WidgetJobIdRegistry.APPWIDGET_UPDATE_OPTIONS);
        actionToJobId.put("ru.yandex.searchlib.widget.PREFS_CHANGED", WidgetJobIdRegistry.PREFS_CHANGED);
        actionToJobId.put("ru.yandex.searchlib.widget.LINES_CHANGED", WidgetJobIdRegistry.LINES_CHANGED);
        actionToJobId.put("ru.yandex.searchlib.widget.REQUEST_UPDATE_INFORMERS", WidgetJobIdRegistry.REQUEST_UPDATE_INFORMERS);
        actionToJobId.put("ru.yandex.searchlib.widget.APPWIDGET_UPDATE", WidgetJobIdRegistry.APPWIDGET_UPDATE);
        actionToJobId.put("ru.yandex.searchlib.widget.CANCEL_INFORMERS_UPDATE", WidgetJobIdRegistry.CANCEL_INFORMERS_UPDATE);
        actionToJobId.put("ru.yandex.searchlib.widget.LOCATION_PERMISSION_GRANTED", WidgetJobIdRegistry.LOCATION_PERMISSION_GRANTED);
        actionToJobId.put("ru.yandex.searchlib.widget.UPDATE_INFORMERS_STARTED", WidgetJobIdRegistry.UPDATE_INFORMERS_STARTED);
        actionToJobId.put("ru.yandex.searchlib.widget.UPDATE_BATTERY", WidgetJobIdRegistry.UPDATE_BATTERY);
        actionToJobId.put("ru.yandex.searchlib.widget.UPDATE_INFORMERS", WidgetJobIdRegistry.UPDATE_INFORMERS);
        actionToJobId.put("ru.yandex.searchlib.widget.UPDATE_TIME", WidgetJobIdRegistry.UPDATE_TIME);
        actionToJobId.put("ru.yandex.searchlib.widget.UPDATE_SPECIFIC_INFORMERS", WidgetJobIdRegistry.UPDATE_SPECIFIC_INFORMERS);

        // Built only after every put, so it holds exactly the pairs above. If two actions shared a
        // job id, only the one iterated last would remain here.
        jobIdToAction = new SparseArray<>(actionToJobId.size());
        for (Object item : actionToJobId.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            jobIdToAction.put((Integer) entry.getValue(), (String) entry.getKey());
        }
    }

    /**
     * The job id comes from actionToJobId, and the extras bundle is filled per action.
     * CANCEL_INFORMERS_UPDATE, LOCATION_PERMISSION_GRANTED, UPDATE_BATTERY, UPDATE_INFORMERS and
     * UPDATE_TIME match no case below, so their bundle stays empty.
     */
    public static WidgetStartJobAction createJobAction(final Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            AndroidLog logger = Log.logger;
            return null;
        }

        // getOrDefault with a null default makes an unregistered action yield null rather than
        // throw, and the next check turns that into a null result.
        final Integer jobId = (Integer) actionToJobId.getOrDefault(action, null);
        if (jobId == null) {
            "Unknown action ".concat(action);
            AndroidLog logger = Log.logger;
            return null;
        }

        // A PersistableBundle holds only primitives, strings, their arrays and nested persistable
        // bundles, so each case below converts intent extras into those forms.
        final PersistableBundle bundle = new PersistableBundle();
        switch (action) {
            case "ru.yandex.searchlib.widget.REQUEST_UPDATE_INFORMERS":
            case "ru.yandex.searchlib.widget.LINES_CHANGED":
            case "ru.yandex.searchlib.widget.UPDATE_INFORMERS_STARTED": {
                putAppWidgetId(intent, bundle);
                break;
            }
            case "ru.yandex.searchlib.widget.PREFS_CHANGED": {
                putAppWidgetId(intent, bundle);
                if (intent.hasExtra("changedPrefs")) {
                    List<String> changedPrefs = intent.getStringArrayListExtra("changedPrefs");
                    // The list becomes a String[] because PersistableBundle has no setter for
                    // string lists.
                    bundle.putStringArray("changedPrefs", changedPrefs.toArray(new String[changedPrefs.size()]));

                    // The line number is kept only when ELEMENTS is among the changed prefs and
                    // the extra exists. Since hasExtra is checked first, the 0 default never
                    // applies.
                    if (changedPrefs.contains("ELEMENTS")
                            && intent.hasExtra("elementsLineNumber")) {
                        bundle.putInt("elementsLineNumber",
                                intent.getIntExtra("elementsLineNumber", 0));
                    }
                }
                break;
            }
            case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS": {
                putAppWidgetId(intent, bundle);
                if (intent.hasExtra("widgetOptions")) {
                    Bundle widgetOptions = intent.getBundleExtra("widgetOptions");
                    // Only the int entries of the options bundle survive. For example, options
                    // {a=250, b="x"} become {a=250}, because arbitrary Bundle values cannot go
                    // into a PersistableBundle.
                    PersistableBundle persistableBundle = new PersistableBundle(4);
                    copyIntValues(widgetOptions, persistableBundle);
                    bundle.putPersistableBundle("widgetOptions", persistableBundle);
                }
                break;
            }
            case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE": {
                if (intent.hasExtra("appWidgetIds")) {
                    bundle.putIntArray("appWidgetIds", WidgetIntentHelper.getWidgetIds(intent));
                }
                break;
            }
            case "ru.yandex.searchlib.widget.UPDATE_SPECIFIC_INFORMERS": {
                if (intent.hasExtra("appWidgetIds")) {
                    bundle.putIntArray("appWidgetIds", WidgetIntentHelper.getWidgetIds(intent));
                }
                if (intent.hasExtra("elementsToUpdate")) {
                    bundle.putStringArray("elementsToUpdate", intent.getStringArrayExtra("elementsToUpdate"));
                }
                break;
            }
        }

        // The result captures jobId, which was checked non-null above. getExtras returns the same
        // bundle instance on every call, so a change made through one call is seen by later calls.
        return new WidgetStartJobAction() {
            @Override
            public final int getJobId() {
                //noinspection ConstantConditions
                return jobId;
            }

            @Override
            public final PersistableBundle getExtras() {
                return bundle;
            }
        };
    }

    /**
     * Copies the widget id only when the intent carries it, so a missing id stays absent instead
     * of turning into 0.
     */
    public static void putAppWidgetId(Intent intent, PersistableBundle b) {
        if (intent.hasExtra("appWidgetId")) {
            b.putInt("appWidgetId", intent.getIntExtra("appWidgetId", 0));
        }
    }

    /**
     * Visits every key of source and copies only Integer values. Other types and null values are
     * skipped, and a destination key with the same name is overwritten.
     */
    public static void copyIntValues(BaseBundle source, BaseBundle destination) {
        for (String key : source.keySet()) {
            Object o = source.get(key);
            if (o instanceof Integer) {
                destination.putInt(key, ((Integer) o));
            }
        }
    }

    /**
     * Does what putAppWidgetId does in the opposite direction, from job extras onto an intent, and
     * again only when the key is present.
     */
    public static void putAppWidgetIdExtra(PersistableBundle b, Intent i) {
        if (b.containsKey("appWidgetId")) {
            i.putExtra("appWidgetId", b.getInt("appWidgetId"));
        }
    }

    /**
     * The action of each job id; the same map as jobIdToAction (declared after the static block
     * that fills it).
     */
    public static final SparseArray<String> JOB_ACTIONS = jobIdToAction;

    /**
     * The job for an action intent; the same as createJobAction.
     */
    public static WidgetStartJobAction fromIntent(final Intent intent) {
        return createJobAction(intent);
    }

}

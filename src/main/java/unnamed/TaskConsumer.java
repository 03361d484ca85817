/*
 * One Consumer class that runs one of five callbacks, chosen by the kind byte, and casts the
 * stored payload and the accepted value to that callback's types. Kind 0 applies an experiment
 * result to analytics and stored preferences. Kind 1 may add a query parameter to an HttpCall.
 * Kind 2 deletes the cached config and restarts its load from the response URL. Kind 3 records a
 * key in a shared pending collection, and any other kind forwards a Throwable to an error
 * consumer. A mismatched kind and payload fails with ClassCastException at the first cast.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.collection.ArrayMap;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

import kotlin.Unit;
import android.content.SharedPreferences;

import io.appmetrica.analytics.AppMetrica;

import java.io.File;
import java.util.List;
import java.util.Map;

import ru.yandex.translate.core.TranslateApp;

public final class TaskConsumer implements Consumer {
    public final byte kind;
    public final Object payload;

    public TaskConsumer(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override // unnamed.ResultConsumer2
    public final void accept(Object obj) {
        byte b = this.kind;
        Object obj2 = this.payload;
        switch (b) {
            case 0: {
                CompositeHolder compositeHolder = (CompositeHolder) obj2;
                TestConfig experimentResult = (TestConfig) obj;
                DjfHolder3 analyticsReporter = compositeHolder.analyticsReporter;
                String str = experimentResult.testId;
                TranslateAnalytics translateAnalytics = analyticsReporter.delegate;
                String testIds = String.valueOf(str);
                // The experiments event carries ucid, sid and test-ids; a null testId is sent as
                // the text null by String.valueOf.
                ArrayMap eventParams = new ArrayMap(0);
                eventParams.put("ucid", translateAnalytics.ucidProvider.getUcid());
                Analytics.putPairs(eventParams, "sid", TranslateApp.sessionId, "test-ids", testIds);
                AppMetrica.reportEvent("experiments", eventParams);
                ActivityHolder activityHolder = compositeHolder.activityHolder;
                SharedPreferences preferences = activityHolder.prefs;
                // Each defaults map is handed to writeAll with a putter for its type, and this
                // edit is applied before the flags are read, so the flag edit applied at the end
                // lands after it.
                SharedPreferences.Editor edit = preferences.edit();
                Map booleanDefaults = activityHolder.booleanDefaults;
                activityHolder.writeAll(booleanDefaults, new PrefsEditorPut(2, edit, SharedPreferences.Editor.class, "putBoolean", "putBoolean(Ljava/lang/String;Z)Landroid/content/SharedPreferences$Editor;", 0, (byte) 0));
                Map intDefaults = activityHolder.intDefaults;
                activityHolder.writeAll(intDefaults, new PrefsEditorPut(2, edit, SharedPreferences.Editor.class, "putInt", "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;", 0, (byte) 1));
                Map floatDefaults = activityHolder.floatDefaults;
                activityHolder.writeAll(floatDefaults, new PrefsEditorPut(2, edit, SharedPreferences.Editor.class, "putFloat", "putFloat(Ljava/lang/String;F)Landroid/content/SharedPreferences$Editor;", 0, (byte) 2));
                Map stringDefaults = activityHolder.stringDefaults;
                activityHolder.writeAll(stringDefaults, new PrefsEditorPut(2, edit, SharedPreferences.Editor.class, "putString", "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;", 0, (byte) 3));
                Map longDefaults = activityHolder.longDefaults;
                activityHolder.writeAll(longDefaults, new PrefsEditorPut(2, edit, SharedPreferences.Editor.class, "putLong", "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences$Editor;", 0, (byte) 4));
                edit.apply();
                String str2 = experimentResult.testId;
                // A missing testId is stored as an empty string, both in the holder and under the
                // testId preference.
                activityHolder.testId = str2 == null ? "" : str2;
                preferences.edit().putString("testId", activityHolder.testId).apply();
                SharedPreferences.Editor edit2 = preferences.edit();
                for (String str3 : (List<String>) experimentResult.flags) {
                    // Each flag is split at every =, so a=b=c gives parts a, b and c and uses b as
                    // the value, while a bare key such as dark becomes dark=true.
                    List parts = StringsKt.split(str3, new String[]{"="}, false, 0);
                    if (parts.isEmpty()) {
                        continue;
                    }
                    String key = (String) parts.get(0);
                    String value;
                    if (parts.size() == 1) {
                        value = "true";
                    } else {
                        value = (String) parts.get(1);
                    }
                    // Maps are tried in the order boolean, int, float, string, stopping at the
                    // first writeIfDeclared that returns true. A value that fails to parse arrives
                    // as null. For count=5 the boolean parse gives null and the int parse gives 5.
                    if (activityHolder.writeIfDeclared(booleanDefaults, key, StringsKt.toBooleanStrictOrNull(value), (key1, value1) -> edit2.putBoolean((String) key1, (Boolean) value1))
                            || activityHolder.writeIfDeclared(intDefaults, key, StringsKt.toIntOrNull(value), (key1, value1) -> edit2.putInt((String) key1, ((Number) value1).intValue()))
                            || activityHolder.writeIfDeclared(floatDefaults, key, StringsKt.toFloatOrNull(value), (key1, value1) -> edit2.putFloat((String) key1, ((Number) value1).floatValue()))
                            || activityHolder.writeIfDeclared(stringDefaults, key, value, (key1, value1) -> edit2.putString((String) key1, (String) value1))) {
                        continue;
                    }
                    // The string map receives the raw text, so the long map is reached only when
                    // the string map's writeIfDeclared also returns false.
                    activityHolder.writeIfDeclared(longDefaults, key, StringsKt.toLongOrNull(value), (key1, value1) -> edit2.putLong((String) key1, ((Number) value1).longValue()));
                }
                edit2.apply();
                return;
            }
            case 1: {
                ActivityHolder activityHolder4 = (ActivityHolder) obj2;
                HttpCall httpCall = (HttpCall) obj;
                // The parameter is added only when Settings2Check reports LLM translation enabled
                // for this holder; otherwise the call is left unchanged.
                if (Settings2Check.isLlmTranslationEnabled(activityHolder4)) {
                    httpCall.addQueryParameter("llm_text", "tr_model");
                }
                return;
            }
            case 2: {
                ConfigLoader configLoader = (ConfigLoader) obj2;
                ConfigResponse configResponse = (ConfigResponse) obj;
                File file = configLoader.file;
                try {
                    // The cached config path is removed whether it is a file or a directory; a
                    // SecurityException is ignored and the remaining steps still run.
                    if (file.isDirectory()) {
                        FilesKt.deleteRecursively(file);
                    } else {
                        file.delete();
                    }
                } catch (SecurityException unused) {
                }
                ((PrefsStore) configLoader.sourceFactory.preferences).putString("tr_config_etag", null);
                // Any earlier load is cancelled, so fileTask only ever refers to the newest task.
                CancellableTask cancellableTask = configLoader.fileTask;
                if (cancellableTask != null) {
                    cancellableTask.cancel();
                }
                // The new task runs ConfigWriteTask with the response URL. On success
                // ConfigSuccessCallback gets the loader and response, and on cancel
                // ConfigResetTask gets the loader.
                CancellableTask task = CancellableTask.fromCallable(new ConfigTask(new ConfigWriteTask(configLoader, configResponse.getUrl()), (byte) 2));
                task.setCallback(new ConfigSuccessCallback(configLoader, configResponse, (byte) 2));
                task.setOnCancel(new ConfigResetTask(configLoader));
                task.start();
                configLoader.fileTask = task;
                return;
            }
            case 3: {
                String key = (String) obj2;
                Unit result = (Unit) obj;
                // The accepted Unit is ignored; only the payload key is added to the static
                // ContextHolder2.pending.
                ContextHolder2.pending.add(key);
                return;
            }
            // Every kind other than 0 to 3 lands here and passes the accepted Throwable to the
            // holder's errorConsumer.
            default: {
                ContextHolder2 contextHolder2 = (ContextHolder2) obj2;
                Throwable throwable = (Throwable) obj;
                contextHolder2.errorConsumer.accept(throwable);
                return;
            }
        }
    }
}

/*
 * Runs an offline package migration as a chain of single steps, each started from onCleared and
 * finished by a presenter callback. startInstall records the step in pendingTask and asks the
 * presenter to install. The success, failure and removal callbacks clear pendingTask and usually
 * reset the presenter. When no step is left, or a serious failure ends the run, complete reports
 * the outcome, detaches from the host and resumes the waiting continuation. Failed install tasks
 * and skipped pairs are kept so that later passes do not repeat them.
 */
package unnamed;

import androidx.collection.ArraySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Iterator;

import ru.yandex.translate.core.TranslateApp;

public final class OfflineMigrationController implements SessionCallback {
    /**
     * Components installed so far; they go into the final analytics event, which is sent only if
     * this list is not empty.
     */
    public final ArrayList installedComponents;
    /**
     * Install tasks that failed; startInstall refuses tasks already held here, and the final
     * result becomes a Failure when the set is not empty.
     */
    public final ArraySet failedTasks = new ArraySet(0);
    /**
     * Pairs whose removal finished or whose package was missing; the removal scan passes over
     * them.
     */
    public final ArraySet skippedPairs = new ArraySet(0);
    public final RtmReporter packageRegistry;
    public final TranslateAnalytics analytics;
    public final OfflineProvider host;
    public final ContinuationConsumer continuationHolder;
    public final MigrationConfig migrationConfig;
    public final ValueChecker translationRepository;
    /**
     * The one step now awaited; null means onCleared may start the next step.
     */
    public PendingMigration pendingTask;

    public OfflineMigrationController(RtmReporter rtmReporter, TranslateAnalytics translateAnalytics, OfflineProvider offlineProvider, ContinuationConsumer functionAdapter, MigrationConfig migrationConfig, ValueChecker valueChecker) {
        this.packageRegistry = rtmReporter;
        this.analytics = translateAnalytics;
        this.host = offlineProvider;
        this.continuationHolder = functionAdapter;
        this.migrationConfig = migrationConfig;
        this.translationRepository = valueChecker;
        this.installedComponents = new ArrayList();
    }

    public final void reportMigration(boolean success) {
        ArrayList arrayList = this.installedComponents;
        if (!arrayList.isEmpty()) {
            // The presenter's lastVersion value is what gets sent as availableSizeBytes.
            long availableSize = ((OfflinePackagePresenter) this.host).lastVersion;
            InstalledComponent[] components = (InstalledComponent[]) arrayList.toArray(new InstalledComponent[0]);
            TranslateAnalytics translateAnalytics = this.analytics;
            ArrayMap params = Analytics.newParams(translateAnalytics, 0);
            params.put("ucid", translateAnalytics.ucidProvider.getUcid());
            params.put("sid", TranslateApp.sessionId);
            // Success is sent as the string 1 or 0, not as a boolean.
            params.put("isSuccess", success ? "1" : "0");
            params.put("availableSizeBytes", Long.valueOf(availableSize));
            TranslateAnalytics.putInstalledComponents(params, components);
            // The reporter is set up before the event is sent.
            AppMetricaReporter.initializeOnce();
            AppMetrica.reportEvent("offline_migration", params);
        }
    }

    public final boolean isPending(int type, ActionParams pc, boolean isInstall) {
        PendingMigration pending = this.pendingTask;
        // A callback matches only with the same type, an equal pair (compared in a null-tolerant
        // way) and the same install or removal direction.
        return pending != null && pending.type == type && Intrinsics.areEqual(pending.pair, pc) && pending.isInstall == isInstall;
    }

    public static ActionParams pairWithEnglish(String language) {
        // Orders the pair alphabetically with English: de gives de-en, ru gives en-ru, and en
        // itself gives en-en.
        if (language.compareTo("en") < 0) {
            return new ActionParams(language, "en");
        }
        return new ActionParams("en", language);
    }

    public final void complete(Object result) {
        // Any non-Failure result counts as success, so only then is the migration marked
        // completed; the controller then leaves the host's registry before the continuation
        // resumes.
        reportMigration(!(result instanceof Failure));
        if (!(result instanceof Failure)) {
            ((MigrationModule) this.migrationConfig).markCompleted();
        }
        ((ItemRegistryBase) this.host).removeItem(this);
        ((Continuation) this.continuationHolder.target).resumeWith(result);
    }

    /**
     * Starts an install only when the presenter reports state 2 or 5 for the pair and type and the
     * same task has not already failed; a true return means a callback is now awaited.
     */
    public final boolean startInstall(ActionParams pc, int type) {
        PendingMigration pending = new PendingMigration(type, pc, true);
        ArraySet uniqueSet = this.failedTasks;
        OfflinePackagePresenter offlinePackagePresenter = (OfflinePackagePresenter) this.host;
        int state = offlinePackagePresenter.getPackageStatus(pc, type);
        if (state != 2 && state != 5) {
            return false;
        }
        if (uniqueSet.contains(pending)) {
            return false;
        }
        // pendingTask is set before the request so the callback that follows can be matched by
        // isPending.
        this.pendingTask = pending;
        pc.toString();
        offlinePackagePresenter.checkPackageInstallation(type, pc, false);
        return true;
    }

    @Override
    public final void onCleared() {
        // While a step is still awaited, nothing new starts.
        if (this.pendingTask == null) {
            ValueChecker valueChecker = this.translationRepository;
            // Without a matching entry there is nothing to migrate, and the result is Unit.
            if (!valueChecker.hasMatchingEntry()) {
                Object result = Unit.INSTANCE;
                "syncComplete result = ".concat(ResultBox.describe(result));
                complete(result);
            } else {
                ActionParams pc = new ActionParams("en", "en");
                // Step order: types 2 and 3 for en-en, then the work on non-English pairs, then
                // type 4 for pairs among English-paired languages, then type 1 for en-ru; each
                // call starts at most one step and returns.
                if (!startInstall(pc, 2) && !startInstall(pc, 3)) {
                    OfflinePackagePresenter offlinePackagePresenter = (OfflinePackagePresenter) this.host;
                    Iterator it = offlinePackagePresenter.getLanguageStatuses().keySet().iterator();
                    while (it.hasNext()) {
                        ActionParams pair = (ActionParams) it.next();
                        // For each pair without English, such as de-ru, it first tries type 5
                        // installs for de-en and en-ru, and only when neither starts does it
                        // consider removing de-ru itself.
                        if (!pair.hasLanguage("en") && !this.skippedPairs.contains(pair)) {
                            String sourceCode = pair.source.code;
                            if (valueChecker.isUsableKey(pair)) {
                                ActionParams sourcePair = pairWithEnglish(sourceCode);
                                ActionParams targetPair = pairWithEnglish(pair.getTargetCode());
                                if (startInstall(sourcePair, 5) || startInstall(targetPair, 5)) {
                                    return;
                                }
                                ActionParams sourcePair2 = pairWithEnglish(sourceCode);
                                ActionParams targetPair2 = pairWithEnglish(pair.getTargetCode());
                                // The removal is queued only if the pair and both English pairs
                                // are usable, with pendingTask marked as a removal so that
                                // onRowRemoved can match it.
                                if (valueChecker.isUsableKey(pair) && valueChecker.isUsableKey(sourcePair2) && valueChecker.isUsableKey(targetPair2)) {
                                    this.pendingTask = new PendingMigration(5, pair, false);
                                    pair.toString();
                                    OfflinePackage offlinePackage = offlinePackagePresenter.findOfflinePackage(5, pair, false);
                                    if (offlinePackage != null) {
                                        offlinePackagePresenter.storage.enqueue(offlinePackage);
                                        return;
                                    } else {
                                        // A missing package is warned about, the step is dropped,
                                        // the pair is skipped, and the scan moves on to the next
                                        // pair.
                                        ErrorReporter.warn("Offline package is not found!");
                                        this.pendingTask = null;
                                        this.skippedPairs.add(pair);
                                    }
                                }
                            }
                        }
                    }
                    // Collects every language that appears in a usable pair with English, English
                    // included.
                    ArraySet languages = new ArraySet(0);
                    Iterator it2 = offlinePackagePresenter.getLanguageStatuses().keySet().iterator();
                    while (it2.hasNext()) {
                        ActionParams pair = (ActionParams) it2.next();
                        if (pair.hasLanguage("en") && valueChecker.isUsableKey(pair)) {
                            languages.add(pair.source.code);
                            languages.add(pair.getTargetCode());
                        }
                    }
                    // Builds every unordered pair of those languages as one key, passing the
                    // alphabetically smaller code to Analytics.concat first, so de and en always
                    // give the same key; the set absorbs the duplicates.
                    ArraySet pairKeys = new ArraySet(0);
                    MapValuesIterator it3 = new MapValuesIterator(languages);
                    while (it3.hasNext()) {
                        String first = (String) it3.next();
                        ArraySet keysForFirst = new ArraySet(0);
                        MapValuesIterator it4 = new MapValuesIterator(languages);
                        while (it4.hasNext()) {
                            String second = (String) it4.next();
                            if (!Intrinsics.areEqual(second, first)) {
                                keysForFirst.add(second.compareTo(first) < 0 ? Analytics.concat(second, "-", first) : Analytics.concat(first, "-", second));
                            }
                        }
                        pairKeys.addAll(keysForFirst);
                    }
                    ArrayList arrayList = new ArrayList();
                    MapValuesIterator it5 = new MapValuesIterator(pairKeys);
                    while (it5.hasNext()) {
                        // Keys that ActionParams.parse cannot read are dropped.
                        ActionParams parsed = ActionParams.parse((String) it5.next());
                        if (parsed != null) {
                            arrayList.add(parsed);
                        }
                    }
                    Iterator it6 = arrayList.iterator();
                    while (it6.hasNext()) {
                        // The first type 4 install that starts ends this call.
                        if (startInstall((ActionParams) it6.next(), 4)) {
                            return;
                        }
                    }
                    // en-ru with type 1 is the last step before finishing.
                    if (startInstall(new ActionParams("en", "ru"), 1)) {
                        return;
                    }
                    ArraySet failed = this.failedTasks;
                    // Ends with Unit when no install failed, and otherwise with a Failure carrying
                    // MigrationException.
                    Object result = failed.isEmpty() ? Unit.INSTANCE : new Failure(new MigrationException());
                    "syncComplete result = ".concat(ResultBox.describe(result));
                    complete(result);
                }
            }
        }
    }

    /**
     * Progress updates are ignored; only the terminal callbacks move the migration on.
     */
    @Override
    public final void onRangeChanged(int value, ActionParams action, int type) {
    }

    /**
     * Install failure: the task joins failedTasks, pendingTask is cleared, and an error event with
     * the pair, the error name and the component type is reported.
     */
    @Override
    public final void onRangeRemoved(int errorCode, ActionParams action, int type) {
        if (isPending(type, action, true)) {
            action.toString();
            PendingMigration pending = this.pendingTask;
            if (pending == null) {
                ErrorReporter.report("Required value was null.");
                return;
            }
            this.failedTasks.add(pending);
            this.pendingTask = null;
            RtmReporter eventReporter = this.packageRegistry;
            eventReporter.getClass();
            ArrayMap params = new ArrayMap(0);
            params.put("lang_pair", action.getDirection());
            // Codes 1 to 6 map to names, for example 3 gives Server and 6 gives Security; any
            // other code is reported, and the method returns before analytics.
            String error = errorCode != 1 ? errorCode != 2 ? errorCode != 3 ? errorCode != 4 ? errorCode != 5 ? errorCode != 6 ? null : "Security" : "InvalidMd5" : "Server" : "NotEnoughSpace" : "NoConnection" : "Installation";
            if (error == null) {
                ErrorReporter.report("Invalid offline error!");
                return;
            }
            params.put("error_name", error);
            // An unknown type is reported and neither resets the presenter nor completes the
            // migration.
            String offline_type = type != 1 ? type != 2 ? type != 3 ? type != 4 ? type != 5 ? null : "translator" : "dictionary" : "predictor" : "detector" : "ocr";
            if (offline_type == null) {
                ErrorReporter.report("Invalid offline type!");
            } else {
                // Codes 2, 3 and 4 (NoConnection, Server, NotEnoughSpace) end the whole migration
                // with a Failure. Other codes reset the host so the next step can run.
                AnalyticsReporter.report(eventReporter.analyticsReporter, "offline_migration_error", "offline_migration", offline_type, errorCode == 4 || errorCode == 2 || errorCode == 3, params, null, null, 96);
                if (errorCode == 4 || errorCode == 2 || errorCode == 3) {
                    complete(new Failure(new MigrationException()));
                    return;
                }
                ((OfflinePackagePresenter) this.host).resetState();
            }
        }
    }

    /**
     * Install success: records the component with its short code, checksum, version and size,
     * clears pendingTask, and resets the presenter for the next step.
     */
    @Override
    public final void onRowBound(ActionParams action, int type) {
        String str;
        if (isPending(type, action, true)) {
            action.toString();
            // Type 4, for example, is recorded as dict; unknown types are reported and nothing is
            // recorded.
            if (type == 1) {
                str = "ocr";
            } else if (type == 2) {
                str = "dtctr";
            } else if (type == 3) {
                str = "pdct";
            } else if (type == 4) {
                str = "dict";
            } else if (type == 5) {
                str = "trnsl";
            } else {
                ErrorReporter.report("Invalid component type!");
                return;
            }
            OfflinePackagePresenter offlinePackagePresenter = (OfflinePackagePresenter) this.host;
            StatusResolver store = offlinePackagePresenter.statusResolver;
            StatusResolver store2 = offlinePackagePresenter.statusResolver;
            // A missing checksum is reported and nothing is recorded; a missing version falls back
            // to 1.0 and a missing size to 0.
            ComponentResource resource = store.resolve(action, Action.fromId(type));
            String hash = resource == null ? null : resource.checksum;
            if (hash == null) {
                ErrorReporter.report("Required value was null.");
                return;
            }
            ComponentResource resource2 = store2.resolve(action, Action.fromId(type));
            String version = resource2 == null ? null : String.valueOf(resource2.version);
            if (version == null) {
                version = "1.0";
            }
            ComponentResource resource3 = store2.resolve(action, Action.fromId(type));
            long size = resource3 == null ? 0L : resource3.size;
            InstalledComponent installedComponent = new InstalledComponent(str, size, hash, version);
            this.installedComponents.add(installedComponent);
            this.pendingTask = null;
            offlinePackagePresenter.resetState();
        }
    }

    /**
     * Removal finished: the pair is added to skippedPairs so the removal scan passes over it next
     * time, and the presenter is reset.
     */
    @Override
    public final void onRowRemoved(ActionParams action, int type) {
        if (isPending(type, action, false)) {
            action.toString();
            this.pendingTask = null;
            this.skippedPairs.add(action);
            ((OfflinePackagePresenter) this.host).resetState();
        }
    }

    /**
     * Unbinding carries no migration step and is ignored.
     */
    @Override
    public final void onRowUnbound(ActionParams action, int type) {
    }
}

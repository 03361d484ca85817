/*
 * Reacts to offline package install and remove events from an Observable. When the event's package
 * carries a TRNSL resource, update() takes that package's non-English language. It pairs that
 * language with each language from the English-paired packages whose type-5 status is 1, 6 or 7.
 * For each resulting pair it acts on the type-4 package through the shared
 * OfflinePackagePresenter: on install it rechecks pairs in status 2 or 5, and on removal it
 * installs pairs in status 1, 6 or 7 and adds them to storage.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArraySet;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

public final class TranslatorLanguageObserver implements Observer {

    public final OfflineProvider cache;

    public TranslatorLanguageObserver(OfflineProvider offlineProvider) {
        this.cache = offlineProvider;
    }

    /**
     * Returns the non-English side of a pair: the source code, unless the source is "en", in which
     * case the target code. For example, en-de and de-en both give de, while a pair without
     * English gives its source.
     */
    public static String getLanguageCode(ActionParams languagePair) {
        return Intrinsics.areEqual(languagePair.source.code, "en") ? languagePair.getTargetCode() : languagePair.source.code;
    }

    /**
     * Returns true as soon as any resource has the TRNSL component. An empty collection returns
     * false without iterating.
     */
    public static boolean hasTranslator(OfflinePackage offlinePackage) {
        Iterable iterable = (Iterable) offlinePackage.resources;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (Object obj : iterable) {
            if (((ComponentResource) obj).getComponent() == Action.TRNSL) {
                return true;
            }
        }
        return false;
    }

    /**
     * Status is only queried for pairs containing en, and it must be 1, 6 or 7. ArraySet drops
     * duplicates, so en-fr and fr-en add fr only once.
     */
    public final ArraySet getInstalledLanguages() {
        int packageStatus;
        ArraySet uniqueSet = new ArraySet(0);
        OfflineProvider offlineProvider = this.cache;
        for (ActionParams languagePair : (Iterable<ActionParams>) ((OfflinePackagePresenter) offlineProvider).getLanguageStatuses().keySet()) {
            if (languagePair.hasLanguage("en") && ((packageStatus = ((OfflinePackagePresenter) offlineProvider).getPackageStatus(languagePair, 5)) == 1 || packageStatus == 6 || packageStatus == 7)) {
                uniqueSet.add(getLanguageCode(languagePair));
            }
        }
        return uniqueSet;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        String languageCode;
        ActionParams languagePair;
        if (obj instanceof PackageInstalledEvent) {
            OfflinePackage offlinePackage = ((PackageInstalledEvent) obj).offlinePackage;
            if (hasTranslator(offlinePackage)) {
                ActionParams packagePair = offlinePackage.params;
                packagePair.toString();
                ArraySet installedLanguages = getInstalledLanguages();
                "installed translator langs = ".concat(CollectionsKt.joinToString(installedLanguages, ", ", "", "", -1, "...", null));
                String lang = getLanguageCode(packagePair);
                MapValuesIterator mapValuesIterator = new MapValuesIterator(installedLanguages);
                while (mapValuesIterator.hasNext()) {
                    languageCode = (String) mapValuesIterator.next();
                    // The smaller code by string order goes first, so de from the event with fr
                    // from the set gives (de, fr), and fr with de also gives (de, fr).
                    if (lang.compareTo(languageCode) < 0) {
                        languagePair = new ActionParams(lang, languageCode);
                    } else {
                        languagePair = new ActionParams(languageCode, lang);
                    }
                    int packageStatus = ((OfflinePackagePresenter) this.cache).getPackageStatus(languagePair, 4);
                    // Only statuses 2 and 5 trigger a recheck; pairs in any other status are left
                    // as they are.
                    if (packageStatus == 2 || packageStatus == 5) {
                        languagePair.toString();
                        ((OfflinePackagePresenter) this.cache).checkPackageInstallation(4, languagePair, false);
                    }
                }
            }
        } else if (obj instanceof PackageRemovedEvent) {
            OfflinePackage offlinePackage2 = ((PackageRemovedEvent) obj).offlinePackage;
            if (hasTranslator(offlinePackage2)) {
                ActionParams packagePair2 = offlinePackage2.params;
                packagePair2.toString();
                ArraySet installedLanguages2 = getInstalledLanguages();
                "installed translator langs = ".concat(CollectionsKt.joinToString(installedLanguages2, ", ", "", "", -1, "...", null));
                String lang2 = getLanguageCode(packagePair2);
                MapValuesIterator mapValuesIterator2 = new MapValuesIterator(installedLanguages2);
                while (mapValuesIterator2.hasNext()) {
                    languageCode = (String) mapValuesIterator2.next();
                    if (lang2.compareTo(languageCode) < 0) {
                        languagePair = new ActionParams(lang2, languageCode);
                    } else {
                        languagePair = new ActionParams(languageCode, lang2);
                    }
                    int packageStatus2 = ((OfflinePackagePresenter) this.cache).getPackageStatus(languagePair, 4);
                    if (packageStatus2 == 1 || packageStatus2 == 6 || packageStatus2 == 7) {
                        languagePair.toString();
                        OfflinePackagePresenter offlinePackagePresenter = (OfflinePackagePresenter) this.cache;
                        offlinePackagePresenter.installPackage(languagePair, 4);
                        OfflinePackage foundPackage = offlinePackagePresenter.findOfflinePackage(4, languagePair, false);
                        // A missing package ends the whole update with an error report, so
                        // languages later in the set are not handled.
                        if (foundPackage == null) {
                            ErrorReporter.report("Offline package is not found!");
                            return;
                        }
                        offlinePackagePresenter.storage.add(foundPackage);
                    }
                }
            }
        }
    }
}

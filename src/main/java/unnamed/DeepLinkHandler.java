/*
 * Turns incoming VIEW intents into app actions, in one of two modes fixed by the constructor. The
 * one-argument constructor sets version 0 and stores a ViewHolderFactory2 as repository. Such a
 * handler parses translate links (the custom scheme, http or https translate pages, and translator
 * or dictionary paths) into a RecognizedText and passes it to the router's handleEvent. The
 * two-argument constructor sets version 1 and stores a WidgetTracker; that handler accepts only
 * the widget scheme, reports the tap and calls one ActivityEventRouter dispatch method per
 * WidgetType. handle returns true only when the intent was acted on.
 */
package unnamed;
import ru.yandex.translate.core.models.TextPasteEnum;

import android.util.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

public final class DeepLinkHandler implements IntentHandler {
    public final ActivityEventRouter mainHandler;
    /**
     * Holds a ViewHolderFactory2 when version is 0 and a WidgetTracker when it is 1; handle casts
     * it by version, so the two must stay in step.
     */
    public final Object repository;
    /**
     * Branch selector for handle: 0 takes the link-parsing case, any other value the widget case.
     */
    public final byte version;

    public DeepLinkHandler(ActivityEventRouter activityEventRouter) {
        this.version = (byte) 0;
        ViewHolderFactory2 viewHolderFactory2 = FactoryHolder.require();
        this.mainHandler = activityEventRouter;
        this.repository = viewHolderFactory2;
    }

    public DeepLinkHandler(ActivityEventRouter activityEventRouter, WidgetTracker widgetTracker) {
        this.version = (byte) 1;
        this.mainHandler = activityEventRouter;
        this.repository = widgetTracker;
    }

    @Override
    public final boolean handle(Intent intent) {
        switch (this.version) {
            case 0:
                // A non-VIEW action, a missing data URI or a missing scheme falls through to
                // return false.
                if (intent != null && "android.intent.action.VIEW".equals(intent.getAction())) {
                    Uri data = intent.getData();
                    if (data != null) {
                        String scheme = data.getScheme();
                        if (scheme != null) {
                            Iterable<String> pathSegments = data.getPathSegments();
                            ArrayList segments = new ArrayList(CollectionsKt.collectionSizeOrDefault(pathSegments, 10));
                            for (String segment : pathSegments) {
                                Locale US = Locale.US;
                                // Segments are lowercased with Locale.US so matching does not
                                // depend on the device locale; the scheme itself is matched as
                                // given.
                                segments.add(segment.toLowerCase(US));
                            }
                            String firstSegment = (String) CollectionsKt.firstOrNull(segments);
                            // Both are null when the path is too short, which the checks below
                            // rely on.
                            String secondSegment = (String) CollectionsKt.getOrNull(segments, 1);
                            Pair pair;
                            // Custom-scheme link with no path: the text, direction and url all
                            // come from query parameters.
                            if (scheme.equals("yandextranslate") && segments.isEmpty()) {
                                pair = new Pair(parseTextParams(data), TextPasteEnum.CUSTOM_SCHEME);
                            } else if (kotlin.text.StringsKt.startsWith(scheme, "http", false) && (segments.isEmpty() || Intrinsics.areEqual(firstSegment, "translate") || (Intrinsics.areEqual(secondSegment, "translate") && Intrinsics.areEqual(firstSegment, "m")))) {
                                pair = new Pair(parseTextParams(data), TextPasteEnum.HTTP_SCHEME);
                            } else if ((!Intrinsics.areEqual(firstSegment, "translator") && !Intrinsics.areEqual(firstSegment, "dictionary")) || secondSegment == null || secondSegment.length() == 0) {
                                return false;
                            } else {
                                ViewHolderFactory2 viewHolderFactory2 = (ViewHolderFactory2) this.repository;
                                ActionParams languagePair = null;
                                // Without a language map no pair is built, and the check after
                                // this block returns false.
                                if (viewHolderFactory2.languageMap != null) {
                                    // Trims characters up to ' ' from both ends of the direction segment
                                    int end = secondSegment.length() - 1;
                                    int start = 0;
                                    boolean startFound = false;
                                    while (start <= end) {
                                        // One index moves at a time: start advances past leading
                                        // characters at or below ' ', then end retreats past
                                        // trailing ones; for " en-ru " this stops at start 1 and
                                        // end 5, giving en-ru.
                                        boolean isSpace = secondSegment.charAt(!startFound ? start : end) <= ' ';
                                        if (!startFound) {
                                            if (!isSpace) {
                                                startFound = true;
                                            } else {
                                                start++;
                                            }
                                        } else {
                                            if (!isSpace) {
                                                break;
                                            }
                                            end--;
                                        }
                                    }
                                    String trimmed = secondSegment.subSequence(start, end + 1).toString();
                                    // Splits on every hyphen, so en-ru gives [en, ru] and en-ru-
                                    // gives [en, ru, ""].
                                    List parts = kotlin.text.StringsKt.split(trimmed, new String[]{"-"}, false, 0);
                                    List nonEmptyParts;
                                    // Drops trailing empty parts
                                    dropTrailing:
                                    {
                                        if (!parts.isEmpty()) {
                                            ListIterator listIterator = parts.listIterator(parts.size());
                                            while (listIterator.hasPrevious()) {
                                                if (((String) listIterator.previous()).length() != 0) {
                                                    // After previous(), nextIndex is the index of the
                                                    // last non-empty part, so the take keeps everything
                                                    // up to it; [en, ru, ""] becomes [en, ru], and a
                                                    // list of only empty parts becomes EmptyList.
                                                    nonEmptyParts = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                                                    break dropTrailing;
                                                }
                                            }
                                        }
                                        nonEmptyParts = EmptyList.INSTANCE;
                                    }
                                    String[] langs = (String[]) nonEmptyParts.toArray(new String[0]);
                                    // Only the first two parts are used; en-ru-x still yields en
                                    // and ru, while a single code such as en ends here with no
                                    // pair.
                                    if (langs.length >= 2) {
                                        String sourceLang = langs[0];
                                        String targetLang = langs[1];
                                        if (viewHolderFactory2.languageMap == null) {
                                            ErrorReporter.report("Required value was null.");
                                            return false;
                                        }
                                        // First pass compares each entry value with the two codes
                                        // ignoring case and records that entry's key; if several
                                        // entries match, the last one seen wins.
                                        Iterator it = viewHolderFactory2.languageMap.entrySet().iterator();
                                        String sourceKey = null;
                                        String targetKey = null;
                                        while (true) {
                                            if (!it.hasNext()) {
                                                break;
                                            }
                                            Map.Entry entry = (Map.Entry) it.next();
                                            String key = (String) entry.getKey();
                                            String value = (String) entry.getValue();
                                            if (kotlin.text.StringsKt.equals(value, sourceLang, true)) {
                                                sourceKey = key;
                                            }
                                            if (kotlin.text.StringsKt.equals(value, targetLang, true)) {
                                                targetKey = key;
                                            }
                                        }
                                        // Falls back to matching the codes themselves
                                        if (sourceKey == null && targetKey == null) {
                                            if (viewHolderFactory2.languageMap == null) {
                                                ErrorReporter.report("Required value was null.");
                                                return false;
                                            }
                                            Iterator it2 = viewHolderFactory2.languageMap.entrySet().iterator();
                                            while (true) {
                                                if (!it2.hasNext()) {
                                                    break;
                                                }
                                                String key = (String) ((Map.Entry) it2.next()).getKey();
                                                if (kotlin.text.StringsKt.equals(key, sourceLang, true)) {
                                                    sourceKey = key;
                                                }
                                                if (kotlin.text.StringsKt.equals(key, targetLang, true)) {
                                                    targetKey = key;
                                                }
                                            }
                                        }
                                        // Both keys are required; the new pair is pushed to the
                                        // factory with update before it is used for the request.
                                        if (sourceKey != null && targetKey != null) {
                                            languagePair = new ActionParams(sourceKey, targetKey);
                                            viewHolderFactory2.update(languagePair);
                                        }
                                    }
                                }
                                // Covers a missing map, an unusable direction, unmatched codes and
                                // a pair that isValid rejects.
                                if (languagePair == null || !languagePair.isValid()) {
                                    return false;
                                }
                                // An optional third segment is the text, for example
                                // /translator/en-ru/hello gives hello; it is null when absent.
                                String text = (String) CollectionsKt.getOrNull(segments, 2);
                                pair = new Pair(new RecognizedText(text, languagePair.getDirection()), TextPasteEnum.HTTP_SCHEME);
                            }
                            RecognizedText translateRequest = (RecognizedText) pair.first;
                            // A request for which isBlank is true is dropped, and the handler
                            // returns false instead of raising an event.
                            if (!translateRequest.isBlank()) {
                                this.mainHandler.handleEvent(translateRequest, (TextPasteEnum) pair.second);
                                return true;
                            }
                        }
                    }
                }
                return false;
            default:
                if (intent != null && "android.intent.action.VIEW".equals(intent.getAction())) {
                    Uri data2 = intent.getData();
                    if (data2 != null) {
                        String scheme2 = data2.getScheme();
                        // The scheme must match exactly, case included.
                        if (scheme2 != null && scheme2.equals("yandextranslatewidget")) {
                            String host = data2.getHost();
                            WidgetType widgetType;
                            try {
                                // The host must be the exact name of a WidgetType constant, with
                                // TEXT used when there is no host; an unknown name rejects the
                                // intent before any tap is reported.
                                widgetType = WidgetType.valueOf(host == null ? "TEXT" : host);
                            } catch (IllegalArgumentException e) {
                                return false;
                            }
                            // The widgetType extra is read as a ContentProvider2; when it is
                            // missing, a default ContentProvider2(2) is passed to the tracker.
                            ContentProvider2 contentProvider2 = (ContentProvider2) TextUtils2.getParcelableExtraCompat(intent, "widgetType", ContentProvider2.class);
                            if (contentProvider2 == null) {
                                contentProvider2 = new ContentProvider2(2);
                            }
                            ((WidgetTracker) this.repository).reportWidgetTap(widgetType, contentProvider2);
                            // Dispatch is by ordinal, so reordering the WidgetType constants
                            // changes which router method each widget type reaches.
                            switch (widgetType.ordinal()) {
                                case 0:
                                    this.mainHandler.dispatchStop();
                                    return true;
                                case 1:
                                    this.mainHandler.dispatchDestroy();
                                    return true;
                                case 2:
                                    this.mainHandler.dispatchPause();
                                    return true;
                                case 3:
                                    this.mainHandler.dispatchResume();
                                    return true;
                                case 4:
                                    // This case and the next read their query parameters through
                                    // parseTranslation.
                                    this.mainHandler.dispatchMessage(parseTranslation(data2));
                                    return true;
                                case 5:
                                    this.mainHandler.dispatchError(parseTranslation(data2));
                                    return true;
                                case 6:
                                    // Missing source, sourceLang or target parameters become empty
                                    // strings rather than null.
                                    String source = data2.getQueryParameter("source");
                                    if (source == null) {
                                        source = "";
                                    }
                                    String sourceLang = data2.getQueryParameter("sourceLang");
                                    if (sourceLang == null) {
                                        sourceLang = "";
                                    }
                                    String target = data2.getQueryParameter("target");
                                    this.mainHandler.dispatchEvent(source, sourceLang, target != null ? target : "");
                                    return true;
                                default:
                                    // Reached only if WidgetType has more constants than the cases
                                    // above; after reporting, control leaves the switch and handle
                                    // returns false.
                                    ErrorReporter.unreachable();
                                    break;
                            }
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Builds TranslateParams from the source, target, sourceLang and targetLang query parameters,
     * each defaulting to an empty string, plus both language codes passed through
     * ViewHolderFactory2.normalize.
     */
    public static TranslateParams parseTranslation(Uri uri) {
        String queryParameter = uri.getQueryParameter("source");
        if (queryParameter == null) {
            queryParameter = "";
        }
        String source = queryParameter;
        String queryParameter2 = uri.getQueryParameter("target");
        String target = queryParameter2 != null ? queryParameter2 : "";
        String sourceLang = uri.getQueryParameter("sourceLang");
        if (sourceLang == null) {
            sourceLang = "";
        }
        String targetLang = uri.getQueryParameter("targetLang");
        if (targetLang == null) {
            targetLang = "";
        }
        return new TranslateParams(source, target, sourceLang, targetLang, ViewHolderFactory2.normalize(sourceLang), ViewHolderFactory2.normalize(targetLang), 0.0d);
    }

    /**
     * Direction comes from dir, then from lang if dir is missing or empty, then from source_lang
     * and target_lang combined by Analytics.concat with a hyphen between them when both are
     * present, so en and ru give en-ru. Text and url are passed on as found, possibly null.
     */
    public static RecognizedText parseTextParams(Uri uri) {
        String text = uri.getQueryParameter("text");
        String direction = uri.getQueryParameter("dir");
        if (direction == null || direction.length() == 0) {
            direction = uri.getQueryParameter("lang");
        }
        if (direction == null || direction.length() == 0) {
            String sourceLang = uri.getQueryParameter("source_lang");
            String targetLang = uri.getQueryParameter("target_lang");
            if (sourceLang != null && targetLang != null) {
                direction = Analytics.concat(sourceLang, "-", targetLang);
            }
        }
        return new RecognizedText(text, direction, uri.getQueryParameter("url"));
    }
}

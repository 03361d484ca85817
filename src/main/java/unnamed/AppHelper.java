/*
 * Gathers unrelated helpers in one class: process-wide preference stores built lazily, an async
 * trace start that works on every API level, a client-id to name table, and small implementations
 * of several interfaces (part-of-speech styling, HTTP GET connections, list-item diffing,
 * end-aligned arrangement, synonym-list parsing, speech-recognizer lookup, word-range lookup). The
 * static instances differ only in kind, and among the methods shown only toString reads kind, so
 * every instance gives the same interface results. The two preference getters each use a volatile
 * field with its own lock object, so concurrent first calls create at most one store each.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Trace;
import android.util.JsonReader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class AppHelper implements OffsetProvider, ListItemComparator, UrlConnector, PartOfSpeechFactory, ArrangementPolicy, SynonymParser, ServiceConfig, TextRangeFinder {
    public static final AppHelper variantZero = new AppHelper((byte) 0);
    public static final AppHelper variantOne = new AppHelper((byte) 1);
    /**
     * Kind 2 is the only static instance here whose toString returns a fixed name; the others fall
     * back to Object.toString.
     */
    public static final AppHelper singleLineTransformation = new AppHelper((byte) 2);
    public static final AppHelper variantThree = new AppHelper((byte) 3);
    public static final AppHelper variantFour = new AppHelper((byte) 4);
    public static final DispatchFunction4 dispatch24 = new DispatchFunction4((byte) 24);
    public static final ParseFallback parseFallback = new ParseFallback((byte) 25);
    public static final AppHelper variantEight = new AppHelper((byte) 8);
    public static final AppHelper variantNine = new AppHelper((byte) 9);
    public static final Object initLock = new Object();
    /**
     * Written once under yadPreferencesLock; volatile so that the unlocked first read in
     * getYadPreferences sees a fully built store.
     */
    public static volatile PrefsStore yadPreferences;
    public static final Object yadPreferencesLock = new Object();
    public static volatile ConsentStore appPreferences;
    public static final Object appPreferencesLock = new Object();
    public static volatile AppHelper instance;
    /**
     * Selects behaviour per instance; among the methods shown only toString reads it.
     */
    public final byte kind;

    public AppHelper(byte b2) {
        this.kind = b2;
    }

    /**
     * The argument is ignored; kind 15 has no case in toString, so it prints the default form.
     */
    public AppHelper(AdaptiveTextSizer adaptiveTextSizer) {
        this.kind = 15;
    }

    /**
     * Double-checked locking: reads the volatile field once into a local, and only when it is null
     * takes the lock, reads it again and opens the file named YadPreferenceFile. Later calls
     * return the same store without locking.
     */
    public static PrefsStore getYadPreferences(Context context) {
        PrefsStore store = yadPreferences;
        if (store == null) {
            synchronized (yadPreferencesLock) {
                store = yadPreferences;
                if (store == null) {
                    store = new PrefsStore(PreferenceFileNames.open(context, "YadPreferenceFile"));
                    yadPreferences = store;
                }
            }
        }
        return store;
    }

    /**
     * Same double-checked pattern as getYadPreferences, but the store wraps the package's default
     * preference file, named as the package name plus _preferences.
     */
    public static ConsentStore getAppPreferences(Context context) {
        if (appPreferences == null) {
            synchronized (appPreferencesLock) {
                if (appPreferences == null) {
                    appPreferences = new ConsentStore(new NativeAdHelper2((byte) 22), new NativeAdHelper2((byte) 28), PreferenceFileNames.open(context, context.getPackageName() + "_preferences"));
                }
            }
        }
        // Read again outside the lock; the null branch below is reached only if the field was not
        // set above, and it reports the problem and returns null.
        ConsentStore consentStore = appPreferences;
        if (consentStore != null) {
            return consentStore;
        }
        ErrorReporter.report("Required value was null.");
        return null;
    }

    /**
     * From API 29 the public async section call is used through TraceApi29. Below that, the hidden
     * Trace.asyncTraceBegin(long, String, int) is found by reflection and cached in
     * ListCache.beginMethod, so later calls skip the lookup; ListCache.tag is passed as the trace
     * tag and i2 as the cookie. Reflection failures go to ListCache.report and are not thrown.
     */
    public static void beginAsyncTrace(String str, int i2) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29.beginAsyncSection(ListCache.sectionName(str), i2);
            return;
        }
        String name = ListCache.sectionName(str);
        try {
            Method method = ListCache.beginMethod;
            if (method == null) {
                method = Trace.class.getMethod("asyncTraceBegin", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                ListCache.beginMethod = method;
            }
            method.invoke((Object) null, new Object[]{Long.valueOf(ListCache.tag), name, Integer.valueOf(i2)});
        } catch (Exception e2) {
            ListCache.report(e2);
        }
    }

    /**
     * Several ids share one name: 1 and 2 give translation, and 8 to 10 give realtime. Id 17, 0,
     * negative ids and ids above 23 reach the default case, which reports and returns null, so
     * callers must accept null.
     */
    public static String getClientIdName(int i2) {
        switch (i2) {
            case 1:
            case 2:
                return "translation";
            case 3:
                return "dialog";
            case 4:
            case 5:
                return "ocr";
            case 6:
            case 7:
                return "photo";
            case 8:
            case 9:
            case 10:
                return "realtime";
            case 11:
            case 14:
                return "realtime_word";
            case 12:
                return "history";
            case 13:
                return "collection";
            case 15:
                return "realtime_lite";
            case 16:
                return "doc_scanner";
            case 18:
            case 19:
                return "quick_tr";
            case 20:
            case 21:
                return "card_learn";
            case 22:
                return "homonym";
            case 23:
                return "translation_src_edit";
            default:
                ErrorReporter.report("Invalid clientId!");
                return null;
        }
    }

    public static boolean isSupported() {
        return ListCache.isEnabled();
    }

    /**
     * Chooses a style from the block's part-of-speech label: vrb gives VerbStyle, while adj, nn
     * and prn give PartOfSpeechStyle kinds 0, 3 and 5. A missing label or any other name returns
     * null.
     */
    @Override
    public PartOfSpeechHandler createForBlock(TextBlock2 textBlock2) {
        String str;
        LabelPart labelPart = textBlock2.pos;
        if (labelPart != null) {
            str = labelPart.name;
        } else {
            str = null;
        }
        if (Intrinsics.areEqual(str, "adj")) {
            return new PartOfSpeechStyle((byte) 0);
        }
        if (Intrinsics.areEqual(str, "nn")) {
            return new PartOfSpeechStyle((byte) 3);
        }
        if (Intrinsics.areEqual(str, "vrb")) {
            return new VerbStyle(2);
        }
        if (Intrinsics.areEqual(str, "prn")) {
            return new PartOfSpeechStyle((byte) 5);
        }
        return null;
    }

    /**
     * Connects before returning, so a malformed URL or a network failure surfaces here as an
     * IOException. The cast assumes the URL opens an HTTP connection, as http and https do.
     */
    @Override
    public ConnectionHandle open(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionHandle(httpURLConnection, (byte) 0);
    }

    /**
     * True only when both are EntryItem and their keys' ids are equal; an item of any other type
     * never matches.
     */
    @Override
    public boolean contentsMatch(ListItem first, ListItem second) {
        return (first instanceof EntryItem) && (second instanceof EntryItem) && ((EntryItem) second).key.id.equals(((EntryItem) first).key.id);
    }

    /**
     * A non-EntryItem counts as a null key, so two non-entry items match because null equals null.
     * An entry matches a non-entry only if the entry's key is null.
     */
    @Override
    public boolean itemsMatch(ListItem first, ListItem second) {
        CacheKey2 cacheKey2 = null;
        if (!(first instanceof EntryItem)) {
            first = null;
        }
        EntryItem entryItem = (EntryItem) first;
        CacheKey2 cacheKey22 = entryItem != null ? entryItem.key : null;
        if (!(second instanceof EntryItem)) {
            second = null;
        }
        EntryItem entryItem2 = (EntryItem) second;
        if (entryItem2 != null) {
            cacheKey2 = entryItem2.key;
        }
        return Intrinsics.areEqual((Object) cacheKey22, (Object) cacheKey2);
    }

    // Places the items one after another so that the last one ends at the far edge.
    @Override
    public void arrange(androidx.compose.ui.unit.Density density, int totalSize, int[] sizes, androidx.compose.ui.unit.LayoutDirection direction, int[] outPositions) {
        int index = 0;
        int occupied = 0;
        for (int itemSize : sizes) {
            occupied += itemSize;
        }
        int length = sizes.length;
        // Example: totalSize 100 with sizes {20, 30} gives occupied 50, so the positions are 50
        // and 70. If the sizes add up to more than totalSize, the first position is negative.
        // Density and layout direction are not read.
        int position = totalSize - occupied;
        int outIndex = 0;
        while (index < length) {
            int itemSize = sizes[index];
            outPositions[outIndex] = position;
            position += itemSize;
            index++;
            outIndex++;
        }
    }

    /**
     * Collects each object's text and every text inside its syn array, in document order, and
     * skips other keys. Example: [{"text":"big","syn":[{"text":"large"}]}] yields [big, large].
     * The closing endArray requires the reader to be inside the array once Analytics.beginList
     * returns. The str argument is not read.
     */
    @Override
    public ArrayList parse(JsonReader jsonReader, String str) throws IOException {
        ArrayList texts = Analytics.beginList(jsonReader);
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (Intrinsics.areEqual((Object) nextName, (Object) "text")) {
                    texts.add(jsonReader.nextString());
                } else if (Intrinsics.areEqual((Object) nextName, (Object) "syn")) {
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            if (Intrinsics.areEqual((Object) jsonReader.nextName(), (Object) "text")) {
                                texts.add(jsonReader.nextString());
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                    }
                    jsonReader.endArray();
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        }
        jsonReader.endArray();
        return texts;
    }

    /**
     * Returns null when no service handles the speech RecognitionService intent. Otherwise it
     * returns the first service whose package name exactly matches the one preferred package, or
     * the first resolved service when none does.
     */
    @Override
    public ComponentName findRecognitionService(Context context) {
        List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(new Intent("android.speech.RecognitionService"), 0);
        if (queryIntentServices.isEmpty()) {
            return null;
        }
        for (ResolveInfo next : queryIntentServices) {
            if (StringsKt.equals("com.google.android.googlequicksearchbox", next.serviceInfo.packageName, false)) {
                return new ComponentName(next.serviceInfo.packageName, next.serviceInfo.name);
            }
        }
        ResolveInfo resolveInfo = queryIntentServices.get(0);
        return new ComponentName(resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name);
    }

    /**
     * Finds the boundaries on each side of offset i2 in the laid-out text and combines them into
     * one long through fs8.packRange, with the previous boundary first.
     */
    @Override
    public long wordRange(androidx.compose.ui.text.TextLayoutResult layoutResult, int i2) {
        String str = layoutResult.getLayoutInput().getText().getText();
        return fs8.packRange(HashCombiner.previousBoundary(i2, str), HashCombiner.nextBoundary(i2, str));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "SingleLineCodepointTransformation";
            case 16:
                return "AbsoluteArrangement#Right";
            default:
                return super.toString();
        }
    }

    // Input screen checks over the app context (TranslateInputPresenter). GUESS: no compact
    // setting or layout is in the tree, so the regular (non-compact) input is assumed.
    public static boolean isCompactMode(ContextStore store) {
        return false;
    }

    // GUESS: favourite hints (tooltips) are held back while a screen reader explores by touch.
    public static boolean isHintSuppressed(ContextStore store) {
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
                store.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing accessibility service counts as not suppressed.
        return manager != null && manager.isTouchExplorationEnabled();
    }
}

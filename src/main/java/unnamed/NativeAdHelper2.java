/*
 * Bundles several unrelated roles behind one kind byte: a value spec that accepts Doubles for kind
 * 8 and Uris otherwise, an empty chunk iterator, a cue-parser factory that supports no format, and
 * a settings decoder that turns stored preferences into typed value objects. The decoder path runs
 * readByIndex or readByKey, which first checks that the preference exists and maps a key back to
 * its enum index, then hands off to createValueFromField, or to createValueFromMetadata for kind
 * 22. The static helpers cover XML text reading and element skipping, splitting flagged items,
 * flattening a view tree, building a line path or a translation fragment, and attaching a
 * native-ad media view.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.monetization.ads.nativeads.CustomizableMediaView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class NativeAdHelper2 implements SettingsDecoder, TypedValueSpec, ChunkIterator, CueParserFactory, EntryLookup, ResettableSource {

    /**
     * Kind 8 selects Double values in isValidValue and defaultValue, and kind 22 selects
     * optional-key lookups in readByIndex and readByKey; every other value takes the default
     * branches. The Context constructor sets 17.
     */
    public final byte kind;

    public NativeAdHelper2(byte b) {
        this.kind = b;
    }

    @Override
    public boolean isValidValue(Object obj) {
        switch (kind) {
            case 8:
                return obj instanceof Double;
            default:
                return obj instanceof Uri;
        }
    }

    @Override
    public long getEndTimeUs() {
        // The iterator never holds a chunk, because next always returns false, so reading a start
        // or end time is never valid.
        throw new NoSuchElementException();
    }

    @Override
    public void reset() {
    }

    @Override
    public LookupEntry get(String str) {
        // Holds no entries, so every lookup misses.
        return null;
    }

    @Override
    public Object defaultValue() {
        switch (kind) {
            case 8:
                return Double.valueOf(0.0d);
            default:
                return Uri.EMPTY;
        }
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void release() {
    }

    @Override
    public long getStartTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean supportsFormat(FormatInfo format) {
        // No format is supported, which is why create below always throws.
        return false;
    }

    @Override
    public int getCueReplacementBehavior(FormatInfo format) {
        return 1;
    }

    @Override
    public CueParser create(FormatInfo format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    public NativeAdHelper2(Context context) {
        kind = 17;
        context.getApplicationContext();
    }

    /** Reads the text content of the current tag and trims leading and trailing whitespace. */
    public static String readText(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String text;
        // Event 4 is XmlPullParser.TEXT: take the text and advance to the closing tag. Any other
        // event yields an empty string and leaves the parser wherever next() moved it.
        if (xmlPullParser.next() == 4) {
            text = xmlPullParser.getText();
            xmlPullParser.nextTag();
        } else {
            text = "";
        }
        int length = text.length();
        int end = length - 1;
        int start = 0;
        int startDone = 0;
        while (start <= end) {
            // Trims in two phases: the start index moves forward past leading whitespace, then the
            // end index moves back past trailing whitespace. For "  ab \n" (length 6), start stops
            // at 2, end drops from 5 to 3, and the result is substring(2, 4) = "ab". An
            // all-whitespace string pushes start past end and returns "".
            int index = startDone == 0 ? start : end;
            // Any char with code at most 32 counts as whitespace, so tabs, newlines and other
            // control characters are trimmed as well as spaces.
            boolean isWhitespace = 0 >= Intrinsics.compare(text.charAt(index), 32);
            if (startDone == 0) {
                if (isWhitespace) {
                    start++;
                } else {
                    startDone = 1;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        return text.subSequence(start, end + 1).toString();
    }

    /**
     * Splits the items on their flagged field while keeping their order. AdComponent receives the
     * unflagged list first and the flagged list second; every element must be a FlaggedItem or the
     * cast throws.
     */
    public static AdComponent partitionByVisibility(List list) {
        ArrayList flaggedItems = new ArrayList();
        ArrayList otherItems = new ArrayList();
        for (Object item : list) {
            if (((FlaggedItem) item).flagged) {
                flaggedItems.add(item);
            } else {
                otherItems.add(item);
            }
        }
        return new AdComponent(otherItems, flaggedItems, (byte) 10);
    }

    /**
     * Returns the views to keep, depth-first in child order. An excluded view drops its whole
     * subtree. A ViewGroup with a background that is not fully transparent is kept as a single
     * entry. A group with no background, or with alpha 0, is replaced by the results of its
     * children, and any non-group view is kept as is.
     */
    public static List collectVisibleViews(View view) {
        ListBuilder sourceList = new ListBuilder();
        if (ViewFilters.isExcluded(view)) {
            return sourceList.build();
        }
        if (view instanceof ViewGroup) {
            Drawable background = view.getBackground();
            if (background == null || background.getAlpha() == 0.0f) {
                ViewGroup viewGroup = (ViewGroup) view;
                ListBuilder childViews = new ListBuilder();
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    childViews.addAll(collectVisibleViews(viewGroup.getChildAt(i)));
                }
                sourceList.addAll(childViews.build());
            } else {
                sourceList.add(view);
            }
        } else {
            sourceList.add(view);
        }
        return sourceList.build();
    }

    public static AbstractSingleton createValueFromMetadata(Preferences preferences, int i) {
        // A null optional key means the setting has no such key, so the method returns null
        // without reading preferences.
        String key = SettingKeys.optionalKey(i);
        if (key != null) {
            try {
                switch (IntEnums.ordinal(i)) {
                    case 0:
                        return new PlainStringValue(preferences.getString(key));
                    case 1:
                        return new IntStringValue(preferences.getString(key));
                    // The boolean defaults to false when it is absent.
                    case 2:
                        return new BooleanValue(preferences.getBoolean(key, false));
                    case 3:
                        return new TextValue(preferences.getString(key));
                    case 4:
                        return new LabelValue(preferences.getString(key));
                    case 5:
                        // Ordinal 5 has no metadata form here, so it yields null even when the key
                        // exists.
                        return null;
                    default:
                        throw new WrappedRuntimeException2();
                }
            } catch (ClassCastException unused) {
            }
        }
        return null;
    }

    public static void skipToEndTag(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Event 2 is START_TAG and 3 is END_TAG. Depth starts at 1 for the current element, each
        // nested start adds 1 and each end subtracts 1, so the loop stops just after the matching
        // end tag. For <a><b/></a> read from <a>, depth goes 1→2→1→0.
        if (xmlPullParser.getEventType() == 2) {
            int depth = 1;
            while (depth != 0) {
                int next = xmlPullParser.next();
                if (next != 2) {
                    if (next == 3) {
                        depth--;
                    }
                } else {
                    depth++;
                }
            }
            return;
        }
        // When the parser is not on a start tag, this reports the failure and returns without
        // moving the parser.
        ErrorReporter.report("Check failed.");
        return;
    }

    public static AbstractSingleton createValueFromField(Preferences preferences, int i) {
        String key = SettingKeys.key(i);
        try {
            switch (IntEnums.ordinal(i)) {
                case 0:
                    return new PlainStringValue(preferences.getString(key));
                case 1:
                    // The int is read with -1 as the default and turned back into text: a stored 7
                    // gives "7", while a missing key or a stored -1 gives null.
                    int value = preferences.getInt(-1, key);
                    String valueText = value == -1 ? null : String.valueOf(value);
                    return new IntStringValue(valueText);
                case 2:
                    boolean z = true;
                    // The result is true whenever an int other than -1 is stored, including 0.
                    if (preferences.getInt(-1, key) == -1) {
                        z = false;
                    }
                    return new BooleanValue(z);
                case 3:
                    return new TextValue(preferences.getString(key));
                case 4:
                    return new LabelValue(preferences.getString(key));
                case 5:
                    return new RawStringValue(preferences.getString(key));
                default:
                    throw new WrappedRuntimeException2();
            }
        } catch (ClassCastException unused) {
            // A type mismatch in storage gives null rather than an exception.
            return null;
        }
    }

    /**
     * Builds a single straight segment from (f, f2) to (f3, f4).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    public static TextTranslationFragment createProcessedTextParams(String processedText, String translationText, TranslationMeta loggingParams) {
        TextTranslationFragment textTranslationFragment = new TextTranslationFragment();
        // The fragment always opens fullscreen. The texts and logging params are passed through to
        // its arguments under fixed keys.
        Pair2[] pairs = {new Pair2("show_fullscreen", Boolean.TRUE), new Pair2("processed_text", processedText), new Pair2("translation_text", translationText), new Pair2("logging_params", loggingParams)};
        textTranslationFragment.setArguments(BundleHelper.bundleOf(pairs));
        return textTranslationFragment;
    }

    public CustomMediaViewBinder attachNativeAd(CustomizableMediaView customizableMediaView, AdViewKey viewKey, MediaEventListener eventListener, PlaybackListener playbackListener, MediaRegistration handler) throws MediaViewException {
        Context context = customizableMediaView.getContext();
        // The cached view is removed, not just read, so the same view for this key is never handed
        // to two containers.
        AdMediaView mediaView = (AdMediaView) ((WeakHashMap) MediaViewRegistry.INSTANCE.forContext(context).cachedViews).remove(viewKey);
        if (mediaView == null) {
            try {
                mediaView = new AdMediaView(context, null, 6);
            } catch (Throwable unused) {
                // Any failure while building a fresh view is surfaced as the checked
                // MediaViewException.
                throw new MediaViewException();
            }
        }
        AdMediaView.Listeners listeners = mediaView.listeners;
        listeners.eventListeners.add(eventListener);
        listeners.playbackListeners.add(playbackListener);
        // The same playback listener is registered for both playback and progress events.
        listeners.progressListeners.add(playbackListener);
        // Existing children are cleared unless feature 6 is enabled; in that case the media view
        // is added alongside them.
        if (!AppUtils.isFeatureEnabled(customizableMediaView.getContext(), 6)) {
            customizableMediaView.removeAllViews();
        }
        // -1 is MATCH_PARENT for both dimensions, so the media view fills the container.
        customizableMediaView.addView(mediaView, new FrameLayout.LayoutParams(-1, -1));
        return new CustomMediaViewBinder(customizableMediaView, handler, new MediaViewAdapter(new MediaViewWrapper(mediaView)));
    }

    public AbstractSingleton readByIndex(Preferences preferences, int i) {
        switch (this.kind) {
            default:
                // Index 0 is the "not found" marker. A missing key turns i into 0, and an index of
                // 0 passed in also returns null.
                if (!preferences.contains(SettingKeys.key(i))) {
                    i = 0;
                }
                return i != 0 ? createValueFromField(preferences, i) : null;
            case 22:
                String key = SettingKeys.optionalKey(i);
                // The kind-22 path uses optional keys, so both a null key and a missing preference
                // mean no value.
                if (key == null || !preferences.contains(key)) {
                    i = 0;
                }
                if (i != 0) {
                    return createValueFromMetadata(preferences, i);
                }
                return null;
        }
    }

    public AbstractSingleton readByKey(Preferences preferences, String str) {
        switch (this.kind) {
            default:
                int found = 0;
                String str2 = str;
                if (!preferences.contains(str2)) {
                    str2 = null;
                }
                if (str2 != null) {
                    // Scans the candidate indices in order and keeps the first whose key equals
                    // the given key. If the key is missing from preferences, or no candidate
                    // matches, found stays 0 and the result is null.
                    int[] values = IntEnums.values(6);
                    int length = values.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        int candidate = values[index];
                        if (SettingKeys.key(candidate).equals(str2)) {
                            found = candidate;
                            break;
                        }
                        index++;
                    }
                }
                if (found != 0) {
                    return createValueFromField(preferences, found);
                }
                return null;
            case 22:
                int match = 0;
                if (!preferences.contains(str)) {
                    str = null;
                }
                if (str != null) {
                    for (int candidate : IntEnums.values(6)) {
                        // Null-tolerant equality is needed because optionalKey can return null for
                        // some candidates.
                        if (Intrinsics.areEqual(SettingKeys.optionalKey(candidate), str)) {
                            match = candidate;
                            break;
                        }
                    }
                }
                if (match != 0) {
                    return createValueFromMetadata(preferences, match);
                }
                return null;
        }
    }

}

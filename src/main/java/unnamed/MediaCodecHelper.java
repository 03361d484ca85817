/*
 * Implements many small callback interfaces in one class. Some members do real work: mapping
 * region descriptions, copying names into OCR blocks, querying MediaCodecList, creating Cipher
 * instances and summarizing list preferences. Many others have empty bodies or return fixed
 * values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class MediaCodecHelper implements ScrollLimitListener, CipherFactory, ValueConsumer, ScrollProgressListener, CacheStore2, StateFactory, EmptyHolder3, CodecQuery, SummarySource, ChangeListener, TouchListener, ListHandler {
    public static MediaCodecHelper instance;

    @Override
    public List transform(List list) {
        List regions = DragHelper.collectSubItems(list);
        // The list is presized to the source size, or to 10 when the size is not known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(regions, 10));
        for (Object obj : regions) {
            String description = ((RegionKey) obj).description;
            if (description == null) {
                ErrorReporter.report("Required value was null.");
                return null;
            }
            arrayList.add(description);
        }
        return arrayList;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // With a null provider, Cipher uses its default provider lookup for the transformation.
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean supportsCapabilities(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public boolean isFormatSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Support is reported only for the secure-playback feature on video/avc. The capabilities
        // argument is not read.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public boolean combine(ArrayList nativeList, List passedList) {
        // Names are copied by position only when both lists are non-empty and of equal length;
        // otherwise nothing changes and false is returned. For example, with three names and three
        // blocks, block i gets name i.
        if (passedList.isEmpty() || passedList.size() != nativeList.size()) {
            return false;
        }
        int iSize = ((Collection) passedList).size();
        for (int i = 0; i < iSize; i++) {
            ((OcrBlock) passedList.get(i)).name = (String) nativeList.get(i);
        }
        return true;
    }

    public void onAction(ListEventFactory factory) {
    }

    @Override
    public CharSequence getSummary(Preference pref) {
        // Shows the ListPreference entry. When the entry is null or empty, the library's not-set
        // string is shown instead.
        if (TextUtils.isEmpty(((ListPreference) pref).getEntry())) {
            return ((ListPreference) pref).getContext().getString(androidx.preference.R.string.not_set);
        }
        return ((ListPreference) pref).getEntry();
    }

    @Override
    public void onTouch(EventSubscriber subscriber) {
    }

    @Override
    public boolean matches(List widgetItems) {
        // True when collectSubItems finds at least one item.
        return !DragHelper.collectSubItems(widgetItems).isEmpty();
    }

    @Override
    public void onStart(ConfigKey key) {
    }

    @Override
    public void onWrite(ConfigKey key, QuarkConfig value) {
    }

    @Override
    public void onChange(ChangeEvent change) {
    }

    public void onChanged(ChangeSource source, int i, int i2) {
    }

    /** A view's size changed to width by height (GestureExclusionRectsSetter acts on it). */
    public void onChanged(View view, int width, int height) {
    }

    @Override
    public QuarkConfig onRead(ConfigKey key) {
        return null;
    }

    @Override
    public void onValue(Object evt) {
        Long value = (Long) evt;
    }

    @Override
    public void onScrollProgress(int downX, int downY, int currentX, int currentY) {
    }

    @Override
    public void onScrollLimit(int headerHeight, int minHeight, int maxHeight, boolean topLimit) {
    }

    public boolean matchesType(Object input) {
        // Accepts only ColorValue inputs, which is the same type that createState hands out.
        return input instanceof ColorValue;
    }

    @Override
    public Object createState() {
        return new ColorValue(0);
    }
}

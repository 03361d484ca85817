/*
 * Holds one object in target, and kind records which of several unrelated roles the instance
 * plays; each constructor fixes both at once. Every interface or helper method casts target to the
 * one type its role needs, so a method called on an instance built for another kind fails with a
 * ClassCastException. One group serves a push-message Bundle: getStringValue resolves a key,
 * trying the gcm.notification. spelling of a gcm.n. key, and getBoolean, getInteger, getJsonArray
 * and getLocalizedString all read through it. Another group handles keysets: readKeyset decrypts
 * one into a TypedHolder3, createKeyProto makes new key data from a key manager, and getPrimitive
 * checks a keyset's keys and builds a primitive from them.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;

import ru.yandex.speechkit.internal.SKLog;
import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * What TypedHolder3 held besides the quick-translation screen's clear-button callback (kind 27) and
 * the push key helper (an R8 merge: Tink keysets and primitives, SpeechKit listeners, remote config
 * values, FAB sizes, ...). The start reaches none of these kinds; their callers wait in pending.
 */
public final class TypedHolder3Rest implements ValueListener, Resettable, SizeProvider, BooleanFlagCheck, SpeechListener, ErrorListener, TargetGroup, ActionListener {
    /**
     * Picks the role and the branch taken in onError, onStatus and toString; it never changes
     * after construction.
     */
    public final byte kind;
    /**
     * Owned by this instance, and its type depends on kind: a queue, set, detector, reader,
     * preferences, cache, Bundle copy, key manager, keyset, fragment, view model or TargetGroup
     * array.
     */
    public Object target;

    /**
     * Kind 8 leaves target null, kind 7 gets an insertion-ordered LinkedHashSet, and every other
     * kind passed here gets a ConcurrentLinkedQueue.
     */
    public TypedHolder3Rest(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                break;
            case 7:
                this.target = new LinkedHashSet();
                break;
            default:
                this.target = new ConcurrentLinkedQueue();
                break;
        }
    }

    /**
     * Kind 26: target is whatever ContextHolder.create returns for a task that loads a typeface
     * through typefaceFileLoader with the isRetina flag, run in coroutineScope under StartPolicy
     * and InitialState.
     */
    public TypedHolder3Rest(kotlinx.coroutines.CoroutineScope coroutineScope, TypefaceFileCache typefaceFileLoader, boolean isRetina) {
        this.kind = 26;
        this.target = ContextHolder.create(new CoroutineScope4(new TypefaceLoadTask(typefaceFileLoader, isRetina, null), (byte) 3), coroutineScope, StartPolicy.INSTANCE, InitialState.INSTANCE);
    }

    public TypedHolder3Rest(Context context, GestureDetector.SimpleOnGestureListener simpleOnGestureListener, Handler handler) {
        this.kind = 9;
        this.target = new GestureDetector(context, simpleOnGestureListener, handler);
    }

    /**
     * Kind 13 is accepted only when the manager's map has primitiveClass as a key or
     * primitiveClass is Void; for any other class construction never completes.
     */
    public TypedHolder3Rest(ua8 internalKeyManager, Class<?> primitiveClass) {
        this.kind = 13;
        if (!((Map) internalKeyManager.c).keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            // checkArgument reports a message naming both the manager and the class; the throw
            // after it makes sure no instance with an unset target escapes.
            PreconditionsKt.checkArgument(TextJoiner.concat("Given internalKeyMananger ", internalKeyManager.toString(), " does not support primitive class ", primitiveClass.getName()));
            // fail always throws
            throw null;
        }
        this.target = internalKeyManager;
    }

    public TypedHolder3Rest(BufferedInputStream bufferedInputStream) {
        this.kind = 12;
        this.target = new CharsetReader(bufferedInputStream, lu1.a);
    }

    /**
     * Kind 25 stores the named SharedPreferences file opened in mode 0; every other kind builds a
     * MemoryCache whose size comes from the device memory class.
     */
    public TypedHolder3Rest(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.target = context.getSharedPreferences("quark_permissions_last_request_time", 0);
                return;
            default:
                StringBuilder sb = TextBuffers.BUILDER;
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                // one seventh of the memory class (large heap if requested), in bytes
                int maxSize = (int) (((context.getApplicationInfo().flags & 1048576) != 0
                        ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
                this.target = new MemoryCache((byte) 0, maxSize);
                return;
        }
    }

    /**
     * Kind 24 keeps its own Bundle built from the argument's mappings, so later puts or removes on
     * the caller's Bundle do not reach it.
     */
    public TypedHolder3Rest(Bundle bundle) {
        this.kind = (byte) 24;
        this.target = new Bundle(bundle);
    }

    /**
     * Parses the encrypted keyset from the reader, rejects one whose encrypted part is empty,
     * decrypts that part with aead, parses the result and wraps it as a kind 14 TypedHolder3.
     */
    public static final TypedHolder3 readKeyset(jqb keysetReader, ue aead) throws CharConversionException, FileNotFoundException,
            GeneralSecurityException, b28 {
        c36 encryptedKeyset = c36.o(keysetReader.r(), oe6.a());
        if (encryptedKeyset.m().size() == 0) {
            JsonHelper.raise("empty keyset");
            return null;
        }
        pb8 keyset;
        try {
            keyset = pb8.s(aead.b(encryptedKeyset.m().n(), new byte[0]), oe6.a());
            // A keyset that decrypts but has zero keys is rejected too; this
            // GeneralSecurityException is not caught by the b28 handler below and reaches the
            // caller unchanged.
            if (keyset.o() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
        } catch (b28 e) {
            JsonHelper.raise("invalid keyset, corrupted key material");
            return null;
        }
        return new TypedHolder3(keyset, (byte) 14);
    }

    /**
     * True when the flag is exactly "1" under either spelling. Example: a Bundle holding only
     * gcm.notification.e = "1" fails the first check and passes the second.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Uses the key manager's factory to parse the serialized format, validate it and create a key,
     * then builds a key-data proto holding the manager's type URL, the key's serialized bytes and
     * the manager's material type.
     */
    public final y98 createKeyProto(r91 serializedKeyFormat) throws GeneralSecurityException {
        ua8 holder = (ua8) this.target;
        try {
            o0 factory = holder.c();
            d3 keyFormat = factory.g(serializedKeyFormat);
            factory.h(keyFormat);
            d3 key = (d3) factory.b(keyFormat);
            c07 builder = y98.q();
            String typeUrl = holder.b();
            builder.c();
            ((y98) builder.b).s(typeUrl);
            n91 value;
            try {
                // The byte array is sized from key.a() and filled in one pass by the coded output
                // stream.
                int size = key.a();
                n91 byteString = r91.b;
                byte[] bArr = new byte[size];
                f02 codedOutputStream = new f02(bArr, size);
                key.d(codedOutputStream);
                // If the key wrote fewer bytes than it reported, the array would end in unwritten
                // zeros, so the method throws instead of storing it.
                if (size - codedOutputStream.d != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                value = new n91(bArr);
            } catch (IOException e) {
                throw new RuntimeException(key.b("ByteString"), e);
            }
            builder.c();
            ((y98) builder.b).t(value);
            x98 materialType = holder.d();
            builder.c();
            ((y98) builder.b).r(materialType);
            return (y98) builder.a();
        } catch (b28 e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Puts recognized speech into the page search text and, for a positive integer, records an
     * analytics event.
     */
    @Override
    public final void onRecognitionResult(String s, Integer integer) {
        PageSearchViewModel viewModel = (PageSearchViewModel) this.target;
        gy5 textState = ((PageSearchState) viewModel.uiState.flow.getValue()).textState;
        aje buffer = textState.G();
        lua editing = (lua) textState.d;
        try {
            // Replaces the whole current text, from 0 to its length, with the recognized string in
            // one edit.
            buffer.c(0, buffer.c.length(), s);
            crd.H(buffer);
            textState.l(buffer);
        } finally {
            editing.setValue(Boolean.FALSE);
            textState.F(false);
        }
        // Null, zero or negative integers skip reporting. Example: pair en to ru and 1200 give
        // reportEvent("asr", "en-ru", 1200, null).
        if (integer != null && integer.intValue() > 0) {
            ActionParams pair = (ActionParams) viewModel.languageState.pair.getValue();
            AnalyticsReporter reporter = viewModel.reporter;
            String sourceCode = pair.source.code;
            String targetCode = pair.getTargetCode();
            LanguageCode source = new LanguageCode(sourceCode, null);
            LanguageCode target = new LanguageCode(targetCode, null);
            int duration = integer;
            reporter.tracker.reportEvent("ASR".toLowerCase(Locale.ROOT), source.code + "-" + target.code, duration, null);
        }
    }

    @Override
    public final void dismiss() {
        ((PageSearchViewModel) this.target).refreshValidity();
    }

    @Override
    public final void dispatchState(int i10) {
        ((PageSearchViewModel) this.target).eventChannel.tryEmit(new StatusEvent(i10));
    }

    /**
     * report, stop and reset all fan out over the first two slots of the TargetGroup array,
     * skipping null slots; the array must hold at least two elements.
     */
    @Override
    public final void report(String s, double d) {
        TargetGroup[] targetGroups = (TargetGroup[]) this.target;
        for (int i = 0; i < 2; i++) {
            TargetGroup targetGroup = targetGroups[i];
            if (targetGroup != null) {
                targetGroup.report(s, d);
            }
        }
    }

    /**
     * The collapsed padding and collapsed size of the button back the padding, width, height and
     * layout-params methods, so the reported shape is square.
     */
    @Override
    public final int getCollapsedPadding2() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public final int getCollapsedPaddingSize() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public final String getSourceText() {
        return ((PageSearchState) ((PageSearchViewModel) this.target).uiState.flow.getValue()).textState.w().c.toString();
    }

    @Override
    public final int getTypeCode() {
        return 23;
    }

    @Override
    public final int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.target;
        return new ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize());
    }

    @Override
    public final void stop() {
        TargetGroup[] targetGroups = (TargetGroup[]) this.target;
        for (int i = 0; i < 2; i++) {
            TargetGroup targetGroup = targetGroups[i];
            if (targetGroup != null) {
                targetGroup.stop();
            }
        }
    }

    @Override
    public final void onCleared() {
    }

    /**
     * Both branches log the error; kind 3 also turns off keep-screen-on on the fragment's view,
     * and does nothing more when that view is null.
     */
    @Override
    public final void onError(ru.yandex.speechkit.Error error) {
        switch (this.kind) {
            case 3:
                SKLog.logMethod(error.toString());
                View view = ((ErrorDialogFragment) this.target).G;
                if (view != null) {
                    view.setKeepScreenOn(false);
                    return;
                }
                return;
            default:
                SKLog.logMethod(error.toString());
                return;
        }
    }

    @Override
    public final void onFinish() {
        ((CallbackHolder) this.target).callback.invoke(FinishedEvent.INSTANCE);
    }

    @Override
    public final void onStart() {
        ((CallbackHolder) this.target).callback.invoke(StartedEvent.INSTANCE);
    }

    /**
     * Both branches log the status and show a new o9d dialog under the tag "o9d"; kind 3 shows it
     * from an ErrorDialogFragment, every other kind from a RecognitionFragment.
     */
    @Override
    public final void onStatus(int i10, String s) {
        switch (this.kind) {
            case 3:
                SKLog.logMethod(s, i10);
                TranslateHelpers.showDialog(((ErrorDialogFragment) this.target).i(), o9d.newInstance(), "o9d");
                return;
            default:
                SKLog.logMethod(s, i10);
                TranslateHelpers.showDialog(((RecognitionFragment) this.target).i(), o9d.newInstance(), "o9d");
                return;
        }
    }

    /**
     * Logs the error, then posts it to the dispatcher's handler; when the dispatcher has no
     * handler the error is only logged.
     */
    public final void reportSinkError(Exception error) {
        zfi.S("Audio sink error", error);
        g0a eventDispatcher = ((rc9) this.target).l1;
        Handler handler = (Handler) eventDispatcher.a;
        if (handler != null) {
            handler.post(new gj0(eventDispatcher, error, (byte) 4));
        }
    }

    /**
     * Returns a copy that keeps only keys starting with "google.c.a." and the key "from". Removing
     * from the copy while iterating the source keeps the iteration unaffected. Example: {from,
     * google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}.
     */
    public final Bundle getAnalyticsExtras() {
        Bundle source = (Bundle) this.target;
        Bundle bundle = new Bundle(source);
        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    @Override
    public final void reset() {
        TargetGroup[] targetGroups = (TargetGroup[]) this.target;
        for (int i = 0; i < 2; i++) {
            TargetGroup targetGroup = targetGroups[i];
            if (targetGroup != null) {
                targetGroup.reset();
            }
        }
    }

    @Override
    public final void setCheckedListener(CheckedChangeListener subscription) {
        ((CheckableView) this.target).setOnCheckedChangeListener(subscription);
    }

    /**
     * A null value leaves the checkable view unchanged instead of failing on unboxing.
     */
    @Override
    public final void setCheckedValue(Object obj) {
        Boolean it = (Boolean) obj;
        if (it != null) {
            ((CheckableView) this.target).setChecked(it.booleanValue());
        }
    }

    /**
     * The boolean argument is ignored; only the language code decides.
     */
    @Override
    public final boolean test(String s, boolean z) {
        return ((LanguageAvailability) this.target).isLanguageEnabled(s);
    }

    @Override
    public String toString() {
        // Only kind 14 renders its keyset through ynf.a; other kinds use the default Object form.
        switch (this.kind) {
            case 14:
                return ynf.a((pb8) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Both steps run while holding the cache's monitor, so j(true) and the lookup by the holder's
     * key are not split by other code that locks the same cache. A missing entry yields null.
     */
    public final wrb fetchPending() {
        cx3 value;
        zm0 holder = (zm0) this.target;
        gx3 cache = (gx3) holder.e;
        synchronized (cache) {
            holder.j(true);
            value = cache.v(((ax3) holder.c).a);
        }
        return value != null ? new wrb(value, (byte) 0) : null;
    }

    /**
     * True for "1" or any case of "true"; a missing key gives null, which parses as false.
     */
    public final boolean getBoolean(String str) {
        String stringValue = getStringValue(str);
        return "1".equals(stringValue) || Boolean.parseBoolean(stringValue);
    }

    /**
     * A missing gcm.n. key is retried with the gcm.notification. prefix, used only if that key
     * exists. Example: asking for gcm.n.title when only gcm.notification.title is present reads
     * the latter.
     */
    public final String getStringValue(String str) {
        BaseBundle baseBundle = (Bundle) this.target;
        if (!baseBundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String notificationKey;
            if (!str.startsWith("gcm.n.")) {
                notificationKey = str;
            } else {
                notificationKey = str.replace("gcm.n.", "gcm.notification.");
            }
            if (baseBundle.containsKey(notificationKey)) {
                str = notificationKey;
            }
        }
        return baseBundle.getString(str);
    }

    /**
     * Missing or empty values give null, and so does text that is not an integer, after
     * trimGcmPrefix is called with the key.
     */
    public final Integer getInteger(String str) {
        String stringValue = getStringValue(str);
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return Integer.parseInt(stringValue);
            } catch (NumberFormatException unused) {
                trimGcmPrefix(str);
            }
        }
        return null;
    }

    /**
     * Same contract as getInteger, with JSON array text in place of an integer.
     */
    public final JSONArray getJsonArray(String str) {
        String stringValue = getStringValue(str);
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return new JSONArray(stringValue);
            } catch (JSONException unused) {
                trimGcmPrefix(str);
            }
        }
        return null;
    }

    /**
     * A direct value under str2 wins. Otherwise str2 + "_loc_key" names a string resource in
     * package str, filled with the values of str2 + "_loc_args". Example: title_loc_key =
     * "greeting" and title_loc_args = ["5"] give getString(id, "5").
     */
    public final String getLocalizedString(Resources resources, String str, String str2) {
        String stringValue = getStringValue(str2);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        String stringValue2 = getStringValue(str2 + "_loc_key");
        if (TextUtils.isEmpty(stringValue2)) {
            return null;
        }
        int identifier = resources.getIdentifier(stringValue2, "string", str);
        // An unknown resource name resolves to 0 and yields null.
        if (identifier != 0) {
            JSONArray jsonArray = getJsonArray(str2 + "_loc_args");
            String[] strArr = null;
            if (jsonArray != null) {
                int length = jsonArray.length();
                String[] strArr2 = new String[length];
                for (int i = 0; i < length; i++) {
                    strArr2[i] = jsonArray.optString(i);
                }
                strArr = strArr2;
            }
            if (strArr != null) {
                try {
                    return resources.getString(identifier, strArr);
                } catch (MissingFormatArgumentException e) {
                    trimGcmPrefix(str2);
                    Arrays.toString(strArr);
                    return null;
                }
            }
            return resources.getString(identifier);
        }
        trimGcmPrefix(str2 + "_loc_key");
        return null;
    }

    /**
     * Checks every ENABLED key, requires a single primary key unless all enabled keys are
     * asymmetric public, builds a primitive set grouped by output prefix and hands it to the
     * wrapper registered for cls.
     */
    public final Object getPrimitive(Class cls) throws GeneralSecurityException {
        Class cls2;
        ocb wrapper = (ocb) p0c.e.get(cls);
        if (wrapper == null) {
            cls2 = null;
        } else {
            cls2 = wrapper.a();
        }
        // Without a wrapper no primitive class is known, so nothing else is inspected.
        if (cls2 == null) {
            throw new GeneralSecurityException("No wrapper found for ".concat(cls.getName()));
        }
        pb8 keyset = (pb8) this.target;
        int ignored = ynf.a;
        int q = keyset.q();
        Iterator it = keyset.p().iterator();
        boolean hasPrimary = false;
        int enabledCount = 0;
        boolean allPublic = true;
        while (it.hasNext()) {
            ob8 key = (ob8) it.next();
            // Keys that are not ENABLED are skipped and count toward nothing, neither the enabled
            // count nor the primary check.
            if (key.p() != ma8.ENABLED) {
                continue;
            } else if (!key.q()) {
                throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(key.n())));
            } else if (key.o() == dra.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(key.n())));
            } else if (key.p() == ma8.UNKNOWN_STATUS) {
                throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(key.n())));
            } else {
                // q is the keyset's primary key id; a second enabled key carrying that id is
                // rejected.
                if (key.n() == q) {
                    if (hasPrimary) {
                        JsonHelper.raise("keyset contains multiple primary keys");
                        return null;
                    }
                    hasPrimary = true;
                }
                if (key.m().n() != x98.ASYMMETRIC_PUBLIC) {
                    allPublic = false;
                }
                enabledCount++;
            }
        }
        // Example: two enabled public keys with no primary pass the check below; one enabled
        // symmetric key that is not primary fails it.
        if (enabledCount == 0) {
            JsonHelper.raise("keyset must contain at least one ENABLED key");
            return null;
        } else if (hasPrimary || allPublic) {
            ncb primitiveSet = new ncb();
            primitiveSet.a = new ConcurrentHashMap();
            primitiveSet.c = cls2;
            Class primitiveClass = (Class) primitiveSet.c;
            for (ob8 key : (List<ob8>) keyset.p()) {
                if (key.p() != ma8.ENABLED) {
                    continue;
                }
                Object primitive = p0c.d(key.m().o(), key.m().p(), cls2);
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) primitiveSet.a;
                if (key.p() == ma8.ENABLED) {
                    byte[] bArr;
                    // Prefix bytes by prefix ordinal: 1 gives byte 1 followed by the key id, 2 and
                    // 4 give byte 0 followed by the id, 3 gives DEFAULT_PREFIX, and any other
                    // ordinal fails. The id is written big-endian, so id 258 under ordinal 1 gives
                    // 01 00 00 01 02.
                    int ordinal = key.o().ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    JsonHelper.raise("unknown output prefix type");
                                    return null;
                                }
                                bArr = ByteBuffer.allocate(5).put((byte) 0).putInt(key.n()).array();
                            } else {
                                bArr = MediaMetadataUtils.DEFAULT_PREFIX;
                            }
                        } else {
                            bArr = ByteBuffer.allocate(5).put((byte) 0).putInt(key.n()).array();
                        }
                    } else {
                        bArr = ByteBuffer.allocate(5).put((byte) 1).putInt(key.n()).array();
                    }
                    lcb entry = new lcb(primitive, bArr, key.p(), key.o());
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(entry);
                    mcb lookupKey = new mcb(entry.a());
                    // put returns the previous list for this prefix; if one existed it is replaced
                    // by a copy with the new entry appended, so keys sharing a prefix stay
                    // together in keyset order.
                    List list = (List) concurrentHashMap.put(lookupKey, Collections.unmodifiableList(arrayList));
                    if (list != null) {
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.addAll(list);
                        arrayList2.add(entry);
                        concurrentHashMap.put(lookupKey, Collections.unmodifiableList(arrayList2));
                    }
                    // The primary entry is set only after its prefix lookup is confirmed to hold
                    // entries.
                    if (key.n() == keyset.q()) {
                        if (entry.c == ma8.ENABLED) {
                            if (primitiveSet.P(entry.a()).isEmpty()) {
                                PreconditionsKt.checkArgument("the primary entry cannot be set to an entry which is not held by this primitive set");
                                return null;
                            }
                            primitiveSet.b = entry;
                        } else {
                            PreconditionsKt.checkArgument("the primary entry has to be ENABLED");
                            return null;
                        }
                    }
                } else {
                    JsonHelper.raise("only ENABLED key is allowed");
                    return null;
                }
            }
            // The wrapper is looked up again, and its class must equal the class the set was built
            // for.
            ocb wrapper2 = (ocb) p0c.e.get(cls);
            if (wrapper2 == null) {
                throw new GeneralSecurityException("No wrapper found for ".concat(primitiveClass.getName()));
            }
            if (!wrapper2.a().equals(primitiveClass)) {
                throw new GeneralSecurityException("Wrong input primitive class, expected " + wrapper2.a() + ", got " + primitiveClass);
            }
            return wrapper2.c(primitiveSet);
        } else {
            JsonHelper.raise("keyset doesn't contain a valid primary key");
            return null;
        }
    }
}

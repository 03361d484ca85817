/*
 * Wraps one delegate object and implements many unrelated callback and helper interfaces around
 * it. Constructors take the delegate from the argument, build a LongArrayList from a long array,
 * or pick a type by a kind byte. Methods then cast the delegate to the type they need, so an
 * instance only supports the methods matching how it was built, and methods that cast to another
 * type fail with ClassCastException. The longer methods build a socket connector from a ws or http
 * URI, read and write indexed JSON array entries, drive a swipeable card stack and a pager, and
 * send a package-targeted broadcast carrying a pending intent.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import unnamed.tae.SwipeFlingAdapterView;
import unnamed.tae.DefaultConfig;
import unnamed.tae.UiState;

import java.net.URI;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.wcall.FlowSource;
import unnamed.tae.CameraLifecycleEvents;
import unnamed.tae.FallbackState;
import unnamed.tae.ListenerHolder;
import unnamed.tae.Flag;
import unnamed.tae.ModeA;
import unnamed.tae.ModeB;
import unnamed.tae.ModeC;
import unnamed.tae.ModeD;
import unnamed.tae.Outcome;
import unnamed.tae.Sink;
import unnamed.tae.Tracker;

public final class TypeAdapterE implements JsonArrayAdapter, TimeMath, JsonNode, Lookup, ValueProvider, BundleProvider, SizeSource, MeasureSpecPolicy, Tracker, Sink, AdActionParser, Timed, ImageLoadListener, InterpolatorProvider, ViewCommand {
    /**
     * Set by the constructors and cast on each use; the no-argument constructor leaves it null.
     */
    public Object delegate;

    public TypeAdapterE(Object obj, Object ignored) {
        this.delegate = obj;
    }

    @Override
    public final void onHeaders(Map map) {
        // The headers are not read: the delegate is null-checked by getClass and then completed
        // with null.
        WrappedCall flowSource = (FlowSource) this.delegate;
        flowSource.getClass();
        flowSource.complete(null);
    }

    @Override
    public final FloatInterpolator get(int i) {
        // Returns the delegate whatever index is asked for.
        return (FloatInterpolator) this.delegate;
    }

    public TypeAdapterE(Object obj) {
        this.delegate = obj;
    }

    public TypeAdapterE() {
    }

    /**
     * A null array gives an empty list; otherwise the values are copied first and then appended at
     * the list's current size.
     */
    public TypeAdapterE(long[] array) {
        LongArrayList longArrayList;
        if (array != null) {
            long[] arr = Arrays.copyOf(array, array.length);
            longArrayList = new LongArrayList(arr.length);
            int size = longArrayList.size;
            // A negative size is reported, and throw null then ends construction with a
            // NullPointerException.
            if (size < 0) {
                IndexChecks.reportInvalidIndex("");
                throw null;
            }
            if (arr.length != 0) {
                // Grow the backing array by half when the values do not fit.
                int required = arr.length + size;
                long[] elements = longArrayList.elements;
                if (elements.length < required) {
                    // Worked case: with 2 slots, size 0 and 5 new values, required is 5 and 2 * 3
                    // / 2 = 3, so the array grows to 5; with 10 slots and 8 required, it stays as
                    // is.
                    elements = Arrays.copyOf(elements, Math.max(required, elements.length * 3 / 2));
                    longArrayList.elements = elements;
                }
                int currentSize = longArrayList.size;
                if (size != currentSize) {
                    kotlin.collections.ArraysKt.copyInto(elements, elements, arr.length + size, size, currentSize);
                }
                System.arraycopy(arr, 0, elements, size, arr.length);
                longArrayList.size += arr.length;
            }
        } else {
            longArrayList = new LongArrayList();
        }
        this.delegate = longArrayList;
    }

    /**
     * Kinds 14, 21, 22, 23, 25 and 27 pick a specific delegate; every other value falls back to a
     * FallbackState.
     */
    public TypeAdapterE(byte kind) {
        switch (kind) {
            case 14:
                this.delegate = new JSONObject();
                return;
            case 21:
                this.delegate = ComposedModifier.create(DefaultConfig.DEFAULT);
                return;
            case 22:
                this.delegate = new MultiWrapper();
                new TreeMap(String.CASE_INSENSITIVE_ORDER).clear();
                return;
            case 23:
                this.delegate = new CameraLifecycleEvents((byte) 0);
                return;
            case 25:
                this.delegate = new NativeAdViewBinder2((byte) 28);
                return;
            case 27:
                this.delegate = new MeasureSpecs();
                return;
            default:
                this.delegate = new FallbackState((byte) 1);
                return;
        }
    }

    /**
     * The voice mode for an Alice controller's input mode (AliceControllerActions kind 0, a binary
     * action following the controller's mode). Nothing in the tree makes a BinaryAction; the mapping
     * is not in the tree.
     */
    public static unnamed.alicevoice.InputSource toInputSource(Object inputMode) {
        throw new UnsupportedOperationException("TypeAdapterE.toInputSource (AliceControllerActions kind 0) is not in the tree");
    }

    /**
     * Maps the state read from the dispatcher to an Outcome: StateA gives THIRD, StateB gives
     * SECOND and ViewHolderFactory gives FIRST. Any other state is reported and yields null.
     */
    public static Resolution resolve(TypeAdapterE typeAdapterE) {
        Outcome outcome = null;
        ByteShapeBase byteShapeBase = (ByteShapeBase) ((CallbackDispatcher2) typeAdapterE.delegate).getValue();
        // Each branch compares ModeB.INSTANCE with a mode constant through equals and may replace
        // the state first; under ModeC only StateA, StateB or ViewHolderFactory are accepted.
        if (ModeB.INSTANCE.equals(ModeA.INSTANCE)) {
            byteShapeBase = StateA.INSTANCE;
        } else if (ModeB.INSTANCE.equals(ModeC.INSTANCE)) {
            if (byteShapeBase.equals(StateA.INSTANCE) || byteShapeBase instanceof StateB) {
                byteShapeBase = StateA.INSTANCE;
            } else {
                if (!byteShapeBase.equals(ViewHolderFactory.INSTANCE)) {
                    ErrorReporter.report();
                    return null;
                }
                byteShapeBase = ViewHolderFactory.INSTANCE;
            }
        } else if (ModeB.INSTANCE.equals(ModeD.INSTANCE)) {
            byteShapeBase = ViewHolderFactory.INSTANCE;
        } else if (!ModeB.INSTANCE.equals(ModeB.INSTANCE)) {
            ErrorReporter.report();
            return null;
        }
        Outcome thirdOutcome = Outcome.THIRD;
        Outcome firstOutcome = Outcome.FIRST;
        // instanceof is false only when Flag.INSTANCE is null, so that is the case reported below.
        if (Flag.INSTANCE instanceof Flag) {
            if (!(byteShapeBase instanceof ViewHolderFactory)) {
                if (byteShapeBase instanceof StateA) {
                    return thirdOutcome;
                }
                if (byteShapeBase instanceof StateB) {
                    outcome = Outcome.SECOND;
                    if (outcome == thirdOutcome) {
                        return thirdOutcome;
                    }
                    if (outcome != firstOutcome) {
                        return outcome;
                    }
                } else {
                    ErrorReporter.report();
                    return null;
                }
            }
            return firstOutcome;
        }
        ErrorReporter.report();
        return null;
    }

    @Override
    public final long addLong(long first, long second) {
        return 0L;
    }

    @Override
    public final boolean isNegative() {
        return true;
    }

    @Override
    public final long getUnits() {
        return 0L;
    }

    @Override
    public final long negateLong(long value) {
        return 1L;
    }

    @Override
    public final long subtractLong(long first, long second) {
        return 1L;
    }

    @Override
    public final boolean isInstance(Object obj) {
        return obj instanceof JSONObject;
    }

    @Override
    public final Object parse(JSONObject jsonObject) throws JSONException, AdParseException {
        // The payload must sit under a non-null "value" member, and getJSONObject throws
        // JSONException if that member is not an object. A missing or null member goes to the
        // parse-error helper.
        if (jsonObject.has("value") && !jsonObject.isNull("value")) {
            return ((NativeAdViewBinder2) this.delegate).parseJson(jsonObject.getJSONObject("value"));
        }
        ParseFailure.throwParseError("Native Ad json has not required attributes");
        return null;
    }

    @Override
    public final void onFirst(DragHelper dragHelper) {
        ((ListenerHolder) this.delegate).inner.callback = null;
    }

    @Override
    public final void onBitmap(String imageUrl, Bitmap bitmap) {
        ((WrappedCall) ((FlowSource) this.delegate)).emit(new ImageResult(imageUrl, bitmap));
    }

    @Override
    public final boolean perform(View oldView) {
        // The next index comes from the clicked view but is applied to the pager held by the
        // delegate. It is applied only while that pager accepts user input, and the click is
        // reported as handled either way.
        ViewPager2 clickableContainer = (ViewPager2) oldView;
        TypedHolder typedHolder = (TypedHolder) this.delegate;
        int currentItem = clickableContainer.getCurrentItem() + 1;
        ViewPager2 clickableContainer2 = (ViewPager2) typedHolder.quaternary;
        if (clickableContainer2.isUserInputEnabled()) {
            clickableContainer2.setCurrentItem(currentItem, true);
        }
        return true;
    }

    @Override
    public final void reset(ResetEvent resetEvent) {
        // Resets the inner state first, then removes the two attempt keys in separate edits; apply
        // writes each change asynchronously.
        ListenerHolder listenerHolder = (ListenerHolder) this.delegate;
        listenerHolder.inner.reset();
        PrefsHolder prefsHolder = listenerHolder.config.prefs;
        prefsHolder.sharedPreferences.edit().remove("attempt_to_show_screen").apply();
        prefsHolder.sharedPreferences.edit().remove("attempt_to_show_screen_failed").apply();
    }

    @Override
    public final long apply(long value) {
        return 0L;
    }

    public final void add(long value) {
        ((LongArrayList) this.delegate).add(value);
    }

    @Override
    public final JsonNode get(String key) {
        // The key must be a decimal index, and a non-numeric key throws NumberFormatException. An
        // index outside the array makes opt return null, which gives a null result.
        int index = Integer.parseInt(key);
        Object opt = ((JSONArray) this.delegate).opt(index);
        // Nested arrays and objects are wrapped as new nodes. JSON null gives null, and any other
        // value, such as a string or a number, gives the shared NULL_NODE.
        if (opt instanceof JSONArray) {
            return new TypeAdapterE((JSONArray) opt);
        }
        if (opt instanceof JSONObject) {
            return new WebViewAdapter((JSONObject) opt);
        }
        if (opt == null ? true : opt.equals(JSONObject.NULL)) {
            return null;
        }
        return JsonNulls.NULL_NODE;
    }

    @Override
    public final MeasureSpecs measure(int x, int y) {
        // The same MeasureSpecs instance is overwritten and returned on every call, so a caller
        // must read it before the next measure.
        MeasureSpecs scanCounter = (MeasureSpecs) this.delegate;
        scanCounter.widthMeasureSpec = x;
        scanCounter.heightMeasureSpec = y;
        return scanCounter;
    }

    @Override
    public final void put(Object obj, String key) {
        JSONArray array = (JSONArray) this.delegate;
        int index = Integer.parseInt(key);
        // Indexes from 0 up to the current length are accepted, and the length itself means
        // append: with 3 entries, key "3" adds a fourth while "4" is reported. Exceptions from put
        // are swallowed.
        if (index >= 0 && index <= array.length()) {
            try {
                array.put(index, obj);
            } catch (Throwable unused) {
            }
            return;
        }
        ThrowHelper.reportIndexError();
    }

    /**
     * Turns a ws, wss, http or https URI into a FrameSink holding a connector; each failure is
     * reported and returns null.
     */
    public final FrameSink parseUrl(String str) {
        if (str == null) {
            ErrorReporter.report("The given URI is null.");
            return null;
        }
        // URI.create throws IllegalArgumentException for text that is not a valid URI, so such
        // text never reaches the checks below.
        URI uri = URI.create(str);
        if (uri == null) {
            ErrorReporter.report("The given URI is null.");
            return null;
        }
        String scheme = uri.getScheme();
        String userInfo = uri.getUserInfo();
        SecureRandom secureRandom = ExecutorStream.random;
        String host = uri.getHost();
        // getHost gives null for authorities Java does not parse as a server, such as a name
        // containing an underscore. The host is then taken from group 2 of the raw authority,
        // after any user info and before any port: user@my_host:8080 yields my_host.
        if (host == null) {
            String rawAuthority = uri.getRawAuthority();
            String authorityHost = null;
            if (rawAuthority != null) {
                Pattern compile = Pattern.compile("^(.*@)?([^:]+)(:\\d+)?$");
                Matcher matcher = compile != null ? compile.matcher(rawAuthority) : null;
                if (matcher != null && matcher.matches()) {
                    authorityHost = matcher.group(2);
                }
            }
            host = authorityHost;
        }
        // Last resort: the same extraction from the whole URI text, past the scheme and slashes.
        if (host == null) {
            String uriText = uri.toString();
            String textHost = null;
            if (uriText != null) {
                Pattern compile2 = Pattern.compile("^\\w+://([^@/]*@)?([^:/]+)(:\\d+)?(/.*)?$");
                Matcher matcher2 = compile2 != null ? compile2.matcher(uriText) : null;
                if (matcher2 != null && matcher2.matches()) {
                    textHost = matcher2.group(2);
                }
            }
            host = textHost;
        }
        int port = uri.getPort();
        String rawPath = uri.getRawPath();
        String rawQuery = uri.getRawQuery();
        if (scheme != null && scheme.length() != 0) {
            boolean secure = true;
            // wss and https, in any letter case, select a secure connection, and ws and http
            // select a plain one; any other scheme is reported.
            if (!"wss".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                if ("ws".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
                    secure = false;
                } else {
                    StringBuilder sb = new StringBuilder("Bad scheme: ");
                    sb.append(scheme);
                    ErrorReporter.report(sb.toString());
                    return null;
                }
            }
            if (host != null && host.length() != 0) {
                // An empty path becomes "/", and a path without a leading slash gets one, so the
                // request target always starts with "/".
                if (rawPath == null || rawPath.length() == 0) {
                    rawPath = "/";
                } else if (!rawPath.startsWith("/")) {
                    StringBuilder sb2 = new StringBuilder("/");
                    sb2.append(rawPath);
                    rawPath = sb2.toString();
                }
                // Without an explicit port, secure connections use 443 and plain ones use 80.
                int connectPort = port >= 0 ? port : secure ? 443 : 80;
                MultiWrapper multiWrapper = (MultiWrapper) this.delegate;
                SocketFactory socketFactory;
                if (secure) {
                    // A socket factory set on the delegate is used for secure connections when
                    // present; otherwise the platform's default SSL factory is used.
                    socketFactory = (SSLSocketFactory) multiWrapper.target;
                    if (socketFactory == null) {
                        socketFactory = SSLSocketFactory.getDefault();
                    }
                } else {
                    socketFactory = SocketFactory.getDefault();
                }
                new TreeMap(String.CASE_INSENSITIVE_ORDER).clear();
                ProxyAwareConnector connector = new ProxyAwareConnector(socketFactory, SocketFactory.getDefault(), secure, new Endpoint(host, connectPort));
                String str2 = host;
                // The host string carries the port only when the URI gave one. The query is
                // appended after "?" when present.
                if (port >= 0) {
                    StringBuilder sb22 = new StringBuilder(host);
                    sb22.append(":");
                    sb22.append(port);
                    str2 = sb22.toString();
                }
                return new FrameSink(secure, userInfo, str2, rawQuery != null ? Analytics.concat(rawPath, "?", rawQuery) : rawPath, connector);
            }
            ErrorReporter.report("The host part is empty.");
            return null;
        }
        ErrorReporter.report("The scheme part is empty.");
        return null;
    }

    @Override
    public final Object getValue() {
        return (JSONObject) this.delegate;
    }

    @Override
    public final Object create(ClipCanvas flingTarget, Float f, Float f2, Function1 callback, Continuation continuation) {
        // The value passed on is the magnitude of f with the sign of f2: f = -3 and f2 = 5 give
        // 3.0, and f2 = 0 gives 0.0 because Math.signum(0) is 0.
        float floatValue = f.floatValue();
        float floatValue2 = f2.floatValue();
        androidx.compose.animation.core.FloatAnimationSpec spec = CoroutineFlows.modeFor(0.0f, floatValue2, 28);
        Object result = HelpersKt.animateFloatWithTarget(flingTarget, Math.abs(floatValue) * Math.signum(floatValue2), floatValue, spec, (ResultConverter) this.delegate, callback, continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return (AnimationResult) result;
    }

    @Override
    public final long multiplyLong(long first, long second) {
        return second;
    }

    public final void dismissTop() {
        SwipeFlingAdapterView swipeFlingAdapterView = (SwipeFlingAdapterView) this.delegate;
        // Cleared before the empty check, so it is reset even when there is no card to remove.
        swipeFlingAdapterView.k = null;
        CardListAdapter cardListAdapter = (CardListAdapter) ((StatusBinding) ((TypedHolder6) swipeFlingAdapterView.h).payload).stateController;
        if (cardListAdapter.items.size() == 0) {
            return;
        }
        // Removes the top card and sets the pending-animation flag before notifyDataSetChanged is
        // called.
        cardListAdapter.items.remove(0);
        cardListAdapter.animationPending = true;
        cardListAdapter.notifyDataSetChanged();
    }

    public final void onSwipeProgress(float progress) {
        StatusBinding statusBinding = (StatusBinding) ((TypedHolder6) ((SwipeFlingAdapterView) this.delegate).h).payload;
        SwipeFlingAdapterView swipeFlingAdapterView = (SwipeFlingAdapterView) statusBinding.swipeView;
        // Zero progress always restores the neutral style. Otherwise the first check on the top
        // card listener that passes picks the active or the inactive style, and if neither passes
        // the style is neutral.
        if (progress == 0.0f) {
            statusBinding.applyNeutralStyle();
            return;
        }
        if (swipeFlingAdapterView.getTopCardListener().b()) {
            statusBinding.applyActiveStyle();
        } else if (swipeFlingAdapterView.getTopCardListener().c()) {
            statusBinding.applyInactiveStyle();
        } else {
            statusBinding.applyNeutralStyle();
        }
    }

    public final void launch(int i) {
        StateHolder stateHolder = (StateHolder) this.delegate;
        // The coroutine runs in the scope of the state value read when launch is called, and it
        // receives that value and the index.
        UiState uiState = (UiState) stateHolder.stateFlow.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(uiState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateStateAction(i, uiState, null));
    }

    @Override
    public final long divideLong(long first, long second) {
        return 0L;
    }

    @Override
    public final long remainderLong(long first, long second) {
        return -9223372036854775807L;
    }

    @Override
    public final UriRange toInstant(long value) {
        return (UriRange) this.delegate;
    }

    public final void sendOtpRequest(Context context, OtpRequest otpRequest) {
        Intent intent;
        // Only building the intent holds the lock on the delegate; the broadcast is sent after the
        // lock is released.
        synchronized (((CameraLifecycleEvents) delegate)) {
            if (context == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            String packageName = otpRequest.packageName;
            Intent intent2 = new Intent();
            intent2.setPackage(packageName);
            intent2.setAction("com.whatsapp.otp.OTP_REQUESTED");
            int i = Build.VERSION.SDK_INT;
            // On API 31 and later a flag value is passed when creating the pending intent; older
            // versions pass 0.
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent2, i >= 31 ? 67108864 : 0);
            Bundle extras = intent2.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putParcelable("_ci_", activity);
            Package pkg = CameraLifecycleEvents.class.getPackage();
            String implementationVersion = pkg != null ? pkg.getImplementationVersion() : null;
            if (implementationVersion == null) {
                implementationVersion = "0.1.0_not_from_manifest";
            }
            extras.putString("SDK_VERSION", implementationVersion);
            intent2.putExtras(extras);
            intent = intent2;
        }
        context.sendBroadcast(intent);
    }

    public final long[] toLongArray() {
        LongArrayList longArrayList = (LongArrayList) this.delegate;
        int size = longArrayList.size;
        // An empty list gives null, not an empty array, so callers must check for null.
        if (size == 0) {
            return null;
        }
        // Only the first size slots are copied; spare capacity in the backing array is left out.
        long[] result = new long[size];
        long[] elements = longArrayList.elements;
        for (int i = 0; i < size; i++) {
            result[i] = elements[i];
        }
        return result;
    }
}

/*
 * Holds one untyped delegate whose concrete type depends on the constructor used. The class
 * implements many unrelated interface callbacks, and each casts delegate to the one type it
 * expects, so an instance should only receive calls that match how it was built; a mismatched call
 * fails with ClassCastException. The Context constructor builds preference-backed storage, the
 * byte constructor picks a factory, map, config or buffer by a kind code, and the Object
 * constructor wraps whatever it is given. getInstance lazily keeps one application-wide
 * storage-backed instance in a static field. logLock serializes the bounded log buffer used by
 * logMessage across all instances.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.monetization.ads.utils.logger.collectors.MobileAdsLogsCollector;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SharedDelegateHolder implements if9, kg9, wfe, gxf, zua, se0, ijg, bb9, eu8, o83, is3, qgf {
    /**
     * The fallback message-info factory used by the default byte case when the reflective lookup
     * fails.
     */
    public static final xz6 defaultFlag = new xz6((byte) 1);
    public static volatile SharedDelegateHolder quaternaryInstance;
    public static volatile SharedDelegateHolder secondaryInstance;
    public static volatile SharedDelegateHolder tertiaryInstance;
    public Object delegate;
    public static final Object instanceLock = new Object();
    public static final Object serviceLock = new Object();
    public static final Object storageLock = new Object();
    public static final Object logLock = new Object();
    public static SharedDelegateHolder fallbackInstance;
    /**
     * Set by getInstance. Once set, it is returned to every later caller regardless of the Context
     * passed.
     */
    public static SharedDelegateHolder instance;

    /**
     * Kind 16 wraps a jbb built from the context, which e and f read. Every other kind opens bed
     * storage, which clearPreferences later expects.
     */
    public SharedDelegateHolder(Context context, byte kind) {
        switch (kind) {
            case 16:
                this.delegate = new jbb(context, (byte) 0);
                return;
            default:
                bed storage = bed.a(context);
                this.delegate = storage;
                storage.b();
                String defaultAccount = storage.e("defaultGoogleSignInAccount");
                // The per-account options entry is read only when a default account is stored. The
                // parse result is discarded and a JSONException is swallowed, so malformed stored
                // options never fail construction.
                if (!TextUtils.isEmpty(defaultAccount)) {
                    String optionsJson = storage.e(bed.g("googleSignInOptions", defaultAccount));
                    if (optionsJson != null) {
                        try {
                            GoogleSignInOptions.a(optionsJson);
                        } catch (JSONException ignored) {
                        }
                    }
                }
                return;
        }
    }

    public SharedDelegateHolder(Object obj) {
        this.delegate = obj;
    }

    public SharedDelegateHolder() {
    }

    /**
     * The instance is built from the application context, so it is not bound to the caller's
     * context. The first call creates the storage-backed instance, and later calls return that
     * same object.
     */
    public static SharedDelegateHolder getInstance(Context context) {
        SharedDelegateHolder result;
        synchronized (SharedDelegateHolder.class) {
            Context applicationContext = context.getApplicationContext();
            synchronized (SharedDelegateHolder.class) {
                if (instance == null) {
                    instance = new SharedDelegateHolder(applicationContext, (byte) 0);
                }
                result = instance;
            }
        }
        return result;
    }

    public long readPackedLong() {
        int marker = id2.h;
        long readLong = ((Parcel) this.delegate).readLong();
        // Example: low bits of 20 come back as 21, while 15 stays 15; the upper 58 bits pass
        // through unchanged.
        long low = readLong & 63;
        // Low six bits at 16 or above are incremented by one on read.
        return low < 16 ? readLong : (readLong & ~63L) | (low + 1);
    }

    /**
     * Reads a tag byte and then, only for a known unit, a float. Tag 1 or 2 selects one of two
     * packed unit-type values and any other byte gives 0. When toe.a(unitType, 0) is true, soe.c
     * is returned without consuming a float.
     */
    public long readDimension() {
        Parcel parcel = (Parcel) this.delegate;
        byte readByte = parcel.readByte();
        long unitType = readByte == 1 ? 4294967296L : readByte == 2 ? 8589934592L : 0L;
        return toe.a(unitType, 0L) ? soe.c : TextUnitKt.pack(unitType, parcel.readFloat());
    }

    /**
     * The current h73 list is wrapped in an unmodifiable view, so holders of the hx5 cannot change
     * it through this result.
     */
    public hx5 getPeriods() {
        return new hx5(Collections.unmodifiableList(((h73) ((g73) this.delegate).b).h()));
    }

    /**
     * Each kind code assigns a different delegate, and codes not listed fall through to the
     * default message-info factory setup.
     */
    public SharedDelegateHolder(byte b) {
        switch (b) {
            // Kind 2 constructs a wsg without storing it, which leaves delegate null.
            case 2:
                new wsg((byte) 16, false);
                return;
            case 4:
                gp8.a();
                synchronized (lug.f) {
                }
                this.delegate = new e39((byte) 2, 4);
                return;
            case 5:
                this.delegate = new xb0();
                return;
            case 15:
                this.delegate = new opc((byte) 4);
                return;
            // Kind 17 builds a mutable config on a TreeMap ordered by mqa.b. It then requires the
            // target class to be vo1 and gives the config a unique name.
            case 17:
                un0 nameOption = zfe.a;
                pv0 comparator = mqa.b;
                mqa config = new fv9(new TreeMap(comparator));
                this.delegate = config;
                un0 classOption = zfe.b;
                Object obj = null;
                try {
                    // An IllegalArgumentException from the lookup leaves obj null, which is
                    // treated the same as an unset option.
                    obj = config.a(classOption);
                } catch (IllegalArgumentException ignored) {
                }
                Class cls = (Class) obj;
                // A preset class other than vo1 aborts construction after kx6.j. A null or vo1
                // class passes, and the option is then written as vo1.
                if (cls != null && !cls.equals(vo1.class)) {
                    kx6.j("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                fv9 mutableConfig = (fv9) this.delegate;
                mutableConfig.b(classOption, vo1.class);
                Object obj2 = null;
                try {
                    obj2 = mutableConfig.a(nameOption);
                } catch (IllegalArgumentException ignored) {
                }
                // A name is generated only when none is set: vo1's canonical name, then "-", then
                // a random UUID. Two configs built this way therefore get distinct names.
                if (obj2 == null) {
                    mutableConfig.b(nameOption, vo1.class.getCanonicalName() + "-" + UUID.randomUUID());
                    return;
                }
                return;
            case 26:
                this.delegate = new vm((byte) 23);
                return;
            case 27:
                this.delegate = new ConcurrentHashMap(16);
                return;
            case 29:
                this.delegate = new ja3(0L, TimeZone.getDefault());
                return;
            // The default case prefers the reflectively loaded DescriptorMessageInfoFactory
            // singleton. Any exception (missing class, missing method or failed invocation) keeps
            // defaultFlag instead.
            default:
                yg9 infoFactory = defaultFlag;
                ygb registry = ygb.c;
                try {
                    infoFactory = (yg9) Class.forName("androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception ignored) {
                }
                // xz6.b occupies index 0 and the chosen factory occupies index 1 of the array
                // handed to d79.
                yg9[] factories = new yg9[2];
                factories[0] = xz6.b;
                factories[1] = infoFactory;
                d79 compositeFactory = new d79();
                compositeFactory.a = factories;
                Charset charset = wz7.a;
                this.delegate = compositeFactory;
                return;
        }
    }

    @Override
    public Object k() {
        // Returns the ja3 built by kind 29; S accepts only objects of that same type.
        return (ja3) this.delegate;
    }

    public Typeface getTypeface() {
        return (Typeface) this.delegate;
    }

    @Override
    public void p(Drawable drawable) {
    }

    @Override
    public void q(Drawable drawable) {
    }

    @Override
    public void r(Drawable drawable) {
        df0 target = (df0) this.delegate;
        // A null drawable is passed on as null rather than converted by target.k.
        target.l(new ze0(drawable != null ? target.k(drawable) : null));
    }

    /**
     * The view is set to GONE only while it has a parent, but b(0) on the delegate runs either
     * way.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((dw0) this.delegate).b(0);
    }

    /**
     * The message is bracketed by y(i, 3) before and y(i, 4) after, both with the same field
     * number, and the schema writes the body to writer.a in between. These three calls must stay
     * in this order.
     */
    public void writeNested(int i, Object obj, dgc schema) {
        k02 writer = (k02) this.delegate;
        c3 message = (c3) obj;
        writer.y(i, 3);
        schema.f(message, writer.a);
        writer.y(i, 4);
    }

    @Override
    public boolean S(Object obj) {
        return obj instanceof ja3;
    }

    @Override
    public void b(View view, float f) {
        kd5 pager = (kd5) this.delegate;
        // Acts only on pages whose position f lies strictly between -1 and 1, and only while
        // pager.n is false. A view with no entry in pager.g is skipped.
        if (!pager.n && f > -1.0f && f < 1.0f) {
            dt0 translation = (dt0) pager.g.get(view);
            if (translation != null) {
                translation.a();
            }
        }
    }

    @Override
    public v83 c() {
        return new nf3((vm) this.delegate);
    }

    /**
     * Holds both this object's monitor and the storage's ReentrantLock, so the clear cannot
     * interleave with other code holding that lock. apply() schedules the write asynchronously, so
     * the file may still hold the old data right after this returns.
     */
    public synchronized void clearPreferences() {
        bed storage = (bed) this.delegate;
        ReentrantLock lock = storage.a;
        lock.lock();
        try {
            storage.b.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public fva d() {
        return fva.a;
    }

    /**
     * Records the fixed asset hash with commit(), a synchronous write, so a following f() sees the
     * new value.
     */
    @Override
    public void e() {
        SharedPreferences.Editor edit = ((SharedPreferences) ((jbb) this.delegate).b.getValue()).edit();
        edit.putString("assets_hash", "55daba61514e0e8e144dd8b312acbf48ab3283420529ebf04c7a33538bfe21b4");
        edit.commit();
    }

    /**
     * Returns true while the stored hash is missing or differs from the constant that e() writes.
     */
    @Override
    public boolean f() {
        return !Intrinsics.areEqual(((SharedPreferences) ((jbb) this.delegate).b.getValue()).getString("assets_hash", null), "55daba61514e0e8e144dd8b312acbf48ab3283420529ebf04c7a33538bfe21b4");
    }

    @Override
    public void g() {
        ((il1) ((er1) this.delegate).u).C();
    }

    @Override
    public void h(gu8 loadable, long j, long j2, boolean z) {
        kva parsingLoadable = (kva) loadable;
        ((u73) this.delegate).u(parsingLoadable);
    }

    /**
     * Chooses a retry action for a failed load and reports it through source.q with the load's
     * data type.
     */
    @Override
    public xx7 i(gu8 loadable, IOException iOException, int errorCount) {
        kva parsingLoadable = (kva) loadable;
        u73 source = (u73) this.delegate;
        Object counter = zt8.a;
        long loadId = parsingLoadable.a;
        zt8 loadInfo = new zt8();
        byte dataType = parsingLoadable.c;
        source.m.getClass();
        // Errors other than these fatal ones retry with a growing delay capped at five seconds.
        long retryDelayMs = -9223372036854775807L;
        if (!(iOException instanceof yua) && !(iOException instanceof FileNotFoundException) && !(iOException instanceof fl7) && !(iOException instanceof iu8)) {
            Throwable cause = iOException;
            while (true) {
                if (cause != null) {
                    // Walks the cause chain. A w83 with code 2008 anywhere in the chain ends the
                    // walk without setting a delay, so it takes the same path as the listed
                    // exception types.
                    if ((cause instanceof w83) && ((w83) cause).a == 2008) {
                        break;
                    } else {
                        cause = cause.getCause();
                    }
                } else {
                    // Example: errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 gives min(6000,
                    // 5000) = 5000 ms.
                    retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                    break;
                }
            }
        }
        // A delay still at the sentinel selects the shared p5a.g action; otherwise a new type-0
        // xx7 carries the delay.
        xx7 action = retryDelayMs == -9223372036854775807L ? p5a.g : new xx7(0, retryDelayMs);
        int actionType = action.a;
        // The final flag is true only for actions whose type is neither 0 nor 1.
        source.q.g(loadInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, iOException, !(actionType == 0 || actionType == 1));
        return action;
    }

    @Override
    public boolean j(kf9 menu, MenuItem menuItem) {
        // Returns true when toolbar.G.a() reports handling or the menu listener's
        // onMenuItemSelected does. Without a listener on the ActionMenuView it returns false.
        ga listener = ((ActionMenuView) this.delegate).A;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((lnd) listener).a;
            boolean handled;
            if (toolbar.G.a()) {
                handled = true;
            } else {
                fue menuListener = toolbar.I;
                handled = menuListener != null ? ((hue) ((hhc) menuListener).a).b.onMenuItemSelected(0, menuItem) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean v(kf9 menu) {
        // Always returns true, whether or not the window has a callback to notify.
        Window.Callback callback = ((m70) this.delegate).l.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    @Override
    public void a(kf9 menu, boolean z) {
        ((m70) this.delegate).q(menu);
    }

    @Override
    public void P(kf9 menu) {
        if9 callback = ((ActionMenuView) this.delegate).v;
        if (callback != null) {
            callback.P(menu);
        }
    }

    @Override
    public void l() {
        ms3 request = (ms3) this.delegate;
        d9f controller = request.a;
        String key = request.e;
        boolean secondFlag = request.d;
        boolean firstFlag = request.c;
        a6f state = controller.f;
        z52 job = a6f.B(gp8.a, key, state.F());
        // controller.r holds the new job before n is called with that same job.
        controller.r = new c9f(job, new j5f(1, 0, 0));
        controller.n(secondFlag, firstFlag, job, 2);
    }

    @Override
    public tge m() {
        return (opc) this.delegate;
    }

    /**
     * Handles a completed manifest load. It reports the load, rejects out-of-sync or stale dynamic
     * manifests with bounded retries, and otherwise installs the manifest and resolves the clock
     * offset if needed.
     */
    @Override
    public void t(gu8 loadable, long elapsedMs, long loadDurationMs) {
        kva parsingLoadable = (kva) loadable;
        u73 source = (u73) this.delegate;
        Object counter = zt8.a;
        long loadId = parsingLoadable.a;
        zt8 loadInfo = new zt8();
        source.m.getClass();
        source.q.e(loadInfo, parsingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        j73 manifest = (j73) parsingLoadable.f;
        j73 oldManifest = source.H;
        // Counts old periods that start before the new manifest's first period. Example: old
        // starts 0, 10 and 20 with a new first start of 20 give removedPeriods 2.
        int oldPeriodCount = oldManifest == null ? 0 : oldManifest.m.size();
        long newStart = manifest.a(0).b;
        int removedPeriods = 0;
        while (removedPeriods < oldPeriodCount && source.H.a(removedPeriods).b < newStart) {
            removedPeriods++;
        }
        if (manifest.d) {
            boolean rejected = true;
            // The manifest is rejected as out of sync when more old periods remain than the new
            // manifest holds.
            if (oldPeriodCount - removedPeriods > manifest.m.size()) {
                zfi.g0("Loaded out of sync manifest");
            } else {
                long limitMs = source.N;
                // The manifest is accepted when no limit N is set or when h scaled by 1000 exceeds
                // N. Acceptance also resets the retry count M.
                if (limitMs == -9223372036854775807L || manifest.h * 1000L > limitMs) {
                    source.M = 0;
                    rejected = false;
                } else {
                    zfi.g0("Loaded stale dynamic manifest: " + manifest.h + ", " + source.N);
                }
            }
            if (rejected) {
                // M is compared before it is incremented. With M at 0 and a limit of 3 from m.A,
                // retries run at M = 1, 2 and 3 with delays of 0, 1000 and 2000 ms. The fourth
                // rejection stores an m73 in C instead.
                if (source.M++ < source.m.A(parsingLoadable.c)) {
                    long retryDelayMs = Math.min((source.M - 1) * 1000, 5000);
                    source.D.postDelayed(source.v, retryDelayMs);
                    return;
                }
                source.C = new m73();
                return;
            }
        }
        source.H = manifest;
        boolean previous = source.I;
        source.I = manifest.d & previous;
        source.J = elapsedMs - loadDurationMs;
        source.K = elapsedMs;
        source.O += removedPeriods;
        // Under source.t, F is replaced only when this load targeted the current F. The manifest's
        // location k is preferred, with the loadable's d.c as the fallback.
        synchronized (source.t) {
            if (parsingLoadable.b.a == source.F) {
                Uri location = source.H.k;
                source.F = location == null ? parsingLoadable.d.c : location;
            }
        }
        j73 current = source.H;
        // The clock offset is resolved only for dynamic manifests while L is still the unset
        // sentinel; otherwise w(true) runs directly.
        if (current.d && source.L == -9223372036854775807L) {
            ihb timing = current.i;
            if (timing != null) {
                // Resolve the server clock offset according to the manifest's UTC timing scheme.
                String scheme = (String) timing.b;
                if (cof.a(scheme, "urn:mpeg:dash:utc:direct:2014") || cof.a(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    try {
                        // Direct schemes carry the time inline, so L becomes the parsed time minus
                        // K. A parse error is routed to v.
                        source.L = cof.H((String) timing.c) - source.K;
                        source.w(true);
                    } catch (yua e) {
                        source.v(e);
                    }
                    return;
                }
                if (cof.a(scheme, "urn:mpeg:dash:utc:http-iso:2014") || cof.a(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                    t73 parser = new t73();
                    v83 dataSource = source.z;
                    Uri uri = Uri.parse((String) timing.c);
                    // HTTP schemes load timing.c as a new kva with their own parser and an s73
                    // callback. That result arrives later, so this branch returns without calling
                    // w.
                    source.x(new kva(dataSource, uri, 5, parser), new s73(source), 1);
                    return;
                }
                if (cof.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || cof.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                    rsb parser = new rsb((byte) 27);
                    v83 dataSource = source.z;
                    Uri uri = Uri.parse((String) timing.c);
                    source.x(new kva(dataSource, uri, 5, parser), new s73(source), 1);
                    return;
                }
                if (cof.a(scheme, "urn:mpeg:dash:utc:ntp:2014") || cof.a(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                    source.t();
                    return;
                }
                source.v(new IOException("Unsupported UTC timing scheme"));
                return;
            }
            // With no timing element, as with the NTP schemes, source.t() is called instead.
            source.t();
            return;
        }
        source.w(true);
    }

    public h73 getCurrentPlaylist() {
        return (h73) ((g73) this.delegate).a();
    }

    /**
     * Does nothing while log collection is disabled. Levels 1 to 5 map to names, and any other
     * level throws before anything is buffered.
     */
    public void logMessage(int level, String tag, String message) {
        if (!MobileAdsLogsCollector.INSTANCE.getLogsCollectingEnabled()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String levelName;
        if (level == 1) {
            levelName = "VERBOSE";
        } else if (level == 2) {
            levelName = "DEBUG";
        } else if (level == 3) {
            levelName = "INFO";
        } else if (level == 4) {
            levelName = "WARNING";
        } else if (level == 5) {
            levelName = "ERROR";
        } else {
            throw null;
        }
        j8i entry = new j8i(levelName, currentTimeMillis, tag, message);
        // Keep the buffer bounded by dropping the oldest entry.
        synchronized (logLock) {
            // The size check runs before adding, so the buffer holds at most 5001 entries: at
            // 5001, one entry is removed and one is added.
            if (((xb0) this.delegate).size() > 5000) {
                ((xb0) this.delegate).removeFirst();
            }
            ((xb0) this.delegate).addLast(entry);
        }
    }

    public void applyList(ArrayList list) {
        g73 store = (g73) this.delegate;
        // store.c() is called before the list reaches the h73, the same order reset uses.
        store.c();
        ((h73) store.b).f(list);
    }

    @Override
    public void s() {
        ms3 request = (ms3) this.delegate;
        d9f controller = request.a;
        String key = request.e;
        controller.getClass();
        a6f state = controller.f;
        // Acts only if L.a(key) accepts the key. A message resource is shown when L.b() is true,
        // and the report always includes the key length and the session from state.X.
        if (((ky1) state.L).a(key)) {
            if (((ky1) state.L).b()) {
                controller.b.Q0(2131952789);
            }
            k0f reporter = state.H;
            pc8 session = state.X.b();
            ((s5f) reporter).a.B0(session.d(), key.length(), w91.v(2).toLowerCase(Locale.ROOT), n29.d(4), 0, 0, kdc.j(1));
        }
    }

    public void reset() {
        g73 store = (g73) this.delegate;
        store.c();
        ((h73) store.b).g();
    }
}

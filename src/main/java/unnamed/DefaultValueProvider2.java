/*
 * One Kotlin zero-argument lambda class serves as many fixed default-value suppliers. Each static
 * instance carries a kind code, and invoke switches on that code to return a constant, build an
 * object or throw. Instances hold no mutable state, so a supplier can be invoked any number of
 * times. Every kind that returns an object, except 16, builds a new one on each call, so callers
 * never share it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

public final class DefaultValueProvider2 extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: codes 0 to 28 have their own case, and any other code falls to
     * the default branch.
     */
    public final byte kind;
    /**
     * Kinds 0 and 3 both return UUID.randomUUID(), so two calls give different values.
     */
    public static final DefaultValueProvider2 UuidSupplier = new DefaultValueProvider2((byte) 0, 0);
    public static final DefaultValueProvider2 FalseSupplier = new DefaultValueProvider2((byte) 1, 0);
    public static final DefaultValueProvider2 TestTagSupplier = new DefaultValueProvider2((byte) 2, 0);
    public static final DefaultValueProvider2 SecondUuidSupplier = new DefaultValueProvider2((byte) 3, 0);
    public static final DefaultValueProvider2 UnitSupplier = new DefaultValueProvider2((byte) 4, 0);
    public static final DefaultValueProvider2 UnitSupplierB = new DefaultValueProvider2((byte) 5, 0);
    public static final DefaultValueProvider2 UnitSupplierC = new DefaultValueProvider2((byte) 6, 0);
    public static final DefaultValueProvider2 NullSupplier = new DefaultValueProvider2((byte) 7, 0);
    public static final DefaultValueProvider2 BundleSupplier = new DefaultValueProvider2((byte) 8, 0);
    /**
     * Kinds 9, 10 and 11 always throw IllegalStateException with their message and never return a
     * value.
     */
    public static final DefaultValueProvider2 NoContextSupplier = new DefaultValueProvider2((byte) 9, 0);
    public static final DefaultValueProvider2 NoGlanceIdSupplier = new DefaultValueProvider2((byte) 10, 0);
    public static final DefaultValueProvider2 NoSizeSupplier = new DefaultValueProvider2((byte) 11, 0);
    public static final DefaultValueProvider2 NullSupplierB = new DefaultValueProvider2((byte) 12, 0);
    public static final DefaultValueProvider2 OneSupplier = new DefaultValueProvider2((byte) 13, 0);
    public static final DefaultValueProvider2 ZeroFloatSupplier = new DefaultValueProvider2((byte) 14, 0);
    public static final DefaultValueProvider2 ZeroSupplier = new DefaultValueProvider2((byte) 15, 0);
    /**
     * Kind 16 returns the value held by DefaultProvider.defaultConfig, cast to AppServices, rather
     * than creating one here.
     */
    public static final DefaultValueProvider2 LazyServiceSupplier = new DefaultValueProvider2((byte) 16, 0);
    public static final DefaultValueProvider2 MainHandlerSupplier = new DefaultValueProvider2((byte) 17, 0);
    public static final DefaultValueProvider2 TrueSupplier = new DefaultValueProvider2((byte) 18, 0);
    public static final DefaultValueProvider2 FalseSupplierB = new DefaultValueProvider2((byte) 19, 0);
    public static final DefaultValueProvider2 TimestampSupplier = new DefaultValueProvider2((byte) 20, 0);
    public static final DefaultValueProvider2 ConcurrentMapSupplier = new DefaultValueProvider2((byte) 21, 0);
    public static final DefaultValueProvider2 RegistrySupplier = new DefaultValueProvider2((byte) 22, 0);
    public static final DefaultValueProvider2 HttpClientSupplier = new DefaultValueProvider2((byte) 23, 0);
    public static final DefaultValueProvider2 NullSupplierC = new DefaultValueProvider2((byte) 24, 0);
    public static final DefaultValueProvider2 FalseSupplierC = new DefaultValueProvider2((byte) 25, 0);
    public static final DefaultValueProvider2 NullSupplierD = new DefaultValueProvider2((byte) 26, 0);
    public static final DefaultValueProvider2 UnitSupplierD = new DefaultValueProvider2((byte) 27, 0);
    public static final DefaultValueProvider2 StateMachineSupplier = new DefaultValueProvider2((byte) 28, 0);
    /**
     * Kind 29 has no case of its own, so it reaches the default branch and gets a new
     * DefaultFallback on each call.
     */
    public static final DefaultValueProvider2 ReservedSupplier = new DefaultValueProvider2((byte) 29, 0);

    /**
     * The int goes to Kotlin's Lambda as its arity; every instance here passes 0, matching
     * Function0. The code is kept as a byte.
     */
    public DefaultValueProvider2(byte b, int i) {
        super(i);
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch, so the case labels match the values given at
        // construction.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return UUID.randomUUID();
            case 1:
                // Returns a boxed false, as kinds 19 and 25 do too.
                return false;
            case 2:
                return "DEFAULT_TEST_TAG";
            case 3:
                return UUID.randomUUID();
            case 4:
            // Kinds 4, 5, 6 and 27 all return the shared Unit.INSTANCE.
            case 5:
            case 6:
                return unit;
            case 7:
                // Kinds 7, 12, 24 and 26 return null, so callers must accept a null default.
                return null;
            case 8:
                return new Bundle();
            case 9:
                throw new IllegalStateException("No default context");
            case 10:
                throw new IllegalStateException("No default glance id");
            case 11:
                throw new IllegalStateException("No default size");
            case 12:
                return null;
            case 13:
                // Kind 13 returns Integer 1 and kind 15 Integer 0, while kind 14 returns a Float,
                // so casting a result to the wrong box type fails.
                return 1;
            case 14:
                return Float.valueOf(0.0f);
            case 15:
                return 0;
            case 16:
                return (AppServices) DefaultProvider.defaultConfig.getValue();
            case 17:
                return new Handler(Looper.getMainLooper());
            case 18:
                return true;
            case 19:
                return false;
            case 20:
                return new Timestamp(0L);
            case 21:
                return new ConcurrentHashMap<>();
            case 22:
                return new Registry2();
            case 23:
                // Builds a new OkHttpClient with default builder settings on each call, so every
                // result has its own connection and dispatcher pools.
                return new OkHttpClient(new OkHttpClient.Builder());
            case 24:
                return null;
            case 25:
                return false;
            case 26:
                return null;
            case 27:
                return unit;
            case 28:
                return new MainThreadHandler();
            // Reached by kind 29 and by any code outside 0 to 28.
            default:
                return new DefaultFallback();
        }
    }
}

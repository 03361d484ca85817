/*
 * Gathers many unrelated callbacks behind one class whose instances are fixed static constants,
 * each tagged with a byte type. Of the methods here, only readColor (type 10) and toString (types
 * 18 and 25) read the type. Every other method behaves the same on any instance. Static helpers
 * pick a window-bounds provider by SDK level, map numeric codes to fixed values, and build one
 * shared Coil image loader lazily under a lock on KIND_J. Instance methods choose Compose colours,
 * read window bounds by reflection, compare list items, create metadata decoders by MIME type, and
 * delete, rename or open files.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

import unnamed.mhitem.uid;
import unnamed.mhmeta.g90;
import unnamed.mhmeta.had;
import unnamed.mhmeta.on2;
import unnamed.mhmeta.on7;
import unnamed.mhmeta.tn7;
import unnamed.winbounds.CameraEventKeys;
import unnamed.winbounds.s8g;

public final class MediaHelper implements qk0, ActivityRectProvider, n71, ef1, ai1, CameraEvent, ValueDecoder, DimensionProvider, zm7, d4d, gv7, ufa, awb, UiAction {
    /**
     * Volatile, so the unlocked first read in getSharedInstance sees a fully built loader;
     * getSharedInstance assigns it only while holding the KIND_J lock.
     */
    public static volatile coil.ImageLoader sharedInstance;
    /** Named only by CommonUtils.renderSeparator (only its own restart block calls it): the separator colours it passes, no value known. */
    public static Object separatorColors;
    /** Named only by CommonUtils.renderLabeledButton (only its own restart block calls it): its default button colours, no value known. */
    public static ButtonColorSet buttonColors;
    /**
     * Built once in the static block, and the letter suffix does not follow the byte type (KIND_B
     * has type 1, KIND_O has 12). KIND_D is the window-bounds provider for SDK 29, and KIND_J is
     * the lock for the shared image loader.
     */
    public static final MediaHelper KIND_B;
    public static final MediaHelper KIND_C;
    public static final MediaHelper KIND_D;
    public static final MediaHelper KIND_E;
    public static final MediaHelper KIND_F;
    public static final MediaHelper KIND_G;
    public static final MediaHelper KIND_H;
    public static final MediaHelper KIND_I;
    public static final MediaHelper KIND_J;
    public static final MediaHelper KIND_L;
    public static final iw LEVEL_1;
    public static final iw LEVEL_2;
    public static final MediaHelper KIND_O;
    public static final MediaHelper KIND_P;
    public static final MediaHelper KIND_Q;
    public static final ov4 SHARED_POOL;
    public static final NoOpCancelable SHARED_CLOCK;
    public static final MediaHelper KIND_T;
    public static final MediaHelper KIND_U;
    public static final MediaHelper KIND_V;
    public static final MediaHelper KIND_W;
    public static final MediaHelper KIND_X;
    public static final MediaHelper KIND_Y;
    public static final MediaHelper KIND_Z;
    public static final MediaHelper KIND_AA;
    public static final MediaHelper KIND_AB;
    public static final MediaHelper KIND_AC;
    public static final MediaHelper KIND_AD;
    public static final MediaHelper KIND_AE;
    public static final MediaHelper KIND_AF;
    public final byte type;

    static {
        KIND_B = new MediaHelper((byte) 1);
        KIND_C = new MediaHelper((byte) 2);
        KIND_D = new MediaHelper((byte) 3);
        KIND_E = new MediaHelper((byte) 4);
        KIND_F = new MediaHelper((byte) 5);
        KIND_G = new MediaHelper((byte) 6);
        KIND_H = new MediaHelper((byte) 7);
        KIND_I = new MediaHelper((byte) 8);
        KIND_J = new MediaHelper((byte) 9);
        KIND_L = new MediaHelper((byte) 10);
        LEVEL_1 = new iw(1);
        LEVEL_2 = new iw(2);
        MediaHelper mediaHelper12 = new MediaHelper((byte) 12);
        KIND_O = mediaHelper12;
        MediaHelper mediaHelper13 = new MediaHelper((byte) 13);
        KIND_P = mediaHelper13;
        MediaHelper mediaHelper14 = new MediaHelper((byte) 14);
        KIND_Q = mediaHelper14;
        SHARED_POOL = new ov4();
        SHARED_CLOCK = new NoOpCancelable();
        MediaHelper mediaHelper18 = new MediaHelper((byte) 18);
        KIND_T = mediaHelper18;
        MediaHelper mediaHelper19 = new MediaHelper((byte) 19);
        KIND_U = mediaHelper19;
        MediaHelper mediaHelper20 = new MediaHelper((byte) 20);
        KIND_V = mediaHelper20;
        MediaHelper mediaHelper21 = new MediaHelper((byte) 21);
        KIND_W = mediaHelper21;
        // KIND_W and KIND_X are distinct instances with the same type 21, so only identity tells
        // them apart.
        MediaHelper mediaHelper21b = new MediaHelper((byte) 21);
        KIND_X = mediaHelper21b;
        MediaHelper mediaHelper22 = new MediaHelper((byte) 22);
        KIND_Y = mediaHelper22;
        MediaHelper mediaHelper23 = new MediaHelper((byte) 23);
        KIND_Z = mediaHelper23;
        MediaHelper mediaHelper24 = new MediaHelper((byte) 24);
        KIND_AA = mediaHelper24;
        MediaHelper mediaHelper25 = new MediaHelper((byte) 25);
        KIND_AB = mediaHelper25;
        MediaHelper mediaHelper26 = new MediaHelper((byte) 26);
        KIND_AC = mediaHelper26;
        MediaHelper mediaHelper27 = new MediaHelper((byte) 27);
        KIND_AD = mediaHelper27;
        MediaHelper mediaHelper28 = new MediaHelper((byte) 28);
        KIND_AE = mediaHelper28;
        MediaHelper mediaHelper29 = new MediaHelper((byte) 29);
        KIND_AF = mediaHelper29;
    }

    public MediaHelper(byte type) {
        this.type = type;
    }

    /**
     * Type 0 matches none of the static constants, so readColor delegates to IntParser.b and
     * toString falls back to Object.toString.
     */
    public MediaHelper() {
        this.type = 0;
        new Handler(Looper.getMainLooper());
    }

    @Override
    public xm7 toggleColors(boolean checked, boolean focused, Composer composer) {
        // Every startReplaceGroup on a path is closed by an endReplaceGroup on that path. Each
        // branch has its own key, so Compose keeps separate slots when the state changes between
        // branches.
        composer.startReplaceGroup(-1710139453);
        Pair2 colors;
        // Only the unchecked and unfocused state takes the g0()/F() pair; checked, focused or both
        // take Z()/I().
        if (!checked && !focused) {
            composer.startReplaceGroup(137958793);
            colors = new Pair2(ComposeValueCalls.boxColor(ByteHolder.i(composer).g0()), ComposeValueCalls.boxColor(ByteHolder.i(composer).F()));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(137794431);
            colors = new Pair2(ComposeValueCalls.boxColor(ByteHolder.i(composer).Z()), ComposeValueCalls.boxColor(ByteHolder.i(composer).I()));
            composer.endReplaceGroup();
        }
        // The chosen pair is unboxed back to long colours and passed to op2.H together with R()
        // and c(), read from the same ByteHolder.i(composer) source.
        xm7 result = op2.H(ComposeValueCalls.colorValue(colors.first), ComposeValueCalls.colorValue(colors.second), ByteHolder.i(composer).R(), ByteHolder.i(composer).c(), composer, 0);
        composer.endReplaceGroup();
        return result;
    }

    /** rectProviderForSdk under the name WindowMetricsProvider calls it by. */
    public static ActivityRectProvider getActivityRectProvider() {
        return rectProviderForSdk();
    }

    // Picks the bounds implementation matching the running SDK level.
    public static ActivityRectProvider rectProviderForSdk() {
        // Checked from the newest level down, and the first match wins. For example, SDK 31
        // returns m41.a, SDK 29 returns KIND_D (whose getRect reads bounds by reflection), and SDK
        // 27 returns s8g.c.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            return m41.a;
        }
        if (sdk >= 29) {
            return KIND_D;
        }
        if (sdk >= 28) {
            return CameraEventKeys.c;
        }
        return s8g.c;
    }

    /**
     * Maps a code to a fixed value. Several codes share a value: 6 and 18 give 768000, and 8 and
     * 30 give 2250000. An unlisted code is reported through ErrorReporter.unreachable() and yields 0.
     */
    public static int getBitrate(int i) {
        // Codes 20 and 30 are tested before the switch: 20 reaches the final return of 63750, and
        // 30 reaches the return of 2250000 just above it.
        if (i != 20) {
            if (i != 30) {
                switch (i) {
                    case 5:
                        return 80000;
                    case 6:
                        break;
                    case 7:
                        return 192000;
                    case 8:
                        return 2250000;
                    case 9:
                        return 40000;
                    case 10:
                        return 100000;
                    case 11:
                        return 16000;
                    case 12:
                        return 7000;
                    // Codes outside 5..12 (other than 20 and 30) arrive here. For example, 4, 13
                    // and 19 all fall to the inner default.
                    default:
                        switch (i) {
                            case 14:
                                return 3062500;
                            case 15:
                                return 8000;
                            case 16:
                                return 256000;
                            case 17:
                                return 336000;
                            case 18:
                                return 768000;
                            default:
                                ErrorReporter.unreachable();
                                return 0;
                        }
                }
                return 768000;
            }
            return 2250000;
        }
        return 63750;
    }

    public static final coil.ImageLoader getSharedInstance(Context context) {
        coil.ImageLoader sDivExtensionController = sharedInstance;
        if (sDivExtensionController != null) {
            return sDivExtensionController;
        }
        // The second read inside the lock stops two threads that both saw null from each building
        // a loader: the first to enter stores its loader, and the other returns that one.
        synchronized (KIND_J) {
            coil.ImageLoader current = sharedInstance;
            if (current == null) {
                context.getApplicationContext();
                current = new coil.ImageLoader.Builder(context).build();
                sharedInstance = current;
            }
            return current;
        }
    }

    @Override
    public androidx.compose.material3.ButtonColors buttonColors(boolean allowEnter, boolean checked, Composer composer) {
        composer.startReplaceGroup(1763866622);
        Pair2 colors;
        // allowEnter is tested before checked, so allowEnter true picks V() whatever checked is;
        // checked alone picks a0(), and neither picks s(). Every branch pairs its first colour
        // with k(), so only the first colour varies.
        if (allowEnter) {
            composer.startReplaceGroup(-1436251598);
            colors = new Pair2(ComposeValueCalls.boxColor(ByteHolder.i(composer).V()), ComposeValueCalls.boxColor(ByteHolder.i(composer).k()));
            composer.endReplaceGroup();
        } else {
            if (checked) {
                composer.startReplaceGroup(-1436246030);
                colors = new Pair2(ComposeValueCalls.boxColor(ByteHolder.i(composer).a0()), ComposeValueCalls.boxColor(ByteHolder.i(composer).k()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1436240629);
                colors = new Pair2(ComposeValueCalls.boxColor(ByteHolder.i(composer).s()), ComposeValueCalls.boxColor(ByteHolder.i(composer).k()));
                composer.endReplaceGroup();
            }
        }
        long containerColor = ComposeValueCalls.colorValue(colors.first);
        long contentColor = ComposeValueCalls.colorValue(colors.second);
        androidx.compose.material3.ButtonColors m71Var = ComposeValueCalls.buttonColors(containerColor, contentColor, ByteHolder.i(composer).f(), ByteHolder.i(composer).S(), composer, 0, 0);
        composer.endReplaceGroup();
        return m71Var;
    }

    @Override // unnamed.ActivityRectProvider
    public Rect getRect(Activity activity) {
        // The outer try lets rethrow pass any Throwable from the reflective block through
        // unchanged, checked ones included, without declaring them.
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                // The field and method are looked up by name at run time, so a device without them
                // only surfaces through the exceptions caught below.
                Field field = Configuration.class.getDeclaredField("windowConfiguration");
                field.setAccessible(true);
                Object windowConfiguration = field.get(configuration);
                Method method = windowConfiguration.getClass().getDeclaredMethod("getBounds", null);
                // Copied into a new Rect, so the caller can change the result without touching the
                // bounds object held by the configuration.
                return new Rect((Rect) method.invoke(windowConfiguration, null));
            } catch (Exception e) {
                // Only the four reflection failures fall back to CameraEventKeys.c, the provider
                // used for SDK 28; any other exception, such as a ClassCastException from the
                // cast, is rethrown.
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                return CameraEventKeys.c.getRect(activity);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public float getDensity2(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean areItemsTheSame(zvb oldItem, zvb newItem) {
        // Any two uid items count as the same item, whatever they hold; every other pairing,
        // including a uid with a non-uid, gives false.
        boolean same = false;
        if (oldItem instanceof uid) {
            if (newItem instanceof uid) {
                same = true;
            }
        }
        return same;
    }

    /**
     * Always true, so a pair that areItemsTheSame matched is never treated as changed in content.
     */
    @Override
    public boolean areContentsTheSame(zvb oldItem, zvb newItem) {
        return true;
    }

    /**
     * The null check comes before the switch because switching on a null String throws. g90 is
     * built with byte 0 for the AIT type and byte 1 for emsg. A null or unlisted type is reported
     * and yields null. isMetadataMimeType accepts exactly the five types handled here, so the two
     * lists must change together.
     */
    public on2 createDecoder(FormatInfo formatDescription) {
        String str = formatDescription.m;
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new g90((byte) 0);
                case "application/x-icy":
                    return new on7();
                case "application/id3":
                    return new tn7(null);
                case "application/x-emsg":
                    return new g90((byte) 1);
                case "application/x-scte35":
                    return new had();
                default:
                    break;
            }
        }
        ErrorReporter.report(HashCodes.concat("Attempted to create decoder for unsupported MIME type: ", str));
        return null;
    }

    /**
     * Succeeds when delete returns true or when the file is already gone, so a missing file passes
     * quietly; only a file that still exists after a failed delete reaches
     * ThrowHelper.throwIoException.
     */
    public void deleteFile(File file) {
        if (!file.delete() && file.exists()) {
            ThrowHelper.throwIoException(file, "failed to delete ");
        }
    }

    /**
     * Empties the directory but leaves the directory itself in place. listFiles returns null for a
     * non-directory or on an I/O error. Subdirectories are emptied before their own delete,
     * because File.delete fails on a non-empty directory. The break ends the loop at the first
     * failure if throwIoException returns.
     */
    public void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            ThrowHelper.throwIoException(file, "not a readable directory: ");
        } else {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                if (!child.delete()) {
                    ThrowHelper.throwIoException(child, "failed to delete ");
                    break;
                }
            }
        }
    }

    @Override
    public float getSmallSize() {
        return 8.0F;
    }

    @Override
    public float getLargeSize() {
        return 32.0F;
    }

    /**
     * The target is deleted first because File.renameTo can fail when the destination exists.
     * deleteFile tolerates a missing target, so a fresh destination is fine. If the rename then
     * fails, the old target is already gone.
     */
    public void renameFile(File file, File file2) throws IOException {
        deleteFile(file2);
        if (!file.renameTo(file2)) {
            throw new IOException("failed to rename " + file + " to " + file2);
        }
    }

    /**
     * Opens the file truncated rather than appended. If the first open fails, the parent
     * directories are created and the open is retried once; a second FileNotFoundException
     * propagates to the caller.
     */
    public okio.Sink openOutputStream(File file) throws FileNotFoundException {
        try {
            Logger logger = xma.a;
            FileOutputStream stream = new FileOutputStream(file, false);
            return okio.Okio.sink(stream);
        } catch (FileNotFoundException fileNotFoundException) {
            file.getParentFile().mkdirs();
            Logger logger = xma.a;
            FileOutputStream stream = new FileOutputStream(file, false);
            return okio.Okio.sink(stream);
        }
    }

    /**
     * Comparing against the constant first means a null m simply gives false.
     */
    public boolean isMetadataMimeType(FormatInfo formatDescription) {
        String str = formatDescription.m;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    /** The animation library's reader, read through JsonReader2 (kind 10 reads a color). */
    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) {
        return readColor(new JsonReader2(reader), scale);
    }

    public Object readColor(JsonReader2 reader, float v) {
        // Types other than 10 hand the reader to IntParser.b unchanged. For type 10, a value for
        // which d0() first returns 1 is opened with c() and closed with v(). Three numbers are
        // read as r, g and b, and a fourth is read as alpha only when d0() returns 7.
        if (this.type != 10) {
            return IntParser.b(reader, v);
        }
        boolean isArray = 1 == reader.d0();

        if (isArray) {
            reader.c();
        }

        double r = reader.P();
        double g = reader.P();
        double b = reader.P();

        // Read alpha if present
        double a = 1.0;

        if (reader.d0() == 7) {
            a = reader.P();
        }

        if (isArray) {
            reader.v();
        }

        // Channels all at or below 1 are treated as fractions and scaled to 0..255, and alpha is
        // scaled too when it is at most 1. Example: 1, 0.5, 0, 1 becomes r 255, g 127.5, b 0, a
        // 255. The int casts below truncate g to 127, giving argb(255, 255, 127, 0).
        if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
            r *= 255;
            g *= 255;
            b *= 255;
            if (a <= 1.0) {
                a *= 255;
            }
        }

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Type 18 (KIND_T) and type 25 (KIND_AB) print fixed names; every other instance uses
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 18:
                return "FileSystem.SYSTEM";
            case 25:
                return "coil.request.NullRequestData";
            default:
                return super.toString();
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is, checked or not. The
     * RuntimeException return type lets callers write throw rethrow(th), and nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Reports device facts for metrics: locale, CPU architecture and count, memory and page size,
 * clock tick rate, build data and display metrics. Costly values are read through the holder
 * classes, whose static initializers call the query methods here on first use, so each is computed
 * once. Queries use Os.sysconf on Lollipop and later and reflection into libcore on older
 * releases, falling back to fixed defaults or zero when both fail. Display metrics are cached from
 * the first context passed in.
 */
package com.yandex.pulse.metrics;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructUtsname;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SysUtils {
    /**
     * Filled once by getDisplayMetrics and never cleared, so later calls ignore their context and
     * don't see later display changes.
     */
    private static final AtomicReference<DisplayMetrics> cachedDisplayMetrics = new AtomicReference<>(null);

    public static long getTicksPerSecond() {
        return SysUtils$TicksPerSecondHolder.ticksPerSecond;
    }

    public static long getPageSize() {
        return SysUtils$PageSizeHolder.pageSize;
    }

    /**
     * For example, language "en" and country "US" give "en-US"; with an empty country only "en" is
     * returned.
     */
    static String getLocale() {
        final Locale defaultLocale = Locale.getDefault();
        String language = defaultLocale.getLanguage();
        final String country = defaultLocale.getCountry();
        if (!country.isEmpty()) {
            language += "-" + country;
        }
        return language;
    }

    /**
     * Earlier releases lack the Os API, so the build's primary ABI is used instead.
     */
    static String getCpuArchitecture() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            return SysUtils$CpuArchitectureHolder.cpuArchitecture;
        } else {
            return Build.CPU_ABI;
        }
    }

    static int getCpuCount() {
        return SysUtils$CpuCountHolder.cpuCount;
    }

    static long getPhysicalMemorySize() {
        return SysUtils$AmountOfPhysicalMemoryHolder.physicalMemorySize;
    }

    static String getDeviceModel() {
        return Build.MODEL;
    }

    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    static String getBuildFingerprint() {
        return SysUtils$BuildFingerprintHolder.buildFingerprint;
    }

    /**
     * Width, height and density all come from the same cached metrics.
     */
    static int getDisplayWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    static int getDisplayHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    static float getDisplayDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    /**
     * A failed or non-positive sysconf result falls back to 100 ticks per second.
     */
    static long queryTicksPerSecond() {
        long ticksPerSecond;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ticksPerSecond = Os.sysconf(OsConstants._SC_CLK_TCK);
        } else {
            // Before Lollipop the libcore reflection is the only route, and its -1 default lands
            // in the fallback below.
            ticksPerSecond = sysconfByName("_SC_CLK_TCK", -1);
        }

        if (ticksPerSecond <= 0) {
            return 100;
        }

        return ticksPerSecond;
    }

    static final long queryPageSize() {
        long pageSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pageSize = Os.sysconf(OsConstants._SC_PAGESIZE);
        } else {
            pageSize = sysconfByName("_SC_PAGESIZE", -1);
        }

        if (pageSize <= 0) {
            return (1024 * 4); // Assume page size of 4 KB.
        }

        return pageSize;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    static String getMachineArchitecture() {
        // A null uname result also falls back to the build's primary ABI.
        final StructUtsname uname = Os.uname();
        if (uname != null) {
            return uname.machine;
        }
        return Build.CPU_ABI;
    }

    /**
     * Returns total RAM as pages times page size, e.g. 524288 pages of 4096 bytes give 2147483648;
     * 0 means unknown.
     */
    static long queryPhysicalMemorySize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final long pages = Os.sysconf(OsConstants._SC_PHYS_PAGES);
            final long pageSize = Os.sysconf(OsConstants._SC_PAGESIZE);
            if (pages == -1 || pageSize == -1) {
                return 0;
            }
            return pages * pageSize;
        } else {
            // The sysconf values are tried first, and meminfo is read only if either one is
            // missing.
            final long pages = sysconfByName("_SC_PHYS_PAGES", -1L);
            final long pageSize = sysconfByName("_SC_PAGESIZE", -1L);
            if (pages != -1 && pageSize != -1) {
                return pages * pageSize;
            }
            // Fall back to parsing /proc/meminfo.
            final String meminfoFile = "/proc/meminfo";
            final Pattern pattern = Pattern.compile("^MemTotal:\\s+([0-9]+) kB$");
            // Disk reads are allowed because this may run on a thread whose StrictMode policy
            // forbids them; the saved policy is restored in the finally block on every path.
            final StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
            try {
                final FileReader fileReader = new FileReader(meminfoFile);
                try {
                    final BufferedReader bufferedReader = new BufferedReader(fileReader);
                    try {
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            final Matcher m = pattern.matcher(line);
                            // Only the first MemTotal line counts, e.g. "MemTotal: 2048000 kB"
                            // gives 2097152000 bytes; the long literal keeps that product from
                            // overflowing int.
                            if (m.find()) {
                                final int totalKb = Integer.parseInt(m.group(1));
                                // Expecting more than 1M of memory.
                                if (totalKb > 1024) {
                                    return totalKb * 1024L;
                                } else {
                                    return 0;
                                }
                            }
                        }
                    } finally {
                        bufferedReader.close();
                    }
                } finally {
                    fileReader.close();
                }
            } catch (Exception e) {
                // ignore
            } finally {
                StrictMode.setThreadPolicy(savedPolicy);
            }
        }

        // Reached when reading fails, including an int overflow in parsing, or when no MemTotal
        // line is found.
        return 0;
    }

    /**
     * The unlocked read serves the common case, and the second read under the lock stops two
     * threads from both querying and overwriting the cache.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = cachedDisplayMetrics.get();
        if (metrics == null) {
            synchronized (cachedDisplayMetrics) {
                metrics = cachedDisplayMetrics.get();
                if (metrics == null) {
                    metrics = queryDisplayMetrics(context);
                    cachedDisplayMetrics.set(metrics);
                }
            }
        }
        return metrics;
    }

    private static DisplayMetrics queryDisplayMetrics(Context context) {
        @SuppressWarnings("deprecated")
        final Display display =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * Reads the named constant from libcore's OsConstants, then calls sysconf on Libcore.os by
     * reflection; any missing class, field or method returns def.
     */
    private static long sysconfByName(String constantName, long def) {
        try {
            // Use libcore to invoke sysconf(). This is internal API, and may not work.
            int constant = Class.forName("libcore.io.OsConstants").getField(constantName).getInt(null);
            Class clazz = Class.forName("libcore.io.Libcore");
            Class clazz_os = Class.forName("libcore.io.Os");
            Field field = clazz.getField("os");
            Object os = field.get(null);
            Method method = clazz_os.getMethod("sysconf", int.class);
            return (Long)method.invoke(os, constant);
        } catch (Exception e) {
            // ignore
        }
        return def;
    }
}

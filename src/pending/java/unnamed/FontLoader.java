/*
 * Loads typefaces for lists of font requests and caches them under a key made of each request's
 * identifier and the style. fetchFontSync resolves and builds a typeface on the calling thread and
 * caches only successes. getFontAsync and getFontWithTimeout check the cache first, then either
 * call fetchFontSync directly (timeout -1) or hand a ResourceLoadCallable to a single background
 * thread. getFontAsync also groups callers waiting on the same key, so only one load is started
 * per key. Cache hits and timeouts are reported to the handler's primary callback through its
 * secondary executor.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FontLoader {
    public static final MemoryCache cache = new MemoryCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    /**
     * Maps a key to the list of callbacks waiting on its load; this class reads and writes it only
     * while holding lock.
     */
    public static final SimpleArrayMap pendingRequests;

    static {
        // There is at most one worker thread, with no core threads and core timeout allowed, so
        // loads run one at a time and the thread exits after 10 seconds idle. The unbounded deque
        // lets any number of tasks wait.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), new NamedThreadFactory((byte) 0));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new SimpleArrayMap(0);
    }

    /**
     * Joins identifier-style pairs with semicolons. Requests with ids a and b at style 1 give
     * "a-1;b-1", and an empty list gives an empty key.
     */
    public static String buildKey(int style, List list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 0; index < list.size(); index++) {
            stringBuilder.append(((FontRequest) list.get(index)).getIdentifier());
            stringBuilder.append("-");
            stringBuilder.append(style);
            if (index < list.size() - 1) {
                stringBuilder.append(";");
            }
        }
        return stringBuilder.toString();
    }

    public static TypefaceResult fetchFontSync(String key, Context context, List list, int style) {
        MemoryCache lruCache = cache;
        Trace.beginSection(ListCache.traceLabel("getFontSync"));
        try {
            Typeface font = (Typeface) lruCache.get(key);
            if (font != null) {
                return new TypefaceResult(font);
            }
            FontResolveResult resolveResult;
            try {
                resolveResult = FontResolver.resolve(context, list);
            } catch (PackageManager.NameNotFoundException e) {
                return new TypefaceResult(-1);
            }
            List families = resolveResult.families;
            boolean failed = resolveResult.failed;
            int resultCode;
            if (!failed) {
                FontFileInfo[] fontFileInfoArr = (FontFileInfo[]) families.get(0);
                // A failed resolve gives -2, and a missing or empty first family gives 1.
                if (fontFileInfoArr != null && fontFileInfoArr.length != 0) {
                    // The first font with a non-zero status decides the result
                    resultCode = 0;
                    for (FontFileInfo fontFileInfo : fontFileInfoArr) {
                        int status = fontFileInfo.statusCode;
                        if (status != 0) {
                            // Negative statuses collapse to -3 and positive ones pass through. For
                            // example, statuses {0, 2, -1} give 2, and {0, -5} give -3.
                            resultCode = status < 0 ? -3 : status;
                            break;
                        }
                    }
                } else {
                    resultCode = 1;
                }
            } else {
                resultCode = -2;
            }
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }
            Typeface typeface;
            // Several families use the fallback builder only on SDK 29 and later; otherwise only
            // the first family is used.
            if (families.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                MathUtils compat = TypefaceFactory.impl;
                Trace.beginSection(ListCache.traceLabel("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfoWithFallback(context, families, style);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontFileInfo[] firstFamily = (FontFileInfo[]) families.get(0);
                MathUtils compat = TypefaceFactory.impl;
                Trace.beginSection(ListCache.traceLabel("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, firstFamily, style);
                } finally {
                    Trace.endSection();
                }
            }
            // Only a non-null typeface is cached; a null one reports -3. The outer finally closes
            // the getFontSync trace section on every return path.
            if (typeface != null) {
                lruCache.put(key, typeface);
                return new TypefaceResult(typeface);
            }
            return new TypefaceResult(-3);
        } finally {
            Trace.endSection();
        }
    }

    public static Typeface getFontAsync(Context context, List list, int style, ServiceHelper handler) {
        String key = FontLoader.buildKey(style, list);
        Typeface font = (Typeface) cache.get(key);
        if (font != null) {
            // On a cache hit the callback is still delivered through the secondary executor, as
            // well as the font being returned directly.
            CallbackExecutor secondary = (CallbackExecutor) handler.secondary;
            MultiWrapper primary = (MultiWrapper) handler.primary;
            secondary.execute(new TaskRunnable((byte) 6, primary, font, false));
            return font;
        }
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(handler, (byte) 0);
        synchronized (lock) {
            SimpleArrayMap arrayMapBase = pendingRequests;
            ArrayList arrayList = (ArrayList) arrayMapBase.get(key);
            // A later caller for a key that is already loading joins its list and gets null, and
            // no second load is started.
            if (arrayList != null) {
                // A request for this key is already running
                arrayList.add(callbackDispatcher);
                return null;
            }
            ArrayList newList = new ArrayList<>();
            newList.add(callbackDispatcher);
            arrayMapBase.put(key, newList);
        }
        ResourceLoadCallable callable = new ResourceLoadCallable(key, context, list, style, (byte) 1);
        Executor loadExecutor = executor;
        CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(key, (byte) 1);
        // new Handler() needs a Looper on the current thread, so a thread without one falls back
        // to the main looper.
        Handler handler2 = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
        MultiModeTask task = new MultiModeTask();
        task.firstArg = callable;
        task.secondArg = callbackDispatcher2;
        task.thirdArg = handler2;
        loadExecutor.execute(task);
        // Null here means the load was queued, not that it failed.
        return null;
    }

    public static Typeface getFontWithTimeout(Context context, FontRequest fontRequest, ServiceHelper handler, int style, int timeout) {
        MultiWrapper primary = (MultiWrapper) handler.primary;
        CallbackExecutor secondary = (CallbackExecutor) handler.secondary;
        Object[] requests = {fontRequest};
        ArrayList singleList = new ArrayList<>(1);
        Object request = requests[0];
        // A null fontRequest fails here with NullPointerException.
        Objects.requireNonNull(request);
        singleList.add(request);
        String key = FontLoader.buildKey(style, Collections.unmodifiableList(singleList));
        Typeface font = (Typeface) cache.get(key);
        if (font != null) {
            secondary.execute(new TaskRunnable((byte) 6, primary, font, false));
            return font;
        }
        // A timeout of -1 means loading synchronously on the caller's thread and reporting through
        // onTypefaceResult.
        if (timeout == -1) {
            Object[] requests2 = {fontRequest};
            ArrayList singleList2 = new ArrayList<>(1);
            Object request2 = requests2[0];
            Objects.requireNonNull(request2);
            singleList2.add(request2);
            TypefaceResult result = FontLoader.fetchFontSync(key, context, Collections.unmodifiableList(singleList2), style);
            handler.onTypefaceResult(result);
            return result.typeface;
        }
        ResourceLoadCallable callable = new ResourceLoadCallable(key, context, fontRequest, style, (byte) 0);
        try {
            Future futureSubmit = executor.submit(callable);
            long timeoutMillis = timeout;
            Object object;
            try {
                // An ExecutionException escapes wrapped in a RuntimeException. A timeout is turned
                // into an InterruptedException so it shares the interrupted path.
                object = futureSubmit.get(timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (ExecutionException executionException) {
                throw new RuntimeException(executionException);
            } catch (InterruptedException interruptedException) {
                throw interruptedException;
            } catch (TimeoutException timeoutException) {
                throw new InterruptedException("timeout");
            }
            TypefaceResult result = (TypefaceResult) object;
            handler.onTypefaceResult(result);
            return result.typeface;
        } catch (InterruptedException interrupted) {
            secondary.execute(new ResultDispatcher(primary, -3, (byte) 0));
            return null;
        }
    }
}

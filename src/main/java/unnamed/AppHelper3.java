/*
 * Answers a set of small interface contracts for layout, coroutines, sockets, storage and speech
 * recognition, with the byte `kind` choosing the text `toString` returns and the scaling rule used
 * by `computeScaleBits`. It also holds static utilities. One lazily builds a single preference
 * store under `initLock`. Another registers an activity tracker once and reads the newest live
 * activity from it; both tracker methods lock on `typeFourteen`, and `getCurrentActivity` returns
 * null until `initActivityTracker` has run with an application-backed context. The remaining
 * utilities build request chains from a bit mask of defaults, strip "(n)" suffixes from names, and
 * turn timestamps into date and time text.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.datastore.core.Serializer;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.compcontainer.ViewModelDelegate;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlinx.coroutines.ExecutorsKt;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.internal.platform.android.SocketAdapter;
import androidx.compose.ui.unit.LayoutDirection;
import unnamed.ah3.CanvasScope;
import unnamed.ah3.LayoutMetrics;
import unnamed.ah3.PreferenceStore;
import unnamed.ah3.RoundedShape;
import unnamed.ah3.SuspendingCoroutine;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

public class AppHelper3 implements ComponentSupplier, kotlin.coroutines.CoroutineContext.Key, EquivalenceChecker, LayoutMetrics, SocketAdapterFactory, ArrangementPolicy, NestedScroller, ServiceConfig, RecognitionProbe, Factory {
   public AppHelper3(byte type) {
      this.kind = type;
   }

   /**
    * Fixed at construction; only `toString` and `computeScaleBits` branch on it, and any other
    * value falls through to their default paths.
    */
   public final byte kind;
   /**
    * Volatile so the unlocked first null check in `getPreferences` sees a fully built store
    * published by another thread.
    */
   public static volatile PreferenceStore preferenceStore;

   /**
    * Double-checked lazy initialisation: the lock is only taken while the store is still null, and
    * the second check inside the lock stops two racing threads from each building a store.
    */
   public static PreferenceStore getPreferences(Context context) {
      if (preferenceStore == null) {
         synchronized(initLock) {
            if (preferenceStore == null) {
               preferenceStore = new PreferenceStore(
                  ClientRegistry.getClient(context, "YadPreferenceFile"), new ProviderBuilder(), new ByteValue2((byte)18), new ProviderBuilder()
               );
            }
         }
      }

      // Reads the field once into a local so the null check and the return see the same value; on
      // null it reports through ErrorReporter and returns null.
      PreferenceStore store = preferenceStore;
      if (store != null) {
         return store;
      } else {
         ErrorReporter.report("Required value was null.");
         return null;
      }
   }

   public static ActivityLifecycleListener activityTracker;
   /**
    * Guards only the creation of `preferenceStore`; the activity tracker uses `typeFourteen` as
    * its lock instead.
    */
   public static final Object initLock = new Object();

   public static final Activity getCurrentActivity() {
      Activity activity;
      // Same lock as `initActivityTracker`, so a reader cannot see the tracker while it is being
      // set up.
      synchronized(typeFourteen) {
         ActivityLifecycleListener tracker = activityTracker;
         activity = null;
         if (tracker != null) {
            ActivityStack stack = (ActivityStack)tracker.value;
            // Holds the stack's monitor so pruning cleared references and picking the last one
            // happen as one step. If every reference has been cleared, the list ends up empty and
            // null is returned.
            synchronized(stack) {
               // drop entries whose activity is gone, then take the most recent one
               kotlin.collections.CollectionsKt.removeAll((List) stack.references, ref -> ((Reference) ref).get() == null);
               Reference reference = (WeakReference)kotlin.collections.CollectionsKt.lastOrNull((List) stack.references);
               if (reference != null) {
                  activity = (Activity)reference.get();
               }
            }
         }
      }
      return activity;
   }

   public static final void initActivityTracker(Context context) {
      synchronized(typeFourteen) {
         // Only the first call with an application-backed context installs a tracker; later calls
         // do nothing, as do calls whose application context is not an Application.
         if (activityTracker == null) {
            Context applicationContext = context.getApplicationContext();
            Application application;
            if (applicationContext instanceof Application) {
               application = (Application)applicationContext;
            } else {
               application = null;
            }

            if (application != null) {
               Activity activity;
               if (context instanceof Activity) {
                  activity = (Activity)context;
               } else {
                  activity = null;
               }

               // A finishing or destroyed activity is not used to seed the stack, so the tracker
               // starts empty rather than pointing at a dying screen.
               if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                  activity = null;
               }

               // The tracker is stored before callbacks are registered, and both happen inside the
               // lock, so `getCurrentActivity` sees it only once it is complete.
               activityTracker = new ActivityLifecycleListener(new ActivityStack(activity));
               application.registerActivityLifecycleCallbacks(activityTracker);
            }
         }
      }
   }

   // bit 2 of defaultsMask drops the given interceptor, bit 4 replaces the initial values with an empty list
   public static SuspendingCoroutine createRequestChain(
      Serializer networkFetcher,
      FunctionWrapper chainInterceptor,
      List initialValues,
      Function0 requestFactory,
      int defaultsMask
   ) {
      // The interceptor doubles as the chain policy; clearing both when bit 2 is set makes the
      // null test below choose the default policy.
      ChainPolicy handler = chainInterceptor;
      if ((defaultsMask & 2) != 0) {
         chainInterceptor = null;
         handler = null;
      }
      // Example: a mask of 6 drops the interceptor and ignores `initialValues`, while a mask of 0
      // keeps both.
      List values = (defaultsMask & 4) != 0 ? EmptyList.INSTANCE : initialValues;
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      // Work runs on the IO dispatcher under a SupervisorJob, so a failing child does not cancel
      // the scope or its other children.
      kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
      StorageBackend storage = new StorageBackend(networkFetcher, requestFactory);
      // Falls back to a `DefaultChainPolicy` with code 0 whenever no interceptor is left.
      ChainPolicy resolvedHandler = chainInterceptor == null ? new DefaultChainPolicy((byte)0) : handler;
      // The initial values reach the coroutine only through this single initializer task.
      List initializers = Collections.singletonList(new InitializerTask((byte)6, null, values));
      return new SuspendingCoroutine(storage, initializers, resolvedHandler, scope);
   }

   // bit 1 of defaultsMask drops the given interceptor
   public static ChainWrapper createDefaultChain(FunctionWrapper chainInterceptor, Function0 requestFactory, int defaultsMask) {
      // Same interceptor handling as `createRequestChain`, but controlled by bit 1; the network
      // fetcher and initial values are replaced by `DefaultRequestSource` and an empty list.
      ChainPolicy handler = chainInterceptor;
      if ((defaultsMask & 1) != 0) {
         chainInterceptor = null;
         handler = null;
      }
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
      Object defaultStorage = StorageBackend.DEFAULT;
      // Wraps `requestFactory` so it can be passed to `StorageBackend` alongside the default
      // request source.
      SupplierAdapter adapter = new SupplierAdapter(requestFactory, (byte)1);
      DefaultRequestSource source = DefaultRequestSource.INSTANCE;
      StorageBackend storage = new StorageBackend(source, adapter);
      ChainPolicy resolvedHandler = chainInterceptor == null ? new DefaultChainPolicy((byte)0) : handler;
      EmptyList emptyItems = EmptyList.INSTANCE;
      List initializers = Collections.singletonList(new InitializerTask((byte)6, null, emptyItems));
      SuspendingCoroutine coroutine = new SuspendingCoroutine(storage, initializers, resolvedHandler, scope);
      // The coroutine is wrapped in `ChainWrapper` twice before being returned.
      ChainWrapper inner = new ChainWrapper(coroutine);
      return new ChainWrapper(inner);
   }

   // removes a trailing "(digits)" suffix, e.g. "name (2)" becomes "name"
   public static String stripTrailingIndex(String originalName) {
      // Surrounding whitespace is always removed, even when no suffix is found.
      String trimmedName = StringsKt.trim((CharSequence) originalName).toString();
      if (trimmedName.length() > 0 && StringsKt.last(trimmedName) == ')') {
         // Starts just left of the closing ')' and walks left over digits, so `openBracketIndex`
         // ends on the first non-digit or at -1.
         int openBracketIndex = StringsKt.getLastIndex(trimmedName) - 1;

         boolean hasDigitsBeforeBracket;
         for(hasDigitsBeforeBracket = false; openBracketIndex >= 0 && Character.isDigit(trimmedName.charAt(openBracketIndex)); --openBracketIndex) {
            hasDigitsBeforeBracket = true;
         }

         // Strips only when at least one digit sits directly between '(' and ')'. "name ()" and
         // "name 2)" come back unchanged.
         if (hasDigitsBeforeBracket && openBracketIndex >= 0 && trimmedName.charAt(openBracketIndex) == '(') {
            String baseName = StringsKt.take(trimmedName, openBracketIndex);
            String trimmedBase = StringsKt.trim((CharSequence) baseName).toString();
            // A name made only of the suffix, such as "(3)", would leave an empty base, so the
            // trimmed original is returned instead.
            if (trimmedBase.length() > 0) {
               return trimmedBase;
            }
         }
      }

      return trimmedName;
   }

   /**
    * New formatter instances are built on each call, using the JVM default time zone. Locale.US
    * fixes the digits, giving day.month.two-digit-year and a 24-hour hour:minute pair.
    */
   public static DateTimeText formatDateTime(long timeInMillis) {
      Date dateObj = new Date(timeInMillis);
      Locale locale = Locale.US;
      DateFormat dateFormatter = new SimpleDateFormat("dd.MM.yy", locale);
      DateFormat timeFormatter = new SimpleDateFormat("HH:mm", locale);
      return new DateTimeText(dateFormatter.format(dateObj), timeFormatter.format(dateObj));
   }

   /**
    * Zoned timestamps keep their `getRemaining()` value next to the formatted text, time-only
    * values carry just the text, and any other subtype maps to `UnknownTime.INSTANCE`.
    */
   public static FontSpec toDisplayTime(TimeStamp timestamp) {
      FontSpec result;
      if (timestamp instanceof TimeWithZone) {
         TimeWithZone withZone = (TimeWithZone)timestamp;
         DateTimeText dateTime = formatDateTime(withZone.getTime());
         result = new FullTimeDisplay(dateTime, withZone.getRemaining());
      } else if (timestamp instanceof TimeOnly) {
         DateTimeText dateTime = formatDateTime(((TimeOnly)timestamp).getTime());
         result = new ValueWrapper(dateTime);
      } else {
         result = UnknownTime.INSTANCE;
      }

      return result;
   }

   /**
    * Only the horizontal offset is applied; the second and third values are ignored.
    */
   public void translateHorizontally(float offset, float secondValue, float thirdValue, CanvasScope scope) {
      scope.translate(offset, 0.0F);
   }

   @Override
   public String toString() {
      // Kinds other than 9 and 17 fall back to Object's class@hash text.
      switch (this.kind) {
         case 9:
            return "NeverEqualPolicy";
         case 17:
            return "Arrangement#SpaceBetween";
         default:
            return super.toString();
      }
   }

   public static final AppHelper3 typeOne;
   public static final AppHelper3 typeFour;
   /**
    * All four edges are NaN, so any comparison against them is false.
    */
   public static final Bounds unsetBounds;
   public static final AppHelper3 typeFive;
   public static final AppHelper3 typeSeven;
   public static final AppHelper3 typeEight;
   public static final AppHelper3 typeNine;
   public static final AppHelper3 typeEleven;
   /**
    * Same object as `typeEleven`, not a separate instance.
    */
   public static final AppHelper3 defaultType;
   public static final AppHelper3 typeTwelve;
   public static final LockHolder holder;
   /**
    * Besides being an instance, it is the monitor shared by `getCurrentActivity` and
    * `initActivityTracker`.
    */
   public static final AppHelper3 typeFourteen;

   @Override
   public long getInfiniteSize() {
      // Returns the same fixed constant for every kind.
      return 9205357640488583168L;
   }

   @Override
   public float getDefaultSize() {
      return Float.NaN;
   }

   @Override
   public float getSpacing() {
      return 0.0F;
   }

   @Override
   public LayoutDirection getLayoutDirection() {
      return LayoutDirection.Ltr;
   }

   @Override
   public DatabaseHandle create(SupportSQLiteOpenHelper.Configuration shapeData) {
      // Passes the open-helper configuration through field by field, including the
      // no-backup-directory and data-loss-on-recovery flags.
      return new RoundedShape(shapeData.context, shapeData.name, shapeData.callback, shapeData.useNoBackupDirectory, shapeData.allowDataLossOnRecovery);
   }

   @Override
   public long getSystemFrameTime() {
      int defaultIndex = ColorValue2.DEFAULT_INDEX;
      return ColorValue2.DEFAULT_VALUE;
   }

   @Override
   public long computeScaleBits(long src, long dst) {
      switch (this.kind) {
         case 22: {
            float scaleX = Float.intBitsToFloat((int)(dst >> 32)) / Float.intBitsToFloat((int)(src >> 32));
            float scaleY = Float.intBitsToFloat((int)(dst & 4294967295L)) / Float.intBitsToFloat((int)(src & 4294967295L));
            float max = Math.max(scaleX, scaleY);
            // the same scale is packed into both halves of the result
            long packed = (long)Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 4294967295L;
            int marker = ScaleFactorUtils.DEFAULT;
            return packed;
         }
         default: {
            // Other kinds let `ServiceLocator3.scaleFor` pick a single scale, which is packed into
            // both halves in the same way.
            float scale = ServiceLocator3.scaleFor(src, dst);
            long packed = (long)Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
            int marker = ScaleFactorUtils.DEFAULT;
            return packed;
         }
      }
   }

   @Override
   public Object resolveExecutor(ViewModelDelegate factory) {
      // Looks the Executor up by the pair (ExecutorTypeToken, Executor) and wraps it as a
      // coroutine dispatcher.
      Executor executor = (Executor)factory.get(new ClassKey(ExecutorTypeToken.class, Executor.class));
      return ExecutorsKt.from(executor);
   }

   /**
    * The component's instance is the executor dispatcher that resolveExecutor looks up.
    */
   @Override
   public Object collectAppInfo(ViewModelDelegate container) {
      return resolveExecutor(container);
   }

   @Override
   public boolean areEquivalent(Object first, Object second) {
      // Reports every pair, even identical objects, as not equivalent.
      return false;
   }

   @Override
   public void arrange(androidx.compose.ui.unit.Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // Right-to-left layouts pass true so the space-between placement is mirrored.
      if (layoutDirection == LayoutDirection.Ltr) {
         Arrangement.INSTANCE.placeSpaceBetween$foundation_layout_release(totalSize, sizes, outPositions, false);
      } else {
         Arrangement.INSTANCE.placeSpaceBetween$foundation_layout_release(totalSize, sizes, outPositions, true);
      }
   }

   @Override
   public void dispatchScroll(int totalWidth, MeasureScope scope, int[] sizes, int[] outPositions) {
      // Always places left to right, because no layout direction is given.
      Arrangement.INSTANCE.placeSpaceBetween$foundation_layout_release(totalWidth, sizes, outPositions, false);
   }

   @Override
   public boolean isConscryptSocket(SSLSocket sslSocket) {
      String className = sslSocket.getClass().getName();
      // Matches by class-name prefix only; the comparison is case-sensitive.
      return kotlin.text.StringsKt.startsWith(className, "com.google.android.gms.org.conscrypt.", false);
   }

   @Override
   public SocketAdapter getOpenSslSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
      Class socketClass = sslSocket.getClass();
      Class originalClass = socketClass;

      // Walks up the superclass chain until a class whose simple name is exactly
      // "OpenSSLSocketImpl" is found; reaching Object's parent without a match throws
      // AssertionError.
      while(!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
         socketClass = socketClass.getSuperclass();
         if (socketClass == null) {
            throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + originalClass);
         }
      }

      return new AndroidSocketAdapter(socketClass);
   }

   @Override
   public SampleSink getEmptyInstance() {
      return null;
   }

   // returns the first recognition service that can actually be bound
   @Override
   public ComponentName findRecognitionService(Context context) {
      PackageManager packageManager = context.getPackageManager();
      // Lists every installed service answering the recognition-service intent, in the order
      // PackageManager returns them.
      List<ResolveInfo> services = packageManager.queryIntentServices(new Intent("android.speech.RecognitionService"), 0);
      Iterator<ResolveInfo> iterator = services.iterator();

      while(iterator.hasNext()) {
         ResolveInfo info = iterator.next();
         ServiceInfo serviceInfo = info.serviceInfo;
         String serviceComponent = ComponentNameBuilder.join(serviceInfo.packageName, "/", serviceInfo.name);
         ServiceConnectionStub connection = new ServiceConnectionStub();
         Intent testIntent = new Intent("android.speech.RecognitionService");
         // Entries whose "package/name" string cannot be parsed back into a component are skipped.
         ComponentName targetComponent = ComponentName.unflattenFromString(serviceComponent);
         if (targetComponent == null) {
            continue;
         }

         testIntent.setComponent(targetComponent);

         try {
            // Flag 1 is Context.BIND_AUTO_CREATE. The test connection is unbound whether or not
            // the bind succeeded, so no binding outlives the probe. A SecurityException just moves
            // on to the next candidate.
            boolean bound = context.bindService(testIntent, connection, 1);
            if (!bound) {
               context.unbindService(connection);
               continue;
            }
            context.unbindService(connection);
         } catch (SecurityException e) {
            continue;
         }

         // The first candidate that binds wins; null is returned when none does, including when
         // the list is empty.
         return ComponentName.unflattenFromString(serviceComponent);
      }

      return null;
   }

   static {
      // Of these instances, only the kind-9 one has its own `toString` text; the others use the
      // default branches of the kind switches.
      typeOne = new AppHelper3((byte)1);
      typeFour = new AppHelper3((byte)4);
      typeFive = new AppHelper3((byte)5);
      unsetBounds = new Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
      typeSeven = new AppHelper3((byte)7);
      typeEight = new AppHelper3((byte)8);
      typeNine = new AppHelper3((byte)9);
      typeEleven = new AppHelper3((byte)11);
      defaultType = typeEleven;
      typeTwelve = new AppHelper3((byte)12);
      holder = new LockHolder();
      typeFourteen = new AppHelper3((byte)14);
   }
}

/*
 * Function0 that returns a fixed default chosen by its kind byte. Most kinds return Unit, null,
 * Boolean.TRUE or a newly built object, some resolve SQLiteDatabase methods by reflection, and
 * kinds 4, 8, 17 and 19 throw instead of returning. Kinds outside 0 to 28 fall through to null.
 * Both constructors only store the kind.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

import ru.yandex.translate.ui.widgets.MicAnimationOverlayView;

public final class DefaultValueProvider implements Function0 {
   public final byte kind;

   @Override
   public final Object invoke() {
      byte k = this.kind;
      Unit unit = Unit.INSTANCE;
      Method method = null;
      Object result;
      Class returnType;
      switch(k) {
         case 0:
            result = unit;
            break;
         case 1:
            result = zpb.b.h(2147418112) + 65536;
            break;
         case 2:
            result = null;
            break;
         case 3:
            result = ColorSchemeLocal.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            break;
         // Logs through nm2.b before throwing, so this kind fails whenever it is invoked.
         case 4:
            nm2.b("Unexpected call to default provider");
            throw new WrappedRuntimeException2();
         case 5:
            result = Boolean.TRUE;
            break;
         // Looks up the getThreadSession method declared on SQLiteDatabase and makes it
         // accessible; any failure is swallowed and the result is null, so callers must handle a
         // missing method.
         case 6:
            try {
               Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
               declaredMethod.setAccessible(true);
               method = declaredMethod;
            } catch (Throwable e) {
            }

            result = method;
            break;
         // Takes the Method read from xw6.d via getValue and looks up beginTransaction(int,
         // SQLiteTransactionListener, int, CancellationSignal) on its return type; a null getter,
         // a null return type or any reflection error yields null.
         case 7:
            try {
               Method sessionGetter = (Method)xw6.d.getValue();
               if (sessionGetter != null) {
                  returnType = sessionGetter.getReturnType();
                  if (returnType != null) {
                     method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                  }
               }
            } catch (Throwable e) {
            }

            result = method;
            break;
         // Kinds 8, 17 and 19 have no default and throw, so reading the matching composition local
         // with no provider fails at once.
         case 8:
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
         case 9:
            result = null;
            break;
         case 10:
            result = new us5(48.0F);
            break;
         case 11:
         case 12:
            result = unit;
            break;
         case 13:
            result = new LazyListState(0, 0);
            break;
         case 14:
         case 15:
         case 16:
            result = unit;
            break;
         case 17:
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 18:
            ProvidableCompositionLocal ignoredDefault = dv8.a;
            result = ByteHolder.g;
            break;
         case 19:
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 20:
            int ignoredState = MicAnimationOverlayView.INITIAL_FLAG;
            result = unit;
            break;
         // Builds a new OkHttpClient from the builder returned by SigmaScaleValue.j.v().a(), so
         // each call yields a separate client instance.
         case 21:
            dma builder = SigmaScaleValue.j.v().a();
            result = new OkHttpClient(builder);
            break;
         case 22:
            result = unit;
            break;
         case 23:
            result = Boolean.TRUE;
            break;
         case 24:
            result = new lra();
            break;
         case 25:
            result = new e7c(ColorConstants.unspecified, null);
            break;
         case 26:
            result = new tdc(new LinkedHashMap<>());
            break;
         case 27:
            result = null;
            break;
         case 28:
            result = new jjc(0);
            break;
         default:
            result = null;
      }

      return result;
   }

   /**
    * The h28 owner is not stored; this constructor behaves like the single-argument one.
    */
   public DefaultValueProvider(h28 owner, byte k) {
      this.kind = k;
   }

   public DefaultValueProvider(byte k) {
      this.kind = k;
   }
}

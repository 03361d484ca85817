/*
 * Supplies a lazily computed value whose kind is fixed by one byte at construction and chosen in
 * invoke(). The kinds give null, a serializer over TimeUnit, the language codes of the system
 * locales, an X.509 certificate factory, a native-backed matrix, a new rectangle, a boxed zero, or
 * Unit; some kinds throw IllegalStateException instead. Each call to an allocating kind builds a
 * fresh object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.jvm.functions.Function0;
import android.content.res.Resources;
import android.os.LocaleList;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.yandex.dict.mt.libs.mobile.android.JNIException;
import ru.yandex.dict.mt.libs.mobile.android.MTMobileTrackerJNI;
import ru.yandex.dict.mt.libs.mobile.android.TMatrix3D;
import ru.yandex.dict.mt.libs.mobile.android.TRect;
import ru.yandex.dict.mt.libs.mobile.android.TTracker;
import ru.yandex.dict.mt.libs.mobile.android.TTrackerParams;

public final class LazyValueFactory implements Function0 {
  /**
   * Selects the branch in invoke(); it cannot change after construction.
   */
  public final byte kind;

  public LazyValueFactory(byte b) {
    kind = b;
  }

  // Factory that creates the tracker (kind 20).
  public LazyValueFactory(TrackerHost host) {
    // Only the kind is kept from this constructor, so invoking the result throws as kind 20 does
    // below.
    kind = 20;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    // Any kind with no case of its own falls to default and returns Unit, as kinds 6 to 19 and 25
    // do.
    switch (kind) {
      case 0:
        return null;
      case 1:
        return null;
      case 3:
      case 2:
      case 4:
        // Kinds 2, 3 and 4 share this throwing branch, and the kind appears in the message.
        throw new IllegalStateException("LazyValueFactory kind " + kind + " waits in LazyValueFactoryRest");
      case 5:
        TimeUnit[] timeUnits = TimeUnit.values();
        return new EnumSerializer("java.util.concurrent.TimeUnit", timeUnits);
      case 27:
        // Locales come from the system Resources, not from an application context.
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        ArrayList<Locale> arrayList = new ArrayList<>(locales.size());
        int size = locales.size();
        for (int i = 0; i < size; i++) {
          arrayList.add(locales.get(i));
        }
        // collectionSizeOrDefault gives the list's size here. Entries with the same language are
        // kept: en-US and en-GB yield ["en", "en"].
        ArrayList<String> arrayList1 =
            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Locale next : arrayList) {
          arrayList1.add(next.getLanguage());
        }
        return arrayList1;
      case 28:
        throw new IllegalStateException("LazyValueFactory kind 28 waits in LazyValueFactoryRest");
      case 26:
        CertificateFactory instance;
        try {
          // If no provider supports X.509, the exception is swallowed and null is returned, so
          // callers must handle null.
          instance = CertificateFactory.getInstance("X.509");
        } catch (CertificateException unused) {
          instance = null;
        }
        return instance;
      case 25:
        return unit;
      case 24:
        // Allocates a native matrix through JNI and wraps its handle in a new TMatrix3D.
        long m = MTMobileTrackerJNI.new_TMatrix3D();
        return new TMatrix3D(m, true);
      // Kinds 21, 22 and 23 each return a new TRect, so callers never share one instance.
      case 23:
        return new TRect();
      case 22:
        return new TRect();
      case 21:
        return new TRect();
      case 20:
        throw new IllegalStateException("LazyValueFactory kind 20 waits in LazyValueFactoryRest");
      case 19:
        return unit;
      case 18:
        return unit;
      case 17:
        // Returns a boxed Integer; kind 16 below returns a boxed Float.
        return 0;
      case 16:
        return 0.0f;
      case 15:
        return unit;
      case 14:
        return unit;
      case 13:
        return unit;
      case 12:
        return unit;
      case 11:
        return unit;
      case 10:
        return unit;
      case 9:
        return unit;
      case 8:
        return unit;
      case 7:
        return unit;
      case 6:
        return unit;
      default:
        return unit;
    }
  }
}

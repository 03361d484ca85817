package unnamed;

import ru.yandex.dict.mt.libs.mobile.android.JNIException;
import ru.yandex.dict.mt.libs.mobile.android.MTMobileTrackerJNI;
import ru.yandex.dict.mt.libs.mobile.android.TTracker;
import ru.yandex.dict.mt.libs.mobile.android.TTrackerParams;

/**
 * Split off LazyValueFactory: its kinds 2, 3 (built only by DispatchAdapterRest, which waits), 4,
 * 20 (the image tracker; the TrackerHost constructor that picks it is called by nothing) and 28,
 * which nothing in the tree builds; they name classes the tree lacks (Millis, TrackerMode,
 * LocaleUtil, EmptyValues.INSTANCE).
 */
final class LazyValueFactoryRest {

    /** LazyValueFactory kinds 2 and 3. */
    static Object kind2or3(byte kind) {
    switch (kind) {
      case 3:
        return new Millis(0L);
      case 2:
        return new Millis(0L);
      default:
        throw new IllegalArgumentException("kind " + kind);
    }
    }

    /** LazyValueFactory kind 4. */
    static Object kind4() {
        return EmptyValues.INSTANCE;
    }

    /** LazyValueFactory kind 28. */
    static Object kind28() {
        return LocaleUtil.currentLocale().getCountry();
    }

    /** LazyValueFactory kind 20. */
    static Object kind20() {
        TTracker tTracker = null;
        try {
          long m2 = MTMobileTrackerJNI.new_TTrackerParams();
          TTrackerParams tTrackerParams = new TTrackerParams();
          tTrackerParams.owned = true;
          tTrackerParams.nativePointer = m2;
          // The params must be filled in before the tracker is built from them on the next line.
          MTMobileTrackerJNI.TTrackerParams_Set__SWIG_0(
              m2,
              tTrackerParams,
              90,
              1.4f,
              3,
              3,
              330,
              440,
              TrackerMode.PRESET.value,
              16,
              0.001d,
              true,
              true,
              0.8d,
              0.7d,
              true);
          long m3 = MTMobileTrackerJNI.new_TTracker__SWIG_1(tTrackerParams.nativePointer, tTrackerParams);
          TTracker tTracker2 = new TTracker();
          tTracker2.owned = true;
          tTracker2.nativePointer = m3;
          return tTracker2;
        } catch (JNIException e) {
          Logger4.logError(e);
          return tTracker;
        }
    }
}

/*
 * A promo bottom sheet registered under the name "ocr_promo_bottom" with the host's preferences.
 * Starting it asks the loader from loaderProvider to load, and stopping it sets flag 6 on the
 * promo flag preferences.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import ru.yandex.translate.ui.activities.MainActivity;

public final class OcrPromoSheet extends PreferenceProperty {

  public final ValueProvider4 loaderProvider;
  public final FlagPreferences promoRouter;

  public OcrPromoSheet(
      final Host localization,
      final MainActivity activity,
      final SheetNavigator router,
      final ValueProvider4 loaderProvider,
      final FlagPreferences promoRouter,
      final LifecycleOwner scope
  ) {
    super("ocr_promo_bottom", localization.getPreferences(), new SheetConfig((byte) 22), activity, router, scope);

    this.loaderProvider = loaderProvider;
    this.promoRouter = promoRouter;
  }

  /**
   * The loader is fetched from the provider again on every start, rather than being stored.
   */
  @Override
  public final void onStart() {
    ((OcrLoader) this.loaderProvider.get()).load();
  }

  @Override
  public final void onStop() {
    this.promoRouter.setFlag(6);
  }
}

/*
 * Builds one of several objects on demand from seven dependency providers, chosen by a byte tag
 * fixed at construction. Each get() call resolves the providers its branch needs in field order,
 * casts their values to the types that branch expects, and constructs a new instance, so nothing
 * is cached between calls. Tags 0 to 7 produce view-layer, offline and translator objects. Any
 * other tag assembles a DelegatingWorkerFactory from several worker factories, adding one of them
 * only when an OCR collection preference is set.
 */
package unnamed;

import unnamed.widgetpromo.DialogHost;
import androidx.core.util.Consumer;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.WorkerFactory;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.view.View;

import ru.yandex.translate.ui.activities.MainActivity;
// ScreenComponent2's names for these values (see unnamed.translategraph).
import unnamed.translategraph.ClickTracker;
import unnamed.translategraph.ResultHolder;

public final class DelegatingProvider implements ValueProvider4 {
    /**
     * Picks the branch in get(): values 0 to 7 have their own cases, and every other value,
     * negatives included, takes the worker-factory branch.
     */
    public final byte kind;
    /**
     * The providers are positional: what each must yield depends on kind, and a value of the wrong
     * type fails with a ClassCastException when get() casts it.
     */
    public final ValueProvider4 firstDep;
    public final ValueProvider4 secondDep;
    public final ValueProvider4 thirdDep;
    public final ValueProvider4 fourthDep;
    public final ValueProvider4 fifthDep;
    public final ValueProvider4 sixthDep;
    public final ValueProvider4 seventhDep;

    public DelegatingProvider(ValueProvider4 lazy1, ValueProvider4 lazy2, ValueProvider4 lazy3,
                       ValueProvider4 lazy4, ValueProvider4 lazy5, ValueProvider4 lazy6, ValueProvider4 lazy7, byte tag) {
        this.kind = tag;
        this.firstDep = lazy1;
        this.secondDep = lazy2;
        this.thirdDep = lazy3;
        this.fourthDep = lazy4;
        this.fifthDep = lazy5;
        this.sixthDep = lazy6;
        this.seventhDep = lazy7;
    }

    @Override
    public final Object get() {
        byte t = kind;
        ValueProvider4 p7 = seventhDep;
        ValueProvider4 p6 = sixthDep;
        ValueProvider4 p5 = fifthDep;
        ValueProvider4 p4 = fourthDep;
        ValueProvider4 p3 = thirdDep;
        ValueProvider4 p2 = secondDep;
        ValueProvider4 p1 = firstDep;

        switch (t) {
            case 0: {
                // Providers are resolved p1 through p7 in order even where the constructor below
                // takes the values in a different order, so any side effects of the providers'
                // get() happen in field order.
                ScrollViewHolder sh = (ScrollViewHolder) p1.get();
                ViewStubInflater si = (ViewStubInflater) p2.get();
                DictionaryCache cache = (DictionaryCache) p3.get();
                ClickTracker ct = (ClickTracker) p4.get();
                InputCoordinator vhf = (InputCoordinator) p5.get();
                TranslateAnalytics ta = (TranslateAnalytics) p6.get();
                LifecycleOwner scope = (LifecycleOwner) p7.get();
                return new HeaderViewModel(sh, si, cache, ct, vhf, ta, scope);
            }
            case 1: {
                Context ctx = (Context) p1.get();
                TranslateInputPresenter pres = (TranslateInputPresenter) p2.get();
                ScreenState ss = (ScreenState) p3.get();
                ScrollViewHolder sh = (ScrollViewHolder) p4.get();
                OverflowPopupWindow opw = (OverflowPopupWindow) p5.get();
                SettingsProvider sp = (SettingsProvider) p6.get();
                LifecycleOwner scope = (LifecycleOwner) p7.get();
                return new InputController(pres, ss, sh, opw, sp, scope);
            }
            case 2: {
                ContextHolder ch = (ContextHolder) p1.get();
                PackageDownloader pd = (PackageDownloader) p2.get();
                EmitTracker et = (EmitTracker) p3.get();
                TranslationCoroutineScope scope = (TranslationCoroutineScope) p4.get();
                ResultHolder rh = (ResultHolder) p5.get();
                OfflinePackagesAnalyticEvents ope = (OfflinePackagesAnalyticEvents) p6.get();
                OfflineMigrationScheduler oms = (OfflineMigrationScheduler) p7.get();
                // Argument order differs from provider order: the scope from p4 goes first and the
                // ContextHolder from p1 goes sixth.
                return new OfflinePackagesManager(scope, rh, pd, et, ope, ch, oms);
            }
            case 3: {
                View v = (View) p1.get();
                DictionaryTabsBinding ss = (DictionaryTabsBinding) p2.get();
                ScrollHintObserver sho = (ScrollHintObserver) p3.get();
                ScrollStateHelper ssh = (ScrollStateHelper) p4.get();
                DictionaryResultAdapter dra = (DictionaryResultAdapter) p5.get();
                ValueSupplier3 vs = (ValueSupplier3) p6.get();
                RecyclerViewConfigurer ta = (RecyclerViewConfigurer) p7.get();
                // The supplier from p6 is read here, so TabController gets the value current at
                // build time rather than the supplier itself.
                return new TabController(ss, ssh, sho, ta, dra, vs.get());
            }
            case 4: {
                View v = (View) p1.get();
                ControlViewProvider cvp = (ControlViewProvider) p2.get();
                ControlBinder cb = (ControlBinder) p3.get();
                ViewModelFactory2 vmf = (ViewModelFactory2) p4.get();
                MainActivity ma = (MainActivity) p5.get();
                LifecycleOwner scope = (LifecycleOwner) p6.get();
                ActivityHolder ah = (ActivityHolder) p7.get();
                return new ControlPresenter(v, cvp, cb, ma, vmf, scope, ah);
            }
            case 5: {
                Locks l = (Locks) p1.get();
                RepositoryHolder rh = (RepositoryHolder) p2.get();
                String s1 = (String) p3.get();
                String s2 = (String) p4.get();
                String s3 = (String) p5.get();
                ViewHolderFactory2 vhf2 = (ViewHolderFactory2) p6.get();
                Consumer rc = (Consumer) p7.get();
                // These wrappers are created anew on every get(), so two facades built by this
                // provider never share them.
                TaggedHolder th = new TaggedHolder(l, vhf2, (byte) 8);
                StateValueHolder sv = new StateValueHolder(rc);
                // The string from p5 is passed first, ahead of those from p3 and p4.
                return new TranslatorFacade(rh, s3, s1, s2, th, sv);
            }
            case 6: {
                Locks l = (Locks) p1.get();
                RepositoryHolder rh = (RepositoryHolder) p2.get();
                String s1 = (String) p3.get();
                String s2 = (String) p4.get();
                String s3 = (String) p5.get();
                Consumer rc = (Consumer) p6.get();
                ConfigLoader cl = (ConfigLoader) p7.get();
                // Three helpers are built here from the loader, the locks and the consumer, again
                // fresh on each call.
                TranslatorConfigSource ca = new TranslatorConfigSource(cl);
                WordPredictorProvider wpp = new WordPredictorProvider(l);
                SourceHolder4 cfg = new SourceHolder4(rc);
                return new DictionaryService(rh, s3, s1, s2, ca, wpp, cfg);
            }
            case 7: {
                DialogHost ch = (DialogHost) p1.get();
                MainActivity ma = (MainActivity) p2.get();
                PromoDependencies ps = (PromoDependencies) p3.get();
                PromoCallbacks storage = (PromoCallbacks) p4.get();
                FlagPreferences fp = (FlagPreferences) p5.get();
                AnalyticsTracker plo = (AnalyticsTracker) p6.get();
                LifecycleOwner scope = (LifecycleOwner) p7.get();
                return new WidgetPromoHelper(ch, ma, ps, storage, fp, plo, scope);
            }
            default: {
                // p5 is not resolved with the others; it is read only inside the check below, so
                // its provider is never asked when both preferences are blank.
                ActivityHolder ah = (ActivityHolder) p1.get();
                LazyValueSource lvs = (LazyValueSource) p2.get();
                ResultHolder rh = (ResultHolder) p3.get();
                ProcessingStage ps = (ProcessingStage) p4.get();
                SpeechStage ss = (SpeechStage) p6.get();
                CleanupStage cs = (CleanupStage) p7.get();
                // DelegatingWorkerFactory asks its factories in the order they were added and uses
                // the first worker that is not null, so the addFactory calls below set precedence:
                // the result holder's factory, then processing, the optional OCR one, speech and
                // cleanup.
                DelegatingWorkerFactory factory = new DelegatingWorkerFactory();
                Listener6 listener = new Listener6(factory, (byte) 20);
                // The listener that wraps the factory is attached to the source before any factory
                // is added.
                lvs.attach(new ListenerAdapter(listener, (byte) 1));
                factory.addFactory(rh.value);
                factory.addFactory(ps);
                // The OCR collection worker is only created when either preference is set.
                if (!StringChecks.isBlank(ah.getStringFlag("send_photo_to_ocr_collect", ""))
                        || !StringChecks.isBlank(ah.getStringFlag("send_realtime_to_ocr_collect", ""))) {
                    factory.addFactory((WorkerFactory) p5.get());
                }
                factory.addFactory(ss);
                factory.addFactory(cs);
                return factory;
            }
        }
    }
}

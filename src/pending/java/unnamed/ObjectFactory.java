/*
 * Builds one object per call to get(), choosing the class to build, and the role each of its five
 * stored providers plays, from the byte kind. The constructors only store providers and the kind;
 * three of them fix the kind themselves (0, 1 or 3), while the others take it as an argument. Each
 * call to get() reads the providers its branch needs at that moment and returns a newly
 * constructed object, so nothing is cached between calls. The casts in each branch require that
 * the providers stored for a kind yield exactly the types that branch expects, otherwise get()
 * throws ClassCastException.
 */
package unnamed;

import ru.yandex.translate.core.AppConfig;
import dagger.internal.Factory;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Builds one of several objects, chosen by {@code kind}, from the providers it was given.
 */
public final class ObjectFactory implements ValueProvider4 {
    /**
     * Set once in a constructor and never changed afterwards. Every call to get() switches on it,
     * and any value without its own case, such as 2 to 4, 28 and above, or any negative byte,
     * falls through to the default branch.
     */
    public final byte kind;
    /**
     * The five provider slots have no fixed meaning of their own: each branch of get() assigns
     * them roles and casts, so the argument placed in each slot must match what the branch for the
     * chosen kind reads from it.
     */
    public final ValueProvider4 primary;
    public final ValueProvider4 quaternary;
    /**
     * Every branch of get(), the default included, casts this slot to a specific provider class
     * before calling get() on it, so the object stored here must be exactly the provider type that
     * the chosen kind's branch names.
     */
    public final ValueProvider4 quinary;
    public final ValueProvider4 secondary;
    public final ValueProvider4 tertiary;

    /**
     * Stores the arguments in parameter order, so the fourth becomes quaternary and the fifth
     * quinary, and the caller chooses the kind.
     */
    public ObjectFactory(ValueProvider4 primary, ValueProvider4 secondary, ValueProvider4 tertiary, ValueProvider4 quaternary, ValueProvider4 quinary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * Same as the constructor above except for the slot order: here the fourth argument goes to
     * quinary and the fifth to quaternary, so a caller switching between the two constructors must
     * swap those arguments to keep the same roles.
     */
    public ObjectFactory(ValueProvider4 primary, ValueProvider4 secondary, ValueProvider4 tertiary, ValueProvider4 quinary, ValueProvider4 quaternary, byte kind, boolean z) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quinary = quinary;
        this.quaternary = quaternary;
    }

    /**
     * Takes the kind first; the Factory is stored in primary and the argument after it in quinary,
     * with secondary, tertiary and quaternary following. A Factory fits a ValueProvider4 field
     * only because that assignment compiles, which the language requires of this code.
     */
    public ObjectFactory(byte kind, Factory componentHolder, ValueProvider4 quinary, ValueProvider4 secondary, ValueProvider4 tertiary, ValueProvider4 quaternary) {
        this.kind = kind;
        this.primary = componentHolder;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Fixes kind 0, whose branch in get() casts quinary to ObtainHelper before calling it, which
     * is why the helper is stored in that slot rather than in primary.
     */
    public ObjectFactory(ObtainHelper obtainHelper, ValueProvider4 primary, ValueProvider4 secondary, ValueProvider4 tertiary, ValueProvider4 quaternary) {
        this.kind = 0;
        this.quinary = obtainHelper;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Fixes kind 1. The BoundProvider and Factory parameter types line up with the casts that
     * branch 1 applies to quinary, tertiary and quaternary; note that the third argument goes to
     * secondary, the fourth to quinary and the fifth to tertiary.
     */
    public ObjectFactory(ClearHelper clearHelper, ValueProvider4 primary, BoundProvider secondary, BoundProvider quinary, BoundProvider tertiary, Factory quaternary) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.quinary = quinary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Fixes kind 3, which has no case of its own in get(), so objects built through this
     * constructor are served by the default branch and their providers must match the casts made
     * there.
     */
    public ObjectFactory(Factory primary, Factory secondary, DependencyProvider quinary, ScopedProvider tertiary, ScopedProvider quaternary) {
        this.kind = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.quinary = quinary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object get() {
        // Copies every field into a local before the switch; quinary keeps its declared type
        // because each branch casts it to a narrower provider, while the other four are read as
        // ProviderBase, which compiles only because ValueProvider4 is assignable to it.
        byte kind = this.kind;
        ValueProvider4 quinary = this.quinary;
        ProviderBase quaternary = this.quaternary;
        ProviderBase tertiary = this.tertiary;
        ProviderBase secondary = this.secondary;
        ProviderBase primary = this.primary;
        // Each case is wrapped in its own block so that the same local names can be reused across
        // branches; each branch returns, so no case falls through into the next.
        switch (kind) {
            case 0:
                {
                    ((ObtainHelper) quinary).get();
                    // Providers are called in source order, primary then secondary then tertiary,
                    // so any work one provider does happens before the next is asked; reordering
                    // these reads changes that order.
                    StateRepository repository = (StateRepository) primary.get();
                    StateMapper mapper = (StateMapper) secondary.get();
                    StateSettings settings = (StateSettings) tertiary.get();
                    StateLogger logger = (StateLogger) quaternary.get();
                    // Only the repository, mapper and settings are passed on, and a fresh
                    // interactor is made on every call.
                    return new StateInteractor(repository, mapper, settings);
                }
            case 1:
                {
                    // The View provider must yield a non-null View, because the only thing passed
                    // on from it is its Context, and calling getContext on null throws
                    // NullPointerException before anything is built.
                    View view = (View) primary.get();
                    AppDispatchers dispatchers = (AppDispatchers) secondary.get();
                    AppLogger logger = (AppLogger) ((BoundProvider) quinary).get();
                    // The cast applied to the tertiary provider itself, not just its value, means
                    // kind 1 needs a BoundProvider in that slot, matching the constructor that
                    // fixes kind 1.
                    AppSettings2 settings = (AppSettings2) ((BoundProvider) tertiary).get();
                    ViewOptions options = (ViewOptions) ((Factory) quaternary).get();
                    // Dispatchers, logger, settings and options follow the Context in the
                    // constructor call, so the order read here is also the argument order.
                    return new ViewBinder(view.getContext(), dispatchers, logger, settings, options);
                }
            case 5:
                {
                    // Source, sink, dispatchers and time come from the first four slots in order;
                    // quinary is the only slot cast to a provider class in this branch.
                    CallSource source = (CallSource) primary.get();
                    CallSink sink = (CallSink) secondary.get();
                    AppDispatchers dispatchers = (AppDispatchers) tertiary.get();
                    TimeSource time = (TimeSource) quaternary.get();
                    ((InitProvider) quinary).get();
                    // The policy is not taken from any provider: every controller built by this
                    // branch receives the same DEFAULT constant, so changing the policy means
                    // changing this line.
                    DefaultPolicy policy = DefaultPolicy.DEFAULT;
                    return new CallController(source, sink, dispatchers, time, policy);
                }
            case 6:
                {
                    // Cases 6 to 24 all read the same three types from primary, secondary and
                    // tertiary, in the same order; they differ in the class built and in what
                    // quinary and quaternary hold.
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    // In cases 6 and 16 quinary supplies the value read here and quaternary the
                    // request helper, whereas cases 7 to 15 read the request helper from quinary
                    // and the core handler from quaternary, so the same providers cannot be reused
                    // across these two groups without swapping slots.
                    com.yandex.passport.data.network.k commonParams = (com.yandex.passport.data.network.k) ((com.yandex.passport.common.coroutine.g) quinary)
                            .get();
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quaternary)
                            .get();
                    return new com.yandex.passport.data.network.l(coroutines, requestClient, networkSettings, commonParams, requestHelper);
                }
            case 7:
                {
                    // Cases 7, 8, 9, 11, 12, 13 and 15 read identical inputs in identical order
                    // and differ only in the class they construct.
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    // Case 18 constructs this same class but adds a trailing byte argument of 0
                    // and reads its helper through a different provider class, so kinds 7 and 18
                    // are not interchangeable.
                    return new com.yandex.passport.data.network.s(coroutines, requestClient, networkSettings, requestHelper, coreHandler);
                }
            case 8:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.k1(coroutines, requestClient, networkSettings, requestHelper, coreHandler);
                }
            case 9:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.r1(coroutines, requestClient, networkSettings, requestHelper, coreHandler);
                }
            case 10:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    // The two permission objects are created fresh on every call from fixed byte
                    // codes instead of coming from providers; cases 14, 17 and 19 follow the same
                    // pattern with their own codes, and changing a code changes only that branch.
                    com.yandex.passport.common.permission.a firstPermission = new com.yandex.passport.common.permission.a((byte) 5);
                    com.yandex.passport.common.permission.a secondPermission = new com.yandex.passport.common.permission.a((byte) 6);
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    // This call and the ones in cases 14, 17 and 19 take seven arguments, with the
                    // two permission objects placed between the network settings and the request
                    // helper.
                    return new com.yandex.passport.data.network.b4(coroutines, requestClient, networkSettings, firstPermission, secondPermission, requestHelper, coreHandler);
                }
            case 11:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.n4(coroutines, requestClient, networkSettings, requestHelper, coreHandler);
                }
            case 12:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.h6(coroutines, requestClient, networkSettings, requestHelper, coreHandler);
                }
            case 13:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.d7(coroutines, requestClient, networkSettings, requestHelper, coreHandler);
                }
            case 14:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.common.permission.a firstPermission = new com.yandex.passport.common.permission.a((byte) 14);
                    com.yandex.passport.common.permission.a secondPermission = new com.yandex.passport.common.permission.a((byte) 15);
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.l8(coroutines, requestClient, networkSettings, firstPermission, secondPermission, requestHelper, coreHandler);
                }
            case 15:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.m9(coroutines, requestClient, networkSettings, requestHelper, coreHandler);
                }
            case 16:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    // As in case 6, quinary yields the value read here and quaternary the request
                    // helper, so kind 16 needs the same slot layout as kind 6.
                    com.yandex.passport.data.network.k commonParams = (com.yandex.passport.data.network.k) ((com.yandex.passport.common.coroutine.g) quinary)
                            .get();
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quaternary)
                            .get();
                    return new com.yandex.passport.data.network.w9(coroutines, requestClient, networkSettings, commonParams, requestHelper);
                }
            case 17:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.common.permission.a firstPermission = new com.yandex.passport.common.permission.a((byte) 18);
                    com.yandex.passport.common.permission.a secondPermission = new com.yandex.passport.common.permission.a((byte) 19);
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.m) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.z9(coroutines, requestClient, networkSettings, firstPermission, secondPermission, requestHelper, coreHandler);
                }
            case 18:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    // From case 18 through case 24 quinary is cast to a different provider class
                    // than in cases 7 to 17, so a provider valid for those earlier kinds fails
                    // this cast with ClassCastException.
                    com.yandex.passport.data.network.f requestHelper = (com.yandex.passport.data.network.f) ((com.yandex.passport.data.network.oa) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.s(coroutines, requestClient, networkSettings, requestHelper, coreHandler, (byte) 0);
                }
            case 19:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.common.permission.a firstPermission = new com.yandex.passport.common.permission.a((byte) 27);
                    com.yandex.passport.common.permission.a secondPermission = new com.yandex.passport.common.permission.a((byte) 28);
                    // The provider class is the same as in case 18, but here its value is cast to
                    // a different class; if that provider returns the case 18 type instead, this
                    // cast throws.
                    com.yandex.passport.data.network.dc dataSource = (com.yandex.passport.data.network.dc) ((com.yandex.passport.data.network.oa) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.token.f(coroutines, requestClient, networkSettings, firstPermission, secondPermission, dataSource, coreHandler);
                }
            case 20:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.common.permission.a firstPermission = new com.yandex.passport.common.permission.a((byte) 29);
                    // Selector objects are built on every call from fixed byte codes; cases 21 and
                    // 22 build two, cases 20, 23 and 24 build one, and no two cases share a code.
                    com.yandex.passport.data.network.token.l firstSelector = new com.yandex.passport.data.network.token.l((byte) 0);
                    com.yandex.passport.data.network.dc dataSource = (com.yandex.passport.data.network.dc) ((com.yandex.passport.data.network.oa) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    // The permission object and the selector are placed side by side between the
                    // network settings and the data source, the same positions the two permission
                    // objects take in case 19.
                    return new com.yandex.passport.data.network.token.m(coroutines, requestClient, networkSettings, firstPermission, firstSelector, dataSource, coreHandler);
                }
            case 21:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.token.l firstSelector = new com.yandex.passport.data.network.token.l((byte) 1);
                    com.yandex.passport.data.network.token.l secondSelector = new com.yandex.passport.data.network.token.l((byte) 2);
                    com.yandex.passport.data.network.dc dataSource = (com.yandex.passport.data.network.dc) ((com.yandex.passport.data.network.oa) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.token.s(coroutines, requestClient, networkSettings, firstSelector, secondSelector, dataSource, coreHandler);
                }
            case 22:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.token.l firstSelector = new com.yandex.passport.data.network.token.l((byte) 3);
                    com.yandex.passport.data.network.token.l secondSelector = new com.yandex.passport.data.network.token.l((byte) 4);
                    com.yandex.passport.data.network.dc dataSource = (com.yandex.passport.data.network.dc) ((com.yandex.passport.data.network.oa) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.token.y(coroutines, requestClient, networkSettings, firstSelector, secondSelector, dataSource, coreHandler);
                }
            case 23:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.token.l firstSelector = new com.yandex.passport.data.network.token.l((byte) 5);
                    com.yandex.passport.data.network.dc dataSource = (com.yandex.passport.data.network.dc) ((com.yandex.passport.data.network.oa) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    // Cases 23 and 24 pass one selector, so their result constructors take six
                    // arguments instead of the seven used in cases 19 to 22.
                    return new com.yandex.passport.data.network.token.h0(coroutines, requestClient, networkSettings, firstSelector, dataSource, coreHandler);
                }
            case 24:
                {
                    com.yandex.passport.common.coroutine.a coroutines = (com.yandex.passport.common.coroutine.a) primary.get();
                    com.yandex.passport.common.network.i0 requestClient = (com.yandex.passport.common.network.i0) secondary.get();
                    com.yandex.passport.internal.network.b networkSettings = (com.yandex.passport.internal.network.b) tertiary.get();
                    com.yandex.passport.data.network.token.l firstSelector = new com.yandex.passport.data.network.token.l((byte) 6);
                    com.yandex.passport.data.network.dc dataSource = (com.yandex.passport.data.network.dc) ((com.yandex.passport.data.network.oa) quinary)
                            .get();
                    com.yandex.passport.data.network.core.r coreHandler = (com.yandex.passport.data.network.core.r) quaternary.get();
                    return new com.yandex.passport.data.network.token.n0(coroutines, requestClient, networkSettings, firstSelector, dataSource, coreHandler);
                }
            case 25:
                {
                    // Cases 25, 26, 27 and the default give all five slots types unrelated to the
                    // network cases, so each of these kinds needs its own set of providers
                    // matching these casts.
                    Context context = (Context) primary.get();
                    com.yandex.passport.common.a applicationDetails = (com.yandex.passport.common.a) secondary.get();
                    com.yandex.passport.internal.report.reporters.f reporter = (com.yandex.passport.internal.report.reporters.f) tertiary.get();
                    com.yandex.passport.common.analytics.f analyticsTracker = (com.yandex.passport.common.analytics.f) quaternary.get();
                    com.yandex.passport.internal.config.a config = (com.yandex.passport.internal.config.a) ((com.yandex.passport.common.coroutine.g) quinary)
                            .get();
                    return new com.yandex.passport.internal.core.announcing.e(context, applicationDetails, reporter, analyticsTracker, config);
                }
            case 26:
                {
                    com.yandex.passport.internal.properties.x properties = (com.yandex.passport.internal.properties.x) primary.get();
                    com.yandex.passport.internal.config.g configuration = (com.yandex.passport.internal.config.g) secondary.get();
                    com.yandex.passport.internal.flags.i flagRepository = (com.yandex.passport.internal.flags.i) tertiary.get();
                    com.yandex.passport.common.resources.a resources = (com.yandex.passport.common.resources.a) quaternary.get();
                    com.yandex.passport.internal.config.template.g templates = (com.yandex.passport.internal.config.template.g) ((com.yandex.passport.common.coroutine.g) quinary)
                            .get();
                    return new com.yandex.passport.internal.network.i(properties, configuration, flagRepository, resources, templates);
                }
            case 27:
                {
                    com.yandex.passport.internal.ui.common.web.h webViewController = (com.yandex.passport.internal.ui.common.web.h) primary.get();
                    // The Activity from the secondary provider is passed straight to the result;
                    // this branch does not check it and depends on the provider to supply one.
                    Activity activity = (Activity) secondary.get();
                    com.yandex.passport.internal.ui.common.web.d webCase = (com.yandex.passport.internal.ui.common.web.d) tertiary.get();
                    com.yandex.passport.internal.analytics.k0 eventReporter = (com.yandex.passport.internal.analytics.k0) quaternary.get();
                    com.yandex.passport.internal.ui.common.web.b webClient = (com.yandex.passport.internal.ui.common.web.b) ((com.yandex.passport.internal.ui.common.e) quinary)
                            .get();
                    return new com.yandex.passport.internal.ui.common.web.e(webViewController, activity, webCase, eventReporter, webClient);
                }
            default:
                {
                    // Reached for every kind without a case above, including negative bytes and
                    // kind 3; since it casts every slot, a kind that lands here with unsuited
                    // providers fails with ClassCastException instead of returning null.
                    com.yandex.passport.internal.ui.domik.f domikRouter = (com.yandex.passport.internal.ui.domik.f) primary.get();
                    com.yandex.passport.internal.flags.i flagRepository = (com.yandex.passport.internal.flags.i) secondary.get();
                    com.yandex.passport.internal.properties.l properties = (com.yandex.passport.internal.properties.l) tertiary.get();
                    com.yandex.passport.internal.analytics.j0 statefulReporter = (com.yandex.passport.internal.analytics.j0) quaternary.get();
                    com.yandex.passport.internal.report.reporters.q0 reporter = (com.yandex.passport.internal.report.reporters.q0) ((com.yandex.passport.internal.push.x) quinary)
                            .get();
                    // Like every other branch, this returns a newly constructed object on each
                    // call, so two calls to get() never share a result.
                    return new com.yandex.passport.internal.ui.domik.x(domikRouter, flagRepository, properties, statefulReporter, reporter);
                }
        }
    }
}

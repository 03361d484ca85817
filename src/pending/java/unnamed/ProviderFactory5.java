/*
 * Builds one of three object graphs on demand. get() reads a fixed value from owner.a, calls get()
 * on each stored ValueProvider4, casts the results and passes them to a constructor chosen by
 * mode. Mode 0 builds a StoryProgressController, mode 1 the object assembled in case 1, and every
 * other mode the one assembled in the default case. Nothing is cached, so each get() call
 * constructs a new instance and queries every provider again. The providers are fixed at
 * construction and never reassigned.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ProviderFactory5 implements ValueProvider4 {
    /**
     * Chooses the branch in get(): 0, 1, or any other value for the default graph. The first
     * constructor always sets 1.
     */
    public final byte mode;
    /**
     * Supplies the one value not taken from a provider. owner.a is cast to StoryProgressSettings
     * in mode 0, to Boolean in mode 1, and to the json argument type in the default mode.
     */
    public final qw7 owner;
    public final ValueProvider4 dataProvider;
    public final ValueProvider4 idProvider;
    public final ValueProvider4 resultProvider;
    public final ValueProvider4 stateProvider;
    public final ValueProvider4 flagProvider;
    public final ValueProvider4 handlerProvider;
    public final ValueProvider4 policyProvider;
    public final ValueProvider4 scaleProvider;

    /**
     * Fixed to mode 1. Here the holder is the fourth parameter, between the first three providers
     * and the last five, while the other constructor takes it first. Swapping two providers of the
     * same static type still compiles but feeds the wrong values to get().
     */
    public ProviderFactory5(ValueProvider4 mainProvider,
                            ValueProvider4 secondProvider,
                            ValueProvider4 thirdProvider,
                            qw7 holder,
                            ValueProvider4 fourthProvider,
                            ValueProvider4 fifthProvider,
                            ValueProvider4 sixthProvider,
                            ValueProvider4 seventhProvider,
                            ValueProvider4 eighthProvider) {
        this.mode = 1;
        this.dataProvider = mainProvider;
        this.idProvider = secondProvider;
        this.resultProvider = thirdProvider;
        this.owner = holder;
        this.stateProvider = fourthProvider;
        this.flagProvider = fifthProvider;
        this.handlerProvider = sixthProvider;
        this.policyProvider = seventhProvider;
        this.scaleProvider = eighthProvider;
    }

    /**
     * General form: holder first, then the eight providers in field order, then the mode byte that
     * get() switches on.
     */
    public ProviderFactory5(qw7 holder,
                            ValueProvider4 firstProvider,
                            ValueProvider4 secondProvider,
                            ValueProvider4 thirdProvider,
                            ValueProvider4 fourthProvider,
                            ValueProvider4 fifthProvider,
                            ValueProvider4 sixthProvider,
                            ValueProvider4 seventhProvider,
                            ValueProvider4 eighthProvider,
                            byte mode) {
        this.mode = mode;
        this.owner = holder;
        this.dataProvider = firstProvider;
        this.idProvider = secondProvider;
        this.resultProvider = thirdProvider;
        this.stateProvider = fourthProvider;
        this.flagProvider = fifthProvider;
        this.handlerProvider = sixthProvider;
        this.policyProvider = seventhProvider;
        this.scaleProvider = eighthProvider;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
        case 0: {
            qw7 holder = this.owner;
            rhb seventhProvider = this.scaleProvider;
            rhb coroutineProvider = this.policyProvider;
            rhb sixthProvider = this.handlerProvider;
            rhb fifthProvider = this.flagProvider;
            rhb fourthProvider = this.stateProvider;
            rhb thirdProvider = this.resultProvider;
            // The local names do not follow field order. By the casts, data gives the banner
            // holder, id the page source, result the tracker, state the timer, flag the playback
            // state, handler the view factory, policy the LifecycleOwner and scale the Float
            // height in pixels.
            rhb firstProvider = this.dataProvider;
            rhb secondProvider = this.idProvider;

            // Providers are queried in the order of these lines, starting with the data provider,
            // so any provider with side effects sees that order.
            StoryProgressSettings settings = (StoryProgressSettings) holder.a;
            OfflineBannerHolder offlineBannerHolder = (OfflineBannerHolder) firstProvider.get();
            StoryPageSource pageSource = (StoryPageSource) secondProvider.get();
            StoryPageTracker pageTracker = (StoryPageTracker) thirdProvider.get();
            StoryTimer timer = (StoryTimer) fourthProvider.get();
            StoryPlaybackState playbackState = (StoryPlaybackState) fifthProvider.get();
            ProgressViewFactory progressViewFactory = (ProgressViewFactory) sixthProvider.get();
            LifecycleOwner coroutineScope = (LifecycleOwner) coroutineProvider.get();
            float progressHeightPx = (Float) seventhProvider.get();
            return new StoryProgressController(settings, offlineBannerHolder, pageSource, pageTracker, timer, playbackState, progressViewFactory, coroutineScope, progressHeightPx);
        }

        case 1: {
            qw7 holder = this.owner;
            rhb scaleProvider = this.scaleProvider;
            rhb policyProvider = this.policyProvider;
            rhb handlerProvider = this.handlerProvider;
            rhb flagProvider = this.flagProvider;
            rhb stateProvider = this.stateProvider;
            rhb resultProvider = this.resultProvider;
            rhb idProvider = this.idProvider;
            rhb dataProvider = this.dataProvider;

            // In mode 1 the Boolean comes from owner.a and is the fourth constructor argument,
            // after the data, id and result values; the state, flag, handler and policy values
            // follow it.
            com.yandex.passport.internal.ui.challenge.n adder = (com.yandex.passport.internal.ui.challenge.n) dataProvider.get();
            com.yandex.passport.internal.ui.challenge.delete.r1 deleteController = (com.yandex.passport.internal.ui.challenge.delete.r1) idProvider.get();
            com.yandex.passport.internal.ui.challenge.r voter = (com.yandex.passport.internal.ui.challenge.r) resultProvider.get();
            boolean chooseMessageByLocale = (Boolean) holder.a;
            com.yandex.passport.internal.core.accounts.d accountsRetriever = (com.yandex.passport.internal.core.accounts.d) stateProvider.get();
            com.yandex.passport.internal.usecase.ui.w masterTokenErrChecker = (com.yandex.passport.internal.usecase.ui.w) flagProvider.get();
            com.yandex.passport.internal.usecase.ui.t partitionsDispatcher = (com.yandex.passport.internal.usecase.ui.t) handlerProvider.get();
            com.yandex.passport.internal.account.b accountsUpdater = (com.yandex.passport.internal.account.b) policyProvider.get();
            com.yandex.passport.internal.flags.i flagRepository = (com.yandex.passport.internal.flags.i) scaleProvider.get();

            return new com.yandex.passport.internal.ui.challenge.delete.j1(adder, deleteController, voter, chooseMessageByLocale,
                                accountsRetriever, masterTokenErrChecker, partitionsDispatcher,
                                accountsUpdater);
        }

        default: {
            qw7 holder = this.owner;
            rhb ninthProvider = this.scaleProvider;
            rhb eighthProvider = this.policyProvider;
            rhb seventhProvider = this.handlerProvider;
            rhb sixthProvider = this.flagProvider;
            rhb coroutineProvider = this.stateProvider;
            rhb fourthProvider = this.resultProvider;
            rhb secondProvider = this.idProvider;
            rhb fifthProvider = this.dataProvider;

            // By the casts, owner.a gives the json value, data the fragment builder factory, id
            // the content activity, result the URL builder factory, state the context utils
            // holder, flag the overrides resolver, handler the event reporter, policy the URL
            // provider and scale the motion value. They are passed in that order.
            com.yandex.passport.sloth.data.k json = (com.yandex.passport.sloth.data.k) holder.a;
            com.yandex.passport.sloth.command.g fragmentBuilderFactory = (com.yandex.passport.sloth.command.g) fifthProvider.get();
            com.yandex.passport.sloth.v slothContentActivity = (com.yandex.passport.sloth.v) secondProvider.get();
            com.yandex.passport.sloth.url.c0 slothUrlBuilderFactory = (com.yandex.passport.sloth.url.c0) fourthProvider.get();
            com.yandex.passport.sloth.i contextUtilsHolder = (com.yandex.passport.sloth.i) coroutineProvider.get();
            com.yandex.passport.sloth.url.x overridesResolver = (com.yandex.passport.sloth.url.x) sixthProvider.get();
            com.yandex.passport.sloth.ui.x0 slothEventReporter = (com.yandex.passport.sloth.ui.x0) seventhProvider.get();
            com.yandex.passport.sloth.url.a slothUrlProvider = (com.yandex.passport.sloth.url.a) eighthProvider.get();
            com.yandex.passport.sloth.y0 slothMotion = (com.yandex.passport.sloth.y0) ninthProvider.get();

            return new com.yandex.passport.sloth.c1(json, fragmentBuilderFactory, slothContentActivity,
                                        slothUrlBuilderFactory, contextUtilsHolder, overridesResolver,
                                        slothEventReporter, slothUrlProvider, slothMotion);
        }
        }
    }
}

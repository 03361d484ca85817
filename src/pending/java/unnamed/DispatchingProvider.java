/*
 * Builds one of two objects on each get call, chosen by kind, from the values of ten other
 * providers. Every get calls each of the ten providers once, from first to tenth, and passes the
 * results positionally to a fresh constructor call. Nothing is cached between calls, so each call
 * yields a new object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.view.View;

public final class DispatchingProvider implements ValueProvider4 {

    /**
     * 0 selects ContentFactory; any other value, negative ones included, selects
     * StoriesEntryController.
     */
    public final byte kind;
    public final ValueProvider4 firstProvider;
    public final ValueProvider4 secondProvider;
    public final ValueProvider4 thirdProvider;
    public final ValueProvider4 fourthProvider;
    public final ValueProvider4 fifthProvider;
    public final ValueProvider4 sixthProvider;
    public final ValueProvider4 seventhProvider;
    public final ValueProvider4 eighthProvider;
    public final ValueProvider4 ninthProvider;
    public final ValueProvider4 tenthProvider;

    public DispatchingProvider(
            ValueProvider4 firstProvider,
            ValueProvider4 secondProvider,
            ValueProvider4 thirdProvider,
            ValueProvider4 fourthProvider,
            ValueProvider4 fifthProvider,
            ValueProvider4 sixthProvider,
            ValueProvider4 seventhProvider,
            ValueProvider4 eighthProvider,
            ValueProvider4 ninthProvider,
            ValueProvider4 tenthProvider,
            byte kind
    ) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ValueProvider4 tenth = tenthProvider;
        ValueProvider4 ninth = ninthProvider;
        ValueProvider4 eighth = eighthProvider;
        ValueProvider4 seventh = seventhProvider;
        ValueProvider4 sixth = sixthProvider;
        ValueProvider4 fifth = fifthProvider;
        ValueProvider4 fourth = fourthProvider;
        ValueProvider4 third = thirdProvider;
        ValueProvider4 second = secondProvider;
        ValueProvider4 first = firstProvider;
        // Each provider's result is cast to the type its slot expects, so a provider that supplies
        // another type causes a ClassCastException here.
        switch (kind) {
            case 0: {
                // The mapping is purely positional. Reordering this constructor's parameters
                // requires reordering the providers passed to DispatchingProvider in the same way.
                return new ContentFactory(
                        (DataFactory) first.get(),
                        (PresenterFactory) second.get(),
                        (CollectionsRepository) third.get(),
                        (ConfigSource) fourth.get(),
                        (Gateway) fifth.get(),
                        (ObserverRegistry) sixth.get(),
                        (NetworkClient) seventh.get(),
                        (TokenHolder) eighth.get(),
                        (CoroutineDispatcher) ninth.get(),
                        (SessionProvider) tenth.get()
                );
            }
            // An instance built with a nonzero kind must be given providers whose results fit
            // these ten parameter types, in this order.
            default: {
                return new StoriesEntryController(
                        (Lifecycle2) first.get(),
                        (ViewModelFactory) second.get(),
                        (View) third.get(),
                        (kotlinx.coroutines.CoroutineScope) fourth.get(),
                        (ActivityHolder) fifth.get(),
                        (ScreenNavigator) sixth.get(),
                        (Interactor) seventh.get(),
                        (Tracker) eighth.get(),
                        (StoryAnalytics) ninth.get(),
                        (AppPreferences) tenth.get()
                );
            }
        }
    }
}

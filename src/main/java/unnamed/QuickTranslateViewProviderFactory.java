/*
 * Makes a wnb from two providers: the first yields the TranslateResultView and the second the
 * ContextThemeWrapper. Each get() call asks both providers again and returns a new object.
 */
package unnamed;

import android.view.ContextThemeWrapper;

/**
 * TranslateResultView's view provider binding (FactoryDispatcher kind 9): the result view and the
 * themed context make the QuickTranslateViewProvider.
 */
public final class QuickTranslateViewProviderFactory implements ValueProvider4 {
    public final ValueProvider4 first;
    public final ValueProvider4 second;

    public QuickTranslateViewProviderFactory(ValueProvider4 first, ValueProvider4 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        ValueProvider4 provider = this.second;
        ValueProvider4 provider2 = this.first;
                // The order matters: first must supply the result view and second the themed
                // context, or these casts throw ClassCastException.
                TranslateResultView resultView = (TranslateResultView) provider2.get();
                ContextThemeWrapper wrapper = (ContextThemeWrapper) provider.get();
                return new wnb(resultView, wrapper);
    }
}

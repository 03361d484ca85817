package unnamed;

import android.view.ContextThemeWrapper;

/**
 * TranslateResultView's size handler binding (FactoryDispatcher kind 10): the view provider
 * (QuickTranslateViewProviderFactory's product) and the themed context make the size handler.
 */
public final class QuickTranslateSizeHandlerFactory implements ValueProvider4 {
    public final ValueProvider4 first;
    public final ValueProvider4 second;

    public QuickTranslateSizeHandlerFactory(ValueProvider4 first, ValueProvider4 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        ValueProvider4 provider = this.second;
        ValueProvider4 provider2 = this.first;
                wnb wnb1 = (wnb) provider2.get();
                ContextThemeWrapper wrapper = (ContextThemeWrapper) provider.get();
                return new ynb(wnb1, wrapper);
    }
}

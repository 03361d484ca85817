/*
 * Provider that uses the kind fixed at construction to fetch a value from the container: the
 * translate settings for 0, the translator holder for 1, and the translation dictionary for any
 * other value. Each result goes through Checks.requireProvided before it is returned. The
 * underlying provider is queried again on every call, so nothing is cached here.
 */
package unnamed;

public final class ServiceProvider3 implements ValueProvider4
{
    public final byte kind;
    public final TranslateComponents container;

    public ServiceProvider3( final TranslateComponents container, byte kind )
    {
        this.kind = kind;
        this.container = container;

    }

    @Override
    public final Object get()
    {
        switch ( kind )
        {
        case 0:
        {
            final TranslateSettings settings = (TranslateSettings) container.settingsProvider.get();
            Checks.requireProvided( settings );
            return settings;
        }
        case 1:
        {
            final TranslatorHolder translatorHolder = (TranslatorHolder) container.translatorHolderProvider.get();
            Checks.requireProvided( translatorHolder );
            return translatorHolder;
        }
        default:
        {
            final TranslationDictionary dictionary = (TranslationDictionary) container.dictionaryProvider.get();
            Checks.requireProvided( dictionary );
            return dictionary;
        }
        }
    }
}

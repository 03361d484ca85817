package unnamed;

import androidx.core.util.Consumer;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * One class builds different objects depending on type. What each of the eight slots must supply
 * depends on type, so swapping constructor arguments silently changes what a branch receives.
 */
public final class TypedProviderFactory implements ValueProvider4 {
    public final byte type;
    public final ValueProvider4 firstProvider;
    public final ValueProvider4 secondProvider;
    public final ValueProvider4 thirdProvider;
    public final ValueProvider4 fourthProvider;
    public final ValueProvider4 fifthProvider;
    public final ValueProvider4 sixthProvider;
    public final ValueProvider4 seventhProvider;
    public final ValueProvider4 eighthProvider;

    public TypedProviderFactory(ValueProvider4 firstProvider, ValueProvider4 secondProvider, ValueProvider4 thirdProvider, ValueProvider4 fourthProvider, ValueProvider4 fifthProvider, ValueProvider4 sixthProvider, ValueProvider4 seventhProvider, ValueProvider4 eighthProvider, byte type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    @Override
    public final Object get() {
        byte b = this.type;
        if (b == 0) {
            MainActivity mainActivity = (MainActivity) this.firstProvider.get();
            Router screenStateHolder = (Router) this.secondProvider.get();
            DialogHolder dialogHolder = (DialogHolder) this.fourthProvider.get();
            ButtonTypeLabels language = (ButtonTypeLabels) this.fifthProvider.get();
            // The main screen's navigation presenter: the first commit's MainScreenController cast its
            // navigation presenter to the name this slot was cast to (TranslationPresenter).
            NavigationPresenter translationPresenter = (NavigationPresenter) this.sixthProvider.get();
            ActivityHolder activityHolder = (ActivityHolder) this.seventhProvider.get();
            DataSourceHolder2 dataSourceHolder2 = (DataSourceHolder2) this.eighthProvider.get();
            // The third provider is handed over as is, to be resolved later.
            return new TranslateScreenComponents(mainActivity, screenStateHolder, this.thirdProvider, dialogHolder, language, translationPresenter, activityHolder, dataSourceHolder2);
        } else if (b == 1) {
            // Each of the eight slots yields one parser, passed on in slot order.
            JsonReaderFunction jsonReaderFunction = (JsonReaderFunction) this.firstProvider.get();
            JsonEidParser eidParser = (JsonEidParser) this.secondProvider.get();
            JsonSizeParser jsonSizeParser = (JsonSizeParser) this.thirdProvider.get();
            JsonUrlParser jsonUrlParser = (JsonUrlParser) this.fourthProvider.get();
            JsonStatusParser jsonStatusParser = (JsonStatusParser) this.fifthProvider.get();
            JsonTitleParser jsonTitleParser = (JsonTitleParser) this.sixthProvider.get();
            JsonReaderInvoker jsonReaderInvoker = (JsonReaderInvoker) this.seventhProvider.get();
            JsonItemParser jsonItemParser = (JsonItemParser) this.eighthProvider.get();
            return new JsonListParser(jsonReaderFunction, eidParser, jsonSizeParser, jsonUrlParser, jsonStatusParser, jsonTitleParser, jsonReaderInvoker, jsonItemParser);
        } else if (b == 2) {
            // The translate controller's LLM translator (thirteenKind2 reads octKind2 as a Translator):
            // its TranslationDispatcher waits in TypedProviderFactoryRest. GUESS: a backend that
            // translates nothing until then (WaitingTranslator); its inputs are not asked.
            return new WaitingTranslator("the LLM translator (TypedProviderFactoryRest type 2)");
        } else if (b == 3) {
            throw new IllegalStateException("TypedProviderFactory type 3 waits in TypedProviderFactoryRest");
        } else {
            Locks locks = (Locks) this.firstProvider.get();
            RepositoryHolder historySaver = (RepositoryHolder) this.secondProvider.get();
            String history = (String) this.thirdProvider.get();
            String characterRepository = (String) this.fourthProvider.get();
            String stringStore = (String) this.fifthProvider.get();
            Consumer intentStatsListener = (Consumer) this.sixthProvider.get();
            ConfigLoader configService = (ConfigLoader) this.seventhProvider.get();
            TextCache textCaching = (TextCache) this.eighthProvider.get();
            // Slot order is not argument order: the fifth, third and fourth strings are passed in
            // that order.
            return new CachedTextTranslator(historySaver, stringStore, history, characterRepository, new TranslatorConfigSource(configService), new WordPredictorProvider(locks), new SourceHolder4(intentStatsListener), textCaching);
        }
    }
}

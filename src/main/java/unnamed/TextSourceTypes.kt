package unnamed

import kotlinx.coroutines.withContext

/** The loaders of a TextSourceRepository: the primary (source text) and fallback (translation) services. */
typealias TextLoaders = ProviderBuilderImpl

/** The loader a TextSourceRepository runs: a transliteration service. */
typealias TextLoader = TransliterationService

/** The request store: first holds the source text, second the translation (see ValueSupplier2). */
typealias RequestStore = StateHolderPair

/** The source text of the request store. */
val StateHolderPair.text get() = first

/** The current language pair (an ActionParams) of the language settings. */
val ModelHolder3.selection get() = languagePair

/**
 * Runs the transliteration request on the service's dispatcher; the request reads the language and
 * the text from its supplier.
 */
suspend fun TransliterationService.load(language: String?): Result<String?> =
    runCatching { withContext(dispatcher) { request.call() as String? } }

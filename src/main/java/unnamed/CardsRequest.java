/*
 * Requests a fixed card endpoint with a platform value and the current language added as query
 * values. It returns the response stream unread, not a parsed body.
 */
package unnamed;

import javax.inject.Provider;

public final class CardsRequest extends NetworkTask {
	public final LanguageProvider languageProvider;

	public CardsRequest(LanguageProvider languageProvider, Provider holder) {
		// holder.get() is cast to RepositoryHolder during construction, so a provider of any other
		// type fails here with ClassCastException.
		super("https://cards.example/stories/api/v1/get-cards", 4000, (RepositoryHolder) holder.get());
		this.languageProvider = languageProvider;
	}

	@Override
	public final HttpCall buildRequest() {
		HttpCall call = super.buildRequest();
		call.addQueryIfNotNull("android", "srv");
		call.addQueryIfNotNull(this.languageProvider.currentLanguage(), "lang");
		// download returns the response stream, which matches streamed being true.
		call.isStreamed = true;
		return call;
	}

	@Override
	public final Object download(HttpResponse2 response) {
		return ((HttpResponse2) response).stream;
	}
}

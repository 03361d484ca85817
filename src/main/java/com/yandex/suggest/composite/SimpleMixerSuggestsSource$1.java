/*
 * Callable that runs one source's search with the stored query and count, so the mixer can submit
 * each source to a CompletionService; exceptions thrown by search reach the caller as
 * ExecutionException from the Future.
 */
package com.yandex.suggest.composite;

import java.util.concurrent.Callable;

class SimpleMixerSuggestsSource$1 implements Callable {
	public final String query;
	public final int count;
	public final SuggestsSource source;

	public SimpleMixerSuggestsSource$1(
		final SuggestsSource suggestsSource,
		final String s,
		final int i) {
		this.source = suggestsSource;
		this.query = s;
		this.count = i;
	}

	@Override
	public final Object call() throws SuggestsSourceException, InterruptedException {
		return this.source.search(this.query, this.count);
	}
}

/*
 * Wraps a LangPair as an identity key, comparing instances by the pair's key or reversed key,
 * ignoring case.
 */
package ru.yandex.translate.core.notifications;

import java.util.Locale;

import ru.yandex.common.models.LangPair;

final class JobId {
	final LangPair langPair;
    final String pairId;
    private final String pairName;

	JobId(LangPair langPair) {
		this.langPair = langPair;
        this.pairId = langPair.getKey();
        this.pairName = langPair.getReversedKey();
	}

	@Override
	public int hashCode() {
		// Lowercasing with Locale.ROOT makes keys that differ only in case hash alike, matching
		// equalsIgnoreCase.
		int result = pairId.toLowerCase(Locale.ROOT).hashCode();
		result = 31 * result;
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		JobId jobId = (JobId) o;
		// A match on either field is enough.
		return pairId.equalsIgnoreCase(jobId.pairId) ||
                pairName.equalsIgnoreCase(jobId.pairName);
	}
}

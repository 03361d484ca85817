/*
 * Contract for gathering feedback report fields as name-to-value text.
 */
package ru.yandex.translate.core.feedback;

import java.util.Map;

public interface IFeedbackUserDataResolverInteractor {
    Map<String, String> collectUserData();
}

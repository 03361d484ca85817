/*
 * Holds the authorize use case and the analytics reporter, plus an error event holder and the
 * mapper that TvAuthResultCallback uses to turn error codes into message resources.
 */
package com.yandex.passport.internal.ui.tv;

import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.ui.ErrorMessageMapper;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;
import com.yandex.passport.internal.usecase.authorize.AuthorizeUseCase;

public final class TvAuthViewModel extends BaseViewModel {
  public final AnalyticsReporter analyticsReporter;
  public final AuthorizeUseCase authorizeUseCase;
  /**
   * A SingleLiveEvent, so each error reaches at most one observer and is not replayed on
   * resubscription.
   */
  public final SingleLiveEvent errorHolder = new SingleLiveEvent();
  public final ErrorMessageMapper resultHolder = new ErrorMessageMapper();

  public TvAuthViewModel(
      AuthorizeUseCase authorizeUseCase,
      AnalyticsReporter analyticsReporter
  ) {
    this.authorizeUseCase = authorizeUseCase;
    this.analyticsReporter = analyticsReporter;
  }
}

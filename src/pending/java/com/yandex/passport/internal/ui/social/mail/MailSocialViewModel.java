/*
 * View model that stores the environment, account retriever and mail reporter it receives, and
 * creates two holders for each instance.
 */
package com.yandex.passport.internal.ui.social.mail;

import com.yandex.passport.common.core.Environment;
import com.yandex.passport.internal.account.AccountsRetriever;
import com.yandex.passport.internal.report.reporters.SocialMailReporter;
import com.yandex.passport.internal.ui.ErrorMessageMapper;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.util.MainThreadLiveEvent;

public final class MailSocialViewModel extends BaseViewModel {
  public final Environment environment;
  public final SocialMailReporter reporter;
  public final AccountsRetriever accountRepository;
  /**
   * A MainThreadLiveEvent, so values posted from the main thread are delivered at once.
   */
  public final MainThreadLiveEvent eventLiveData = new MainThreadLiveEvent();
  /**
   * A fresh ErrorMessageMapper for each view model; TvAuthViewModel uses the same type to turn
   * error codes into message resources through toMessageRes.
   */
  public final ErrorMessageMapper messageLiveData = new ErrorMessageMapper();

  public MailSocialViewModel(
      Environment environment,
      AccountsRetriever accountsRetriever,
      SocialMailReporter reporter
  ) {
    this.environment = environment;
    this.accountRepository = accountsRetriever;
    this.reporter = reporter;
  }
}

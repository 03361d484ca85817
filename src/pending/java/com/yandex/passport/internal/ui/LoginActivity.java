/*
 * Hosts a sign-in flow as a series of fragments shown one at a time in a single container.
 * createIntent packs the login properties and an optional earlier result into extras. onCreate
 * reads them back and, on a fresh start, picks the first screen by a fixed order of checks.
 * Fragments then drive navigation through the LoginRouter callbacks, which open screens through
 * showFragment. onFinishWithResult, finishWithCancel and the skip dialog set the activity result
 * and close it, and analytics events are reported on login entry, back presses and some activity
 * results.
 */
package com.yandex.passport.internal.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.yandex.passport.R;
import com.yandex.passport.api.PassportAnimationTheme;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.Logger;
import com.yandex.passport.internal.LoginProperties;
import com.yandex.passport.internal.LoginResult;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.analytics.Analytics;
import com.yandex.passport.internal.analytics.AnalyticsEvents;
import com.yandex.passport.internal.di.ComponentHolder;
import com.yandex.passport.internal.di.component.PassportComponent;
import com.yandex.passport.internal.ui.account.AccountFragment;
import com.yandex.passport.internal.ui.info.InfoFragment;
import com.yandex.passport.internal.ui.info.InfoRequest;
import com.yandex.passport.internal.ui.registration.form.RegistrationFragment;
import com.yandex.passport.internal.ui.registration.phonish.PhonishFragment;
import com.yandex.passport.internal.ui.select.AccountSelectFragment;
import com.yandex.passport.internal.ui.social.SocialFragment;
import com.yandex.passport.internal.util.BundleUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Activity логина. От нее зависит вся дальнейшая навигация
 */
public class LoginActivity extends BaseActivity implements LoginRouter {
  /**
   * Parsed from the intent extras in onCreate before super.onCreate. Every router method and both
   * theme getters dereference it, so none of them may run before onCreate.
   */
  private LoginProperties loginProperties;
  private Analytics analytics;
  /**
   * Hidden by showFragment once any screen is shown, or in onCreate when state is restored;
   * nothing here makes it visible again.
   */
  ProgressBar progressBar;

  /**
   * loginProperties must not be null, since it is serialized unconditionally. The result, if
   * given, is merged into the same extras bundle, and onCreate later reads both from it.
   */
  public static Intent createIntent(Context context, LoginProperties loginProperties, LoginResult loginResult) {
    Intent intent = new Intent(context, LoginActivity.class);
    intent.putExtras(loginProperties.toBundle());
    if (loginResult != null) {
      intent.putExtras(LoginResult.BundleConverter.toBundle(loginResult));
    }
    return intent;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Forwards to the container fragment only when the upper 16 bits of the request code are zero.
    // For example, 99 >> 16 is 0, so it is forwarded, while 0x10063 >> 16 is 1, so it is not;
    // super is still called in every case.
    if ((requestCode >> 16) == 0) {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
      if (fragment != null) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    }
    // A cancelled result for request 99 is reported with the "webview" and "app" arguments,
    // independently of the forwarding above.
    if (requestCode == 99 && resultCode == RESULT_CANCELED) {
      analytics.reportAuth("webview", "app");
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Properties are read before super.onCreate, so they are already set if the base class asks
    // for the theme or animation theme while it is being created.
    Bundle args = getIntent().getExtras();
    loginProperties = LoginProperties.from(BundleUtil.prepare(args));
    LoginResult loginResult = LoginResult.BundleConverter.fromBundle(getIntent().getExtras());

    super.onCreate(savedInstanceState);
    PassportComponent component = ComponentHolder.getComponent();
    analytics = component.getAnalytics();

    setContentView(R.layout.passport_activity_login);
    progressBar = (ProgressBar) findViewById(R.id.progress);

    if (loginProperties.visualProperties.isBackButtonHidden()) {
      // Show the back button only while there is something in the back stack
      getSupportFragmentManager().a(() -> {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
          super.displayBackButton(false);
        } else {
          super.displayBackButton(true);
        }
      });
    } else {
      // When the back button is not hidden, it is shown once here and never updated afterwards.
      super.displayBackButton(true);
    }

    // Only a fresh start picks the first screen. On recreation the fragment manager restores the
    // fragment that was shown, so only the progress bar is hidden.
    if (savedInstanceState == null) {
      LoginStarter starter = new LoginStarter(loginProperties, this, component.getAccountsRetriever(), loginResult);
      // Checks run in this order and the first match wins: a preset login with no earlier result,
      // then a social configuration, registration-only, addition-only, and finally the existing
      // accounts. For example, a login together with a result skips this branch and falls through
      // to the later checks.
      if (starter.loginResult == null && !TextUtils.isEmpty(starter.properties.login)) {
        starter.router.onLoginEntered(starter.properties.login);
      } else if (starter.properties.getSocialConfiguration() != null) {
        // The social screen is shown as the root without a back-stack entry and with
        // closeWithResult set; loginResult is passed as its resultIfNoBackStackDefined argument.
        starter.router.onSocialAuth(false,
            SocialConfiguration.fromPassportConfiguration(starter.properties.getSocialConfiguration()),
            true, starter.loginResult);
      } else if (starter.properties.isRegistrationOnlyRequired()) {
        starter.router.onRegistrationRequested(false);
      } else if (starter.properties.isAdditionOnlyRequired()) {
        starter.router.onAccountResult(starter.loginResult);
      } else {
        List<LoginResult> accounts;
        // A failed lookup is logged and treated as no accounts, which leads to the account screen
        // rather than to an error.
        try {
          accounts = starter.accountsRetriever.retrieve().getAccounts();
        } catch (Exception e) {
          Logger.error(e);
          accounts = Collections.emptyList();
        }
        // Selection is offered only when at least one account passes the filter. Otherwise the
        // account screen opens with the passed result, which may be null.
        if (starter.properties.filter.filterAccounts(accounts).isEmpty()) {
          starter.router.onAccountResult(starter.loginResult);
        } else {
          starter.router.showAccountSelection();
        }
      }
    } else {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home reports a back press for the current screen but is not consumed here, so super still
    // handles it.
    if (item.getItemId() == android.R.id.home) {
      reportBackPress();
    }
    // The skip item opens a warning dialog. The positive button only dismisses it, while the
    // negative one reports a back press, returns RESULT_CANCELED with the AUTH_SKIPPED extra set
    // to true, and closes the activity.
    if (item.getItemId() == R.id.skip) {
      DialogBuilder builder = new DialogBuilder(this);
      builder.iconRes = R.drawable.passport_ic_warning_skip;
      builder.windowWidth = -1;
      builder.windowHeight = -2;
      DialogBuilder titledBuilder = builder
          .setTitle(R.string.passport_skip_warning_title)
          .setMessage(R.string.passport_skip_warning_message);
      titledBuilder.cancelable = true;
      titledBuilder
          .setPositiveButton(R.string.passport_account_suggest_enter, (dialog, which) -> dialog.dismiss())
          .setNegativeButton(R.string.passport_login_skip, (dialog, which) -> {
            dialog.dismiss();
            reportBackPress();
            setResult(RESULT_CANCELED, new Intent().putExtra("com.yandex.passport.AUTH_SKIPPED", true));
            closeActivity();
          })
          .create()
          .show();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Сообщает в аналитику о нажатии назад на текущем окне
   */
  final void reportBackPress() {
    // Only the account selection, account and registration screens produce events; any other
    // fragment, or an empty container, reports nothing.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    if (fragment instanceof AccountSelectFragment) {
      analytics.tracker.report(AnalyticsEvents.AccountSelection.BACK, new HashMap<>());
    } else if (fragment instanceof AccountFragment) {
      analytics.reportLoginBack();
    } else if (fragment instanceof RegistrationFragment) {
      analytics.reportRegistrationBack();
      analytics.reportAuth("registration", "app");
    }
  }

  /**
   * @return тему анимации для окна
   */
  @Override
  protected final PassportAnimationTheme getAnimationTheme() {
    return loginProperties.getAnimationTheme();
  }

  /**
   * Открывает окно с аккаунтом, выбранным либо пользователем, либо нет.
   */
  @Override
  public final void onAccountResult(LoginResult loginResult) {
    startLogin(false, loginResult, null);
  }

  /**
   * Открывает окно с запрошенной информацией
   *
   * @param infoRequest параметры, которые нужно отобразить
   */
  @Override
  public final void onInfoRequested(InfoRequest infoRequest) {
    showFragment(InfoFragment.newInstance(infoRequest.title, infoRequest.text), InfoFragment.FRAGMENT_TAG, true);
  }

  @Override
  public final void onLoginEntered(String login) {
    startLogin(false, null, login);
  }

  @Override
  public final void onSocialAuth(boolean addToBackStack, SocialConfiguration socialConfiguration, boolean closeWithResult, LoginResult resultIfNoBackStackDefined) {
    showFragment(SocialFragment.newInstance(loginProperties, socialConfiguration,
                         closeWithResult, resultIfNoBackStackDefined), SocialFragment.FRAGMENT_TAG, addToBackStack);
  }

  @Override
  public final void onRelogin(LoginResult loginResult) {
    // A copy of the properties carrying the result's uid is passed to the new screen, while the
    // field itself stays unchanged for later screens.
    LoginProperties.Builder builder = new LoginProperties.Builder(this.loginProperties);
    builder.uid = loginResult.getUid();
    LoginProperties loginProperties = builder.build();

    // Type 10 goes to the phonish screen. Type 12 goes to social auth if a social configuration
    // can be built from the result, and to the account screen otherwise. Any other type goes to
    // the account screen, and every branch adds a back-stack entry.
    if (loginResult.getAccountType() == 10) {
      showAuthFragment(true, loginProperties);
    } else if (loginResult.getAccountType() == 12) {
      SocialConfiguration socialConfiguration = SocialConfiguration.fromLoginResult(loginResult);
      if (socialConfiguration != null) {
        onSocialAuth(true, socialConfiguration, true, loginResult);
        return;
      }

      showAccountFragment(true, loginProperties, loginResult, null);
    } else {
      showAccountFragment(true, loginProperties, loginResult, null);
    }
  }

  /**
   * Начинает процесс логина.
   *
   * @param addToBackStack - нужно ли добавлять в backstack созданное окно
   */
  @Override
  public final void onLoginStarted(boolean addToBackStack) {
    startLogin(addToBackStack, null, null);
  }

  /**
   * Завершает Activity с этим результатом
   */
  @Override
  public final void onFinishWithResult(LoginResult result) {
    final Intent data = new Intent();
    data.putExtras(LoginResult.BundleConverter.toBundle(result));
    setResult(RESULT_OK, data);
    closeActivity();
  }

  /**
   * Открывает окно регистрации
   *
   * @param addToBackStack - нужно ли добавлять в backstack созданное окно
   */
  @Override
  public final void onRegistrationRequested(boolean addToBackStack) {
    // When the filter allows only phonish accounts, a registration request goes to the phonish
    // screen instead.
    if (loginProperties.filter.getOnlyPhonish()) {
      showAuthFragment(addToBackStack, loginProperties);
    } else {
      Fragment existing = getSupportFragmentManager().findFragmentByTag(RegistrationFragment.FRAGMENT_TAG);
      // A second request while a registration fragment already exists is ignored, so repeated
      // calls do not stack duplicate screens.
      if (existing == null) {
        RegistrationFragment fragment = new RegistrationFragment();
        fragment.setArguments(loginProperties.toBundle());
        showFragment(fragment, RegistrationFragment.FRAGMENT_TAG, addToBackStack);
      }
    }
  }

  /**
   * @return тема для окна
   */
  @Override
  public final Theme getPassportTheme() {
    return loginProperties.getTheme();
  }

  @Override
  public final void showAccountSelection() {
    showFragment(AccountSelectFragment.newInstance(loginProperties), AccountSelectFragment.FRAGMENT_TAG, false);
  }

  /**
   * Открывает окно авторизации по телефону
   */
  @Override
  public final void onPhonishRequested() {
    showAuthFragment(true, loginProperties);
  }

  /**
   * Завершает Activity с результатом = RESULT_OK.
   */
  @Override
  public final void finishWithCancel() {
    setResult(RESULT_OK);
    closeActivity();
  }

  /**
   * The forceAddAccount flag both suppresses the auth report and serves as the back-stack flag.
   * onAccountResult and onLoginEntered pass false, so they report and show a root screen, while
   * onLoginStarted(true) reports nothing and pushes the screen.
   */
  private void startLogin(boolean forceAddAccount, LoginResult result, String login) {
    if (!forceAddAccount) {
      // The source is "system" only when the activity was started with the system add-account
      // action; otherwise it is "app".
      if (TextUtils.equals(getIntent().getAction(), "com.yandex.passport.ACTION_SYSTEM_ADD_ACCOUNT")) {
        analytics.reportAuth(null, "system");
      } else {
        analytics.reportAuth(null, "app");
      }
    }

    if (loginProperties.filter.getOnlyPhonish()) {
      showAuthFragment(forceAddAccount, loginProperties);
    } else {
      showAccountFragment(forceAddAccount, loginProperties, result, login);
    }
  }

  private void showAccountFragment(boolean addToBackStack, LoginProperties loginProperties, LoginResult result, String login) {
    Fragment accountFragment = AccountFragment.newInstance(loginProperties, result, login);
    showFragment(accountFragment, AccountFragment.FRAGMENT_TAG, addToBackStack);
  }

  private void showAuthFragment(boolean addToBackStack, LoginProperties loginProperties) {
    // A phonish screen is created only if none with its tag exists. As a result, calls from
    // startLogin, onRelogin, onRegistrationRequested and onPhonishRequested never add a second
    // one.
    Fragment existing = getSupportFragmentManager().findFragmentByTag(PhonishFragment.FRAGMENT_TAG);
    if (existing == null) {
      PhonishFragment authFragment = new PhonishFragment();
      authFragment.setArguments(loginProperties.toBundle());
      showFragment(authFragment, PhonishFragment.FRAGMENT_TAG, addToBackStack);
    }
  }

  private void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
        .b(R.id.container, fragment, tag);
    // The tag doubles as the back-stack entry name, and screens shown without this flag get no
    // back-stack entry.
    if (addToBackStack) {
      transaction.addToBackStack(tag);
    }
    transaction.e();

    // runOnUiThread runs this at once on the main thread and posts it otherwise, so the progress
    // bar is hidden after any screen is shown.
    runOnUiThread(() -> progressBar.setVisibility(View.GONE));
  }
}

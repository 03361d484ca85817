/*
 * Reacts to each AuthState that the bound AccountViewModel receives. Autologin and relogin states
 * set its accountState flow to the matching AutologinAction. An authorized state sets the
 * AppMetrica user id to the uid and reports am_login, and a logged-out state clears the user id
 * and reports am_logout. Any other state changes nothing, and every call returns Unit.
 */
package unnamed;

import androidx.collection.ArrayMap;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.UserInfo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.yandex.translate.core.TranslateApp;

/**
 * AccountViewModel's handler of auth states (once AuthEventHandler kind 8): it turns each state
 * into the pending autologin action and reports logins and logouts.
 */
public final class AccountStateHandler extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {

    public AccountStateHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object cont) {
        Object obj3 = kotlin.Unit.INSTANCE;
                AuthState authStateValue = (AuthState) obj;
                Continuation continuation8 = (Continuation) cont;
                MutableStateFlow mutableStateFlow5 = ((AccountViewModel) this.receiver).accountState;
                if (authStateValue instanceof AutologinState) {
                    mutableStateFlow5.getClass();
                    mutableStateFlow5.setValue(AutologinAction.SHOW_AUTOLOGIN);
                } else if (authStateValue instanceof AuthorizedState) {
                    // The numeric uid becomes a decimal string for UserInfo; for example, uid 42
                    // is sent as "42".
                    long j2 = ((AuthorizedState) authStateValue).uid;
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUserId(String.valueOf(j2));
                    AppMetricaYandex.setUserInfo(userInfo);
                    TranslateAnalytics analytics = Metrica.analytics;
                    ArrayMap params = Analytics.newParams(analytics, 0);
                    // The login event carries the ucid from the analytics' provider, the current
                    // session id and the type "yandex".
                    params.put("ucid", analytics.ucidProvider.getUcid());
                    Analytics.putPairs(params, "sid", TranslateApp.sessionId, "type", "yandex");
                    AppMetrica.reportEvent("am_login", params);
                } else if (authStateValue instanceof LoggedOutState) {
                    UserInfo userInfo2 = new UserInfo();
                    // A null user id replaces the uid that was set at login.
                    userInfo2.setUserId(null);
                    AppMetricaYandex.setUserInfo(userInfo2);
                    TranslateAnalytics analytics2 = Metrica.analytics;
                    ArrayMap params2 = Analytics.newParams(analytics2, 0);
                    params2.put("ucid", analytics2.ucidProvider.getUcid());
                    // putAndReport adds the session id and sends am_logout in one call; unlike
                    // login, no type pair is added.
                    Analytics.putAndReport(params2, "sid", TranslateApp.sessionId, "am_logout", params2);
                } else if (authStateValue instanceof ReloginState) {
                    mutableStateFlow5.getClass();
                    mutableStateFlow5.setValue(AutologinAction.SHOW_RELOGIN);
                }
                return obj3;
    }
}

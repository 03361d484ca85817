/*
 * Runs on MainActivity as the receiver whenever the account view model publishes an
 * AutologinAction, and branches on the action's ordinal. For SHOW_RELOGIN it builds a passport uid
 * from the current relogin state and sends relogin properties. For SHOW_AUTOLOGIN it launches the
 * passport automatic sign-in on the main dispatcher. Each handled action ends by writing NONE back
 * to the account state.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * MainActivity's handler of the account action (once AuthEventHandler kind 7): it asks the sign-in
 * library to sign the uid in again or to offer the automatic sign-in, then sets the action back
 * to NONE.
 */
public final class AutologinActionHandler extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {

    public AutologinActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * obj is the published AutologinAction, and cont is the coroutine continuation; the
     * continuation is only cast. Unit is returned for a handled action and null for an ordinal
     * outside 0 to 2.
     */
    @Override
    public final Object invoke(Object obj, Object cont) {
        Object obj2 = null;
        Object obj3 = kotlin.Unit.INSTANCE;
                AutologinAction autologinAction = (AutologinAction) obj;
                Continuation continuation7 = (Continuation) cont;
                MainActivity mainActivity = (MainActivity) this.receiver;
                int i3 = MainActivity.DEFAULT_FLAG;
                mainActivity.getClass();
                // Ordinal 0 (NONE) skips both branches but still reaches the reset to NONE below.
                int orderIndex3 = autologinAction.ordinal();
                if (orderIndex3 != 0) {
                    if (orderIndex3 == 1) {
                        TokenController translatorManager = mainActivity.viewModelHolder;
                        if (translatorManager == null) {
                            translatorManager = null;
                        }
                        // The AuthViewModel is taken as the value of the holder's callback, which
                        // is a CallbackHolder, and its current auth state is read once.
                        AuthViewModel authViewModel4 = (AuthViewModel) ((CallbackHolder) translatorManager.callback).value;
                        AuthState value = authViewModel4.authStateFlow.getValue();
                        com.yandex.passport.api.PassportUid b;
                        // Relogin needs a uid, so it proceeds only when the current auth state is
                        // a ReloginState; otherwise nothing is sent.
                        if (value instanceof ReloginState) {
                            // The uid is combined with the view model's environment, so a relogin
                            // targets the account in the same environment that produced the state.
                            b = new com.yandex.passport.api.PassportUid(authViewModel4.environment, ((ReloginState) value).uid);
                        } else {
                            b = null;
                        }
                        if (b != null) {
                            com.yandex.passport.internal.impl.d0 passport = (com.yandex.passport.internal.impl.d0) translatorManager.passport;
                            // The properties builder is filled by invoking ReloginProperties on it
                            // before it is passed to resultSink, so an empty builder is never
                            // accepted.
                            ReloginProperties dispatchingLambda = new ReloginProperties(b, translatorManager);
                            java.util.function.Consumer resultSink = passport.u;
                            com.yandex.passport.internal.properties.b bVar = new com.yandex.passport.internal.properties.b();
                            dispatchingLambda.invoke(bVar);
                            resultSink.accept(com.yandex.passport.common.util.d.f(bVar));
                        }
                    } else if (orderIndex3 == 2) {
                        TokenController translatorManager2 = mainActivity.viewModelHolder;
                        if (translatorManager2 == null) {
                            translatorManager2 = null;
                        }
                        com.yandex.passport.internal.autologin.ui.v autoLoginController = ((com.yandex.passport.internal.impl.d0) translatorManager2.passport).r;
                        com.yandex.passport.api.Theme theme = translatorManager2.theme();
                        com.yandex.passport.internal.entities.j uid = com.yandex.passport.internal.util.q.b((com.yandex.passport.internal.entities.j) translatorManager2.accountEntity);
                        // Login properties are built from the holder's account uid and its theme,
                        // with the remaining arguments fixed.
                        com.yandex.passport.internal.properties.g loginProperties = new com.yandex.passport.internal.properties.g(uid, theme, 2, null, false, null, null);
                        autoLoginController.getClass();
                        autoLoginController.h = false;
                        kotlinx.coroutines.CoroutineScope scope = autoLoginController.e;
                        // launch returns at once. The sign-in runs in the controller's own scope
                        // on the main dispatcher, so it can outlive this call.
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, autoLoginController.autoLogin(loginProperties));
                    } else {
                        // Any other ordinal is reported, and the handler returns null before the
                        // reset, so the action stays published.
                        ErrorReporter.report();
                        return obj2;
                    }
                }
                // Resetting to NONE makes each action handled only once. A StateFlow ignores a
                // setValue that equals its current value, so setting NONE while the state is
                // already NONE emits nothing and does not call this handler again.
                MutableStateFlow mutableStateFlow4 = ((AccountViewModel) mainActivity.viewModel.getValue()).accountState;
                mutableStateFlow4.getClass();
                mutableStateFlow4.setValue(AutologinAction.NONE);
                return obj3;
    }
}

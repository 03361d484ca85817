/*
 * One function-reference class serves as seven different two-argument callbacks, and the mode byte
 * given at construction picks which one runs. The receiver is cast to a type that depends on the
 * mode. Modes 0 to 2 turn sign-in and account results into AuthViewModel actions. Mode 3 stores a
 * Boolean in a state flow, mode 4 renders a ComposableLambda, and mode 5 advances one item's
 * status inside a list state. Mode 6 applies orientation, soft input mode and navigation bar color
 * to an activity. Callbacks return Unit, except for unrecognized passport results, which return
 * null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import androidx.collection.ArrayMap;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.app.Activity;
import android.os.Build;
import android.view.Window;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.UserInfo;

import java.util.ArrayList;

import ru.yandex.translate.core.TranslateApp;

public final class AuthEventHandler extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {

    public final byte mode;

    /**
     * The mode must stay in 0 to 6, and the receiver must match that mode's type, or invoke
     * throws.
     */
    public AuthEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj, Object cont) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = null;
        // Unit is the normal result; obj2 stays null and is returned only when a passport result
        // has no matching branch.
        Object obj3 = unit;
        switch (this.mode) {
            case 0:
                Object obj4 = ((ResultBox) obj).value;
                Continuation continuation = (Continuation) cont;
                AuthViewModel authViewModel = (AuthViewModel) this.receiver;
                // The boxed result holds either an account or an exception. On success, login
                // restarts with that account; on failure, a RefreshRequest coroutine is launched
                // in the view model's scope.
                if (ResultBox.getExceptionOrNull(obj4) == null) {
                    authViewModel.getClass();
                    authViewModel.restartLogin((com.yandex.strannik.api.PassportAccount) obj4);
                } else {
                    RefreshRequest refreshRequest = new RefreshRequest();
                    BuildersKt.launch(authViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingCoroutine(authViewModel, refreshRequest, null, (byte) 0));
                }
                return obj3;
            case 1:
                com.yandex.passport.api.a1 a1Var = (com.yandex.passport.api.a1) obj;
                Continuation continuation2 = (Continuation) cont;
                AuthViewModel authViewModel2 = (AuthViewModel) this.receiver;
                if (a1Var instanceof com.yandex.passport.api.z0) {
                    // Any running job is cancelled first; then the logged-out state is published
                    // and a reset action is dispatched.
                    Job challengeSource = authViewModel2.job;
                    if (challengeSource != null) {
                        challengeSource.cancel(null);
                    }
                    MutableStateFlow mutableStateFlow = authViewModel2.authState;
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(LoggedOutState.INSTANCE);
                    authViewModel2.dispatchResult(new ResetAction((byte) 20));
                } else if (a1Var instanceof com.yandex.passport.api.w0) {
                    authViewModel2.dispatchResult(new LogoutResultEvent());
                } else if (a1Var instanceof com.yandex.passport.api.y0) {
                    authViewModel2.dispatchResult(new SignInResultEvent((byte) 20));
                } else if (a1Var instanceof com.yandex.passport.api.x0) {
                    CancelRequest cancelRequest = new CancelRequest();
                    BuildersKt.launch(authViewModel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingCoroutine(authViewModel2, cancelRequest, null, (byte) 0));
                } else {
                    // An unknown result subtype is reported, and the callback returns null instead
                    // of Unit.
                    authViewModel2.getClass();
                    ErrorReporter.report();
                    return obj2;
                }
                return obj3;
            case 2:
                com.yandex.passport.api.x xVar = (com.yandex.passport.api.x) obj;
                Continuation continuation3 = (Continuation) cont;
                AuthViewModel authViewModel3 = (AuthViewModel) this.receiver;
                // The mapping works like mode 1, except that the v subtype carries an account to
                // restart login with.
                if (xVar instanceof com.yandex.passport.api.v) {
                    authViewModel3.restartLogin(((com.yandex.passport.api.v) xVar).a());
                } else if (xVar instanceof com.yandex.passport.api.w) {
                    authViewModel3.dispatchResult(new SignInResultEvent((byte) 19));
                } else if (xVar instanceof com.yandex.passport.api.q) {
                    authViewModel3.dispatchResult(new SignInResultEvent((byte) 18));
                } else if (xVar instanceof com.yandex.passport.api.u) {
                    authViewModel3.dispatchResult(new ResetAction((byte) 19));
                } else if (xVar instanceof com.yandex.passport.api.t) {
                    CancelRequest cancelRequest2 = new CancelRequest();
                    BuildersKt.launch(authViewModel3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingCoroutine(authViewModel3, cancelRequest2, null, (byte) 0));
                } else {
                    authViewModel3.getClass();
                    ErrorReporter.report();
                    return obj2;
                }
                return obj3;
            case 3:
                Boolean bool = (Boolean) obj;
                // getClass on a null Boolean throws NullPointerException, so null never reaches
                // the state flow.
                bool.getClass();
                Continuation continuation4 = (Continuation) cont;
                MutableStateFlow mutableStateFlow2 = ((ActionHolder) this.receiver).state;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool);
                return obj3;
            case 4:
                Composer composer = (Composer) obj;
                // Here the second argument is an Int of composer flags, not a continuation.
                int intValue = ((Number) cont).intValue();
                ((ComposableLambda) this.receiver).render(intValue, composer);
                return obj3;
            case 5:
                ResultEntry resultEntry = (ResultEntry) obj;
                Continuation continuation5 = (Continuation) cont;
                ListStateHolder listStateHolder = (ListStateHolder) this.receiver;
                listStateHolder.getClass();
                // A null entry leaves the state unchanged.
                if (resultEntry != null) {
                    String code = resultEntry.source.getCode();
                    int status = resultEntry.status;
                    int newStatus;
                    // The status cycles as 1 to 2, 2 to 3 and 3 to 1; any other value becomes 2.
                    if (status != 1) {
                        if (status == 2) {
                            newStatus = 3;
                        } else if (status == 3) {
                            newStatus = 1;
                        } else {
                            newStatus = 2;
                        }
                    } else {
                        newStatus = 2;
                    }
                    MutableStateFlow mutableStateFlow3 = listStateHolder.state;
                    Object obj5;
                    ArrayList arrayList;
                    // The new list is rebuilt from the current value and stored only if the flow
                    // still holds that value; otherwise the loop retries, so a concurrent update
                    // is not overwritten.
                    do {
                        obj5 = mutableStateFlow3.getValue();
                        Iterable accountList = (ImmutableList) obj5;
                        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountList, 10));
                        for (AccountGroup accountGroup : (Iterable<AccountGroup>) accountList) {
                            // Only active groups are copied, with the status replaced on the items
                            // whose code matches; inactive groups are kept as they are.
                            if (accountGroup.isActive()) {
                                Iterable items = accountGroup.items();
                                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                                for (AccountItem accountItem : (Iterable<AccountItem>) items) {
                                    if (Intrinsics.areEqual(accountItem.getCode(), code)) {
                                        accountItem = AccountItem.copy(accountItem, false, 0, newStatus, null, 23);
                                    }
                                    arrayList2.add(accountItem);
                                }
                                accountGroup = AccountGroup.copy(accountGroup, ListUtils.toList(arrayList2), false, 239);
                            }
                            arrayList.add(accountGroup);
                        }
                    } while (!mutableStateFlow3.compareAndSet(obj5, ListUtils.toList(arrayList)));
                }
                return obj3;
            case 6:
                ScreenOrientation screenOrientation = (ScreenOrientation) obj;
                Continuation continuation6 = (Continuation) cont;
                MainScreenController mainScreenController = (MainScreenController) this.receiver;
                Activity activity = mainScreenController.activity;
                int orderIndex = screenOrientation.ordinal();
                // Ordinals 1 and 4 request orientation 1; every other ordinal requests -1.
                activity.setRequestedOrientation((orderIndex == 1 || orderIndex == 4) ? 1 : -1);
                Window window = activity.getWindow();
                // Ordinals 1 and 4 use fixed soft input modes 50 and 18; every other ordinal
                // restores the mode saved on the controller.
                int i2 = mainScreenController.softInputMode;
                int orderIndex2 = screenOrientation.ordinal();
                if (orderIndex2 == 1) {
                    i2 = 50;
                } else if (orderIndex2 == 4) {
                    i2 = 18;
                }
                window.setSoftInputMode(i2);
                Activity activity2 = mainScreenController.activity;
                int navigationBarColor = -16777216;
                // On API 27 and up the color comes from a theme attribute with the same default;
                // below that the default is used as is.
                if (Build.VERSION.SDK_INT >= 27) {
                    navigationBarColor = ThemeUtils.resolveAttrInt(activity2, 2130969601, -16777216);
                }
                Window window2 = activity2.getWindow();
                if (window2 != null) {
                    window2.setNavigationBarColor(navigationBarColor);
                }
                return obj3;
            default:
                // Any mode outside 0 to 6 fails here.
                throw new IllegalStateException("AuthEventHandler kind " + this.mode + " is built as DetectLangPrefCollector");
        }
    }
}

/*
 * One Function1 class covers two lambdas, chosen by constructor. Tag 0 sets click semantics on a
 * Compose semantics receiver, and tag 1 attaches a lifecycle observer. Each constructor fixes its
 * own tag, so subject and owner always have the types their branch casts them to.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.reflect.KProperty;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

public final class TaggedFunction implements kotlin.jvm.functions.Function1 {
    public final byte tag;
    public final Object subject;
    public final boolean flag;
    public final Object owner;

    public TaggedFunction(boolean flag, String subject, ClickTarget owner) {
        this.tag = 0;
        this.flag = flag;
        this.subject = subject;
        this.owner = owner;
    }

    public TaggedFunction(LifecycleOwner subject, boolean flag, StateCallback owner) {
        this.tag = 1;
        this.subject = subject;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                String str = (String) this.subject;
                ClickTarget clickTarget = (ClickTarget) this.owner;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // setRole is called with 0 only when flag is true, before the click action is
                // added.
                if (this.flag) {
                    SemanticsSetters.setRole(receiver, 0);
                }
                ActionThunk clickAction = new ActionThunk(clickTarget, (byte) 26);
                KProperty[] properties = SemanticsSetters.PROPERTIES;
                // The click action is registered with a null label and an ActionThunk with tag 26
                // on the click target. The subject string then becomes the content description.
                receiver.accept(SemanticsActionKeys.CLICK_ACTION, new AccessibilityAction(null, clickAction));
                SemanticsSetters.setContentDescription(receiver, str);
                return Unit.INSTANCE;
            default:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.subject;
                StateCallback stateCallback = (StateCallback) this.owner;
                // The observer is built from the flag and the callback and added to the lifecycle.
                // The returned object receives both the lifecycle owner and that same observer.
                com.yandex.passport.internal.ui.challenge.logout.bottomsheet.w observer = new com.yandex.passport.internal.ui.challenge.logout.bottomsheet.w(this.flag, stateCallback);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new com.yandex.passport.internal.ui.challenge.logout.bottomsheet.y(lifecycleOwner, observer, (byte) 0);
        }
    }
}

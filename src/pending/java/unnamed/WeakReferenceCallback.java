/*
 * Forwards events to an Owner that is held only weakly, so this callback does not keep the owner
 * alive.
 */
package unnamed;

import android.os.Handler;

import java.lang.ref.WeakReference;

public final class WeakReferenceCallback extends Binder3 {
    public final WeakReference ownerRef;

    public WeakReferenceCallback(Owner owner) {
        this.ownerRef = new WeakReference(owner);
    }

    @Override // unnamed.Binder3
    public final void dispatchEvent(Event3 event3) {
        Owner owner = (Owner) this.ownerRef.get();
        if (owner == null) {
            return;
        }
        Message3 message3 = new Message3(this, owner, owner, event3);
        Handler handler = owner.dispatcher.handler;
        // Posts the event with code 1 to the owner's dispatcher handler, so it is handled later on
        // that handler's thread.
        handler.sendMessage(handler.obtainMessage(1, message3));
    }
}

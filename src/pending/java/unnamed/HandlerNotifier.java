/*
 * Forwards each change flag to the owner's Handler as message what 1, with the boxed flag as obj.
 * The message is then handled on that Handler's looper thread.
 */
package unnamed;

import android.os.Handler;

public final class HandlerNotifier implements ChangeNotifier {
    public final OwnerWithHandler owner;

    public HandlerNotifier(OwnerWithHandler ownerWithHandler) {
        this.owner = ownerWithHandler;
    }

    @Override
    public final void onChanged(boolean isBatched) {
        Boolean value = isBatched;
        Handler applicationHandler = this.owner.handler;
        applicationHandler.sendMessage(applicationHandler.obtainMessage(1, value));
    }
}

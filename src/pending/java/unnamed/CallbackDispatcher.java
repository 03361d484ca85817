/*
 * Consumer whose behavior is chosen by mode. Mode 0 forwards a FontResult to a ServiceHelper
 * target and substitutes FontResult(-3) for null. Any other mode treats target as a String key:
 * under FontLoader.lock it takes and removes that key's pending consumer list from
 * FontLoader.pendingRequests, then hands the result to each consumer in list order.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class CallbackDispatcher implements Consumer {
    public final byte mode;
    public final Object target;

    public CallbackDispatcher(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                FontResult fontResult = (FontResult) obj;
                if (fontResult == null) {
                    fontResult = new FontResult(-3);
                }
                ((ServiceHelper) target).onTypefaceResult(fontResult);
                return;
            default:
                Object fontResult2 = obj;
                ArrayList arrayList;
                synchronized (FontLoader.lock) {
                    arrayList = (ArrayList) FontLoader.pendingRequests.get((String) target);
                    if (arrayList == null) {
                        return;
                    }
                    FontLoader.pendingRequests.remove((String) target);
                }
                // The consumers run after the lock is released. Because the entry was removed
                // first, a second delivery for the same key finds no list and returns.
                int i = 0;
                while (i < arrayList.size()) {
                    Consumer resultConsumer2 = (Consumer) arrayList.get(i);
                    i++;
                    resultConsumer2.accept(fontResult2);
                }
                return;
        }
    }
}

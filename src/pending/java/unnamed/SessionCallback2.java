/*
 * Handles the outcome of loading a TranslatorManager for an emoji session. On error the registry
 * is failed with the exception. On success the translator is stored, a CompleterState is seeded
 * with the platform emoji set, the registry is marked loaded, and its queued tasks are handed to
 * its handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

import unnamed.emojiproc.CompleterState;

public final class SessionCallback2 extends Equality {

    public final SessionState state;

    public SessionCallback2(SessionState state) {
        super();
        this.state = state;
    }

    @Override
    public final void onError(Throwable exception) {
        state.compat.fail(exception);
    }

    @Override
    public final void onSuccess(TranslatorManager result) {
        state.translator = result;
        TranslatorManager translator = state.translator;
        EmojiRegistry compat = state.compat;
        ByteHolder holder = compat.holder;
        EmojiSettings settings = compat.settings;
        // API level 34 and later take the set from EmojiSetApi34, and older versions use the
        // default set; each element is an int array of code points.
        Set sourceSet = (Set) (Build.VERSION.SDK_INT >= 34 ? EmojiSetApi34.getEmojiSet() : ComposableCache.getDefaultEmojiSet());

        CompleterState completer = new CompleterState();
        completer.holder = holder;
        completer.translator = translator;
        completer.settings = settings;
        if (!sourceSet.isEmpty()) {
            for (Object next : sourceSet) {
                int[] emojiUnits = (int[]) next;
                String emojiString = new String(emojiUnits, 0, emojiUnits.length);
                EmojiSequenceWrapper sequence = new EmojiSequenceWrapper((byte) 1, emojiString);
                // length counts UTF-16 units, not code points: one code point above U+FFFF gives a
                // length of 2.
                int length = emojiString.length();
                completer.addEmoji(emojiString, 0, length, 1, true, sequence);
            }
        }
        state.completer = completer;
        EmojiRegistry registry = state.compat;
        // loadState is set and the pending list is drained under the same write lock; the copied
        // tasks are posted after unlocking, so they run on the handler outside the lock.
        ArrayList pendingTasks = new ArrayList();
        ((ReadWriteLock) registry.lock).writeLock().lock();
        try {
            registry.loadState = 1;
            pendingTasks.addAll(registry.pending);
            registry.pending.clear();
        } finally {
            ((ReadWriteLock) registry.lock).writeLock().unlock();
        }

        Handler handler = registry.handler;
        handler.post(new LoadResultTask(pendingTasks,
                registry.loadState, null));
    }
}

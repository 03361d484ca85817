/*
 * Tracks the stack of type frames being resolved for an AdapterRegistry lookup and the bindings
 * collected along the way. When the last frame is popped after a success, those bindings go into
 * the owner's shared adapter cache. On failure, enrichException adds the frame path to the error
 * message once.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class TypeErrorContext {
    public final AdapterRegistry owner;

    public final ArrayList bindings = new ArrayList();

    public final ArrayDeque typeStack = new ArrayDeque();

    public boolean errorReported;

    public TypeErrorContext(@NonNull AdapterRegistry owner) {
        this.owner = owner;
    }

    /**
     * Only emptying the stack ends the lookup: the owner's lookupStacks entry is removed, and on
     * success every binding is written to adapterCache while holding its lock.
     */
    public final void popFrame(boolean success) {
        typeStack.removeLast();

        if (typeStack.isEmpty()) {
            owner.lookupStacks.remove();

            if (success) {
                synchronized (owner.adapterCache) {
                    for (int i = 0, size = bindings.size(); i < size; i++) {
                        LookupFrame binding = (LookupFrame) bindings.get(i);

                        ValueAdapter replacedRef = (ValueAdapter)
                                owner.adapterCache.put(binding.cacheKey, binding.adapter);

                        // Keep the adapter that was cached first
                        if (replacedRef != null) {
                            // The binding adopts the adapter that was cached earlier, so the cache
                            // and the binding point to the same instance.
                            binding.adapter = replacedRef;
                            owner.adapterCache.put(binding.cacheKey, replacedRef);
                        }
                    }
                }
            }
        }
    }

    public final IllegalArgumentException enrichException(IllegalArgumentException e) {
        // Later calls return their argument unchanged, so the path is appended at most once.
        if (!errorReported) {
            errorReported = true;

            ArrayDeque stack = typeStack;
            // A lone unnamed frame adds no information, so the message is left as it is.
            if (stack.size() != 1 || ((LookupFrame) stack.getFirst()).name != null) {
                StringBuilder errorMessageBuilder = new StringBuilder(e.getMessage());

                // Runs from the last frame to the first, the end that popFrame removes from,
                // adding one "for <type> <name>" line per frame.
                for (Iterator iter = stack.descendingIterator(); iter.hasNext(); ) {
                    LookupFrame errorContext = (LookupFrame) iter.next();
                    errorMessageBuilder.append('\n');
                    errorMessageBuilder.append("for ");
                    Type type = errorContext.type;
                    errorMessageBuilder.append(type);

                    String formalName = errorContext.name;
                    if (formalName != null) {
                        errorMessageBuilder.append(' ');
                        errorMessageBuilder.append(formalName);
                    }
                }

                return new IllegalArgumentException(errorMessageBuilder.toString(), e);
            }
        }

        return e;
    }
}

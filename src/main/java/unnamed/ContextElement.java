/*
 * Coroutine context element whose key is chosen by its kind byte, so elements of different kinds
 * sit in separate context slots. Every other context operation delegates to the library's default
 * element implementations, whatever the kind. Kind 1 elements are keyed by the shared FIRST
 * instance, kind 0 elements by KEY, and any other kind, such as SECOND, acts as its own key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import unnamed.ctxkey.ByteHolder;

public final class ContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    /**
     * Key returned by elements of kind 0; no shared instance here has kind 0.
     */
    public static final ByteHolder KEY   = new ByteHolder((byte) 19);
    /**
     * Shared kind-1 instance; because it also implements Key, it is the key for every kind-1
     * element, itself included.
     */
    public static final ContextElement FIRST = new ContextElement((byte) 1);
    /**
     * Kind 2 falls to the default branch of getKey, so this instance is its own key and only a
     * lookup with this exact object finds it.
     */
    public static final ContextElement SECOND  = new ContextElement((byte) 2);

    public final byte kind;

    public ContextElement(byte kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineContext.Key getKey() {
        // The default get, plus and minusKey all compare against this key, so a lookup with FIRST
        // matches any kind-1 element.
        switch (kind) {
            case 1: return FIRST;
            case 0: return KEY;
            default: return this;
        }
    }
    @Override
    public Object fold(Object operation, Function2 function2) {
        switch (kind) {
            case 1: return function2.invoke(operation,this);
            case 0: return function2.invoke(operation,this);
            default: return function2.invoke(operation,this);
        }
    }


    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (kind) {
            case 1: return CoroutineContext.Element.DefaultImpls.get(this,key);
            case 0: return CoroutineContext.Element.DefaultImpls.get(this,key);
            default: return CoroutineContext.Element.DefaultImpls.get(this,key);
        }
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        switch (kind) {
            case 1: return CoroutineContext.Element.DefaultImpls.plus(this,context);
            case 0: return CoroutineContext.Element.DefaultImpls.plus(this,context);
            default: return CoroutineContext.Element.DefaultImpls.plus(this,context);
        }
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key arrangementStrategy) {
        switch (kind) {
            case 1: return CoroutineContext.Element.DefaultImpls.minusKey(this,arrangementStrategy);
            case 0: return CoroutineContext.Element.DefaultImpls.minusKey(this,arrangementStrategy);
            default: return CoroutineContext.Element.DefaultImpls.minusKey(this,arrangementStrategy);
        }
    }
}

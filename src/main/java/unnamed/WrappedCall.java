package unnamed;

/**
 * A coroutine-side receiver wrapped around a pending call: results are emitted into it, and it is
 * completed or dispatched once (TypeAdapterE's header and bitmap callbacks, DispatchThunk kind 16).
 */
public interface WrappedCall {
    void emit(Object value);

    void complete(Object value);

    void dispatch(Object value);
}

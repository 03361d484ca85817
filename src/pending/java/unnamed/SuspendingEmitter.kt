package unnamed

internal class SuspendingEmitter(
    private val source: FlowSource,
    /** 0 = emit the value as is, otherwise a null value is replaced by a substitute */
    private val kind: Byte,
) : ValueEmitter {

    /**
     * Every nonzero kind substitutes for null; both branches throw unless source is a WrappedCall.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> (source as WrappedCall).delegate.emit(value)
            else -> (source as WrappedCall).delegate.emit(value ?: ServiceLocator3.g)
        }
    }
}

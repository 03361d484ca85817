package unnamed

class FlowCollectJob2(
    completion: pv2?,
    val collector: ux6,
    val source: r7c,
    val flagOne: Boolean,
    val flagTwo: Boolean,
) : drd(2, completion), (Any?, Any?) -> Any? {
    var started: Boolean = false

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val result = (create(scope as mz2, continuation as pv2) as FlowCollectJob2).invokeSuspend(
            pjf.a)
        return result
    }

    override fun create(value: Any?, completion: pv2): pv2 {
        val l = FlowCollectJob2(completion, collector, source, flagOne, flagTwo)
        return l
    }

    override fun invokeSuspend(result: Any?): Any? =
        when (started) {
            false -> {
                m89.z(result)
                // effectiveFlag is true only if flagOne is set and source.l() and source.m() are
                // not both true; for example l true, m true gives false.
                val effectiveFlag = (!source.l() || !source.m()) && flagOne
                val a1 = v33(null, collector, source, effectiveFlag, flagTwo)
                // started is set before the call, so a resume after suspension returns the result
                // and does not collect again.
                started = true
                source.s(flagTwo, a1, this)
            }

            true -> {
                m89.z(result)
                result
            }
        }
}

/*
 * Holds shared default instances created once with the object, plus two helpers. One appends an
 * OptionsElement to a modifier chain, and the other awaits an offset controller's step block and
 * returns its packed result.
 */
package unnamed

public object TimerUtils {
    @JvmField
    val defaultHolder = LambdaVariants(28.toByte())

    @JvmField
    val firstHolder = IdentityEasing()

    @JvmField
    val secondHolder = DefaultScope()

    @JvmField
    val thirdHolder = DefaultScale()

    @JvmStatic
    public fun withOptions(modifier: Modifier2, shaper: Shaper, orientation: qqa, enabled: Boolean, reversed: Boolean, source: SharedFlowEmitter): Modifier2 =
        modifier.then(OptionsElement(shaper, orientation, enabled, reversed, source))

    // Runs the step block exclusively, then converts the amount it recorded into a packed value
    @JvmStatic
    public suspend fun awaitElapsedTime(controller: OffsetController, amount: Long): jla {
        // The block writes into this holder, which is read only after runExclusive returns, so the
        // value is the one recorded by the finished block.
        val recorded = FloatValue()
        controller.runExclusive(RunPriority.Default, OffsetStepBlock(controller, amount, recorded, null))
        return jla(controller.toOffsetValue(recorded.value))
    }
}

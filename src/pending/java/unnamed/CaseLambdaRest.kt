@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import unnamed.StateAndDrawSupport as StateCollectors
import unnamed.ScaffoldHelper as ThemeSupport
import androidx.compose.runtime.Composer

/**
 * Split off CaseLambda: its kind 26 (the settings screen's content), which only ComposeSettingsFragment
 * builds; it pulled that fragment into the start. Same fields and kind as CaseLambda.
 */
class CaseLambdaRest(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /** input1 is the composer and input2 the changed-flags Int. */
    override fun invoke(input1: Any?, input2: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            26 -> {
                val settingsFragment = first as ComposeSettingsFragment
                val resolverScope = second as ResolverScope
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The settings entries are collected on every pass. The content lambda is
                    // remembered under a fixed key and then wrapped in the theme.
                    val entries = StateCollectors.collect((resolverScope.value as SettingsState).entries, composer)
                    val items = settingsFragment.model().items
                    ThemeSupport.wrap(LambdaMemos.remember(-453896294, SettingsContent(items, settingsFragment, entries, 17), composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> throw IllegalStateException("CaseLambdaRest holds CaseLambda kind 26 only")
        }
    }
}

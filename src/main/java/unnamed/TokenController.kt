package unnamed

import com.yandex.passport.api.Theme
import com.yandex.passport.api.impl.Environment2

/**
 * The sign-in side of one activity, made by AuthViewModel.createController: the sign-in library's
 * dependencies registered for that activity, the holder of the view model it reports to, the
 * app's dark-theme flag, which picks the theme of the sign-in screens, and the account filter of
 * those screens.
 */
class TokenController(
    @JvmField val environment: Environment2,
    @JvmField val passport: Any,
    @JvmField val callback: Any,
    @JvmField val darkTheme: Any,
) {
    /** The account filter of the sign-in screens: the accounts of this environment. */
    @JvmField val accountEntity: Any = com.yandex.passport.internal.entities.i().also { it.a_2 = environment }.a()

    fun theme(): Theme = if ((darkTheme as BooleanProvider).getAsBoolean()) Theme.DARK else Theme.LIGHT
}

package unnamed

import com.yandex.passport.api.Theme
import com.yandex.passport.api.impl.Environment2

/**
 * The sign-in side of one activity, made by AuthViewModel.createController: the sign-in library's
 * dependencies registered for that activity, the holder of the view model it reports to, and the
 * app's dark-theme flag, which picks the theme of the sign-in screens.
 */
class TokenController(
    @JvmField val environment: Environment2,
    @JvmField val passport: Any,
    @JvmField val callback: Any,
    @JvmField val darkTheme: Any,
) {
    fun theme(): Theme = if ((darkTheme as BooleanProvider).getAsBoolean()) Theme.DARK else Theme.LIGHT
}

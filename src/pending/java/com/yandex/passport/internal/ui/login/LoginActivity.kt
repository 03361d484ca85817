/*
 * Runs the login screen. The activity builds its component from the intent extras and picks night
 * mode from the requested theme before super.onCreate. It then binds the shared model to the
 * component's wish source and renderer. On a first launch it sends LoginWish.Init with the initial
 * properties, and without properties it shows an error and finishes. attachBaseContext applies the
 * locale, and recreate() sets the flag that onCreate checks.
 */
package com.yandex.passport.internal.ui.login

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.coroutineScope
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.di.ComponentHolder
import com.yandex.passport.internal.ui.login.model.LoginWish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginActivity : AppCompatActivity() {
    /**
     * The view model is resolved lazily and first read inside the binding coroutine.
     */
    private val viewModelDelegate: Lazy<LoginViewModel> = viewModels<LoginViewModel>()

    private lateinit var loginComponent: LoginActivityComponent

    // Set in recreate(); onCreate skips starting the login flow when it is set.
    private var isRecreating = false

    override fun attachBaseContext(newBase: Context) {
        val component = ComponentHolder.getGlobalComponent().getLocaleHelper()
        // The locale is applied to the wrapped base context and again to the activity itself.
        super.attachBaseContext(component.applyLocale(newBase))
        component.applyLocale(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = ComponentHolder.getGlobalComponent()
        val args = LoginActivityParams(this, intent?.extras)

        // The component is built before super.onCreate because its UI supplies the content view.
        loginComponent = component.createLoginActivityComponent(args)

        val initialProperties = args.properties


        // When no properties are given, night mode follows the system.
        val themeMode = initialProperties?.theme ?: PassportTheme.FOLLOW_SYSTEM

        // Night mode is chosen by the theme's position in PassportTheme.
        delegate.localNightMode = when (themeMode.ordinal) {
            0 -> AppCompatDelegate.MODE_NIGHT_NO
            1 -> AppCompatDelegate.MODE_NIGHT_YES
            2 -> AppCompatDelegate.MODE_NIGHT_NO
            // With UNSPECIFIED, the activity uses the app-wide default night mode.
            3 -> AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
            else -> throw NoWhenBranchMatchedException()
        }

        // Runs only after localNightMode is set, so the first layout already uses the chosen mode.
        super.onCreate(savedInstanceState)
        setContentView(loginComponent.getUi().root)

        // The bindings start unless finishing. The Init wish is sent only on a real launch, not when
        // state is restored after a configuration change or recreate().
        if (!isFinishing && !isChangingConfigurations && !isRecreating) {
            lifecycle.coroutineScope.launch {
                val viewModel = viewModelDelegate.value
                val wishSource = loginComponent.getWishSource()
                val renderer = loginComponent.getRenderer()
                // The new scope shares the coroutine's Job, so both bindings are children of the
                // lifecycle launch and are cancelled with it.
                val scope = CoroutineScope(coroutineContext)
                val model = viewModel.component.getModel()
                scope.launch { model.bindWishSource(wishSource) }
                scope.launch { model.bindRenderer(renderer) }
            }

            if (initialProperties == null) {
                // Missing properties end the screen, although the bindings above have already been
                // launched.
                Toast.makeText(this, "Internal error", Toast.LENGTH_SHORT).show()
                finish()
            } else if (savedInstanceState == null) {
                lifecycle.coroutineScope.launch {
                    // Sent in its own coroutine, so nothing in this method orders it against the
                    // binding launches.
                    loginComponent.getWishSource().send(LoginWish.Init(initialProperties))
                }
            }
        }
    }

    override fun recreate() {
        isRecreating = true
        super.recreate()
    }

    private companion object {
        const val DEFAULT_ORDINAL = 0
    }
}

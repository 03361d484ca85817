/*
 * Fragment that, on attach, reads a translator holder and a navigator from the global app
 * environment, then fills its ComposeView with ComposeSheetContent.
 */
package unnamed

import android.content.Context

import androidx.compose.ui.platform.ComposeView

class ComposeSheetFragment2 : ComposeSheetBase() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit fields are only set here, so reading them before attach throws; the !! also
        // throws if no holder instance exists.
        val env = AppCoreEnvHolder.instance!!.appCoreEnv
        translatorLazy = env.translatorLazy.get() as SearchHolder
        uiEnv = env.uiEnv
    }

    override fun onComposeViewCreated(
        view: ComposeView,
        actionHandler: ActionHandler2,
        secondaryHandler: ActionHandler2
    ) {
        view.setContent {
            ComposeSheetContent(actionHandler, this)
        }
    }

    lateinit var translatorLazy: SearchHolder
    lateinit var uiEnv: Navigator
}

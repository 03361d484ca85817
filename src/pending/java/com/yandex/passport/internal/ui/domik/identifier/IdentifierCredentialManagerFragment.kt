/*
 * Runs the identifier step with no visible form, handing it to the credential manager. onCreate
 * restores a "requested" flag, attaches the injected credential manager interface to the activity
 * and observes two view model events. The show event starts one credential request per fragment,
 * and the flag survives recreation through onSaveInstanceState. The result event is passed
 * straight back to the view model, and onDestroy removes both observers.
 */
package com.yandex.passport.internal.ui.domik.identifier

import android.os.Bundle
import androidx.lifecycle.Observer
import com.yandex.passport.internal.di.DiComponentHolder
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerInterface
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.domik.CredentialManagerResult
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment

/**
 * Identifier step that is driven by the credential manager instead of a visible form.
 */
internal class IdentifierCredentialManagerFragment :
    BaseDomikFragment<IdentifierViewModel, DomikRouter>() {
    private var credentialManagerResult: CredentialManagerResult? = null
    lateinit var credentialManagerInterface: CredentialManagerInterface
    /**
     * Makes sure credentials are requested once, so a recreated fragment whose request already
     * started does not launch a second one.
     */
    private var credentialManagerRequested = false

    override fun getStepType(): Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation, so the flag stays false and the first show event triggers a
        // request.
        if (savedInstanceState != null) {
            credentialManagerRequested = savedInstanceState.getBoolean("credential_manager_requested", false)
        }
        credentialManagerResult = requireArguments().getParcelable("credential_manager_result")
        credentialManagerInterface = DiComponentHolder.getInstance().credentialManagerInterface
        // Attached before the observers are registered, so any show event reaches an interface
        // already bound to this activity.
        credentialManagerInterface.attach(requireActivity())
        domikViewModel.showCredentialManagerEvent.observe(this, Observer {
            if (!credentialManagerRequested) {
                credentialManagerRequested = true
                credentialManagerInterface.requestCredentials(requireActivity())
            }
        })

        // Each result is forwarded unchanged; the view model decides what it means.
        domikViewModel.credentialManagerResultEvent.observe(this, Observer { result ->
            domikViewModel.onCredentialManagerResult(result)
        })
    }

    override fun onDestroy() {
        domikViewModel.credentialManagerResultEvent.removeObservers(this)
        domikViewModel.showCredentialManagerEvent.removeObservers(this)
        super.onDestroy()
    }

    /**
     * Returns false for every message, whatever its content.
     */
    override fun canShowError(errorMessage: String): Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads back.
        outState.putBoolean("credential_manager_requested", credentialManagerRequested)
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): BaseViewModel =
        getDomikComponent().newIdentifierCredentialManagerViewModel()

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}

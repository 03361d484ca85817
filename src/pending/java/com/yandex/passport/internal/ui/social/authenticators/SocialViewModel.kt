/*
 * Holds the shared state of a social login screen and exposes its outcomes as observable values:
 * an authenticated account, a dismiss request, an activity to launch and a loading flag.
 * Subclasses do their start-up work by overriding init, which the constructor calls only on a
 * fresh start. Subclasses report failures through handleError, which maps throwables with
 * DomikErrorReporter onto the inherited errorEvent.
 */
package com.yandex.passport.internal.ui.social.authenticators

import android.content.Intent
import android.os.Bundle
import com.yandex.passport.internal.LoginProperties
import com.yandex.passport.internal.MasterAccount
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.ui.DomikErrorReporter
import com.yandex.passport.internal.ui.util.ObservableValue
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.base.ShowActivityInfo

abstract class SocialViewModel(
        val loginProperties: LoginProperties,
        val configuration: SocialConfiguration,
        protected val eventReporter: EventReporter,
        savedInstanceState: Bundle?,
        protected val isRestoring: Boolean
) : BaseViewModel() {

    protected open fun init() {}
    private val errorMapper = DomikErrorReporter()

    val masterAccountEvent = ObservableValue<MasterAccount?>()
    val dismissEvent = ObservableValue<Boolean?>()
    /**
     * This is a one-shot event, so each launch request posted by showActivityInfo is delivered as
     * a single event rather than kept as a stored value.
     */
    val activityInfo = SingleLiveEvent<ShowActivityInfo>()
    val isLoading2 = SingleLiveEvent<Boolean?>()

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * init runs only when savedInstanceState is null, so a recreated screen does not repeat its
     * start-up work.
     */
    init {
        if (savedInstanceState == null) {
            init()
        }
    }

    /**
     * This method is open so subclasses can add handling. The default only posts the mapped error.
     */
    protected open fun handleError(throwable: Throwable) {
        errorEvent.postValue(errorMapper.toEventError(throwable))
    }

    protected open fun dismiss() {
        dismissEvent.postValue(true)
    }

    protected open fun showActivityInfo(showActivityInfo: ShowActivityInfo) {
        activityInfo.postValue(showActivityInfo)
    }

    companion object
}

/*
 * Runs one of several suspend tasks chosen by the id byte, and casts payload to the type that task
 * expects. A wrong payload type fails with ClassCastException. Ids 0 to 3 do their work and return
 * Unit. Id 4 suspends until a Play services task calls back and returns that callback's value. Any
 * other id treats payload as a list and returns the fetched metadata as a list. Nothing is kept
 * between calls except the two constructor fields.
 */
package com.yandex.passport.sloth

import com.google.android.gms.common.api.Status
import com.yandex.passport.internal.autologin.ui.AutologinRetryAction
import com.yandex.passport.sloth.ui.SlothUiState
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.ApiCallBuilder
import unnamed.ApiFeatures
import unnamed.ByteDefaults
import unnamed.CheckForOpenHero
import unnamed.CollectionUtils
import unnamed.DefaultHolders
import unnamed.DelayFunction
import unnamed.DnsPrefetcher
import unnamed.EmptyState
import unnamed.ErrorListener
import unnamed.ExceptionTask
import unnamed.FailureState
import unnamed.FontDownloader
import unnamed.HideOverlayListener
import unnamed.HostParser
import unnamed.LoadEmpty
import unnamed.LoadFailure
import unnamed.LoadProviderBlock
import unnamed.LoadSuccess
import unnamed.MediaMetadataUtils
import unnamed.NativeAdHelper
import unnamed.ReviewHelper
import unnamed.SlothInitializer
import unnamed.SlothLaunchBlock
import unnamed.SuccessState
import unnamed.TaskFactory

class SlothCoroutine(
    val id: Byte,
    val payload: Any?
) {
    suspend fun run(): Any? = when (id.toInt()) {
        0 -> {
            val state = payload as SlothSetupState
            // The resolved value is thrown away; only the call's effect matters.
            state.urlResolver.resolve(state.accountHolder.accountData)
            Unit
        }
        
        1 -> {
            val state = payload as SlothUiState
            // Emits null as a bare signal with no data.
            state.events.emit(null)
            Unit
        }
        
        2 -> {
            val prefetcher = payload as DnsPrefetcher
            val hosts = ArrayList<Any?>()
            // At most one host is collected, and a null parse leaves the list empty.
            val url = HostParser.parse(prefetcher.scheduler.resolveHost(prefetcher.appContext))

            if (url != null) {
                hosts.add(url)
            }

            val hostList: List<Any?> = hosts
            // With an empty list nothing is scheduled; otherwise AutologinRetryAction gets the
            // hosts after a 2500 delay.
            if (!hostList.isEmpty()) {
                DelayFunction.delay(2500L, AutologinRetryAction(prefetcher, hostList, null))
            }
            Unit
        }
        
        3 -> {
            val initializer = payload as SlothInitializer
            val appEnvironment = initializer.config.provider
            // Loading runs on ByteDefaults.dispatcher, and each of the three outcomes maps to a
            // matching state.
            val loadResult = withContext(ByteDefaults.dispatcher, LoadProviderBlock(appEnvironment, null))

            val state = when (loadResult) {
                is LoadSuccess -> SuccessState(loadResult.value)
                is LoadFailure -> FailureState(loadResult.value)
                is LoadEmpty -> EmptyState
            }

            // Launched in initializer.scope without waiting, so run returns Unit as soon as the
            // launch is made.
            initializer.scope.launch(block = SlothLaunchBlock(initializer, state, null, 0))
            Unit
        }
        
        4 -> {
            val downloader = payload as FontDownloader
            // Bridges Task callbacks into this suspension: success resumes with the result, and
            // failure goes to ErrorListener together with cont.
            suspendCancellableCoroutine<Any?> { cont ->
                try {
                    val context = downloader.context.applicationContext
                    val reviewHelper = ReviewHelper(context, 11)
                    val helper = reviewHelper.primary

                    // A result of 0 is ConnectionResult.SUCCESS. Any other result, or an older
                    // version than the one passed, gives an already failed task instead of an API
                    // call.
                    val paymentRequestTask = if (helper.availability.isGooglePlayServicesAvailable(helper.context, 212800000) == 0) {
                        val builder = ApiCallBuilder.create()
                        builder.features = arrayOf(ApiFeatures.feature)
                        builder.call = HideOverlayListener(helper)
                        builder.autoResolveMissingFeatures = false
                        builder.methodKey = '\u6bd1'
                        helper.enqueue(0, builder.build())
                    } else {
                        TaskFactory.failedTask(ExceptionTask(Status(17, null, null, null)))
                    }

                    // CheckForOpenHero turns the raw result into the final value on DEFAULT_LOADER
                    // before the listeners see it.
                    val resultTask = paymentRequestTask.continueWith(DefaultHolders.DEFAULT_LOADER, CheckForOpenHero(reviewHelper, 29))

                    resultTask.addOnSuccessListener(DefaultHolders.DEFAULT_LOADER, NativeAdHelper({ result: Any? -> cont.resume(result) }, 23))
                    resultTask.addOnFailureListener(DefaultHolders.DEFAULT_LOADER, ErrorListener(cont, 5))
                } catch (_: Throwable) {
                    // Any exception while building the call resumes with null instead of failing
                    // the coroutine.
                    cont.resume(null)
                }
            }
        }
        
        else -> {
            // Payload must be a List; the fetched metadata is copied into a list.
            val list = payload as List<*>
            CollectionUtils.toList(MediaMetadataUtils.fetchMetadata(list) as Iterable<*>)
        }
    }
}

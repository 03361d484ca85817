/*
 * Extension functions that connect callback-driven work to coroutines. handleRequest and
 * runLoading hand control to a chooser or a gesture loop. launchLoadAction starts a deeplink
 * session in three guarded stages, each of which can abort on its own. collectItems,
 * observeResults and applyPatch move data between channels, flows and a feature registry.
 * applyPatch keeps features reference-counted under a mutex. sendDeeplink wraps the URI with a
 * resolved value and a numeric kind, then sends it on.
 */
package unnamed

import android.net.Uri
import android.view.View
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun FileChooserHandler.handleRequest(
  session: CancellationHolder,
  chooser: FileChooser,
  files: List<Any?>,
  scope: CoroutineScope,
): Any? = suspendCancellableCoroutine { continuation ->
  continuation.invokeOnCancellation { cancel(session) }
  // The chooser gets the continuation and resumes it with the result; if the caller is cancelled
  // first, cancel(session) runs instead.
  scope.launch(dispatcher) { chooser.chooseFiles(files, session, this@handleRequest, continuation) }
}

suspend fun DeeplinkController.launchLoadAction(
  scope: CoroutineScope,
  request: LaunchRequest,
) {
  setHasSession(true)
  uiState.value = DeeplinkIdle
  val components = tracker
  try {
    // Lazily create the shared instance once
    val holder = components.holder
    // Double-checked creation: the second check inside the lock stops two callers from both
    // building the instance. A failing readValue throws through getOrThrow, and the function
    // returns before anything else has started.
    if (holder.instance == null) {
      synchronized(holder) {
        if (holder.instance == null) {
          val key = readValue(holder.source).getOrThrow()
          holder.instance = holder.factory.create(key)
        }
      }
    }
    Result.success(Unit)
  } catch (e: Exception) {
    Result.failure(e)
  }.getOrElse { e ->
    handleError(e)
    return
  }

  // Evaluation runs while the session is built; each later failure path cancels it so that it does
  // not outlive the abandoned launch.
  val deferred = scope.async { evaluate(request) }

  val session = try {
    Result.success(tracker.sessionFactory.create(context, tracker.configBuilder.build(settings) { onSessionClosed() }))
  } catch (e: Exception) {
    Result.failure(e)
  }.getOrElse { e ->
    deferred.cancel()
    handleError(e)
    return
  }

  try {
    val active = ActiveSession(session, request, false)
    activeSession = active
    val uri = startUri
    // A URI launch with a startUri navigates to that URI; otherwise a saved pendingNavigation is
    // restored, and if neither exists nothing is navigated.
    val navigation = if (request is UriLaunchRequest && uri != null) {
      UriNavigation(uri)
    } else {
      val pending = pendingNavigation
      if (pending != null) RestoredNavigation(pending) else null
    }
    if (navigation != null) {
      navigate(session, navigation)
      active.navigation = navigation
    }
    val view: View = session.viewLazy.value
    uiState.value = DeeplinkContent(view, true)
    // Cancels any previous observer so that only one job watches a session at a time.
    sessionJob?.cancel()
    sessionJob = controllerScope.launch(dispatcher) { observeSession(session) }
    Result.success(Unit)
  } catch (e: Exception) {
    Result.failure(e)
  }.getOrElse { e ->
    setHasSession(false)
    deferred.cancel()
    logError(e)
    overlay.setVisibility(8)
    uiState.value = DeeplinkError
    return
  }

  // The evaluation result is awaited only after the session is live, and an exception thrown by
  // evaluate is rethrown here.
  onSessionReady(session, request, deferred.await())
}

suspend fun CoroutineScope.collectItems(
  source: ReceiveChannel<Any?>,
  handler: ItemHandler,
  first: ItemState,
  second: ItemState,
) {
  for (item in source) {
    // Prefer a newer element if one is already waiting in the channel
    val latest = source.tryReceive().getOrNull() ?: item
    // Each item is handled in its own child coroutine, so handlers for successive items can
    // overlap.
    launch { handler.handle(latest, first, second) }
  }
}

suspend fun SourceKey.observeResults(
  sink: MutableSharedFlow<Any?>,
  source: ResultSource,
  options: LoadOptions,
  filter: ResultFilter,
  mapper: ResultMapper,
) {
  // Sends the current snapshot first, so the sink has a value before the first observed update
  // arrives.
  sink.update(source.snapshot(this))
  source.observe(this, options, filter, mapper).collect { sink.accept(it) }
}

suspend fun MultiRoleHelper.applyPatch(
  additions: List<SupportedFeature>,
  existing: LinkedHashSet<SupportedFeature>,
) {
  // featureCounts is shared by every caller, and the registry is called only when a count moves
  // between 0 and 1. If two callers add X, only the first addSupportedFeature runs; if one then
  // drops X, the count goes from 2 to 1 and X stays registered.
  mutex.withLock {
    for (feature in additions) {
      if (feature !in existing) {
        val count = featureCounts.getOrDefault(feature, 0)
        featureCounts[feature] = count + 1
        if (count == 0) {
          cache.instance.addSupportedFeature(feature)
        }
        existing.add(feature)
      }
    }

    // Removals are gathered into a separate list first, because removing from existing while
    // iterating over it would throw.
    val removals = ArrayList<SupportedFeature>()
    for (feature in existing) {
      if (feature !in additions) {
        removals.add(feature)
      }
    }

    for (feature in removals) {
      val count = featureCounts[feature] ?: 0

      // A feature with no count left is still removed from existing, but removeSupportedFeature is
      // not called for it.
      if (count > 0) {
        featureCounts[feature] = count - 1
        if (count == 1) {
          cache.instance.removeSupportedFeature(feature)
        }
      }
      existing.remove(feature)
    }
  }
}

suspend fun BaseViewState.runLoading(
  scope: CoroutineScope,
  onFirst: (Any?) -> Unit,
  onSecond: (Any?) -> Unit,
  onPress: suspend PressScope.(Any?) -> Unit,
  onTap: (Any?) -> Unit,
) {
  // The same PressScope is reused for every gesture the loop handles.
  val pressScope = PressScope(this)
  forEachGesture { handleGesture(scope, pressScope, onFirst, onSecond, onPress, onTap) }
}

suspend fun com.yandex.passport.internal.links.g.sendDeeplink(
  uri: Uri,
  primary: com.yandex.passport.common.core.h?,
  fallback: com.yandex.passport.common.core.h?,
  properties: com.yandex.passport.internal.properties.l,
  source: String,
) {
  val resolved = j(primary ?: fallback, properties)
  // Kind is 1 when primary is present, 2 when only fallback is present, 3 when both are null but j
  // still resolved a value, and 4 otherwise.
  val kind = when {
    primary != null -> 1
    fallback != null -> 2
    resolved != null -> 3
    else -> 4
  }
  q.h(com.yandex.passport.internal.links.d(uri, resolved, source, kind))
}

/*
 * Serves two callbacks with four untyped fields, each callback casting them to its own types.
 * onPermissionsResult logs the permission results and picks either the granted or the denied
 * follow-up directive array. It then turns each JSON object into a string and executes it through
 * the handler's directive controller. onCancel clears a view's animation, ends its transition on
 * the host's parent and completes a callback. Any throwable from the result path is rethrown
 * unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class PermissionResultHandler implements PermissionCallback, CancelCallback {

    /**
     * What these fields hold depends on which callback the instance serves; calling the other
     * callback fails with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public PermissionResultHandler(Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public void onPermissionsResult(List list) {
        try {
            PermissionDirectiveHandler handler = (PermissionDirectiveHandler) this.primary;
            Ref.BooleanRef needToGetResponseFromAlice = (Ref.BooleanRef) this.secondary;
            ArrayList directives = (ArrayList) this.tertiary;
            PermissionResults permissionResults = (PermissionResults) this.quaternary;
            DirectiveLogger logger = handler.logger;
            Iterable results = (Iterable) list;
            logger.info("PermissionDirectiveHandler",
                    "request result = [ " + CollectionsKt.joinToString(results, ", ", "", "", -1, "...", null) + " ]");
            JSONArray followUp;
            choice: {
                // Granted directives are chosen only when the flag is false, the result count
                // equals the directive count, and every result is granted. Any denial, a set flag
                // or a count mismatch selects deniedDirectives. For example, 3 directives with
                // results [granted, denied, granted] stop the iterator at the denial and pick
                // denied. Empty results with no directives count as all granted.
                if (!needToGetResponseFromAlice.element && list.size() == directives.size()) {
                    allGranted: {
                        if (!(results instanceof Collection) || !((Collection) results).isEmpty()) {
                            Iterator iterator = results.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break allGranted;
                                }
                            } while (((PermissionResult) iterator.next()).granted);
                            followUp = permissionResults.deniedDirectives;
                            break choice;
                        }
                    }
                    followUp = permissionResults.grantedDirectives;
                } else {
                    followUp = permissionResults.deniedDirectives;
                }
            }
            int length = followUp.length();
            int index = 0;
            IntSpan range = MathUtils.range(0, length);
            // Each object in the chosen array, indices 0 to length - 1, is serialised to a string
            // before any of them runs.
            ArrayList directiveJsons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator rangeIterator = range.iterator();
            while (true) {
                IntStepIterator stepIterator = (IntStepIterator) rangeIterator;
                if (!stepIterator.hasMore) {
                    break;
                }
                directiveJsons.add(followUp.getJSONObject(stepIterator.nextInt()).toString());
            }
            int size = directiveJsons.size();
            // Directives run in array order. A failure is only logged as a warning and does not
            // stop the directives after it.
            while (index < size) {
                Object item = directiveJsons.get(index);
                index++;
                String directive = (String) item;
                DirectiveController controller = handler.controller;
                ExecuteActionOptions2 options = new ExecuteActionOptions2();
                DirectiveExecutor executor = controller.executor;
                ExecutionContext context = ExecutionContexts.of(controller.state);
                Failure2 failure = null;
                DirectiveResult result = executor.executeJsonDirective(directive,
                        new DirectiveEnvironment(null, null, context), DirectiveController.defaultListener(), options);
                if (result instanceof Failure2) {
                    failure = (Failure2) result;
                }
                if (failure != null) {
                    Object error = failure.error;
                    if (error != null) {
                        logger.warn("PermissionDirectiveHandler", ((TypedString) error).value);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCancel() {
        View view = (View) this.primary;
        TransitionHost host = (TransitionHost) this.secondary;
        CompletionCallback callback = (TransitionEndCallback) this.tertiary;
        DebugInfo info = (DebugInfo) this.quaternary;
        // The steps run in order: the animation is cleared, the parent ends the view transition,
        // then the callback completes.
        view.clearAnimation();
        host.parent.endViewTransition(view);
        callback.complete();
        if (Logging.isLoggable(2)) {
            info.toString();
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

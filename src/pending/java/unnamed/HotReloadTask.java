/*
 * Runnable that swaps new div data into the controller's view. It clears the view and sets the
 * data under a fresh random tag, then refreshes the expression runtime for that data. Finally it
 * replays the collected errors, records the revision and publishes a success event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class HotReloadTask implements Runnable {
    public final HotReloadController controller;
    public final DivDataModel divData;
    public final ArrayList errors;
    public final int revision;

    public HotReloadTask(HotReloadController controller, DivDataModel divData, ArrayList errors, int revision) {
        this.controller = controller;
        this.divData = divData;
        this.errors = errors;
        this.revision = revision;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HotReloadController hotReloadController = this.controller;
        DivContext divContext = hotReloadController.divView;
        divContext.cleanup();
        // A random UUID tag gives each reload a tag distinct from earlier ones.
        divContext.setData(this.divData, new TextValue(UUID.randomUUID().toString()));
        DivDataModel divData = this.divData;
        DiffViewLayoutManager expressionsRuntimeProvider = divContext.getViewComponent$div_release().getRuntimeProvider();
        ExpressionEvaluator expressionEvaluator = expressionsRuntimeProvider.getRuntime(divData, divContext.getDataTag());
        // When getRuntime finds no runtime for this data and tag, the refresh is skipped.
        if (expressionEvaluator != null) {
            expressionEvaluator.refresh();
        }
        Iterator it = this.errors.iterator();
        while (it.hasNext()) {
            hotReloadController.onError((Throwable) it.next());
        }
        // The revision is stored before publishing, so listeners of ReloadSuccess see the new
        // revision.
        hotReloadController.revision = this.revision;
        hotReloadController.publish(ReloadSuccess.INSTANCE);
        if (DivLog.isEnabled(3)) {
            DivLog.print(4, "HotReloadController", "DivView updated successfully");
        }
    }
}

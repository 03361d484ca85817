/*
 * Holds three untyped values and casts them only when invoked. On invoke it posts a CloseEvent on
 * the AssistantController's event bus, then publishes a two-entry bundle holding a WidgetType and
 * a WidgetTranslation to the activity's ResultFragmentManager under the key translate_widget.
 */
package unnamed;

import androidx.core.os.BundleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MultiTask's case 26 (an R8 merge): an assistant widget action. It closes what is
 * open, then publishes the action and its translation under "translate_widget".
 */
public final class WidgetActionPublisher implements Function0 {
    /**
     * Cast to AssistantController in invoke, so a value of the wrong type fails there with
     * ClassCastException rather than at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public WidgetActionPublisher(Object field1, Object field2, Object field3) {
        this.firstArg = field1;
        this.secondArg = field2;
        this.thirdArg = field3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AssistantController assistantController = (AssistantController) this.firstArg;
        Pair2[] resultPairs = new Pair2[2];
        WidgetType widgetType = (WidgetType) this.secondArg;
        WidgetTranslation widgetTranslation = (WidgetTranslation) this.thirdArg;
        // The close event is posted before the bundle is built or published.
        assistantController.eventBus.post(new CloseEvent(null));
        ResultFragmentManager supportFragmentManager = assistantController.activity.getSupportFragmentManager();
        // The bundle has exactly two keys, widget_action and widget_translation, and it is
        // delivered under the translate_widget key.
        resultPairs[0] = new Pair2("widget_action", widgetType);
        resultPairs[1] = new Pair2("widget_translation", widgetTranslation);
        supportFragmentManager.publishResult("translate_widget", BundleKt.bundleOf(resultPairs));
        // Function0 must return a value, so Unit is returned.
        return unit;
    }
}

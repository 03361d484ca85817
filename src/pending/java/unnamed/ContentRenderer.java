/*
 * Composable body that takes a content lambda, a composer and change flags, and renders that
 * content inside GlanceUiUtils.DrawIconContainer. It captures thirteen values at construction. On
 * each invocation it either skips the group or builds a ContentRendererBody from the text-related
 * fields plus the incoming content. It then passes that body, with store, config, density,
 * listener and timeout, to the container.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ContentRenderer implements Function3 {
    public final ContainerStore store;
    public final ContainerListener listener;
    public final String title;
    public final RenderConfig config;
    public final float density;
    public final TextValue2 text;
    public final Integer requestCode;
    public final Function0 dialogState;
    public final String subtitle;
    public final long timeoutMillis;
    public final ScaleProvider enabled;
    public final boolean callbacks;
    public final TextStyle modifier;

    /**
     * Stores each argument as given, with no null checks. The parameter order differs from the
     * field order, so callers must match position and type; for example, density is third and
     * timeoutMillis fifth.
     */
    public ContentRenderer(ContainerStore store,
        RenderConfig config,
        float density,
        ContainerListener listener,
        long timeoutMillis,
        TextValue2 text,
        Integer requestCode,
        String title,
        Function0 dialogState,
        ScaleProvider enabled,
        boolean callbacks,
        String subtitle,
        TextStyle modifier) {
        this.store = store;
        this.config = config;
        this.density = density;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
        this.text = text;
        this.requestCode = requestCode;
        this.title = title;
        this.dialogState = dialogState;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        // The three Object arguments are cast directly: a wrong type throws ClassCastException,
        // and a null changedArg fails on unboxing.
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int newFlags = (Integer) changedArg;
        // When neither bit of mask 6 is set, the flag is derived here: 4 if composer.changedInstance(content) is
        // true, otherwise 2.
        if ((newFlags & 6) == 0) {
            newFlags |= composer.changedInstance(content) ? 4 : 2;
        }

        // The second argument is false only when the masked flags equal 18. For example, 2|16
        // gives false, while 4 or 4|16 gives true. When O returns false, only composer.skipToGroupEnd() runs.
        if (((newFlags & 19) != 18 || !composer.getSkipping())) {
            // rememberComposableLambda keeps one ComposableLambdaImpl for this call site under the
            // fixed key and hands it the newly built ContentRendererBody, so the body captures the
            // current content each time this branch runs.
            ComposableLambdaImpl body = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1619645332, true, new ContentRendererBody(this.text, this.config,
                    this.requestCode,
                    this.title,
                    this.dialogState,
                    this.enabled,
                    this.callbacks, this.subtitle, this.modifier,
                    content), composer, 54);
            // Only store, config, density, listener and timeoutMillis reach the container
            // directly; every other captured field reaches it only through the body.
            GlanceUiUtils.DrawIconContainer(this.store,
                this.config,
                this.density,
                this.listener, this.timeoutMillis,
                body,
                composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }

        // Unit is returned on both the render and skip paths, since Function3.invoke must yield an
        // Object.
        return Unit.INSTANCE;
    }
}

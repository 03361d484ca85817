package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Click handling modifiers and the event flows of screen models.
 */
public final class BorderModifierFactory {
    private BorderModifierFactory() {
    }

    /**
     * Makes the content clickable with an indication. Bits of defaults: 4 leaves it enabled, 8
     * leaves the click label out, 16 leaves the role out.
     */
    public static Modifier border(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled,
            String onClickLabel, Role role, Function0 onClick, int defaults) {
        return ComposeValueCalls.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, defaults);
    }

    /**
     * Named only by CommonUtils.renderFormLayout (only its own restart block calls it): its avatar's
     * click modifier, given the app's interaction state and role number; no body known.
     */
    public static Modifier clickable(Modifier modifier, InteractionState interactionState, Object indication, boolean enabled,
            String onClickLabel, unnamed.curender.RoleValue role, ClickAction onClick, int defaults) {
        throw new UnsupportedOperationException("BorderModifierFactory.clickable (CommonUtils.renderFormLayout): no body known");
    }

    /**
     * border with the role given as the app's role number (ColorResolver's voice button passes
     * BorderStroke2(0), where ViewUtils2's card passes the Button role to border).
     */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled,
            String onClickLabel, BorderStroke2 role, Function0 onClick, int defaults) {
        return border(modifier, interactionSource, indication, enabled, onClickLabel, role == null ? null : ComposeValueCalls.role(role.value),
                onClick, defaults);
    }

    /** border under the name the drop-down menu item calls it by. */
    public static Modifier surface(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled,
            String onClickLabel, Role role, Function0 onClick, int defaults) {
        return border(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, defaults);
    }

    /**
     * Makes the content clickable with the default indication. Bit 0 of defaults leaves it
     * enabled; the label and role stay unset.
     */
    public static Modifier clickable(int defaults, Function0 onClick, Modifier modifier, String onClickLabel, boolean enabled) {
        return ComposeValueCalls.clickableEnabled(modifier, (defaults & 1) != 0 || enabled, onClick);
    }

    /**
     * A new shared flow that replays replay values and buffers extraBufferCapacity more; bits 0
     * and 1 of defaults leave those at 0. A full buffer suspends the emitter.
     */
    public static MutableSharedFlow createSharedFlow(int replay, int extraBufferCapacity, int defaults) {
        return SharedFlowKt.MutableSharedFlow((defaults & 1) != 0 ? 0 : replay, (defaults & 2) != 0 ? 0 : extraBufferCapacity, BufferOverflow.SUSPEND);
    }

    public static MutableSharedFlow createFlow(int replay, int extraBufferCapacity, int defaults) {
        return createSharedFlow(replay, extraBufferCapacity, defaults);
    }

    public static MutableSharedFlow mutableSharedFlow(int replay, int extraBufferCapacity, int defaults) {
        return createSharedFlow(replay, extraBufferCapacity, defaults);
    }

    public static MutableSharedFlow create(int replay, int extraBufferCapacity, int defaults) {
        return createSharedFlow(replay, extraBufferCapacity, defaults);
    }

    /** A new deferred value with no parent job, not yet completed. */
    public static CompletableDeferred create() {
        return CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }

    /** A size (px) packed into one long, width in the upper 32 bits. */
    public static long sizeOf(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }

    /**
     * The host in the canonical form a cookie domain takes (lower case, IDN in ASCII, IPv6
     * without brackets); null when the host is not valid.
     */
    public static String toCookieDomain(String host) {
        return okhttp3.internal.HostnamesKt.toCanonicalHost(host);
    }
}

package runnables;

import com.yandex.suggest.richview.adapters.holders.SsdkTurboCarouselViewHolder;
import com.yandex.suggest.utils.ViewUtils;

/**
 * Switches a floating holder between its two looks once the view's message queue reaches it.
 * The last argument says which holder kind the target is.
 */
public final class ListModeRunnable implements Runnable {

    private final Object target;
    private final boolean listMode;
    private final int kind;

    /**
     * @param target the holder to switch
     * @param listMode true when the item floats over the list, false when it stands on its anchor
     * @param kind 0 for a {@link SsdkTurboCarouselViewHolder}
     */
    public ListModeRunnable(Object target, boolean listMode, int kind) {
        this.target = target;
        this.listMode = listMode;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // GUESS: floating over the list, the row casts a shadow on the suggests under it
                // and drops its divider; on its anchor it is the other way round.
                final SsdkTurboCarouselViewHolder holder = (SsdkTurboCarouselViewHolder) target;
                ViewUtils.setVisible(holder.shadowView, listMode);
                ViewUtils.setVisible(holder.dividerView, !listMode);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown holder kind " + kind);
        }
    }
}

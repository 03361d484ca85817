package unnamed.ttspanel;

import kotlin.jvm.functions.Function0;

import ru.yandex.translate.R;
import unnamed.TtsControlsPresenter;

/**
 * The loaders of TtsControlsPresenter's lazy dimensions, by kind: each reads one dimension of the
 * panel from the presenter's resources, in pixels (unnamed.DimensionProvider is another meaning:
 * the density interface). Kinds 4 and 5 are the speaker's and tertiary control's square layout
 * (size, then padding).
 */
public final class DimensionProvider implements Function0 {
    public final TtsControlsPresenter presenter;
    public final byte kind;

    public DimensionProvider(TtsControlsPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int id;
        switch (this.kind) {
            case 0:
                id = R.dimen.tts_panel_margin;
                break;
            case 1:
                id = R.dimen.tts_panel_icon_margin;
                break;
            case 2:
                id = R.dimen.tts_panel_top_padding;
                break;
            case 3:
                id = R.dimen.tts_panel_icon_size;
                break;
            case 4:
                id = R.dimen.tts_panel_control_size;
                break;
            case 5:
                id = R.dimen.tts_panel_control_padding;
                break;
            case 6:
                id = R.dimen.tts_panel_top_inset;
                break;
            case 7:
                id = R.dimen.tts_panel_bottom_inset;
                break;
            case 8:
                id = R.dimen.tts_panel_container_padding;
                break;
            default:
                id = R.dimen.tts_panel_spacing;
                break;
        }
        return Integer.valueOf(this.presenter.resources.getDimensionPixelSize(id));
    }
}

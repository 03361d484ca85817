package unnamed;

import android.view.View;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.OcrBottomBarNewFlow2;

/**
 * Click listener of OcrBottomBarNewFlow2's views, one kind per view: 0 the secondary (gallery)
 * button, 1 and 2 the two mode toggles.
 */
public final class OcrBottomBar2ClickListener implements View.OnClickListener {
    public final OcrBottomBarNewFlow2 bar;
    public final int kind;

    public OcrBottomBar2ClickListener(OcrBottomBarNewFlow2 bar, byte kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                // setToggleSelected selects the first toggle for false, the second for true.
                this.bar.setToggleSelected(false);
                return;
            case 2:
                this.bar.setToggleSelected(true);
                return;
            default:
                // GUESS: the secondary button is the gallery button, as on OcrBottomBarNewFlow.
                if (this.bar.listener != null) {
                    ((RealtimeOcrPresenter) this.bar.listener).view.openGallery();
                }
                return;
        }
    }
}

package unnamed;

import android.view.View;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.OcrBottomBarNewFlow;

/**
 * Click listener of OcrBottomBarNewFlow's views, one kind per view: 0 the panel, 1 the secondary
 * (gallery) button, 2 the camera controller, 3 and 4 the two mode toggles.
 */
public final class OcrBottomBarClickListener implements View.OnClickListener {
    public final OcrBottomBarNewFlow bar;
    public final int kind;

    public OcrBottomBarClickListener(OcrBottomBarNewFlow bar, byte kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The panel stands for realtime mode: tapping it leaves it.
                this.bar.collapse();
                return;
            case 2:
                // The camera controller shows only while collapsed: tapping it returns to realtime.
                this.bar.expand();
                return;
            case 3:
                // setToggleSelected selects the first toggle for false, the second for true.
                this.bar.setToggleSelected(false);
                return;
            case 4:
                this.bar.setToggleSelected(true);
                return;
            case 1:
                // GUESS: the secondary button is the gallery button (the older OcrBottomBar's); it
                // runs the camera view's openGallery (first commit), which had no caller.
                if (this.bar.listener != null) {
                    ((RealtimeOcrPresenter) this.bar.listener).view.openGallery();
                }
                return;
            default:
                return;
        }
    }
}

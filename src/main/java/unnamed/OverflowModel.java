package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.yandex.translate.R;

/**
 * The content of the dictionary item popup (OverflowPopupWindow), built in the anchor view's
 * context: the popup view (layout popup_dict_item, inflated once), its action button
 * (dismissButton) and its control view (controlView; controlHolder is the same lazy value).
 */
public final class OverflowModel {
    public final Context context;
    public final Lazy contentView;
    public final Lazy dismissButton;
    public final Lazy controlView;
    public final Lazy controlHolder;

    public OverflowModel(Context context) {
        this.context = context;
        this.contentView = LazyKt.lazy(() -> LayoutInflater.from(context).inflate(R.layout.popup_dict_item, null));
        this.dismissButton = LazyKt.lazy(() -> ((View) this.contentView.getValue()).findViewById(R.id.dict_popup_action));
        this.controlView = LazyKt.lazy(() -> ((View) this.contentView.getValue()).findViewById(R.id.dict_popup_control));
        this.controlHolder = this.controlView;
    }

    public final View createContentView() {
        return (View) this.contentView.getValue();
    }
}

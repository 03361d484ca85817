package unnamed;

import android.view.View;

public final class LazyViewProvider implements ViewProvider {
    public final LazyView lazyView;

    public LazyViewProvider(View view) {
        // getView returns whatever lazyView yields, cast to View.
        this.lazyView = ViewUtils.lazy(3, new TaskRunner4(view, (byte) 11));
    }

    @Override
    public final View getView() {
        return (View) this.lazyView.getValue();
    }
}

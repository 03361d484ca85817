package ocr;

import android.view.View;

import kotlin.jvm.functions.Function0;

import unnamed.ErrorViewChildFinder;

/** Finds the realtime OCR error view's action button for its lazy holder. */
public final class ActionButtonInitializer implements Function0<Object> {
    private final View view;

    public ActionButtonInitializer(View view) {
        this.view = view;
    }

    @Override
    public Object invoke() {
        return new ErrorViewChildFinder(view, (byte) 0).invoke();
    }
}

package ocr;

import android.view.View;

import kotlin.jvm.functions.Function0;

import unnamed.ErrorViewChildFinder;

/** Finds the realtime OCR error view's summary text for its lazy holder. */
public final class SummaryViewInitializer implements Function0<Object> {
    private final View view;

    public SummaryViewInitializer(View view) {
        this.view = view;
    }

    @Override
    public Object invoke() {
        return new ErrorViewChildFinder(view, (byte) 1).invoke();
    }
}

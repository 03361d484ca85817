package unnamed

// Names the Kotlin side declares for its Java callers (the Java and Kotlin seam of the start).

// OcrTaskCoroutine's second supertype: a two-argument function (its invoke(p1, p2)), the form
// BuildersKt.launch takes it in from OcrPresenter.saveImage.
typealias Function2Lambda = Function2<Any?, Any?, Any?>

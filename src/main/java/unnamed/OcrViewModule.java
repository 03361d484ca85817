package unnamed;

/**
 * The OCR view graph's module (ComponentGraph's first argument, typed by the merged ViewHelper in
 * the tree). Its bindings (ModuleProvider, SingleProvider, CombiningProvider, ... over KindedBinding)
 * only keep it; what its provider methods build is not shown.
 */
public final class OcrViewModule {
}

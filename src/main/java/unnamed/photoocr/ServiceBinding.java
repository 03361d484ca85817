package unnamed.photoocr;

import unnamed.KindedBinding;
import unnamed.OcrDependencies;

/**
 * PatchOwner's service binding over its OcrDependencies (kind 11), an input of its layout binding.
 * Not unnamed.ServiceBinding (a service endpoint with its connection options). What it yields is
 * not shown, so get() fails (KindedBinding), but for the photo screen's (PhotoOcrDependencies).
 */
public final class ServiceBinding extends KindedBinding {
    public ServiceBinding(OcrDependencies dependencies, byte kind) {
        super(dependencies, kind);
    }

    /**
     * The photo screen's dependencies (PhotoOcrDependencies) answer it.
     */
    @Override
    public Object get() {
        if (this.owner instanceof unnamed.PhotoOcrDependencies) {
            return ((unnamed.PhotoOcrDependencies) this.owner).service(this.kind);
        }
        return super.get();
    }
}

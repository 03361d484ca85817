package unnamed.photoocr;

import unnamed.KindedBinding;
import unnamed.OcrDependencies;

/**
 * PatchOwner's binding over its OcrDependencies by kind (0 to 29): each kind hands on one thing
 * the hosting screen provides. The name stands for another class than unnamed.InstanceProvider
 * (the graph's binding interface), so PatchOwner imports this one. OcrDependencies declares none of
 * the kinds, so what each yields is not known and get() fails (KindedBinding), but for the photo
 * screen's (PhotoOcrDependencies).
 */
public final class InstanceProvider extends KindedBinding {
    public InstanceProvider(OcrDependencies dependencies, byte kind) {
        super(dependencies, kind);
    }

    /**
     * The photo screen's dependencies (PhotoOcrDependencies) answer the kinds its view reads.
     */
    @Override
    public Object get() {
        if (this.owner instanceof unnamed.PhotoOcrDependencies) {
            return ((unnamed.PhotoOcrDependencies) this.owner).instance(this.kind);
        }
        return super.get();
    }
}

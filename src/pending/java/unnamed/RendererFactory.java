package unnamed;

public final class RendererFactory implements ModelFactory {
    @Override
    public final ModelBase createRenderer(CombinedInterface modelClass, ExtrasBundle mutableCreationExtras) {
        return new RendererModel();
    }
}

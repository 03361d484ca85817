/*
 * Concrete builder that adds no behavior, passing its BuilderParams straight to
 * BaseMessageBuilder.
 */
package unnamed;

public final class ProtoMessageBuilder extends BaseMessageBuilder {
  public ProtoMessageBuilder(BuilderParams builderParams) {
    super(builderParams);
  }
}

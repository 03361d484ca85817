/*
 * Contract for building a deserialize result from an action request and its options.
 */
package unnamed;

public interface ActionTransformerFactory extends ActionSupport {
    DeserializeResult create(ActionRequest request, ExecuteActionOptions options);
}

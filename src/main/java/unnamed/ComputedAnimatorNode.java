/*
 * Holds five expressions and becomes JSON by passing itself, with the shared DefaultParseContext,
 * to the computed-animator serializer taken from AppConfig.registry. The node does no conversion
 * of its own, so that serializer decides the JSON shape.
 */
package unnamed;

import org.json.JSONObject;

public final class ComputedAnimatorNode implements JsonConvertible, Labeled2 {
    public final Expression first;
    public final Expression second;
    public final Expression third;
    public final Expression fourth;
    public final Expression fifth;

    public ComputedAnimatorNode(Expression first, Expression second, Expression third, Expression fourth, Expression fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final JSONObject toJson() {
        return ((ComputedAnimatorSerializer) AppConfig.registry.computedAnimatorSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}

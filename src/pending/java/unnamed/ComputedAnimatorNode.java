package unnamed;

import org.json.JSONObject;

public final class ComputedAnimatorNode implements JsonConvertible, Labeled2 {
    public final ValueExpression first;
    public final ValueExpression second;
    public final ValueExpression third;
    public final ValueExpression fourth;
    public final ValueExpression fifth;

    public ComputedAnimatorNode(ValueExpression first, ValueExpression second, ValueExpression third, ValueExpression fourth, ValueExpression fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final JSONObject toJson() {
        return ((ComputedAnimatorSerializer) AppConfig.registry.computedAnimatorSerializer.getValue()).serialize(AppConfig.context, this);
    }
}

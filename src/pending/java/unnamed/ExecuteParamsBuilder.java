package unnamed;

public final class ExecuteParamsBuilder {

    public Object parent;
    public RolloutInfo[] args;
    public boolean enabled;
    public char separator;

    public static ExecuteParamsBuilder defaults() {
        ExecuteParamsBuilder builder = new ExecuteParamsBuilder();
        builder.enabled = true;
        builder.separator = '\u0000';
        return builder;
    }

    public ExecuteParamsBuilder derive() {
        com.google.common.base.Preconditions.checkState((ExecuteParamsBuilder) this.parent != null, "execute parameter required");
        RolloutInfo[] factorsAssigned = this.args;
        boolean enabled = this.enabled;
        char newExperimentFlag = this.separator;
        ExecuteParamsBuilder builder = new ExecuteParamsBuilder();
        builder.parent = this;
        builder.args = factorsAssigned;
        builder.enabled = factorsAssigned != null ? enabled : false;
        builder.separator = newExperimentFlag;
        return builder;
    }

}

/*
 * Mutable builder that collects reporter settings in public fields and turns them into a
 * ReporterConfig2 when build is called. Setters may run in any order, and a field that is never
 * set keeps its Java default, such as null policies, zero delays, false flags and a zero limit and
 * ratio. The policy setters wrap a PolicyConfig in a SortedListSupplier together with a fallback
 * chosen per policy. The network and holder setters store their argument as given.
 */
package unnamed;

import io.appmetrica.analytics.impl.if_;
import io.appmetrica.analytics.impl.vf;

public final class ConfigBuilder {
    public vf config;
    public ReporterEnvironment environment;
    public long firstDelay;
    public long secondDelay;
    public PolicySupplier firstPolicy;
    public PolicySupplier secondPolicy;
    public PolicySupplier thirdPolicy;
    public PolicySupplier fourthPolicy;
    public PolicySupplier fifthPolicy;
    public PolicySupplier sixthPolicy;
    public PolicySupplier firstNetworkPolicy;
    public PolicySupplier secondNetworkPolicy;
    public PolicySupplier holderPolicy;
    public long duration;
    public double ratio;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public short limit;
    public if_ impl;

    public final void setImpl(if_ impl) {
        this.impl = impl;
    }

    /**
     * Reads every field as it stands at call time, so calling build again after more setters
     * produces a config with those changes.
     */
    public final ReporterConfig2 build() {
        return new ReporterConfig2(this.config, this.environment, this.firstDelay, this.secondDelay, this.firstPolicy, this.secondPolicy, this.thirdPolicy, this.fourthPolicy, this.fifthPolicy, this.sixthPolicy, this.firstNetworkPolicy, this.secondNetworkPolicy, this.holderPolicy, this.duration, this.ratio, this.firstFlag, this.secondFlag, this.thirdFlag, this.limit, this.impl);
    }

    public final void setSecondPolicy(PolicyConfig policyConfig) {
        // The first and second policies share one fallback kind, ParseFallback with byte 11.
        this.secondPolicy = new SortedListSupplier(policyConfig, new ParseFallback((byte) 11));
    }

    public final void setFirstPolicy(PolicyConfig policyConfig) {
        this.firstPolicy = new SortedListSupplier(policyConfig, new ParseFallback((byte) 11));
    }

    public final void setFifthPolicy(PolicyConfig policyConfig) {
        // The fifth policy uses AltParseFallback with 11, while the fourth uses the same class
        // with 10.
        this.fifthPolicy = new SortedListSupplier(policyConfig, new AltParseFallback((byte) 11));
    }

    public final void setSixthPolicy(PolicyConfig policyConfig) {
        // The sixth policy uses ListParseFallback with 12, where the third policy passes 11.
        this.sixthPolicy = new SortedListSupplier(policyConfig, new ListParseFallback((byte) 12));
    }

    public final void setSecondDelay(long j) {
        // Negative delays clamp to zero, so -500 stores 0 and 250 stores 250.
        this.secondDelay = Math.max(j, 0L);
    }

    public final void setFirstDelay(long j) {
        // Uses the same clamp as setSecondDelay, so firstDelay is never negative when set here.
        this.firstDelay = Math.max(j, 0L);
    }

    public final void setSecondFlag(boolean z) {
        this.secondFlag = z;
    }

    public final void setFirstFlag(boolean z) {
        this.firstFlag = z;
    }

    public final void setFirstNetworkPolicy(NetworkConfig networkConfig) {
        this.firstNetworkPolicy = networkConfig;
    }

    public final void setSecondNetworkPolicy(NetworkConfig networkConfig) {
        this.secondNetworkPolicy = networkConfig;
    }

    public final void setHolderPolicy(Holder2 holder2) {
        this.holderPolicy = holder2;
    }

    public final void setDefaultLimit() {
        // Sets the fixed limit of 15000, since this method takes no caller value.
        this.limit = 15000;
    }

    public final void setThirdFlag(boolean z) {
        this.thirdFlag = z;
    }

    public final void setDuration(long j) {
        // Stored exactly as given, with no clamp, unlike the two delays.
        this.duration = j;
    }

    public final void setFullRatio() {
        // Sets ratio to 1.0; until this is called, ratio stays 0.0.
        this.ratio = 1.0d;
    }

    public final void setFourthPolicy(PolicyConfig policyConfig) {
        this.fourthPolicy = new SortedListSupplier(policyConfig, new AltParseFallback((byte) 10));
    }

    public final void setThirdPolicy(PolicyConfig policyConfig) {
        this.thirdPolicy = new SortedListSupplier(policyConfig, new ListParseFallback((byte) 11));
    }
}

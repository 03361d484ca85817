/*
 * Immutable snapshot of a NetworkConfigBuilder taken once in the constructor: sixteen int values,
 * four flags, four Set2 sets, a map and an item set. Values five through eight are always 0 here,
 * whatever the builder holds. equals and hashCode cover every field in the same order, so configs
 * built from builders with matching settings compare equal and share a hash.
 */
package unnamed;

public class NetworkBuilderConfig implements Config {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final int fifthValue;
    public final int sixthValue;
    public final int seventhValue;
    public final int eighthValue;
    public final int ninthValue;
    public final int tenthValue;
    public final boolean firstFlag;
    public final Set2 firstSet;
    public final int eleventhValue;
    public final Set2 secondSet;
    public final int twelfthValue;
    public final int thirteenthValue;
    public final int fourteenthValue;
    public final Set2 thirdSet;
    public final Set2 fourthSet;
    public final int fifteenthValue;
    public final int sixteenthValue;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final ImmutableMapBase map;
    public final ImmutableSet itemSet;

    static {
        // A config is built from a fresh builder during class initialization, so an exception from
        // either constructor here makes loading the class fail.
        NetworkConfigBuilder builder = new NetworkConfigBuilder();
        new NetworkBuilderConfig(builder);
    }

    public NetworkBuilderConfig(NetworkConfigBuilder networkConfigBuilder) {
        this.firstValue = networkConfigBuilder.firstValue;
        this.secondValue = networkConfigBuilder.secondValue;
        this.thirdValue = networkConfigBuilder.thirdValue;
        this.fourthValue = networkConfigBuilder.fourthValue;
        // These four are fixed at 0 instead of read from the builder, so they never differ between
        // instances and never change equals or hashCode.
        this.fifthValue = 0;
        this.sixthValue = 0;
        this.seventhValue = 0;
        this.eighthValue = 0;
        this.ninthValue = networkConfigBuilder.ninthValue;
        this.tenthValue = networkConfigBuilder.tenthValue;
        this.firstFlag = networkConfigBuilder.firstFlag;
        this.firstSet = networkConfigBuilder.firstSet;
        this.eleventhValue = networkConfigBuilder.eleventhValue;
        this.secondSet = networkConfigBuilder.secondSet;
        this.twelfthValue = networkConfigBuilder.twelfthValue;
        this.thirteenthValue = networkConfigBuilder.thirteenthValue;
        this.fourteenthValue = networkConfigBuilder.fourteenthValue;
        this.thirdSet = networkConfigBuilder.thirdSet;
        this.fourthSet = networkConfigBuilder.fourthSet;
        this.fifteenthValue = networkConfigBuilder.fifteenthValue;
        this.sixteenthValue = networkConfigBuilder.sixteenthValue;
        this.secondFlag = networkConfigBuilder.secondFlag;
        this.thirdFlag = networkConfigBuilder.thirdFlag;
        this.fourthFlag = networkConfigBuilder.fourthFlag;
        this.map = ImmutableMapBase.copyOf(networkConfigBuilder.map);
        this.itemSet = ImmutableSet.r(networkConfigBuilder.itemSet);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Matching on getClass rather than instanceof means a subclass instance never equals a
            // NetworkBuilderConfig, which keeps equals symmetric.
            if (obj != null && getClass() == obj.getClass()) {
                NetworkBuilderConfig other = (NetworkBuilderConfig) obj;
                // The cheap int and boolean comparisons come first, so the set, map and item-set
                // equals calls run only when they all match. Every Set2 field must be non-null or
                // this throws NullPointerException.
                if (this.firstValue == other.firstValue && this.secondValue == other.secondValue
                        && this.thirdValue == other.thirdValue && this.fourthValue == other.fourthValue
                        && this.fifthValue == other.fifthValue && this.sixthValue == other.sixthValue
                        && this.seventhValue == other.seventhValue && this.eighthValue == other.eighthValue
                        && this.firstFlag == other.firstFlag && this.ninthValue == other.ninthValue
                        && this.tenthValue == other.tenthValue && this.firstSet.equals(other.firstSet)
                        && this.eleventhValue == other.eleventhValue && this.secondSet.equals(other.secondSet)
                        && this.twelfthValue == other.twelfthValue && this.thirteenthValue == other.thirteenthValue
                        && this.fourteenthValue == other.fourteenthValue && this.thirdSet.equals(other.thirdSet)
                        && this.fourthSet.equals(other.fourthSet) && this.fifteenthValue == other.fifteenthValue
                        && this.sixteenthValue == other.sixteenthValue && this.secondFlag == other.secondFlag
                        && this.thirdFlag == other.thirdFlag && this.fourthFlag == other.fourthFlag) {
                    ImmutableMapBase otherMap = other.map;
                    ImmutableMapBase map = this.map;
                    // Maps match when they are the same object or their entry sets are equal, so
                    // separately built maps with equal entries still match.
                    if ((map == otherMap || map.entrySet().equals(otherMap.entrySet())) && this.itemSet.equals(other.itemSet)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in the same order as equals, with flags counted as
        // 1 or 0; overflow wraps silently. First steps: firstValue 2 gives 33, then times 31 plus
        // secondValue 0 gives 1023.
        int hash = (((((((((((this.firstValue + 31) * 31 + this.secondValue) * 31 + this.thirdValue) * 31
                + this.fourthValue) * 31 + this.fifthValue) * 31 + this.sixthValue) * 31 + this.seventhValue) * 31
                + this.eighthValue) * 31 + (this.firstFlag ? 1 : 0)) * 31 + this.ninthValue) * 31 + this.tenthValue) * 31;
        hash = ((this.firstSet.hashCode() + hash) * 31 + this.eleventhValue) * 31;
        hash = ((((this.secondSet.hashCode() + hash) * 31 + this.twelfthValue) * 31 + this.thirteenthValue) * 31
                + this.fourteenthValue) * 31;
        hash = (this.thirdSet.hashCode() + hash) * 31;
        hash = ((((((this.fourthSet.hashCode() + hash) * 31 + this.fifteenthValue) * 31 + this.sixteenthValue) * 31
                + (this.secondFlag ? 1 : 0)) * 31 + (this.thirdFlag ? 1 : 0)) * 31 + (this.fourthFlag ? 1 : 0)) * 31;
        // The map adds the hash of its entry set, in line with equals comparing entry sets.
        hash = (ComposeUtils2.setHashCode(this.map.entrySet()) + hash) * 31;
        return this.itemSet.hashCode() + hash;
    }
}

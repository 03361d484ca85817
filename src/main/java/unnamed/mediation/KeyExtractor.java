package unnamed.mediation;

import unnamed.MediationNetwork;

/**
 * Gives the key a mediation network is grouped by in DistinctByKeyFilter; a null key drops the
 * network.
 */
public interface KeyExtractor {
    String keyOf(MediationNetwork network);
}

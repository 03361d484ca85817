package unnamed;

/**
 * Which backend the translate screen talks to: the C3PO screen or the Alice web one. The provider
 * picks ALICE_WEB only when its feature flag, preference and service check all pass.
 */
public enum DataSourceHolder2 {
    C3PO,
    ALICE_WEB
}

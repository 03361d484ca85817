/*
 * Wires a fixed graph of object providers from one TranslateComponent. Nine ModuleProvider
 * instances sit directly on the module, each with a distinct byte tag from 0 to 8; every other
 * provider is built from them or from each other and passed through ProviderCache.cached. All
 * wiring happens in the constructor, and some intermediate providers exist only as locals feeding
 * the exposed fields.
 */
package unnamed;

public final class ServiceGraph {
  public final TranslateComponent module;
  public final ModuleProvider firstProvider;
  public final ModuleProvider secondProvider;
  public final ModuleProvider thirdProvider;
  public final InstanceProvider combinedProvider;
  public final ModuleProvider fourthProvider;
  public final ModuleProvider fifthProvider;
  public final InstanceProvider mergedProvider;
  public final InstanceProvider emptyProvider;
  public final ModuleProvider sixthProvider;
  public final ModuleProvider seventhProvider;
  public final InstanceProvider aggregateProvider;
  public final InstanceProvider wrappedProvider;
  public final InstanceProvider nestedProvider;
  public final ModuleProvider eighthProvider;
  public final InstanceProvider finalProvider;
  public final InstanceProvider ninthProvider;
  public final InstanceProvider tenthProvider;
  public final InstanceProvider lateProvider;
  public final InstanceProvider noopProvider;
  public final InstanceProvider lastProvider;

  /**
   * Statements follow dependency order: each provider is created after every provider it receives,
   * and Java rejects reading a final field before it is assigned, so reordering needs care.
   */
  public ServiceGraph(TranslateComponent module) {
    this.module = module;
    this.firstProvider = new ModuleProvider(module, (byte) 1);
    this.secondProvider = new ModuleProvider(module, (byte) 7);
    this.thirdProvider = new ModuleProvider(module, (byte) 2);
    // secondProvider is shared: the same instance also feeds aggregateProvider, wrappedProvider
    // and the local compositeProvider.
    this.combinedProvider = ProviderCache.cached(new CombiningProvider(secondProvider, thirdProvider, (byte) 0));
    this.fourthProvider = new ModuleProvider(module, (byte) 6);
    this.fifthProvider = new ModuleProvider(module, (byte) 5);
    this.mergedProvider = ProviderCache.cached(new CombiningProvider(combinedProvider, fifthProvider, (byte) 2));
    // Wraps the DefaultValueFactory singleton rather than a module binding.
    this.emptyProvider = ProviderCache.cached(DefaultValueFactory.INSTANCE);
    this.sixthProvider = new ModuleProvider(module, (byte) 4);
    // Kept as a local because only aggregateProvider uses it.
    InstanceProvider mappedProvider = ProviderCache.cached(new MappedProvider(sixthProvider, (byte) 0));
    this.seventhProvider = new ModuleProvider(module, (byte) 0);
    // Seven inputs, mixing raw module providers with the cached providers built above.
    this.aggregateProvider = ProviderCache.cached(new GroupProvider(secondProvider, fourthProvider, mergedProvider, firstProvider, emptyProvider, mappedProvider, seventhProvider, (byte) 0));
    this.wrappedProvider = ProviderCache.cached(new DerivedProvider(secondProvider, (byte) 3));
    this.nestedProvider = ProviderCache.cached(new DerivedProvider(wrappedProvider, (byte) 2));
    // recordProvider and nestedProvider both derive from wrappedProvider, differing only in the
    // byte passed to DerivedProvider.
    InstanceProvider recordProvider = ProviderCache.cached(new DerivedProvider(wrappedProvider, (byte) 4));
    this.eighthProvider = new ModuleProvider(module, (byte) 8);
    // compositeProvider, and wrappingProvider around it, reach the graph only through
    // finalProvider.
    InstanceProvider compositeProvider = ProviderCache.cached(new CompositeProvider(secondProvider, combinedProvider, aggregateProvider, emptyProvider, nestedProvider, recordProvider, thirdProvider, eighthProvider, (byte) 0));
    InstanceProvider wrappingProvider = ProviderCache.cached(new WrappingProvider(compositeProvider, eighthProvider, (byte) 1));
    this.finalProvider = ProviderCache.cached(new AssemblingProvider(firstProvider, wrappingProvider, fifthProvider, fourthProvider, seventhProvider, (byte) 0));
    this.ninthProvider = ProviderCache.cached(new DerivedProvider(firstProvider, (byte) 1));
    // Tag 3 is only a local, used as an input to tenthProvider.
    ModuleProvider tenthSource = new ModuleProvider(module, (byte) 3);
    this.tenthProvider = ProviderCache.cached(new CombiningProvider(tenthSource, wrappedProvider, (byte) 1));
    InstanceProvider triadProvider = ProviderCache.cached(new TripleProvider(ninthProvider, tenthProvider, thirdProvider, (byte) 2));
    // Through triadProvider this also depends on ninthProvider, tenthProvider and thirdProvider.
    this.lateProvider = ProviderCache.cached(new TripleProvider(mergedProvider, aggregateProvider, triadProvider, (byte) 1));
    this.noopProvider = ProviderCache.cached(EmptyProvider.INSTANCE);
    this.lastProvider = ProviderCache.cached(new TripleProvider(tenthProvider, wrappedProvider, sixthProvider, (byte) 0));
  }
}

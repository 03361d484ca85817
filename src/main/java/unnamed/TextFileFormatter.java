package unnamed;

/**
 * What the offline package controller (ComponentProvider4 kind 10) takes as its fifth input: the
 * binding 12 of DerivedFactory, which the config repository takes as its ConfigCache.
 */
public interface TextFileFormatter {
}

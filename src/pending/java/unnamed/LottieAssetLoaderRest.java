/*
 * Builds a child ComponentBuilder by wiring provider factories over a given view, fragment and
 * styles object plus providers taken from the loader's two parent components. Each step stores a
 * factory in a builder field and later steps read those fields back, so the assignment order is
 * what lets each provider see its inputs.
 */
package unnamed;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Split off LottieAssetLoader: the body of createComponent (the collection fragment's child
 * component builder, as a component factory over the translate and view components held in
 * value/other), which nothing in the tree calls; it pulled TextRowHelper into the start.
 */
final class LottieAssetLoaderRest {
    static ComponentBuilder createComponent(LottieAssetLoader loader, View view, CollectionFragment collectionFragment, TaggedHolder2 taggedHolder2, CollectionFragment tagStylesInfo) {
        // loader.value and loader.other are cast to the two parent components; a loader holding
        // other types throws ClassCastException here.
        TranslateComponent transComponent = (TranslateComponent) loader.value;
        ComponentGraph2 viewComponent = (ComponentGraph2) loader.other;
        ComponentBuilder childComponentBuilder = new ComponentBuilder((byte) 2);
        Factory create = InstanceFactory.create(view);
        childComponentBuilder.viewInstance = create;
        childComponentBuilder.viewProvider = ProviderCache.cached(new ProviderFactory(create, (byte) 10));
        Factory create2 = InstanceFactory.create(collectionFragment);
        childComponentBuilder.fragmentInstance = create2;
        // Read back from the fields just set; groupProvider needs the view instance, view
        // provider, fragment instance and four providers of the parent components, so all of them
        // must exist before it is built.
        Factory intrinsicsComponentBuilder = (Factory) childComponentBuilder.viewInstance;
        ValueProvider4 provider2 = (ValueProvider4) childComponentBuilder.viewProvider;
        ValueProvider4 provider22 = viewComponent.itemsProvider;
        ValueProvider4 provider23 = transComponent.settingsProvider;
        ValueProvider4 provider24 = viewComponent.adapterProvider;
        ValueProvider4 provider25 = transComponent.contextProvider;
        childComponentBuilder.groupProvider = ProviderCache.cached(new GroupProvider(intrinsicsComponentBuilder, provider2, provider22, provider23, provider24, create2, provider25));
        childComponentBuilder.emptyInstance = EmptyFactory.INSTANCE;
        childComponentBuilder.rowProvider = ProviderCache.cached(TextRowHelper.rowFactory);
        Factory create3 = InstanceFactory.create(tagStylesInfo);
        childComponentBuilder.stylesInstance = create3;
        Factory create4 = (Factory) childComponentBuilder.emptyInstance;
        ValueProvider4 provider26 = (ValueProvider4) childComponentBuilder.rowProvider;
        Factory measuring = (Factory) childComponentBuilder.fragmentInstance;
        // mergeProvider depends on emptyInstance, rowProvider, stylesInstance and
        // fragmentInstance, so those four fields have to be assigned first.
        childComponentBuilder.mergeProvider = ProviderCache.cached(new MergeFactory(create4, provider26, create3, measuring, (byte) 1));
        Factory intrinsicsComponentBuilder2 = (Factory) childComponentBuilder.viewInstance;
        ValueProvider4 provider27 = (ValueProvider4) childComponentBuilder.viewProvider;
        ValueProvider4 provider28 = (ValueProvider4) childComponentBuilder.rowProvider;
        ValueProvider4 provider29 = transComponent.contextProvider;
        Factory create5 = (Factory) childComponentBuilder.stylesInstance;
        Factory measuring2 = (Factory) childComponentBuilder.fragmentInstance;
        // chainProvider stays local: it is used only as the third input of resultProvider.
        ValueProvider4 chainProvider = ProviderCache.cached(new ChainFactory(intrinsicsComponentBuilder2, provider27, provider28, provider29, create5, measuring2, (byte) 0));
        ValueProvider4 create6 = (ValueProvider4) childComponentBuilder.groupProvider;
        ValueProvider4 create7 = (ValueProvider4) childComponentBuilder.mergeProvider;
        // resultProvider combines the group, merge and chain providers and is the last field set
        // before the builder is returned.
        childComponentBuilder.resultProvider = ProviderCache.cached(new MergedProvider(create6, create7, chainProvider, (byte) 5));
        return childComponentBuilder;
    }
}

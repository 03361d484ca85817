/*
 * Builds a new object on every get() from the instance held by a ComponentHolder, with the type
 * byte choosing what is built. Type 0 wraps PassportProperties in a PropertiesHelper, type 1 wraps
 * SlothData in a SlothPerformer, and any other byte wraps SlothData in a SlothUrlProvider.
 */
package com.yandex.passport.internal.helper;

import unnamed.ValueProvider4;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.sloth.command.performers.SlothPerformer;
import com.yandex.passport.sloth.data.SlothData;
import com.yandex.passport.sloth.url.SlothUrlProvider;

import unnamed.ComponentHolder;

public final class ScopedProviderFactory implements ValueProvider4 {
    // Selects which instance get() creates.
    public final byte type;

    public final ComponentHolder holder;

    public ScopedProviderFactory(ComponentHolder componentHolder, byte type) {
        this.type = type;
        this.holder = componentHolder;
    }

    @Override
    public final Object get() {
        byte currentType = this.type;
        ComponentHolder componentHolder = this.holder;

        // Each cast must match the type. For type 0 the holder's instance has to be
        // PassportProperties, and for every other type it has to be SlothData; otherwise the cast
        // throws ClassCastException.
        switch (currentType) {
            case 0:
                PassportProperties properties = (PassportProperties) componentHolder.instance;

                return new PropertiesHelper(properties);
            case 1:
                SlothData slothData = (SlothData) componentHolder.instance;

                return new SlothPerformer(slothData);
            // Every byte other than 0 or 1, negative values included, ends up here.
            default:
                SlothData slothData2 = (SlothData) componentHolder.instance;
                return new SlothUrlProvider(slothData2);
        }


    }
}

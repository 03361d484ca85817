// Stand-in for DivKit's shared environment: forContext(context).builderFactory.createBuilder() gives a new component builder.
package unnamed;

import android.content.Context;

import com.yandex.div.core.dagger.Div2Component;

/**
 * forContext ignores its context and returns the one shared instance; each createBuilder call
 * returns a new Div2Component.Builder.
 */
public final class Div2Environment {
    public static final Div2Environment shared = new Div2Environment();

    public final BuilderFactory builderFactory = new BuilderFactory();

    public final Div2Environment forContext(Context context) {
        return this;
    }

    public static final class BuilderFactory {
        public final Div2Component.Builder createBuilder() {
            return new Div2Component.Builder();
        }
    }
}

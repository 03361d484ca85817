/*
 * Lookup tables of image sizes in dp, one factory per size class from XXS to XL.
 * SuggestImageFactory picks a factory from the network size code and queries it with the aspect
 * code. Every table follows one pattern: aspect 0 is wider than tall at roughly 1.8:1, aspect 1 is
 * taller than wide at roughly 1:1.4, and aspect 2 is square, with the base edge growing from 16 to
 * 56 across the classes. Any other aspect is logged and yields null, which SuggestImageFactory
 * takes as leaving the size unset.
 */
package com.yandex.suggest.image.factory;

import androidx.annotation.Nullable;

import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.Size;

final class SuggestImageSizeFactory {

    public static final int DEFAULT_SIZE = 0;

    /**
     * Implementations return a size in dp, or null for an aspect they do not know; the caller
     * converts the result to pixels.
     */
    public interface SizeAspectFactory {
        @Nullable
        Size getSize(int aspect);
    }

    /**
     * Smallest class, size code -1, with a 16 dp base edge; for example, aspect 1 gives 16x23 dp.
     */
    public static class XxsFactory implements SizeAspectFactory {

        @Nullable
        @Override
        public final Size getSize(int aspect) {

            switch (aspect) {
                case 0:
                    return new Size(30, 16);
                case 1:
                    return new Size(16, 23);
                case 2:
                    return new Size(16, 16);
                default:
                    Log.print("[SSDK:SuggestImageSizeFactory]", "Wrong aspect: %s!", aspect);
                    return null;
            }
        }
    }

    /**
     * Size code 0, with a 32 dp base edge: 32 dp high for aspect 0 and 32 dp wide for aspect 1.
     */
    public static class XsFactory implements SizeAspectFactory {

        @Nullable
        @Override
        public final Size getSize(int aspect) {

            switch (aspect) {
                case 0:
                    return new Size(58, 32);
                case 1:
                    return new Size(32, 46);
                case 2:
                    return new Size(32, 32);
                default:
                    Log.print("[SSDK:SuggestImageSizeFactory]", "Wrong aspect: %s!", aspect);
                    return null;
            }
        }
    }

    /**
     * Size code 1, with a 35 dp base edge.
     */
    public static class SFactory implements SizeAspectFactory {

        @Nullable
        @Override
        public final Size getSize(int aspect) {

            switch (aspect) {
                case 0:
                    return new Size(64, 35);
                case 1:
                    return new Size(35, 50);
                case 2:
                    return new Size(35, 35);
                default:
                    Log.print("[SSDK:SuggestImageSizeFactory]", "Wrong aspect: %s!", aspect);
                    return null;
            }
        }
    }

    /**
     * Size code 2, with a 40 dp base edge, so aspect 0 gives 74x40 dp.
     */
    public static class MFactory implements SizeAspectFactory {

        @Nullable
        @Override
        public final Size getSize(int aspect) {

            switch (aspect) {
                case 0:
                    return new Size(74, 40);
                case 1:
                    return new Size(40, 57);
                case 2:
                    return new Size(40, 40);
                default:
                    Log.print("[SSDK:SuggestImageSizeFactory]", "Wrong aspect: %s!", aspect);
                    return null;
            }
        }
    }

    /**
     * Size code 3, with a 48 dp base edge.
     */
    public static class LFactory implements SizeAspectFactory {

        @Nullable
        @Override
        public final Size getSize(int aspect) {

            switch (aspect) {
                case 0:
                    return new Size(87, 48);
                case 1:
                    return new Size(48, 68);
                case 2:
                    return new Size(48, 48);
                default:
                    Log.print("[SSDK:SuggestImageSizeFactory]", "Wrong aspect: %s!", aspect);
                    return null;
            }
        }
    }

    /**
     * Largest class, size code 4; aspect 0 gives 100x56 dp.
     */
    public static class XlFactory implements SizeAspectFactory {

        @Nullable
        @Override
        public final Size getSize(int aspect) {

            switch (aspect) {
                case 0:
                    return new Size(100, 56);
                case 1:
                    return new Size(56, 78);
                case 2:
                    return new Size(56, 56);
                default:
                    Log.print("[SSDK:SuggestImageSizeFactory]", "Wrong aspect: %s!", aspect);
                    return null;
            }
        }
    }
}

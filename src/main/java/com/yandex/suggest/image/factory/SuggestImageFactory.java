/*
 * Turns a SuggestImageNetwork and a drawable that is already loaded into a SuggestImage. The
 * network codes are written into a builder step by step: the hex color becomes an int color, the
 * scale code becomes an ImageView scale type, and the size and aspect codes become a dp size from
 * SuggestImageSizeFactory, which is scaled to pixels by the system display density. Any field that
 * stays unresolved keeps the builder's default.
 */
package com.yandex.suggest.image.factory;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import debug.DebugFlags;

import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.image.SuggestImageBuilder;
import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.Size;

import java.util.Objects;

public final class SuggestImageFactory {

    public SuggestImageFactory(@NonNull SuggestImageNetwork source) {
    }

    @NonNull
    public final SuggestImageBuilder builder = new SuggestImageBuilder();

    @NonNull
    public static SuggestImage create(@NonNull SuggestImageNetwork network,
                                      @NonNull Drawable drawable) {

        SuggestImageFactory factory = new SuggestImageFactory(network);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
        // exception propagates out of create.
        if (network.backgroundColorHex != null) {
            int color = Color.parseColor(network.backgroundColorHex);
            factory.builder.backgroundColor = color;
        }
        ImageView.ScaleType scaleType = null;
        // Codes other than 1 and 2 fall through with scaleType still null, so the builder keeps
        // its own null.
        switch (network.scaleType) {
            case 1:
                scaleType = ImageView.ScaleType.CENTER_CROP;
                break;
            case 2:
                scaleType = ImageView.ScaleType.FIT_CENTER;
                break;
        }
        if (scaleType != null) {
            factory.builder.scaleType = scaleType;
        }

        int defaultSize = SuggestImageSizeFactory.DEFAULT_SIZE;
        // Size code -1..4 selects the size table (XXS..XL) in dp
        final SuggestImageSizeFactory.SizeAspectFactory sizeFactory;
        switch (network.sizeCode) {
            case -1:
                sizeFactory = new SuggestImageSizeFactory.XxsFactory();
                break;
            case 0:
                sizeFactory = new SuggestImageSizeFactory.XsFactory();
                break;
            case 1:
                sizeFactory = new SuggestImageSizeFactory.SFactory();
                break;
            case 2:
                sizeFactory = new SuggestImageSizeFactory.MFactory();
                break;
            case 3:
                sizeFactory = new SuggestImageSizeFactory.LFactory();
                break;
            case 4:
                sizeFactory = new SuggestImageSizeFactory.XlFactory();
                break;
            default:
                Log.print("[SSDK:SuggestImageSizeFactory]", "Wrong size code: %s!", network.sizeCode);
                sizeFactory = NullSizeAspectFactory.INSTANCE;
        }
        // A null size, such as the one returned for an unknown aspect, skips the pixel conversion
        // below and leaves width and height at -1.
        Size size = sizeFactory.getSize(network.aspect);
        Objects.toString(size);
        if (DebugFlags.isEnabled()) {
            DebugFlags.logger.log();
        }
        if (size != null) {
            // Uses the density of the system resources, not that of a particular context. For
            // example, size code 2 with aspect 0 gives 74x40 dp; at density 1.5 that becomes
            // floor(111.0) by floor(60.0) = 111x60 px, and at density 2.625 it becomes 194x105 px.
            float density = Resources.getSystem().getDisplayMetrics().density;
            size = new Size((int) Math.floor(size.width * density), (int) Math.floor(size.height * density));
            factory.builder.width = size.width;
            factory.builder.height = size.height;
        }
        return new SuggestImage(drawable, factory.builder.width, factory.builder.height, factory.builder.scaleType, factory.builder.backgroundColor);
    }
}

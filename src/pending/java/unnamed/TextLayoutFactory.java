/*
 * Builds text layouts and reuses earlier ones through an optional cache. A cache size of 0 or less
 * disables reuse, 1 keeps only the last key and value, and larger sizes use a BoundedCache of that
 * many entries. A hit is reused only if its fonts are not stale, and its size is recomputed
 * against the new constraints. A miss measures the text, picks a width, lays out the paragraph and
 * stores the result.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public final class TextLayoutFactory {
    public final FontResolver fontResolver;
    public final DensityInfo density;
    public final LayoutDirectionMode layoutDirection;
    public final ImageSpanBinder layoutCache;

    public TextLayoutFactory(FontResolver fontResolver, DensityInfo density, LayoutDirectionMode layoutDirection, int i) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        ImageSpanBinder imageSpanBinder = null;
        if (i > 0) {
            ImageSpanBinder imageSpanBinder2 = new ImageSpanBinder();
            // With a size of 1 the holder stays null, which is how the lookup below knows to use
            // lastKey and lastValue.
            imageSpanBinder2.holder = i != 1 ? new BoundedCache(i) : null;
            imageSpanBinder = imageSpanBinder2;
        }
        this.layoutCache = imageSpanBinder;
    }

    public static NullMarker createLayoutWithDefaults(TextLayoutFactory textLayoutFactory, String str, TextStyle positionKey, long j, int i) {
        long j2;
        // Flag bit 16 allows unlimited lines, and without it the layout is capped at 2 lines.
        int i2 = (i & 16) != 0 ? Integer.MAX_VALUE : 2;
        // Flag bit 32 replaces the caller's constraints with ConstraintsUtil.create(0, 0, 0, 0,
        // 15).
        if ((i & 32) != 0) {
            j2 = ConstraintsUtil.create(0, 0, 0, 0, 15);
        } else {
            j2 = j;
        }
        LayoutDirectionMode layoutDirection = textLayoutFactory.layoutDirection;
        DensityInfo density = textLayoutFactory.density;
        FontResolver fontResolver = textLayoutFactory.fontResolver;
        // Wraps the plain string with no span styles or paragraph styles and always wraps softly.
        // It uses the factory's own direction, density and fonts.
        return getOrCreateLayout(textLayoutFactory, new AnnotatedString(str, java.util.Collections.emptyList(), java.util.Collections.emptyList()), positionKey, true, i2, j2, layoutDirection, density, fontResolver, 32);
    }

    public static NullMarker getOrCreateLayout(TextLayoutFactory factory, AnnotatedString text, TextStyle style, boolean softWrap, int maxLines, long constraints, LayoutDirectionMode layoutDirection, DensityInfo density, FontResolver fontResolver, int flags) {
        ImageSpanBinder cache = factory.layoutCache;
        EmptyPlaceholderList placeholders = EmptyPlaceholderList.INSTANCE;
        // The key covers the text, style, line limit, wrapping, density, direction, fonts and
        // constraints, so a change to any of them misses the cache.
        LayoutInput input = new LayoutInput(text, style, placeholders, maxLines, softWrap, 1, density, layoutDirection, fontResolver, constraints);
        NullMarker cached = null;
        lookup: {
            if (cache != null) {
                CacheKey key = new CacheKey(input);
                BoundedCache lru = (BoundedCache) cache.holder;
                NullMarker found;
                if (lru != null) {
                    found = (NullMarker) lru.get(key);
                } else {
                    // Single-entry mode: only the last key is remembered
                    if (!ObjectUtil.areEqual((CacheKey) cache.lastKey, key)) {
                        break lookup;
                    }
                    found = (NullMarker) cache.lastValue;
                }
                // A cached layout whose fonts report as stale is ignored and rebuilt.
                if (found != null && !found.layout.intrinsics.hasStaleFonts()) {
                    cached = found;
                }
            }
        }
        if (cached != null) {
            ParagraphLayout layout = cached.layout;
            int width = (int) (float) Math.ceil(layout.width);
            // Packs width into the high 32 bits and height into the low 32 bits, each rounded up.
            // A 120.2 by 40.5 layout gives (121 << 32) | 41, which is then fitted into the
            // constraints.
            long size = ConstraintsUtil.constrain(constraints, (int) (float) Math.ceil(layout.height) & 0xffffffffL | (long) width << 32);
            return new NullMarker(input, layout, size);
        }
        TextStyle resolvedStyle = StyleResolver.resolveDefaults(style, layoutDirection);
        TextIntrinsics intrinsics = new TextIntrinsics(text, resolvedStyle, placeholders, density, fontResolver);
        int minWidth = ConstraintValues.minWidth(constraints);
        int maxWidth;
        // Without soft wrap, or without a bounded width, the text may be as wide as it likes.
        if (!softWrap || !ConstraintValues.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = ConstraintValues.maxWidth(constraints);
        }
        // When the minimum and maximum width differ, the rounded-up intrinsic width is clamped
        // into that range, so min 0, max 200 and intrinsic 150.3 give 151. Otherwise the maximum
        // is used directly.
        long layoutConstraints = ConstraintBuilder.build(0, minWidth != maxWidth ? RangeUtil.clamp((int) (float) Math.ceil(intrinsics.maxIntrinsicWidth()), minWidth, maxWidth) : maxWidth, 0, ConstraintValues.maxHeight(constraints));
        ParagraphLayout layout = new ParagraphLayout(intrinsics, layoutConstraints, maxLines, 1);
        int width = (int) (float) Math.ceil(layout.width);
        long size = ConstraintsUtil.constrain(constraints, (int) (float) Math.ceil(layout.height) & 0xffffffffL | (long) width << 32);
        NullMarker result = new NullMarker(input, layout, size);
        if (cache != null) {
            BoundedCache lru = (BoundedCache) cache.holder;
            // With a BoundedCache the result is added as a new entry; in single-entry mode it
            // overwrites lastKey and lastValue.
            if (lru != null) {
                lru.put(new CacheKey(input), result);
                return result;
            }
            cache.lastKey = new CacheKey(input);
            cache.lastValue = result;
        }
        return result;
    }
}

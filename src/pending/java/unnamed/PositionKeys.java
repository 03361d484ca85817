/*
 * Provides thirty TextStyle values through a Compose composition local and picks one of them by
 * index. The local is created static with an ElevationProvider as the factory for its default.
 * positionKeyFor reads the current holder through the given reader and returns the style for the
 * ordinal derived from i.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public abstract class PositionKeys {
    /**
     * Because the local is static, providing a new value recomposes the whole subtree below the
     * provider, not only the places that read it.
     */
    public static final ProvidableCompositionLocal positionKeyLocal;

    static {
        ElevationProvider elevationProvider = new ElevationProvider((byte) 4);
        positionKeyLocal = CompositionLocalKt.staticCompositionLocalOf(elevationProvider);
    }

    /**
     * i is first turned into an ordinal by Analytics.ordinal. Ordinals 0 through 29 each select
     * the key field with the same number. Any other ordinal is reported and returns null, so
     * callers must handle a null style.
     */
    public static final TextStyle positionKeyFor(int i, CompositionReader reader) {
        PositionKeyHolder positionKeyHolder = (PositionKeyHolder) reader.consume(positionKeyLocal);
        switch (Analytics.ordinal(i)) {
            case 0:
                return positionKeyHolder.key0;
            case 1:
                return positionKeyHolder.key1;
            case 2:
                return positionKeyHolder.key2;
            case 3:
                return positionKeyHolder.key3;
            case 4:
                return positionKeyHolder.key4;
            case 5:
                return positionKeyHolder.key5;
            case 6:
                return positionKeyHolder.key6;
            case 7:
                return positionKeyHolder.key7;
            case 8:
                return positionKeyHolder.key8;
            case 9:
                return positionKeyHolder.key9;
            case 10:
                return positionKeyHolder.key10;
            case 11:
                return positionKeyHolder.key11;
            case 12:
                return positionKeyHolder.key12;
            case 13:
                return positionKeyHolder.key13;
            case 14:
                return positionKeyHolder.key14;
            case 15:
                return positionKeyHolder.key15;
            case 16:
                return positionKeyHolder.key16;
            case 17:
                return positionKeyHolder.key17;
            case 18:
                return positionKeyHolder.key18;
            case 19:
                return positionKeyHolder.key19;
            case 20:
                return positionKeyHolder.key20;
            case 21:
                return positionKeyHolder.key21;
            case 22:
                return positionKeyHolder.key22;
            case 23:
                return positionKeyHolder.key23;
            case 24:
                return positionKeyHolder.key24;
            case 25:
                return positionKeyHolder.key25;
            case 26:
                return positionKeyHolder.key26;
            case 27:
                return positionKeyHolder.key27;
            case 28:
                return positionKeyHolder.key28;
            case 29:
                return positionKeyHolder.key29;
            default:
                ErrorReporter.report();
                return null;
        }
    }
}

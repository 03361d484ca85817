/*
 * One Function1 class holding four unrelated callbacks: kind picks which runs in invoke, and
 * firstArg, secondArg and intArg are cast differently per case. Kind 0 turns a measured width into
 * an equal column width stored in a MutableState; kind 1 inserts text into a TextBuffer and moves
 * the caret; kind 2 fills a FrameStats snapshot from editor state; any other kind lays out and
 * places vertically scrolled content.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ActionLambda implements Function1 {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;

    /**
     * The argument types must match the casts of the chosen kind in invoke, or a
     * ClassCastException follows.
     */
    public ActionLambda(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.intArg = i;
    }

    /**
     * Shortcut for kind 0: density, column count and the state that receives the width.
     */
    public ActionLambda(PixelDensity density, int i, MutableState valueSetter) {
        this.kind = (byte) 0;
        this.firstArg = density;
        this.intArg = i;
        this.secondArg = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i3 = this.intArg;
        Character character = null;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        switch (this.kind) {
            case 0:
                PixelDensity density = (PixelDensity) obj4;
                MutableState valueSetter = (MutableState) obj3;
                long j = ((PackedSize) obj).getLong();
                // Splits the available width into i3 columns separated by 12 dp gaps.
                float width = (density.toDp((int) (j >> 32)) - 12.0F * (i3 - 1)) / i3;
                // Example: 360 dp wide with intArg 3 gives (360 - 24) / 3 = 112 dp per column.
                DpValue dpValue = new DpValue(width);
                valueSetter.setValue(dpValue);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj4;
                List list = (List) obj3;
                TextBuffer textBuffer = (TextBuffer) obj;
                ChartConfig chartConfig = textBuffer.selection;
                // With a selection, its packed range gives start (upper 32 bits) and end (lower 32
                // bits) to replace; otherwise the cursor's range is replaced.
                if (chartConfig != null) {
                    long j2 = chartConfig.packedRange;
                    int i4 = (int) (j2 >> 32);
                    int i5 = (int) (j2 & 4294967295L);
                    TextEdits.replaceRange(textBuffer, i4, i5, str);
                    // Spans are added only for non-empty text and cover exactly the inserted
                    // characters.
                    if (str.length() > 0) {
                        int length = str.length() + i4;
                        textBuffer.addSpans(i4, length, list);
                    }
                } else {
                    int startOf = ChartConfig.startOf(textBuffer.cursor);
                    TextEdits.replaceRange(textBuffer, startOf, ChartConfig.endOf(textBuffer.cursor), str);
                    if (str.length() > 0) {
                        int length2 = str.length() + startOf;
                        textBuffer.addSpans(startOf, length2, list);
                    }
                }
                // Caret index from the cursor start after replacing: positive intArg gives start +
                // intArg - 1, otherwise start + intArg - text length; e.g. start 10, text "abc":
                // intArg 2 gives 11, intArg 0 gives 7. RangeMath.clamp then bounds it by 0 and the
                // content length.
                int startOf2 = ChartConfig.startOf(textBuffer.cursor);
                int clamp = RangeMath.clamp(i3 > 0 ? (startOf2 + i3) - 1 : (startOf2 + i3) - str.length(), 0, textBuffer.content.length());
                textBuffer.setSelection(SelectionFactory.selectionAt(clamp, clamp));
                return Unit.INSTANCE;
            case 2:
                ImageSpanBinder imageSpanBinder = (ImageSpanBinder) obj4;
                EditorValue editorValue = (EditorValue) obj3;
                FrameStats frameStats = (FrameStats) obj;
                // holder must be a Function0 returning a Number.
                frameStats.timestamp = ((Number) ((Function0) imageSpanBinder.holder).invoke()).longValue();
                AnnotatedString annotatedText = editorValue.text;
                frameStats.firstIndex = Encoder.encode(annotatedText.getText()).length;
                frameStats.lastIndex = annotatedText.getText().length();
                long j3 = editorValue.selection;
                int i7 = ChartConfig.DEFAULT_VALUE;
                // Selection start (upper 32 bits) goes to rowCount, end (lower 32 bits) to
                // columnCount.
                int i8 = (int) (j3 >> 32);
                frameStats.rowCount = i8;
                frameStats.columnCount = (int) (j3 & 4294967295L);
                frameStats.flags = i3;
                String str2 = annotatedText.getText();
                // enabled checks the char just before the selection start; character stays null
                // when that index is outside the text, giving false. Example: text "ab" with start
                // 0 gives false, start 2 checks 'b' and gives true.
                int i9 = i8 - 1;
                if (i9 >= 0 && i9 < str2.length()) {
                    character = Character.valueOf(str2.charAt(i9));
                }
                frameStats.enabled = character != null ? Character.isLetterOrDigit(character.charValue()) : false;
                return Unit.INSTANCE;
            default:
                VerticalScrollLayout verticalScrollLayout = (VerticalScrollLayout) obj4;
                LayoutScope layoutScope = (LayoutScope) obj3;
                PlacingScope placingScope = (PlacingScope) obj;
                int i10 = verticalScrollLayout.cursorOffset;
                TextLayoutHelper textLayoutHelper = verticalScrollLayout.scrollerPosition;
                TransformedTextValue transformedText = verticalScrollLayout.transformedText;
                // The layout result may be null, and then null is passed as the scale.
                CoordinateMapper coordinateMapper = (CoordinateMapper) verticalScrollLayout.textLayoutResultProvider.invoke();
                textLayoutHelper.layout(ScrollOrientation.Vertical, AbstractSingleton.createBounds(placingScope, i10, transformedText, coordinateMapper != null ? coordinateMapper.scale : null, false, layoutScope.maxSize), i3, layoutScope.offset);
                // Placed at y equal to the negated scroll offset rounded, e.g. an offset of 40.6
                // places content at y = -41.
                PlacingScope.place(placingScope, layoutScope, 0, Math.round(-textLayoutHelper.layoutState.getScrollOffset()));
                return Unit.INSTANCE;
        }
    }
}

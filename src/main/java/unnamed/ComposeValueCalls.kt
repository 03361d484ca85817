@file:JvmName("ComposeValueCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.isSpecified
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

// Calls on Compose value classes, whose JVM names Java can't spell. Value classes are passed in
// their raw form: Color and TextUnit as Long, Dp as Float, TextAlign and TextDirection as Int.

/**
 * TextStyle.copy in the form the callers use. A clear bit of [mask] marks a given value (bit 0
 * color, 1 fontSize, 2 fontWeight, 3 fontStyle (a boxed FontStyle), 5 fontFamily, 7 letterSpacing, 11 background, 15 textAlign,
 * 16 textDirection, 17 lineHeight); a set bit keeps the style's own value.
 */
fun copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
    fontFamily: FontFamily?, letterSpacing: Long, background: Long, textAlign: Int, textDirection: Int,
    lineHeight: Long, textIndent: Any?, platformStyle: Any?, mask: Int
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontStyle = if (given(3)) fontStyle as androidx.compose.ui.text.font.FontStyle? else style.fontStyle,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else style.letterSpacing,
        background = if (given(11)) Color(background.toULong()) else style.background,
        textAlign = if (given(15)) TextAlign(textAlign) else style.textAlign,
        textDirection = if (given(16)) TextDirection(textDirection) else style.textDirection,
        lineHeight = if (given(17)) TextUnit(lineHeight) else style.lineHeight
    )
}

/** Density.toPx of a Dp given as its Float value. */
fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { androidx.compose.ui.unit.Dp(dp).toPx() }

/** Density.roundToPx of a Dp given as its Float value. */
fun roundToPx(density: androidx.compose.ui.unit.Density, dp: Float): Int = with(density) { androidx.compose.ui.unit.Dp(dp).roundToPx() }

/** Density.toDp of a pixel count; the Dp comes back as its Float value. */
fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

/** Density.toDp of a pixel amount; the Dp comes back as its Float value. */
fun toDp(density: androidx.compose.ui.unit.Density, px: Float): Float = with(density) { px.toDp().value }

/** Density.toPx of a TextUnit given in its raw Long form (sp or em). */
fun textUnitToPx(density: androidx.compose.ui.unit.Density, textUnit: Long): Float =
    with(density) { TextUnit(textUnit).toPx() }

/**
 * A kotlin.Result boxed around its raw value, as a suspend function returning Result hands it
 * back (a failure's raw form stays a failure).
 */
fun boxResult(value: Any?): Any = Result<Any?>(value)

/** Modifier.padding(start, top, end, bottom), each in dp. */
fun padding(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float): androidx.compose.ui.Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/** Modifier.padding(horizontal, vertical), each in dp. */
fun paddingSymmetric(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): androidx.compose.ui.Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Modifier.size(size), in dp, for width and height. */
fun size(modifier: androidx.compose.ui.Modifier, size: Float): androidx.compose.ui.Modifier =
    modifier.size(size.dp)

/** An IntSize boxed from its packed Long form (width in the high 32 bits, height in the low). */
fun boxIntSize(packed: Long): Any = androidx.compose.ui.unit.IntSize(packed)

/** The packed form of a boxed IntSize (width in the high 32 bits, height in the low 32), as onSizeChanged hands it to Java. */
fun intSizePacked(size: Any): Long {
    val intSize = size as androidx.compose.ui.unit.IntSize
    return (intSize.width.toLong() shl 32) or (intSize.height.toLong() and 0xffffffffL)
}

/** An IntOffset boxed from its packed Long form (x in the high 32 bits, y in the low). */
fun boxIntOffset(packed: Long): Any = androidx.compose.ui.unit.IntOffset(packed)

/** RoundedCornerShape(size) with the same corner size, in dp, for all four corners. */
fun roundedCornerShape(size: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(size.dp)

/** DpSize(width, height), in dp, in its packed Long form. */
fun dpSize(width: Float, height: Float): Long =
    androidx.compose.ui.unit.DpSize(width.dp, height.dp).packedValue

/** A DpSize (as a composition local such as Glance's LocalSize gives it) in its packed Long form. */
fun packedDpSize(size: Any?): Long = (size as androidx.compose.ui.unit.DpSize).packedValue

/** DpSize.width, in dp, of a DpSize in its packed Long form. */
fun dpSizeWidth(size: Long): Float = androidx.compose.ui.unit.DpSize(size).width.value

/** DpSize.height, in dp, of a DpSize in its packed Long form. */
fun dpSizeHeight(size: Long): Float = androidx.compose.ui.unit.DpSize(size).height.value

/** Dp.compareTo of two dp values. */
fun dpCompare(a: Float, b: Float): Int = a.dp.compareTo(b.dp)

/** Color.toArgb of a Color given as its packed Long. */
fun toArgb(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

/** Color.luminance of a Color given as its packed Long. */
fun luminance(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).luminance()

/** Dp equality of two dp values (NaN, Dp.Unspecified, equals NaN). */
fun dpEquals(a: Float, b: Float): Boolean = a.dp == b.dp

/** DpSize.toString of a DpSize in its packed Long form. */
fun dpSizeToString(size: Long): String = androidx.compose.ui.unit.DpSize(size).toString()

/** A SpanStyle that sets only its locale list; every other attribute is left unspecified. */
fun spanStyle(localeList: androidx.compose.ui.text.intl.LocaleList): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(localeList = localeList)

/** Wire's List.redactElements (JVM name "-redactElements"): each element redacted by its adapter. */
fun <T> redactElements(list: List<T>, adapter: com.squareup.wire.ProtoAdapter<T>): List<T> =
    list.map { adapter.redact(it) }

/** Boxes a Velocity given in its packed Long form (as a suspend function returns it). */
fun boxVelocity(packed: Long): Any = androidx.compose.ui.unit.Velocity(packed)

/** Dp.toString of a Dp in its raw Float form ("16.0.dp", or "Dp.Unspecified"). */
fun dpToString(dp: Float): String = dp.dp.toString()

/** Modifier.height(height), in dp. */
fun height(modifier: androidx.compose.ui.Modifier, height: Float): androidx.compose.ui.Modifier =
    modifier.height(height.dp)

/** The check TextUnit arithmetic makes first: fails on TextUnit.Unspecified, given in its raw Long form. */
fun checkArithmetic(textUnit: Long) {
    require(!TextUnit(textUnit).isUnspecified) { "Cannot perform operation for Unspecified type." }
}

/** Modifier.background(color, shape), the Color given as its packed Long. */
fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
    modifier.background(Color(color.toULong()), shape)

/** Modifier.width in dp. */
fun width(modifier: androidx.compose.ui.Modifier, width: Float): androidx.compose.ui.Modifier =
    modifier.width(width.dp)

/** Offset plus Offset, both in their packed Long form. */
fun offsetPlus(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) + androidx.compose.ui.geometry.Offset(b)).packedValue

/** Offset minus Offset, both in their packed Long form. */
fun offsetMinus(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) - androidx.compose.ui.geometry.Offset(b)).packedValue

/**
 * material3 ripple(bounded, radius, color): radius in dp, color as its packed Long. A set bit of
 * [defaults] takes the default instead (bit 0 bounded, 1 radius, 2 color).
 */
fun ripple(bounded: Boolean, radius: Float, color: Long, defaults: Int): androidx.compose.foundation.IndicationNodeFactory =
    androidx.compose.material3.ripple(
        bounded = if (defaults and 1 != 0) true else bounded,
        radius = if (defaults and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else radius.dp,
        color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())
    )

/**
 * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). A set bit
 * of [defaults] takes the default instead (bit 2 enabled, 3 onClickLabel, 4 role).
 */
@JvmName("clickable")
fun clickable(
    modifier: androidx.compose.ui.Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: androidx.compose.foundation.Indication?, enabled: Boolean, onClickLabel: String?,
    role: androidx.compose.ui.semantics.Role?, onClick: () -> Unit, defaults: Int
): androidx.compose.ui.Modifier =
    modifier.clickable(
        interactionSource, indication,
        enabled = if (defaults and 4 != 0) true else enabled,
        onClickLabel = if (defaults and 8 != 0) null else onClickLabel,
        role = if (defaults and 16 != 0) null else role,
        onClick = onClick
    )

/** The semantics Role of its Int value, boxed (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker, 8 Carousel). */
fun role(value: Int): androidx.compose.ui.semantics.Role? = when (value) {
    0 -> androidx.compose.ui.semantics.Role.Button
    1 -> androidx.compose.ui.semantics.Role.Checkbox
    2 -> androidx.compose.ui.semantics.Role.Switch
    3 -> androidx.compose.ui.semantics.Role.RadioButton
    4 -> androidx.compose.ui.semantics.Role.Tab
    5 -> androidx.compose.ui.semantics.Role.Image
    6 -> androidx.compose.ui.semantics.Role.DropdownList
    7 -> androidx.compose.ui.semantics.Role.ValuePicker
    8 -> androidx.compose.ui.semantics.Role.Carousel
    else -> throw IllegalArgumentException("Unknown role: $value")
}

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), each corner in dp. */
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/** infiniteRepeatable(animation) with its defaults: restart each time, no start offset. */
fun <T> infiniteRepeatable(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>): androidx.compose.animation.core.InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation)

/** A Dp boxed from its raw Float value (as a state holding a Dp keeps it). */
fun boxDp(value: Float): Any = androidx.compose.ui.unit.Dp(value)

/** Modifier.offset(x, y), both in dp. */
fun offset(modifier: androidx.compose.ui.Modifier, x: Float, y: Float): androidx.compose.ui.Modifier =
    modifier.offset(x.dp, y.dp)

/** TextUnit times a factor, both TextUnits in their packed Long form. */
fun textUnitTimes(factor: Float, textUnit: Long): Long = (TextUnit(textUnit) * factor).packedValue

/** Modifier.requiredSize(size), in dp. */
fun requiredSize(modifier: androidx.compose.ui.Modifier, size: Float): androidx.compose.ui.Modifier =
    modifier.requiredSize(size.dp)

/** Modifier.sizeIn(minWidth, minHeight, maxWidth), in dp; maxHeight stays unspecified. */
fun sizeIn(modifier: androidx.compose.ui.Modifier, minWidth: Float, minHeight: Float, maxWidth: Float): androidx.compose.ui.Modifier =
    modifier.sizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp, maxWidth = maxWidth.dp)

/** Modifier.widthIn(min = min), in dp; the maximum stays unspecified. */
fun widthIn(modifier: androidx.compose.ui.Modifier, min: Float): androidx.compose.ui.Modifier =
    modifier.widthIn(min = min.dp)

/** Modifier.toggleable(value, interactionSource, indication, enabled, role, onValueChange). */
@JvmName("toggleable")
fun toggleable(
    modifier: androidx.compose.ui.Modifier, value: Boolean, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: androidx.compose.foundation.Indication?, enabled: Boolean, role: androidx.compose.ui.semantics.Role?,
    onValueChange: (Boolean) -> Unit
): androidx.compose.ui.Modifier =
    modifier.toggleable(value, interactionSource, indication, enabled, role, onValueChange)

/** Modifier.graphicsLayer with every property at its default and clip given as false. */
fun graphicsLayer(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
    modifier.graphicsLayer(clip = false)

/** A SolidColor brush of a Color given as its packed Long. */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor =
    androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** PaddingValues(start, top, end, bottom), each in dp. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** PaddingValues(horizontal, vertical), both in dp. */
fun paddingValuesSymmetric(horizontal: Float, vertical: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(horizontal.dp, vertical.dp)

/** Modifier.defaultMinSize(minHeight = minHeight), in dp; the minimum width stays unspecified. */
fun defaultMinHeight(modifier: androidx.compose.ui.Modifier, minHeight: Float): androidx.compose.ui.Modifier =
    modifier.defaultMinSize(minHeight = minHeight.dp)

/** Color.toString of a Color given as its packed Long ("Color(r, g, b, a, space)"). */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/** Modifier.padding(all), in dp, on every side. */
fun paddingAll(modifier: androidx.compose.ui.Modifier, all: Float): androidx.compose.ui.Modifier =
    modifier.padding(all.dp)

/** TextFieldValue(text) with the cursor at the start and no composition. */
fun textFieldValue(text: String): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(text)

/** Arrangement.spacedBy(space), in dp, for rows and columns: children start-aligned with the gap between them. */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

/** Constraints.minWidth of constraints given in their packed Long form. */
fun constraintsMinWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minWidth

/** Constraints.maxWidth of constraints given in their packed Long form. */
fun constraintsMaxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth

/** Constraints.minHeight of constraints given in their packed Long form. */
fun constraintsMinHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minHeight

/** Constraints.maxHeight of constraints given in their packed Long form. */
fun constraintsMaxHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight

/**
 * KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction), each value class
 * given as its Int value (e.g. capitalization 3 Sentences, imeAction 7 Done).
 */
fun keyboardOptions(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(
        capitalization = withValue(capitalization, KeyboardCapitalization.Unspecified, KeyboardCapitalization.None,
            KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences),
        autoCorrectEnabled = autoCorrectEnabled,
        keyboardType = withValue(keyboardType, KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii,
            KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password,
            KeyboardType.NumberPassword, KeyboardType.Decimal),
        imeAction = withValue(imeAction, ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go,
            ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)
    )

/** The one of the given constants whose Int value is value (a value class hashes as its value). */
private fun <T> withValue(value: Int, vararg constants: T): T = constants.first { it.hashCode() == value }

/** The layout size of a Glance translation context (internal to Glance, hence Any), as DpSize.toString writes it. */
fun layoutSizeToString(context: Any): String = (context as androidx.glance.appwidget.TranslationContext).layoutSize.toString()

/** Modifier.clickable(enabled, onClick) with no click label or role and the default indication. */
fun clickableEnabled(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClick: () -> Unit): androidx.compose.ui.Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

/** Painter.intrinsicSize in its packed Long form (width bits high, height bits low). */
fun intrinsicSize(painter: androidx.compose.ui.graphics.painter.Painter): Long = painter.intrinsicSize.packedValue

/** TextFieldValue.copy(text = text): the same selection and composition over new text. */
fun textFieldValueWithText(value: androidx.compose.ui.text.input.TextFieldValue, text: String): androidx.compose.ui.text.input.TextFieldValue =
    value.copy(text = text)

/** Whether two TextFieldValues have the same selection and the same composition. */
fun sameSelectionAndComposition(a: androidx.compose.ui.text.input.TextFieldValue, b: androidx.compose.ui.text.input.TextFieldValue): Boolean =
    a.selection == b.selection && a.composition == b.composition

/** A FontStyle boxed from its Int value (0 Normal, 1 Italic), as copy takes it. */
fun fontStyle(value: Int): Any = androidx.compose.ui.text.font.FontStyle(value)

/**
 * material3 Text(String) in the form its callers use: material3 1.4's parameters without autoSize,
 * fontStyle and textDecoration (never given), Color and TextUnits as Long, textAlign as its Int
 * value. A set bit of [defaults] takes the default instead, by the parameter's index in 1.4's
 * Text: 1 modifier, 2 color, 4 fontSize, 6 fontWeight, 7 fontFamily, 8 letterSpacing, 10
 * textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 16 onTextLayout,
 * 17 style.
 */
@androidx.compose.runtime.Composable
fun text(
    text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: TextStyle?,
    defaults: Int
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    androidx.compose.material3.Text(
        text = text,
        modifier = if (given(1)) modifier!! else androidx.compose.ui.Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(6)) fontWeight else null,
        fontFamily = if (given(7)) fontFamily else null,
        letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(10)) TextAlign(textAlign) else null,
        lineHeight = if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(12)) androidx.compose.ui.text.style.TextOverflow(overflow) else androidx.compose.ui.text.style.TextOverflow.Clip,
        softWrap = if (given(13)) softWrap else true,
        maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
        minLines = if (given(15)) minLines else 1,
        onTextLayout = if (given(16)) onTextLayout else null,
        style = if (given(17)) style!! else androidx.compose.material3.LocalTextStyle.current
    )
}

/**
 * material3 Text(AnnotatedString) in the form its callers use: material3 1.4's parameters without
 * autoSize, fontStyle, textDecoration and textAlign (never given), Color and TextUnits as Long. A
 * set bit of [defaults] takes the default instead, by the parameter's index in 1.4's Text: 1
 * modifier, 2 color, 4 fontSize, 6 fontWeight, 7 fontFamily, 8 letterSpacing, 11 lineHeight, 12
 * overflow, 13 softWrap, 14 maxLines, 15 minLines, 16 inlineContent, 17 onTextLayout, 18 style.
 */
@androidx.compose.runtime.Composable
fun text(
    text: androidx.compose.ui.text.AnnotatedString, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: TextStyle?, defaults: Int
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    androidx.compose.material3.Text(
        text = text,
        modifier = if (given(1)) modifier!! else androidx.compose.ui.Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(6)) fontWeight else null,
        fontFamily = if (given(7)) fontFamily else null,
        letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        lineHeight = if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(12)) androidx.compose.ui.text.style.TextOverflow(overflow) else androidx.compose.ui.text.style.TextOverflow.Clip,
        softWrap = if (given(13)) softWrap else true,
        maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
        minLines = if (given(15)) minLines else 1,
        inlineContent = if (given(16)) inlineContent!! else mapOf(),
        onTextLayout = if (given(17)) onTextLayout!! else { _ -> },
        style = if (given(18)) style!! else androidx.compose.material3.LocalTextStyle.current
    )
}

/** material3 Icon(Painter), the tint as a packed Color Long; defaults as the library's. */
@androidx.compose.runtime.Composable
fun icon(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    tint: Long = androidx.compose.material3.LocalContentColor.current.value.toLong()
) {
    androidx.compose.material3.Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

/**
 * material3 Scaffold, the FAB position as its Int value (0 Start, 1 End, 2 Center, 3 EndOverlay) and
 * the colours as packed Color Longs; defaults as the library's.
 */
@androidx.compose.runtime.Composable
fun scaffold(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    topBar: @androidx.compose.runtime.Composable () -> Unit = {},
    bottomBar: @androidx.compose.runtime.Composable () -> Unit = {},
    snackbarHost: @androidx.compose.runtime.Composable () -> Unit = {},
    floatingActionButton: @androidx.compose.runtime.Composable () -> Unit = {},
    floatingActionButtonPosition: Int = androidx.compose.material3.FabPosition.End.hashCode(),
    containerColor: Long = androidx.compose.material3.MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = androidx.compose.material3.contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
    content: @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit
) {
    androidx.compose.material3.Scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
        withValue(floatingActionButtonPosition, androidx.compose.material3.FabPosition.Start, androidx.compose.material3.FabPosition.End,
            androidx.compose.material3.FabPosition.Center, androidx.compose.material3.FabPosition.EndOverlay),
        Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets, content
    )
}

/**
 * material3 AlertDialog in the form its callers use: the library's parameters without icon and
 * tonalElevation (never given), colours as packed Color Longs. A set bit of [defaults] takes the
 * default instead, by the parameter's index in the library's AlertDialog: 2 modifier, 3
 * dismissButton, 5 title, 6 text, 7 shape, 8 containerColor, 9 iconContentColor, 10
 * titleContentColor, 11 textContentColor, 13 properties.
 */
@androidx.compose.runtime.Composable
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: @androidx.compose.runtime.Composable () -> Unit,
    modifier: androidx.compose.ui.Modifier?, dismissButton: (@androidx.compose.runtime.Composable () -> Unit)?,
    title: (@androidx.compose.runtime.Composable () -> Unit)?, text: (@androidx.compose.runtime.Composable () -> Unit)?,
    shape: androidx.compose.ui.graphics.Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
    textContentColor: Long, properties: androidx.compose.ui.window.DialogProperties?, defaults: Int
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = if (given(2)) modifier!! else androidx.compose.ui.Modifier,
        dismissButton = if (given(3)) dismissButton else null,
        title = if (given(5)) title else null,
        text = if (given(6)) text else null,
        shape = if (given(7)) shape!! else androidx.compose.material3.AlertDialogDefaults.shape,
        containerColor = if (given(8)) Color(containerColor.toULong()) else androidx.compose.material3.AlertDialogDefaults.containerColor,
        iconContentColor = if (given(9)) Color(iconContentColor.toULong()) else androidx.compose.material3.AlertDialogDefaults.iconContentColor,
        titleContentColor = if (given(10)) Color(titleContentColor.toULong()) else androidx.compose.material3.AlertDialogDefaults.titleContentColor,
        textContentColor = if (given(11)) Color(textContentColor.toULong()) else androidx.compose.material3.AlertDialogDefaults.textContentColor,
        properties = if (given(13)) properties!! else androidx.compose.ui.window.DialogProperties()
    )
}

/**
 * material3's indeterminate CircularProgressIndicator, in the form of material3 1.4 (with gapSize):
 * strokeWidth in dp, colours as packed Color Longs, strokeCap as its Int value (0 Butt, 1 Round, 2
 * Square); defaults as the library's. The indeterminate indicator of material3 1.3 draws no gap, so
 * gapSize goes unused (its callers leave it at its default).
 */
@androidx.compose.runtime.Composable
fun circularProgressIndicator(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: Long = androidx.compose.material3.ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap.hashCode(),
    gapSize: Float = 0f
) {
    androidx.compose.material3.CircularProgressIndicator(
        modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()),
        withValue(strokeCap, androidx.compose.ui.graphics.StrokeCap.Butt, androidx.compose.ui.graphics.StrokeCap.Round,
            androidx.compose.ui.graphics.StrokeCap.Square)
    )
}

/**
 * material3 CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor), each a packed
 * Color Long; the disabled colours stay the library's defaults.
 */
@androidx.compose.runtime.Composable
fun checkboxColors(checkedColor: Long, uncheckedColor: Long, checkmarkColor: Long): androidx.compose.material3.CheckboxColors =
    androidx.compose.material3.CheckboxDefaults.colors(
        checkedColor = Color(checkedColor.toULong()), uncheckedColor = Color(uncheckedColor.toULong()),
        checkmarkColor = Color(checkmarkColor.toULong())
    )

/**
 * animateDpAsState(targetValue, animationSpec, label), the target in dp; the state holds Dp.
 * Defaults as the library's (a spring down to Dp.VisibilityThreshold, label "DpAnimation").
 */
@androidx.compose.runtime.Composable
fun animateDpAsState(
    targetValue: Float,
    animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.Dp> =
        androidx.compose.animation.core.spring(visibilityThreshold = androidx.compose.ui.unit.Dp.VisibilityThreshold),
    label: String = "DpAnimation"
): androidx.compose.runtime.State<androidx.compose.ui.unit.Dp> =
    androidx.compose.animation.core.animateDpAsState(targetValue.dp, animationSpec, label)

/** TextStyle.fontSize, as its packed Long form. */
fun fontSize(style: TextStyle): Long = style.fontSize.packedValue

/** TextStyle.color, as its packed Long form. */
fun styleColor(style: TextStyle): Long = style.color.value.toLong()

/** material3 VerticalDivider(color = color), the colour as a packed Color Long; width and thickness as the library's. */
@androidx.compose.runtime.Composable
fun verticalDivider(color: Long) {
    androidx.compose.material3.VerticalDivider(color = Color(color.toULong()))
}

/**
 * material3 Surface (the one without onClick) in the form its callers use: the library's parameters
 * without border (never given), colours as packed Color Longs, elevations in dp; defaults as the
 * library's.
 */
@androidx.compose.runtime.Composable
fun surface(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Long = androidx.compose.material3.MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = androidx.compose.material3.contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    content: @androidx.compose.runtime.Composable () -> Unit
) {
    androidx.compose.material3.Surface(
        modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp,
        null, content
    )
}

/** material3 HorizontalDivider(modifier, color = color), the colour as a packed Color Long; thickness as the library's. */
@androidx.compose.runtime.Composable
fun horizontalDivider(modifier: androidx.compose.ui.Modifier, color: Long) {
    androidx.compose.material3.HorizontalDivider(modifier = modifier, color = Color(color.toULong()))
}

/**
 * material3 IconButtonDefaults.iconButtonColors(containerColor, contentColor, disabledContainerColor,
 * disabledContentColor), each a packed Color Long; defaults as the library's (unspecified containers,
 * the local content colour, disabled content at 38% alpha).
 */
@androidx.compose.runtime.Composable
fun iconButtonColors(
    containerColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = androidx.compose.material3.LocalContentColor.current.value.toLong(),
    disabledContainerColor: Long = Color.Unspecified.value.toLong(),
    disabledContentColor: Long = Color(contentColor.toULong()).copy(alpha = 0.38f).value.toLong()
): androidx.compose.material3.IconButtonColors =
    androidx.compose.material3.IconButtonDefaults.iconButtonColors(
        Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong())
    )

/**
 * animateColorAsState(targetValue, animationSpec, label), the target a packed Color Long; the state
 * holds Color (read it with colorValue). Defaults as the library's (a spring, label "ColorAnimation").
 */
@androidx.compose.runtime.Composable
fun animateColorAsState(
    targetValue: Long,
    animationSpec: androidx.compose.animation.core.AnimationSpec<Color> = androidx.compose.animation.core.spring(),
    label: String = "ColorAnimation"
): androidx.compose.runtime.State<Color> =
    androidx.compose.animation.animateColorAsState(Color(targetValue.toULong()), animationSpec, label)

/** Color.value of a boxed Color (as a State<Color> holds it), as its packed Long. */
fun colorValue(color: Any): Long = (color as Color).value.toLong()

/**
 * material3 ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor,
 * disabledContentColor), each a packed Color Long; defaults as the library's (unspecified: the
 * theme's filled-button colours).
 */
@androidx.compose.runtime.Composable
fun buttonColors(
    containerColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = Color.Unspecified.value.toLong(),
    disabledContainerColor: Long = Color.Unspecified.value.toLong(),
    disabledContentColor: Long = Color.Unspecified.value.toLong()
): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(
        Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong())
    )

/** Modifier.heightIn(min, max), in dp; Float.NaN (Dp.Unspecified) leaves a bound open. */
fun heightIn(modifier: androidx.compose.ui.Modifier, min: Float, max: Float): androidx.compose.ui.Modifier =
    modifier.heightIn(min = min.dp, max = max.dp)

/** Modifier.size(width, height), in dp. */
fun size(modifier: androidx.compose.ui.Modifier, width: Float, height: Float): androidx.compose.ui.Modifier =
    modifier.size(width.dp, height.dp)

/**
 * material3 ModalBottomSheet in the form its callers use: material3 1.4's parameters without
 * tonalElevation (never given), sheetMaxWidth in dp, colours as packed Color Longs, the window
 * insets as a composable lambda (1.4's form); defaults as the library's. material3 1.3's sheet has
 * no switch for its drag gestures: sheetGesturesEnabled goes unused there, the sheet always takes
 * them.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
fun modalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    sheetState: androidx.compose.material3.SheetState = androidx.compose.material3.rememberModalBottomSheetState(),
    sheetMaxWidth: Float = androidx.compose.material3.BottomSheetDefaults.SheetMaxWidth.value,
    sheetGesturesEnabled: Boolean = true,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.BottomSheetDefaults.ExpandedShape,
    containerColor: Long = androidx.compose.material3.BottomSheetDefaults.ContainerColor.value.toLong(),
    contentColor: Long = androidx.compose.material3.contentColorFor(Color(containerColor.toULong())).value.toLong(),
    scrimColor: Long = androidx.compose.material3.BottomSheetDefaults.ScrimColor.value.toLong(),
    dragHandle: (@androidx.compose.runtime.Composable () -> Unit)? = { androidx.compose.material3.BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.layout.WindowInsets =
        { androidx.compose.material3.BottomSheetDefaults.windowInsets },
    properties: androidx.compose.material3.ModalBottomSheetProperties = androidx.compose.material3.ModalBottomSheetDefaults.properties,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
) {
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest, modifier = modifier, sheetState = sheetState, sheetMaxWidth = sheetMaxWidth.dp,
        shape = shape, containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()),
        scrimColor = Color(scrimColor.toULong()), dragHandle = dragHandle, contentWindowInsets = contentWindowInsets,
        properties = properties, content = content
    )
}

/** A Color boxed from its packed Long (for generic holders such as Pair or List). */
fun boxColor(color: Long): Any = Color(color.toULong())

/** Color.red of a packed Color. */
fun colorRed(color: Long): Float = Color(color.toULong()).red

/** Color.green of a packed Color. */
fun colorGreen(color: Long): Float = Color(color.toULong()).green

/** Color.blue of a packed Color. */
fun colorBlue(color: Long): Float = Color(color.toULong()).blue

/** Color.alpha of a packed Color. */
fun colorAlpha(color: Long): Float = Color(color.toULong()).alpha

/** Color.copy(alpha = alpha) of a packed Color. */
fun colorCopyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.convert(colorSpace) of a packed Color. */
fun colorConvert(color: Long, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
    Color(color.toULong()).convert(colorSpace).value.toLong()

/** A UByte boxed from its raw Byte (for generic holders such as an Iterator's elements). */
fun boxUByte(value: Byte): Any = value.toUByte()

/** A UInt boxed from its raw Int. */
fun boxUInt(value: Int): Any = value.toUInt()

/** A ULong boxed from its raw Long. */
fun boxULong(value: Long): Any = value.toULong()

/** A UShort boxed from its raw Short. */
fun boxUShort(value: Short): Any = value.toUShort()

/** The nested-scroll connection of material3's pinned top app bar scroll behavior: after the content
 *  scrolled, it adds the consumed y to the state's content offset (back to 0 at the top) and consumes nothing. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun pinnedScrollConnection(
    state: androidx.compose.material3.TopAppBarState,
    canScroll: () -> Boolean
): androidx.compose.ui.input.nestedscroll.NestedScrollConnection =
    object : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
        override fun onPostScroll(
            consumed: androidx.compose.ui.geometry.Offset,
            available: androidx.compose.ui.geometry.Offset,
            source: androidx.compose.ui.input.nestedscroll.NestedScrollSource
        ): androidx.compose.ui.geometry.Offset {
            if (!canScroll()) return androidx.compose.ui.geometry.Offset.Zero
            if (consumed.y == 0f && available.y > 0f) {
                state.contentOffset = 0f
            } else {
                state.contentOffset += consumed.y
            }
            return androidx.compose.ui.geometry.Offset.Zero
        }
    }

/** FocusRequester.requestFocus(FocusDirection.Enter): moves focus to the requester's target; true when it took focus. */
fun requestFocus(focusRequester: androidx.compose.ui.focus.FocusRequester): Boolean =
    focusRequester.requestFocus(androidx.compose.ui.focus.FocusDirection.Enter)

/** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight), in dp; NaN stands for an unspecified bound. */
fun sizeIn4(modifier: androidx.compose.ui.Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): androidx.compose.ui.Modifier =
    modifier.sizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp, maxWidth = maxWidth.dp, maxHeight = maxHeight.dp)

/** Modifier.border(width, color, shape): width in dp, color packed. */
fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
    modifier.border(width.dp, androidx.compose.ui.graphics.Color(color.toULong()), shape)

/** fadeIn() with the library's default spec and initial alpha (Java cannot call its synthetic default form). */
fun fadeIn(): androidx.compose.animation.EnterTransition = androidx.compose.animation.fadeIn()

/** fadeOut() with the library's default spec and target alpha. */
fun fadeOut(): androidx.compose.animation.ExitTransition = androidx.compose.animation.fadeOut()

/** expandVertically() with the library's defaults: default spring, from the bottom, clipped, from height 0. */
fun expandVertically(): androidx.compose.animation.EnterTransition = androidx.compose.animation.expandVertically()

/** shrinkVertically() with the library's defaults: default spring, towards the bottom, clipped, to height 0. */
fun shrinkVertically(): androidx.compose.animation.ExitTransition = androidx.compose.animation.shrinkVertically()

/**
 * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
 * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
 * shadow) with colours and text units as packed Longs and the value-class arguments boxed; a set
 * bit of [mask] (by that order) leaves the argument at the library's default (TextSpanStyle).
 */
fun spanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform?,
    localeList: androidx.compose.ui.text.intl.LocaleList?, background: Long,
    textDecoration: androidx.compose.ui.text.style.TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?, mask: Int
): androidx.compose.ui.text.SpanStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return androidx.compose.ui.text.SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle as androidx.compose.ui.text.font.FontStyle? else null,
        fontSynthesis = if (given(4)) fontSynthesis as androidx.compose.ui.text.font.FontSynthesis? else null,
        fontFamily = if (given(5)) fontFamily else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = if (given(8)) baselineShift as androidx.compose.ui.text.style.BaselineShift? else null,
        textGeometricTransform = if (given(9)) textGeometricTransform else null,
        localeList = if (given(10)) localeList else null,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (given(12)) textDecoration else null,
        shadow = if (given(13)) shadow else null
    )
}

/**
 * The selection handle's semantics (compose-foundation SelectionHandle's semantics block): the start
 * or end handle at [position] (a packed Offset), anchored left or right, visible while the position
 * is specified (ToggleExpansion).
 */
fun setSelectionHandleInfo(
    receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, isStartHandle: Boolean, position: Long, isLeft: Boolean
) {
    val offset = androidx.compose.ui.geometry.Offset(position)
    receiver.set(
        androidx.compose.foundation.text.selection.SelectionHandleInfoKey,
        androidx.compose.foundation.text.selection.SelectionHandleInfo(
            handle = if (isStartHandle) androidx.compose.foundation.text.Handle.SelectionStart
            else androidx.compose.foundation.text.Handle.SelectionEnd,
            position = offset,
            anchor = if (isLeft) androidx.compose.foundation.text.selection.SelectionHandleAnchor.Left
            else androidx.compose.foundation.text.selection.SelectionHandleAnchor.Right,
            visible = (position and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L
        )
    )
}

/**
 * compose-foundation's HandlePositionProvider: places a selection handle's popup so that its
 * [handleReferencePoint] corner sits at [position] (a packed Offset, read on each layout)
 * (unnamed.selection.TransitionState).
 */
fun handlePositionProvider(
    handleReferencePoint: androidx.compose.ui.Alignment, position: () -> Long
): androidx.compose.ui.window.PopupPositionProvider =
    androidx.compose.foundation.text.selection.HandlePositionProvider(
        handleReferencePoint,
        androidx.compose.foundation.text.selection.OffsetProvider { androidx.compose.ui.geometry.Offset(position()) }
    )

/**
 * The content of foundation's selection handle popup (the inner block of SelectionHandle): the
 * handle icon, shown while the handle's position (a packed Offset from offsetProvider) is
 * specified. When minTouchTargetSize (a packed DpSize) is specified, the icon sits in a row at
 * least that large, pushed to the side the handle points from, as the library lays it out.
 */
@androidx.compose.runtime.Composable
fun selectionHandleContent(
    offsetProvider: () -> Long, isLeft: Boolean, minTouchTargetSize: Long, modifier: androidx.compose.ui.Modifier
) {
    val size = androidx.compose.ui.unit.DpSize(minTouchTargetSize)
    val iconVisible = { androidx.compose.ui.geometry.Offset(offsetProvider()).isSpecified }
    if (size.isSpecified) {
        androidx.compose.foundation.layout.Row(
            horizontalArrangement = if (isLeft) androidx.compose.foundation.layout.Arrangement.Absolute.Right
            else androidx.compose.foundation.layout.Arrangement.Absolute.Left,
            modifier = modifier.requiredSizeIn(minWidth = size.width, minHeight = size.height)
        ) {
            androidx.compose.foundation.text.selection.SelectionHandleIcon(androidx.compose.ui.Modifier, iconVisible, isLeft)
        }
    } else {
        androidx.compose.foundation.text.selection.SelectionHandleIcon(modifier, iconVisible, isLeft)
    }
}

/** Modifier.shadow(elevation.dp, shape, clip) with the default shadow colours. */
fun shadow(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, clip: Boolean): androidx.compose.ui.Modifier =
    modifier.shadow(elevation.dp, shape, clip)

/**
 * Compose's BitmapPainter over all of [image]: [size] is the source size packed as IntSize (width in
 * the high 32 bits), [filterQuality] FilterQuality's value (0 draws without smoothing).
 */
fun bitmapPainter(
    image: androidx.compose.ui.graphics.ImageBitmap, size: Long, filterQuality: Int
): androidx.compose.ui.graphics.painter.BitmapPainter =
    androidx.compose.ui.graphics.painter.BitmapPainter(
        image, androidx.compose.ui.unit.IntOffset.Zero, androidx.compose.ui.unit.IntSize(size),
        androidx.compose.ui.graphics.FilterQuality(filterQuality)
    )

/**
 * foundation's ClickableText with its defaults for softWrap, overflow, maxLines and onTextLayout;
 * [onClick] gets the character offset of the tap. A null [modifier] or [style] takes the default.
 */
@androidx.compose.runtime.Composable
fun clickableText(
    text: androidx.compose.ui.text.AnnotatedString, modifier: androidx.compose.ui.Modifier?,
    style: androidx.compose.ui.text.TextStyle?, onClick: (Int) -> Unit
) {
    @Suppress("DEPRECATION")
    androidx.compose.foundation.text.ClickableText(
        text, modifier ?: androidx.compose.ui.Modifier, style ?: androidx.compose.ui.text.TextStyle.Default, onClick = onClick
    )
}

/** Link styles whose links take color (a packed Color) in every state. */
fun linkStyles(color: Long): androidx.compose.ui.text.TextLinkStyles =
    androidx.compose.ui.text.TextLinkStyles(style = androidx.compose.ui.text.SpanStyle(color = androidx.compose.ui.graphics.Color(color.toULong())))

/**
 * LinearGradientShader from `from` to `to` (packed Offsets) over boxed Colors, with the default
 * tile mode (Clamp); colorStops null spreads the colors evenly.
 */
fun linearGradientShader(from: Long, to: Long, colors: List<*>, colorStops: List<Float>?): android.graphics.Shader =
    androidx.compose.ui.graphics.LinearGradientShader(
        androidx.compose.ui.geometry.Offset(from), androidx.compose.ui.geometry.Offset(to), colors.map { it as Color }, colorStops
    )

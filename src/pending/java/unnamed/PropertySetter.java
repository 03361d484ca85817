/*
 * One Function2 implementation whose opcode byte picks a property write on a TextConfig, VGroup or
 * VPath, or one of three selection steps over GlanceModifier elements. Each static instance fixes
 * one opcode. invoke casts the first argument to the target type and the second to the value type,
 * stores the value, raises the dirty flag tied to that property where there is one, and calls
 * invalidate. Setter branches return Unit. The selection branches return one of their two
 * arguments instead.
 */
package unnamed;
import androidx.glance.GlanceModifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 2 is passed to Lambda for every instance, matching invoke's two parameters.
 */
public final class PropertySetter extends Lambda implements Function2 {
    /**
     * Opcodes 0 through 3 write TextConfig label, modifier, textStyle and maxLines in that order;
     * passing another target type fails with ClassCastException at the cast.
     */
    public static final PropertySetter setName = new PropertySetter((byte) 0, 2);
    public static final PropertySetter setIcon = new PropertySetter((byte) 1, 2);
    public static final PropertySetter setConfig = new PropertySetter((byte) 2, 2);
    public static final PropertySetter setIndex = new PropertySetter((byte) 3, 2);
    /**
     * Opcodes 4 through 11 write VGroup name, rotation, pivotX, pivotY, scaleX, scaleY, translateX
     * and translateY.
     */
    public static final PropertySetter setLabel = new PropertySetter((byte) 4, 2);
    public static final PropertySetter setWidth = new PropertySetter((byte) 5, 2);
    public static final PropertySetter setHeight = new PropertySetter((byte) 6, 2);
    public static final PropertySetter setPadding = new PropertySetter((byte) 7, 2);
    public static final PropertySetter setMargin = new PropertySetter((byte) 8, 2);
    public static final PropertySetter setScale = new PropertySetter((byte) 9, 2);
    public static final PropertySetter setAlpha = new PropertySetter((byte) 10, 2);
    public static final PropertySetter setRotation = new PropertySetter((byte) 11, 2);
    /**
     * Opcode 12 replaces VGroup clipPaths; opcodes 13 through 26 all write VPath properties.
     */
    public static final PropertySetter setChildren = new PropertySetter((byte) 12, 2);
    public static final PropertySetter setColor = new PropertySetter((byte) 13, 2);
    public static final PropertySetter setSpacing = new PropertySetter((byte) 14, 2);
    public static final PropertySetter setRadius = new PropertySetter((byte) 15, 2);
    public static final PropertySetter setStrokeWidth = new PropertySetter((byte) 16, 2);
    public static final PropertySetter setDuration = new PropertySetter((byte) 17, 2);
    public static final PropertySetter setOffset = new PropertySetter((byte) 18, 2);
    public static final PropertySetter setFilter = new PropertySetter((byte) 19, 2);
    public static final PropertySetter setTintMode = new PropertySetter((byte) 20, 2);
    public static final PropertySetter setOrder = new PropertySetter((byte) 21, 2);
    public static final PropertySetter setSpeed = new PropertySetter((byte) 22, 2);
    public static final PropertySetter setDelay = new PropertySetter((byte) 23, 2);
    public static final PropertySetter setWeight = new PropertySetter((byte) 24, 2);
    public static final PropertySetter setBackground = new PropertySetter((byte) 25, 2);
    public static final PropertySetter setGravity = new PropertySetter((byte) 26, 2);
    /**
     * Opcodes 27, 28 and 29 select GlanceModifier elements rather than setting a property.
     */
    public static final PropertySetter setVisibility = new PropertySetter((byte) 27, 2);
    public static final PropertySetter setElevation = new PropertySetter((byte) 28, 2);
    public static final PropertySetter setClip = new PropertySetter((byte) 29, 2);
    /**
     * Selects the branch in invoke; any value not listed in the switch, including 29, falls to the
     * default branch.
     */
    public final byte opcode;

    /**
     * Public, so instances with any opcode can be built besides the static ones.
     */
    public PropertySetter(byte b, int arity) {
        super(arity);
        this.opcode = b;
    }

    /**
     * Returns Unit for every setter branch; the selection branches return p1 or p2 itself.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.opcode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((TextConfig) p1).label = (String) p2;
                return unit;
            case 1:
                ((TextConfig) p1).modifier = (ChainableStep) p2;
                return unit;
            case 2:
                ((TextConfig) p1).textStyle = (TextStyle2) p2;
                return unit;
            // Any Number is accepted and truncated by intValue, so a Double 2.9 stores 2.
            case 3:
                ((TextConfig) p1).maxLines = ((Number) p2).intValue();
                return unit;
            // Renaming a group only invalidates; unlike the transform branches below it raises no
            // dirty flag.
            case 4:
                VGroup vGroup = (VGroup) p1;
                vGroup.name = (String) p2;
                vGroup.invalidate();
                return unit;
            // Each transform branch converts with floatValue, so an Integer 90 stores 90.0f, and
            // raises dirty before invalidate.
            case 5:
                VGroup vGroup2 = (VGroup) p1;
                vGroup2.rotation = ((Number) p2).floatValue();
                vGroup2.dirty = true;
                vGroup2.invalidate();
                return unit;
            case 6:
                VGroup vGroup3 = (VGroup) p1;
                vGroup3.pivotX = ((Number) p2).floatValue();
                vGroup3.dirty = true;
                vGroup3.invalidate();
                return unit;
            case 7:
                VGroup vGroup4 = (VGroup) p1;
                vGroup4.pivotY = ((Number) p2).floatValue();
                vGroup4.dirty = true;
                vGroup4.invalidate();
                return unit;
            case 8:
                VGroup vGroup5 = (VGroup) p1;
                vGroup5.scaleX = ((Number) p2).floatValue();
                vGroup5.dirty = true;
                vGroup5.invalidate();
                return unit;
            case 9:
                VGroup vGroup6 = (VGroup) p1;
                vGroup6.scaleY = ((Number) p2).floatValue();
                vGroup6.dirty = true;
                vGroup6.invalidate();
                return unit;
            case 10:
                VGroup vGroup7 = (VGroup) p1;
                vGroup7.translateX = ((Number) p2).floatValue();
                vGroup7.dirty = true;
                vGroup7.invalidate();
                return unit;
            case 11:
                VGroup vGroup8 = (VGroup) p1;
                vGroup8.translateY = ((Number) p2).floatValue();
                vGroup8.dirty = true;
                vGroup8.invalidate();
                return unit;
            // Case 13 appears before case 12, but switch order has no effect; the fill color is
            // unwrapped from ColorHolder.value and flagged through colorDirty.
            case 13:
                VPath vPath = (VPath) p1;
                vPath.fillColor = ((ColorHolder) p2).value;
                vPath.colorDirty = true;
                vPath.invalidate();
                return unit;
            // The list is stored by reference as given and flagged through clipDirty rather than
            // dirty.
            case 12:
                VGroup vGroup9 = (VGroup) p1;
                vGroup9.clipPaths = (List) p2;
                vGroup9.clipDirty = true;
                vGroup9.invalidate();
                return unit;
            // strokeAlpha raises colorDirty, the same flag as the fill color.
            case 14:
                VPath vPath2 = (VPath) p1;
                vPath2.strokeAlpha = ((Number) p2).floatValue();
                vPath2.colorDirty = true;
                vPath2.invalidate();
                return unit;
            // Opcodes 15, 16 and 17 share trimDirty for trimStart, trimEnd and trimOffset.
            case 15:
                VPath vPath3 = (VPath) p1;
                vPath3.trimStart = ((Number) p2).floatValue();
                vPath3.trimDirty = true;
                vPath3.invalidate();
                return unit;
            case 16:
                VPath vPath4 = (VPath) p1;
                vPath4.trimEnd = ((Number) p2).floatValue();
                vPath4.trimDirty = true;
                vPath4.invalidate();
                return unit;
            case 17:
                VPath vPath5 = (VPath) p1;
                vPath5.trimOffset = ((Number) p2).floatValue();
                vPath5.trimDirty = true;
                vPath5.invalidate();
                return unit;
            // Renaming a path, like renaming a group, raises no dirty flag.
            case 18:
                VPath vNode = (VPath) p1;
                String name = (String) p2;
                vNode.name = name;
                vNode.invalidate();
                return unit;
            case 19:
                VPath vPath7 = (VPath) p1;
                // Replacing pathData is the only branch that raises pathDirty.
                vPath7.pathData = (List) p2;
                vPath7.pathDirty = true;
                vPath7.invalidate();
                return unit;
            case 20:
                VPath vPath8 = (VPath) p1;
                // The fill type goes through fillTypeState.update with the int unwrapped from
                // FillType instead of a direct field write, and no flag is raised here.
                int i = ((FillType) p2).value;
                vPath8.fillTypeState.update(i);
                vPath8.invalidate();
                return unit;
            // Opcodes 21 to 24 (fill brush, fill alpha, stroke brush, stroke width) only
            // invalidate and raise no dirty flag.
            case 21:
                VPath vPath9 = (VPath) p1;
                vPath9.fillBrush = (Handle) p2;
                vPath9.invalidate();
                return unit;
            case 22:
                VPath vPath10 = (VPath) p1;
                vPath10.fillAlpha = ((Number) p2).floatValue();
                vPath10.invalidate();
                return unit;
            case 23:
                VPath vPath11 = (VPath) p1;
                vPath11.strokeBrush = (Handle) p2;
                vPath11.invalidate();
                return unit;
            case 24:
                VPath vPath12 = (VPath) p1;
                vPath12.strokeWidth = ((Number) p2).floatValue();
                vPath12.invalidate();
                return unit;
            // The miter limit and, in opcode 26, the line cap both raise colorDirty.
            case 25:
                VPath vPath13 = (VPath) p1;
                vPath13.strokeMiterLimit = ((Number) p2).floatValue();
                vPath13.colorDirty = true;
                vPath13.invalidate();
                return unit;
            case 26:
                VPath vPath14 = (VPath) p1;
                vPath14.strokeLineCap = ((StrokeCap) p2).value;
                vPath14.colorDirty = true;
                vPath14.invalidate();
                return unit;
            // Returns p2 when it is a ParentModifier and p1 otherwise; applied left to right over
            // elements with p1 carrying the previous result, this yields the last ParentModifier,
            // or the starting value if there is none.
            case 27:
                GlanceModifier.Element modifier2 = (GlanceModifier.Element) p2;
                return modifier2 instanceof ParentModifier ? modifier2 : p1;
            // Same selection rule, for SiblingModifier elements.
            case 28:
                GlanceModifier.Element modifier3 = (GlanceModifier.Element) p2;
                return modifier3 instanceof SiblingModifier ? modifier3 : p1;
            // The default branch handles opcode 29 and any unlisted opcode, selecting
            // ComponentHolder2 elements the same way, so an unexpected opcode also casts p2 to
            // GlanceModifier.Element.
            default:
                GlanceModifier.Element modifier4 = (GlanceModifier.Element) p2;
                return modifier4 instanceof ComponentHolder2 ? modifier4 : p1;
        }
    }
}

/*
 * Parses rotation data from JSON into a RotationResult. The angle is read as a numeric expression
 * converted to double, and pivot x and y are read as validated, converted pivot values that fall
 * back to fixed defaults when absent.
 */
package unnamed;

import org.json.JSONObject;

public final class RotationJsonParser implements Parser2 {

    public final ServiceRegistry componentHelper;

    public RotationJsonParser(ServiceRegistry componentHelper) {
        this.componentHelper = componentHelper;
    }

    @Override
    public final Object parse(ParseContext context, Labeled2 data, JSONObject parentJson) {
        RotationData rotationData = (RotationData) data;
        return parseRotation(context, rotationData, parentJson);
    }

    public final RotationResult parseRotation(ParseContext context, RotationData data, JSONObject parentJson) {
        ExpressionBase angle = InsertionAdapter.readComponentWithType(context, data.angle, parentJson, "angle", TypeHelpers.NUMBER, ValueConverter.TO_DOUBLE);

        // Pivot values go through the registry's shared validator and converter.
        PivotValue resolvedPivotX = (PivotValue) InsertionAdapter.readEvaluatedObject(
            context, data.pivotX, parentJson,
            "pivot_x",
            this.componentHelper.pivotValidator,
            this.componentHelper.pivotConverter
        );
        // A null pivot takes a fixed default, so the result never holds a null pivot.
        if (resolvedPivotX == null) {
            resolvedPivotX = PivotDefaults.X_DEFAULT;
        }

        PivotValue resolvedPivotY = (PivotValue) InsertionAdapter.readEvaluatedObject(
            context, data.pivotY, parentJson,
            "pivot_y",
            this.componentHelper.pivotValidator,
            this.componentHelper.pivotConverter
        );
        if (resolvedPivotY == null) {
            resolvedPivotY = PivotDefaults.Y_DEFAULT;
        }

        // The constructor order is pivot x, pivot y, then angle.
        return new RotationResult(resolvedPivotX, resolvedPivotY, angle);
    }
}

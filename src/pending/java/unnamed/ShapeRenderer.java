/*
 * Function1 with two drawing behaviours, chosen by the constructor that built it. Kind 0 hands a
 * SampleSink, both longs and a ViewUtils to cv5.v0. Kind 1 draws every PathShape of a ShapeGroup
 * after transforming and offsetting its path. payload and extra hold different types for each kind
 * and invoke casts them to match, so kind and the stored types must stay in step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class ShapeRenderer implements Function1 {
    public final Object payload;
    public final long time;
    public final long offset;
    public final Object extra;
    public final byte kind;

    /**
     * Sets kind 0, with payload a SampleSink and extra a ViewUtils.
     */
    public ShapeRenderer(SampleSink sampleSink, long j, long j2, ViewUtils viewUtils) {
        this.kind = 0;
        this.payload = sampleSink;
        this.time = j;
        this.offset = j2;
        this.extra = viewUtils;
    }

    /**
     * Sets kind 1, with payload a ShapeGroup and extra a float array that sv2.N receives together
     * with each path's matrix.
     */
    public ShapeRenderer(long j, ShapeGroup shapeGroup, long j2, float[] fArr) {
        this.kind = 1;
        this.time = j;
        this.payload = shapeGroup;
        this.offset = j2;
        this.extra = fArr;
    }

    /**
     * Both branches return Unit.INSTANCE. The meaning of payload and extra depends on kind.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.extra;
        Object obj3 = this.payload;
        // Any kind other than 0 takes the shape branch.
        switch (this.kind) {
            case 0:
                pg8 pg8Var = (pg8) obj;
                pg8Var.a();
                cv5.v0(pg8Var, (SampleSink) obj3, this.time, this.offset, 0.0f, (ViewUtils) obj2, 0, 104);
                return unit;
            default:
                cv5 drawScope = (cv5) obj;
                cv5.j(drawScope, this.time, 0L, 0L, 0.0f, null, 126);
                for (PathShape shape : (List<PathShape>) ((ShapeGroup) obj3).shapes) {
                    androidx.compose.ui.graphics.vector.PathParser token = new androidx.compose.ui.graphics.vector.PathParser();
                    String str = shape.pathData;
                    // Each shape gets a fresh parser and a fresh nodes list.
                    ArrayList arrayList = new ArrayList();
                    token.pathStringToNodes(str, arrayList);
                    my path = oy.a();
                    ArrayList arrayList2 = arrayList;
                    if (arrayList2 != null) {
                        path = ListCache.buildPath(arrayList2, path);
                    } else {
                        path = oy.a();
                    }
                    Matrix matrix = path.d;
                    // The matrix is created once for each new path and stored in path.d, which the
                    // transform two lines below reads.
                    if (matrix == null) {
                        matrix = new Matrix();
                        path.d = matrix;
                    }
                    sv2.N(matrix, (float[]) obj2);
                    path.a.transform(path.d);
                    // Offset packs x into the high and y into the low 32 bits
                    path.i(((long) Float.floatToRawIntBits(shape.x) << 32) | (Float.floatToRawIntBits(shape.y) & 4294967295L));
                    long j = ColorConstants.DEFAULT;
                    // The offset field is the second argument to ComposeValueCalls.colorCopyAlpha
                    // here, next to 0.05f, while time went to cv5.j before the loop.
                    cv5.L0(drawScope, path, j, 0.0f, null, new p01(ComposeValueCalls.colorCopyAlpha(0.05f, this.offset), 15), 44);
                }
                return unit;
        }
    }
}

/*
 * Group node in a tree of drawable qof nodes. It draws its children inside its own transform and
 * clip, and tracks whether all children share one solid tint. a() rebuilds the matrix and clip
 * path only while their dirty flags are set. It then opens a scope on the draw context, applies
 * both, draws the children in order, and restores the context in finally. addChild and
 * removeChildren edit the list, give each child the group listener or null, and then call c().
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VGroup extends qof {

    /**
     * Child nodes in draw order, with index 0 drawn first.
     */
    public final ArrayList children;

    public final vu listener;

    /**
     * True while every child seen so far paints with one matching color. Once false, nothing in
     * this class sets it back to true.
     */
    public boolean tintUniform;

    /**
     * The shared tint while tintUniform holds. updateTint treats 16L as no color adopted yet.
     */
    public long tintColor;

    public String name;

    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public boolean dirty;

    /**
     * Allocated on the first rebuild and reused afterwards.
     */
    public float[] matrix;

    public List clipPaths;
    public boolean clipDirty;

    /**
     * Clip path built from clipPaths. It is created only when clipPaths is non-empty.
     */
    public my paint;

    public Function1 parent;

    @Override
    public final Function1 b() {
        return this.parent;
    }

    @Override
    public final void d(vu parent) {
        this.parent = parent;
    }

    @Override
    public final void a(cv5 scope) {
        // The matrix takes translate plus pivot, then rotation, then scale, then the negated
        // pivot, in that order. This order turns and scales about the pivot point.
        if (this.dirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                // Only the first rebuild allocates. Later ones pass the existing array to nb9.d
                // first.
                matrix = nb9.a();
                this.matrix = matrix;
            } else {
                nb9.d(matrix);
            }

            nb9.g(matrix, this.translateX + this.pivotX, this.translateY + this.pivotY);
            float rotation = this.rotation;
            // Rotation is skipped for arrays shorter than 16 floats.
            if (matrix.length >= 16) {
                // rotate about the z axis, degrees converted to radians
                double radians = rotation * 0.017453292519943295;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                // The first eight entries are copied out because each group of four is rewritten
                // from the other's old values. Example: 90 degrees gives sin 1, cos 0, so entries
                // 0-3 become old 4-7 and entries 4-7 become minus old 0-3.
                float m00 = matrix[0];
                float m10 = matrix[4];
                float negSin = -sin;
                float m01 = matrix[1];
                float m11 = matrix[5];
                float m02 = matrix[2];
                float m12 = matrix[6];
                float m03 = matrix[3];
                float m13 = matrix[7];
                matrix[0] = sin * m10 + cos * m00;
                matrix[1] = sin * m11 + cos * m01;
                matrix[2] = sin * m12 + cos * m02;
                matrix[3] = sin * m13 + cos * m03;
                matrix[4] = m10 * cos + m00 * negSin;
                matrix[5] = m11 * cos + m01 * negSin;
                matrix[6] = m12 * cos + m02 * negSin;
                matrix[7] = cos * m13 + negSin * m03;
            }
            nb9.e(matrix, this.scaleX, this.scaleY);
            nb9.g(matrix, -this.pivotX, -this.pivotY);
            this.dirty = false;
        }

        if (this.clipDirty) {
            // With no clip paths nothing is built, yet clipDirty is still cleared.
            if (!this.clipPaths.isEmpty()) {
                my path = this.paint;
                if (path == null) {
                    path = oy.a();
                    this.paint = path;
                }

                gp8.z(this.clipPaths, path);
            }

            this.clipDirty = false;
        }

        h90 context = scope.s0();
        // The value from context.q() is kept so that r30.v in finally can restore the context even
        // if a child's draw throws.
        long previousSize = context.q();
        context.j().h();

        try {
            h90 inner = (h90) ((h79) context.a).a;
            float[] matrix = this.matrix;
            if (matrix != null) {
                inner.j().k(matrix);
            }

            my clipPath = this.paint;
            // Mirrors the build step: the clip applies only with non-empty clipPaths and an
            // existing path.
            if (!this.clipPaths.isEmpty() && clipPath != null) {
                inner.j().j(clipPath);
            }

            ArrayList children = this.children;
            // Size is read once, so children must not be added or removed while drawing.
            int size = children.size();
            for (int i = 0; i < size; ++i) {
                ((qof) children.get(i)).a(scope);
            }
        } finally {
            r30.v(context, previousSize);
        }

    }

    public final void addChild(int index, qof child) {
        // An index inside the list replaces that child. Any larger index appends, so index 5 on a
        // two-child list adds a third child.
        if (index < this.children.size()) {
            this.children.set(index, child);

        } else {
            this.children.add(child);
        }

        // Tint tracking only ever narrows, so replacing a child never restores tintUniform.
        this.trackTint(child);
        child.d(this.listener);

        c();
    }


    // сопоставляет фильтр оттенков этого элемента
    public final void updateTint(long color) {

        // Acts only while uniform and when color is not 16L. The first color is adopted. Later
        // ones must match it in red, green and blue, with alpha not compared, or tracking is
        // switched off.
        if (this.tintUniform && color != 16L) {

            long current = this.tintColor;

            if (current == 16L) {

                this.tintColor = color;
            } else {
                // make sure filter color matches down the hierarchy tree, otherwise reset the filter.
                int ignored = yqf.a;

                if (ComposeValueCalls.colorRed(current) != ComposeValueCalls.colorRed(color) || ComposeValueCalls.colorGreen(current) != ComposeValueCalls.colorGreen(color) || ComposeValueCalls.colorBlue(current) != ComposeValueCalls.colorBlue(color)) {
                    this.tintUniform = false;
                    this.tintColor = ColorConstants.unspecified;
                }
            }
        }

    }

    /**
     * Node types other than fwa and VGroup leave the tint state unchanged.
     */
    public final void trackTint(qof node) {
        // Track tint color
        if (node instanceof fwa) {

            fwa path = (fwa) node;
            x51 brush = path.b;
            // For each of the b and g brushes, null is ignored and a q4d brush passes its color to
            // updateTint. Any other brush ends uniform tinting.
            if (this.tintUniform && brush != null) {
                if (brush instanceof q4d) {
                    this.updateTint(((q4d) brush).a);

                } else {
                    this.tintUniform = false;
                    this.tintColor = ColorConstants.unspecified;
                }

            }

            brush = path.g;
            if (this.tintUniform && brush != null) {
                if (brush instanceof q4d) {
                    this.updateTint(((q4d) brush).a);
                } else {
                    this.tintUniform = false;
                    this.tintColor = ColorConstants.unspecified;
                }
            }

        } else if (node instanceof VGroup) {

            VGroup group = ((VGroup) node);

            // A child group counts only if it is itself uniform. Its color then goes through the
            // same match.
            if (group.tintUniform && this.tintUniform) {
                this.updateTint(group.tintColor);

            } else {
                this.tintUniform = false;
                this.tintColor = ColorConstants.unspecified;
            }
        }

    }


    public final void removeChildren(int index, int count) {

        // Removes at the same index count times, so later children shift into it. Example: index
        // 1, count 2 on [a,b,c,d] removes b then c. Once the list is too short, the remaining
        // passes do nothing.
        for(int i = 0; i < count; ++i) {

            if (index < this.children.size()) {
                ((qof)children.get(index)).d(null);
                children.remove(index);

            }
        }

        this.c();
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("VGroup: ");
        builder.append(this.name);

        // Each child goes on its own tab-indented line, followed by a newline.
        for(Iterator iterator = this.children.iterator(); iterator.hasNext(); builder.append("\n")) {
            qof child = (qof)iterator.next();
            builder.append("\t");
            builder.append(child.toString());
        }

        return builder.toString();
    }


    /**
     * Starts uniform with no tint and unit scale. Both dirty flags are set, so the first a()
     * builds the matrix and clip.
     */
    public VGroup() {
        int ignored = yqf.a;
        this.children = new ArrayList();
        this.tintUniform = true;
        this.tintColor = ColorConstants.unspecified;
        this.name = "";
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.dirty = true;

        this.clipPaths = CollectionsKt.emptyList();
        this.clipDirty = true;
        this.listener = new vu(this, (byte) 7);
    }

}

/*
 * Shifts another edge treatment's offset by a constant and never reports less than zero. The
 * constructor folds nested wrappers, so Offset(2, Offset(3, b)) stores b with offset 5 and equals
 * Offset(5, b).
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdgeTreatment implements EdgeTreatment {
    public final EdgeTreatment inner;
    public final float offset;

    public OffsetEdgeTreatment(float offset, EdgeTreatment edgeTreatment) {
        // Nested offsets are folded into one wrapper around the innermost treatment.
        while (edgeTreatment instanceof OffsetEdgeTreatment) {
            OffsetEdgeTreatment nested = (OffsetEdgeTreatment) edgeTreatment;
            offset += nested.offset;
            edgeTreatment = nested.inner;
        }
        this.inner = edgeTreatment;
        this.offset = offset;
    }

    @Override // app.shape.EdgeTreatment
    public final float getEdgeOffset(RectF rectF) {
        // For example an inner offset of 4 with offset -6 gives max(0, -2) = 0.
        return Math.max(0.0f, this.inner.getEdgeOffset(rectF) + this.offset);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetEdgeTreatment)) {
            return false;
        }
        OffsetEdgeTreatment offsetEdgeTreatment = (OffsetEdgeTreatment) obj;
        // Both parts must match, and since nesting is folded, inner here is never another
        // OffsetEdgeTreatment.
        return this.inner.equals(offsetEdgeTreatment.inner) && this.offset == offsetEdgeTreatment.offset;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.offset)});
    }
}

package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** Material's {@link CornerSize}: the size of a corner (its edge offset) for the shape's bounds. */
public interface EdgeTreatment extends CornerSize {
    float getEdgeOffset(RectF bounds);

    @Override
    default float getCornerSize(RectF bounds) {
        // Material asks for getCornerSize; implementers only need to write getEdgeOffset.
        return getEdgeOffset(bounds);
    }
}

package app.shape;

import android.graphics.Canvas;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Material's {@link MaterialShapeDrawable} made from a {@link ShapeState}. The state's field names
 * do not say what they hold; by their order and defaults in Material's drawable state, tintList is
 * the fill colour, strokeTintList the stroke colour, strokeColorList the tint, fillTintList the
 * stroke tint, interpolation the stroke width, startScale the scale and endScale the corner
 * interpolation. While {@code pathDirty} is set, the next draw rebuilds the shape's path first.
 */
public class ShapeStateDrawable extends MaterialShapeDrawable {
    public boolean pathDirty;

    public ShapeStateDrawable(ShapeState state) {
        // The shape model must go to the superclass constructor; the remaining fields are applied
        // through setters.
        super(state.shapeAppearanceModel);
        setFillColor(state.tintList);
        setStrokeColor(state.strokeTintList);
        setTintList(state.strokeColorList);
        setStrokeTint(state.fillTintList);
        setStrokeWidth(state.interpolation);
        setTintMode(state.tintMode);
        setAlpha(state.alpha);
        setScale(state.startScale);
        setInterpolation(state.endScale);
        setPaintStyle(state.paintStyle);
        // Padding is optional; without it the drawable keeps its default padding.
        if (state.padding != null) {
            setPadding(state.padding.left, state.padding.top, state.padding.right, state.padding.bottom);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (pathDirty) {
            // Cleared before the rebuild, so one request causes one rebuild.
            pathDirty = false;
            // Re-running the bounds change with the current bounds recomputes the path.
            onBoundsChange(getBounds());
        }
        super.draw(canvas);
    }
}

package app.corner;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Material's {@link CornerTreatment} for corners of 90°, the only angle Material's shapes ask
 * for: a subclass draws the corner from its interpolation and size into a {@link PathBuilder}.
 */
public abstract class CornerStyle extends CornerTreatment {
    public final int kind;

    protected CornerStyle(int kind) {
        this.kind = kind;
    }

    /** Draws the corner of the given size, scaled by interpolation (0 gives a square corner). */
    public abstract void buildPath(float interpolation, float size, PathBuilder path);

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        // The angle is ignored and every corner is drawn as 90°. A new PathBuilder wraps shapePath
        // on each call.
        buildPath(interpolation, radius, new PathBuilder(shapePath));
    }

    /** Writes a corner into a {@link ShapePath}. */
    public static final class PathBuilder {
        public final ShapePath shapePath;

        public PathBuilder(ShapePath shapePath) {
            this.shapePath = shapePath;
        }

        /** Starts the path at (0, y), its shadow at startAngle sweeping sweepAngle degrees. */
        public void start(float y, float startAngle, float sweepAngle) {
            // reset drops whatever the path held, so start must come before any lineTo. x is
            // always 0.
            shapePath.reset(0, y, startAngle, sweepAngle);
        }

        public void lineTo(float x, float y) {
            shapePath.lineTo(x, y);
        }
    }
}

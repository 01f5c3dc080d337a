/*
 * Builds a corner path scaled by size × scale, starting it with angles 180 and 90.
 */
package app.shape;

import app.corner.CornerStyle;

public final class ArcEdgeTreatment extends CornerStyle {
    public ArcEdgeTreatment() {
        super(0);
    }

    @Override
    public final void buildPath(float scale, float size, PathBuilder path) {
        path.start(size * scale, 180.0f, 90.0f);
        // sin 90° is 1 and sin 0° is 0, so the line ends at (size × scale, 0).
        path.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * size * scale), (float) (Math.sin(Math.toRadians(0.0f)) * size * scale));
    }
}

/*
 * Holds a mutable pair of horizontal and vertical scale factors, 1 on both axes by default, and
 * prints them as, for example, 2.0x0.5.
 */
package app.animation;

public final class Scale
{
    public float scaleX;
    public float scaleY;

    public Scale() {
        this(1.0f, 1.0f);
    }

    public Scale(final float scaleX, final float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }
}

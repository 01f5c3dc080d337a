/*
 * Holds the drawing state that ShapeStateDrawable instances share through Drawable.ConstantState.
 * One constructor starts from a ShapeModel with the declared defaults, the other copies every
 * field from another state, and newDrawable hands this state to a new drawable.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import elevation.ElevationOverlayProvider;

public class ShapeState extends Drawable.ConstantState {
    public float startScale = 1.0f;
    public float endScale = 1.0f;
    /**
     * Drawable alpha in 0..255, where 255 is fully opaque.
     */
    public int alpha = 255;
    public float insetLeft = 0.0f;
    public float insetTop = 0.0f;
    public float insetRight = 0.0f;
    public int minX = 0;
    public int minY = 0;
    public int maxX = 0;
    public int maxY = 0;
    public boolean mutated = false;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    public ShapeModel shapeAppearanceModel;
    public ElevationOverlayProvider shapeAppearanceOverlay;
    public float interpolation;
    public ColorStateList tintList = null;
    public ColorStateList strokeTintList = null;
    public ColorStateList fillTintList = null;
    public ColorStateList strokeColorList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Null means no padding was set.
     */
    public Rect padding = null;

    /**
     * Colour lists, model and overlay are shared by reference; only padding is duplicated into a
     * new Rect, so changing one state's padding leaves the other's alone.
     */
    public ShapeState(ShapeState other) {
        this.shapeAppearanceModel = other.shapeAppearanceModel;
        this.shapeAppearanceOverlay = other.shapeAppearanceOverlay;
        this.interpolation = other.interpolation;
        this.tintList = other.tintList;
        this.strokeTintList = other.strokeTintList;
        this.tintMode = other.tintMode;
        this.strokeColorList = other.strokeColorList;
        this.alpha = other.alpha;
        this.startScale = other.startScale;
        this.maxX = other.maxX;
        this.minX = other.minX;
        this.mutated = other.mutated;
        this.endScale = other.endScale;
        this.insetLeft = other.insetLeft;
        this.insetTop = other.insetTop;
        this.insetRight = other.insetRight;
        this.minY = other.minY;
        this.maxY = other.maxY;
        this.fillTintList = other.fillTintList;
        this.paintStyle = other.paintStyle;
        if (other.padding != null) {
            this.padding = new Rect(other.padding);
        }
    }

    /**
     * Starts with no overlay; every other field keeps its declared default, such as alpha 255 and
     * FILL_AND_STROKE.
     */
    public ShapeState(ShapeModel model) {
        this.shapeAppearanceModel = model;
        this.shapeAppearanceOverlay = null;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        ShapeStateDrawable drawable = new ShapeStateDrawable(this);
        drawable.pathDirty = true;
        return drawable;
    }
}

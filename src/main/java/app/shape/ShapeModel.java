package app.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Material's {@link ShapeAppearanceModel}: the corners and edges of a shape. */
public class ShapeModel extends ShapeAppearanceModel {
}

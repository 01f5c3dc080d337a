/*
 * Base for data-binding classes over a layout with one ImageView and two TextViews; subclasses
 * find the views and hand them to this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
    public final ImageView imgGuide;

    public final TextView tvContent;

    public final TextView tvTitle;

    /**
     * Arguments are stored by position, content text before title text, so a subclass must pass
     * them in that order.
     */
    public AbstractImageTextBinding(View root_view, ImageView image, TextView textContent, TextView textTitle) {
        super(null, root_view, 0);
        this.imgGuide = image;
        this.tvContent = textContent;
        this.tvTitle = textTitle;
    }
}

/*
 * Base for data-binding classes whose layout holds one FrameLayout; subclasses pass the root and
 * frame, kept as adLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
  public final FrameLayout adLayout;

  public AbstractFrameBinding(View root_view, FrameLayout frame) {
        super(null, root_view, 0);
    this.adLayout = frame;
  }
}

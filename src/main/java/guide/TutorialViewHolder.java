/*
 * Holds one tutorial row's binding together with the adapter that created it. The row's item view
 * is the binding's root.
 */
package guide;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractImageTextBinding;

/**
 * One tutorial row, bound through its data binding.
 */
public final class TutorialViewHolder extends RecyclerView.ViewHolder {
    public final TutorialAdapter adapter;
    /**
     * Stored under the wider ViewDataBinding type, although the constructor accepts only an
     * AbstractImageTextBinding.
     */
    public final ViewDataBinding binding;

    public TutorialViewHolder(TutorialAdapter adapter, AbstractImageTextBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}

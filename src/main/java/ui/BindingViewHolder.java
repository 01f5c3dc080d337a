/*
 * RecyclerView holder that keeps the binding whose root view it uses as the item view.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        // super must come first, so a null binding fails on getRoot before the null check runs.
        super(binding.getRoot());
        NullChecks.checkNotNullParam(binding, "binding");
        this.binding = binding;
    }
}

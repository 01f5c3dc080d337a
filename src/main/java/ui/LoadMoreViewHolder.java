/*
 * Holder for the load-more row. It keeps only the binding's root view and no reference to the
 * binding.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameBinding;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public LoadMoreViewHolder(FrameBinding binding) {
        super(binding.getRoot());
    }
}

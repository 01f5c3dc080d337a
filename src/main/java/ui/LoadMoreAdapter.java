/*
 * RecyclerView adapter over a list in which null entries mark load-more rows. Non-null items get
 * view type 0, a binding from the subclass and a bindItem call. Null entries get view type 1 and a
 * progress-bar row that is never bound. setItems replaces the whole list and refreshes every row.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

import app.binding.FrameBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreAdapter extends RecyclerView.Adapter {
    /**
     * Raw list that may hold nulls, each one shown as a load-more row.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Type 0 is used for real items.
     */
    public final int loadMoreViewType = 1;

    public abstract void bindItem(BindingViewHolder bindingviewholder, int i);

    public abstract ViewBinding createLoadingBinding(RecyclerView recyclerview);

    public abstract BindingViewHolder createItemViewHolder(ViewBinding viewbinding);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // A null entry stands for the load-more row.
    @Override
    public final int getItemViewType(int i) {
        int j = 0;
        // For items [a, null, b] the types are 0, 1, 0.
        Object obj = items.get(i);
        if (obj != null)
            j = 0;
        else
            j = loadMoreViewType;

        return j;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Load-more rows have no data to bind.
        if (holder instanceof LoadMoreViewHolder) return;

        bindItem((BindingViewHolder) holder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        // RecyclerView passes itself as the parent, so this cast holds when the adapter is
        // attached to one.
        RecyclerView recyclerview = (RecyclerView) parent;
        NullChecks.checkNotNullParam(recyclerview, "parent");
        RecyclerView.ViewHolder holder;
        if (i == 0) {
            // The binding for a real item comes from createLoadingBinding and is then wrapped by
            // createItemViewHolder.
            holder = createItemViewHolder(
                    createLoadingBinding(recyclerview)
            );
        } else {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View itemView = LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.item_loadmore, recyclerview, false);
            int viewId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);

            // Fails fast, naming the resource, if the layout lacks the progress bar.
            if (progressBar == null) {
                String resourceEntryName = itemView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
            }

            // The root of item_loadmore must be a FrameLayout or this cast throws.
            FrameLayout frameLayout = (FrameLayout) itemView;
            FrameBinding binding = new FrameBinding(frameLayout);
            holder = new LoadMoreViewHolder(binding);
        }
        return holder;
    }

    public final void setItems(List<?> list) {
        // Elements are copied, so later changes to the passed list do not show until setItems is
        // called again.
        items.clear();
        items.addAll(list);
        // Rebinds every row without diffing.
        notifyDataSetChanged();
    }
}

package ui.tutorial;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

import model.TutorialItem;

import app.binding.AbstractImageTextBinding;

import java.util.ArrayList;
import java.util.List;

import loader.LoadStrategies;

import request.LoadOptions;

import util.NullChecks;

import guide.TutorialAdapter;
import guide.TutorialViewHolder;

/**
 * Subclasses must also be TutorialAdapter, since h() casts this when building holders.
 */
public abstract class TutorialListAdapter extends f0_2 {

    public final List items;

    /**
     * The list is kept by reference, not copied, so later changes by the caller show up here.
     */
    public TutorialListAdapter(ArrayList objects) {
        this.items = objects;
    }

    @Override
    public final int a() {
        // The item count is the list size; an empty list shows no rows.
        return this.items.size();
    }

    @Override
    public final void f(RecyclerView recyclerView) {
        // Only checks the argument; nothing is set up on attach.
        NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public final void g(e1_2 holder, int position) {
        TutorialViewHolder tutorialViewHolder = (TutorialViewHolder) holder;
        // Entries must be non-null TutorialItem instances, or binding throws.
        TutorialItem infoItem = (TutorialItem) this.items.get(position);
        NullChecks.checkNotNullParameter(infoItem, "data");
        androidx.databinding.e_2 binding = tutorialViewHolder.binding;
        if (binding.e) {
            binding.D();
        } else if (binding.B()) {
            binding.e = true;
            binding.A();
            binding.e = false;
        }
        AbstractImageTextBinding abstractImageTextBinding = (AbstractImageTextBinding) binding;
        abstractImageTextBinding.contentView.setText(infoItem.content);
        abstractImageTextBinding.titleView.setText(infoItem.title);
        TutorialAdapter tutorialAdapter = tutorialViewHolder.adapter;
        Context context = tutorialAdapter.context;
        // A null adapter context stops the image load with this NullPointerException instead of a
        // later failure.
        if (context != null) {
            p_2 requestManager = com.bumptech.glide.b_2.a(context).e.f(context);
            // The drawable is resolved here from imageRes and handed to the request already
            // loaded.
            Drawable drawable = tutorialAdapter.context.getDrawable(infoItem.imageRes);
            n_2 request = new n_2(requestManager.a, requestManager, Drawable.class, requestManager.b).z(drawable);
            request.t((LoadOptions) new LoadOptions().strategy(LoadStrategies.DEFAULT)).w(abstractImageTextBinding.imageView);
            return;
        }
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    }

    @Override
    public final e1_2 h(RecyclerView recyclerView, int viewType) {
        NullChecks.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        androidx.databinding.e_2 binding = androidx.databinding.b_2.a.b(inflater.inflate(R.layout.item_tutorial, recyclerView, false));
        NullChecks.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026layoutRes, parent, false)");
        return new TutorialViewHolder((TutorialAdapter) this, (AbstractImageTextBinding) binding);
    }
}

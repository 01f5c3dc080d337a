/*
 * Binds a list of tutorial items to RecyclerView rows, each showing a title, body text and an
 * image. onCreateViewHolder inflates the item_tutorial layout through the data binding mapper and
 * wraps the binding in a TutorialViewHolder tied to this adapter. onBindViewHolder then fills that
 * binding from the item at the given position and loads its image with Glide, using the context
 * held by the holder's adapter. The constructor keeps the given list itself rather than a copy, so
 * getItemCount reflects whatever that list holds.
 */
package ui.tutorial;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

import model.TutorialItem;

import app.binding.AbstractImageTextBinding;

import java.util.ArrayList;
import java.util.List;

import checks.NullChecks;

import guide.TutorialAdapter;
import guide.TutorialViewHolder;

/**
 * Subclasses must also be TutorialAdapter, since onCreateViewHolder() casts this when building holders.
 */
public abstract class TutorialListAdapter extends RecyclerView.Adapter {

    public final List items;

    public TutorialListAdapter(ArrayList objects) {
        this.items = objects;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TutorialViewHolder tutorialViewHolder = (TutorialViewHolder) holder;
        TutorialItem infoItem = (TutorialItem) this.items.get(position);
        NullChecks.checkNotNullParameter(infoItem, "data");
        ViewDataBinding binding = tutorialViewHolder.binding;
        // Runs any pending binding expressions now, before the views below are set directly.
        binding.executePendingBindings();
        AbstractImageTextBinding abstractImageTextBinding = (AbstractImageTextBinding) binding;
        abstractImageTextBinding.tvContent.setText(infoItem.content);
        abstractImageTextBinding.tvTitle.setText(infoItem.title);
        TutorialAdapter tutorialAdapter = tutorialViewHolder.adapter;
        Context context = tutorialAdapter.context;
        // Glide needs a context to choose its request manager. With no context on the adapter,
        // binding fails with the NullPointerException below and no load starts.
        if (context != null) {
            RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
            // imageRes is resolved to a Drawable here, and Glide receives the drawable itself,
            // downsampled with the default strategy, into imgGuide.
            Drawable drawable = tutorialAdapter.context.getDrawable(infoItem.imageRes);
            RequestBuilder request = requestManager.as(Drawable.class).load(drawable);
            request.apply(new RequestOptions().downsample(DownsampleStrategy.DEFAULT)).into(abstractImageTextBinding.imgGuide);
            return;
        }
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        NullChecks.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The row is inflated without attaching it to the parent, because RecyclerView adds it
        // itself. The mapper then supplies the binding class registered for item_tutorial.
        ViewDataBinding binding = mapper.getDataBinder(null, inflater.inflate(R.layout.item_tutorial, recyclerView, false), R.layout.item_tutorial);
        NullChecks.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026layoutRes, parent, false)");
        return new TutorialViewHolder((TutorialAdapter) this, (AbstractImageTextBinding) binding);
    }
}

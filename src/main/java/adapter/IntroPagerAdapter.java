/*
 * Feeds a ViewPager2 one page per IntroModel. onCreateViewHolder inflates item_tutorial, and its
 * PageHolder looks up the image and two text views once. Each time a page is shown,
 * onBindViewHolder copies a model's picture, title and description into those views. The adapter
 * keeps the caller's list itself, not a copy.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

import model.IntroModel;

import java.util.List;

/**
 * The intro pages for the pager: each page shows its picture, title and description.
 */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {
    public final Context context;
    public final List<IntroModel> pages;

    public IntroPagerAdapter(Context context, List<IntroModel> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        // The list's size is read on each call, so changes to the list appear once the adapter is
        // notified.
        return pages.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout resolution; attach is false because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tutorial, parent, false);
        // ViewPager2 needs every page to fill it.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        IntroModel page = pages.get(position);
        holder.image.setImageResource(page.imageRes);
        holder.title.setText(page.title);
        holder.description.setText(page.description);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView description;

        public PageHolder(View itemView) {
            super(itemView);
            // Lookups run once per holder, not once per bind. An id absent from item_tutorial
            // gives null here, and onBindViewHolder then fails.
            image = itemView.findViewById(R.id.img_guide);
            title = itemView.findViewById(R.id.tv_title);
            description = itemView.findViewById(R.id.tv_content);
        }
    }
}

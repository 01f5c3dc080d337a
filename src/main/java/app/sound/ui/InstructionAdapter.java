/*
 * Adapter for a numbered list of instruction steps: each row shows an item's image and its text
 * after a bold step number rendered from HTML. createLoadingBinding inflates the item_instruct row
 * and checks its two children. createItemViewHolder wraps the binding in a holder, and bindItem
 * fills it from items by position.
 */
package app.sound.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;

import app.binding.LinearImageLabelBinding;

import androidx.viewbinding.ViewBinding;

import model.InstructionItem;

import ui.BindingViewHolder;
import ui.LoadMoreAdapter;

public final class InstructionAdapter extends LoadMoreAdapter {
    public final Context context;

    public InstructionAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void bindItem(BindingViewHolder holder, int position) {
        LinearImageLabelBinding binding = (LinearImageLabelBinding) holder.binding;
        // A null item leaves the image untouched, so a recycled row keeps whatever image it last
        // showed.
        InstructionItem item = (InstructionItem) this.items.get(position);
        if (item != null) {
            binding.imageView.setImageResource(item.imageRes);
        }

        InstructionItem item2 = (InstructionItem) this.items.get(position);
        // Numbering is 1-based: position 2 with text Tap locate yields a bold 3. followed by Tap
        // locate; a null item puts the word null after the number.
        String content = "<b>" + (position + 1) + ".</b> " + (item2 != null ? context.getString(item2.textRes) : null);
        binding.textView.setText(Html.fromHtml(content));

    }

    @Override
    public final ViewBinding createLoadingBinding(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instruct, parent, false);
        // id tracks the lookup in progress so the exception names the view that was missing, e.g.
        // txt when img exists but txt does not.
        int id = R.id.img;
        ImageView img = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img);
        if (img != null) {
            id = R.id.txt;
            BaseTextview txt = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt);
            if (txt != null) {
                return new LinearImageLabelBinding((LinearLayout)view, img, txt);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BindingViewHolder createItemViewHolder(ViewBinding binding) {
        LinearImageLabelBinding linearImageLabelBinding = (LinearImageLabelBinding)binding;
        return new BindingViewHolder(linearImageLabelBinding);
    }
}

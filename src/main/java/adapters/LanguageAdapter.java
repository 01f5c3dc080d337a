package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

import kotlin.jvm.functions.Function2;

import language.LanguageViewHolder;

import model.LanguageItem;

import ui.tutorial.TutorialClickAction;

import java.util.ArrayList;

/**
 * The language list. A tap reports the language and its position to onItemClick. Until a pick is
 * made the row whose flag is selectedFlag is highlighted; after it, the row of selectedLanguage.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public final Context context;
    public final Function2 onItemClick;
    public final ArrayList<LanguageItem> items = new ArrayList<>();
    /**
     * Id of the picked language; English until a pick, matching the flag preselected from
     * settings.
     */
    public Integer selectedLanguage = LanguageItem.ENGLISH.id;
    /**
     * False until the user picks; while false, highlighting goes by selectedFlag instead of
     * selectedLanguage.
     */
    public boolean selectionMade;
    public int selectedFlag;
    public boolean fromSettings;

    public LanguageAdapter(Context context, Function2 onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    /**
     * Rebinds every row, so a new pick moves the highlight.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        LanguageViewHolder holder = new LanguageViewHolder(view);
        // The listener is set once per created holder, not on each bind, and gets both this
        // adapter and the holder.
        view.setOnClickListener(new TutorialClickAction(4, this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.imgFlag.setImageResource(item.flag);
        holder.tvLanguage.setText(item.title);
        // Null is checked first because comparing the boxed Integer with an int unboxes it, which
        // throws on null.
        boolean highlighted = selectionMade
                ? selectedLanguage != null && selectedLanguage == item.id
                : selectedFlag == item.flag;
        // Set on every bind, so a recycled row drops the highlight of the item it showed before.
        holder.itemView.setSelected(highlighted);
    }
}

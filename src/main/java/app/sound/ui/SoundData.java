/*
 * Builds a fixed list of fourteen sound items once, at class load, and an adapter that shows that
 * shared list with at most one row highlighted. The constructor hands the list to setItems;
 * bindItem fills each row's icon, name, highlight and click listener; setSelectedItem redraws only
 * the rows whose highlight changes. createLoadingBinding inflates a row and binds its views by id,
 * throwing if one is missing.
 */
package app.sound.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;

import app.binding.SoundItemBinding;

import kotlin.jvm.functions.Function2;

import model.SoundItem;

import ui.BindingViewHolder;
import ui.LoadMoreAdapter;

import java.util.ArrayList;

/**
 * The 14 alarm sounds, and the single-select list that shows them on the sound screen. A tap
 * moves the selection and reports the item and its position to onItemSelected.
 */
public final class SoundData extends LoadMoreAdapter {
    /**
     * The sounds in the order that SOUND_POSITION indexes.
     */
    public static final ArrayList<SoundItem> sounds = new ArrayList<>();

    static {
        // Each item takes an icon, a name string and a raw audio resource, in that order;
        // reordering these lines changes which sound each position refers to.
        sounds.add(new SoundItem(R.drawable.ic_melody, R.string.melody, R.raw.melody));
        sounds.add(new SoundItem(R.drawable.ic_party_horn, R.string.party_horn, R.raw.party_horn));
        sounds.add(new SoundItem(R.drawable.ic_air_horn, R.string.air_horn, R.raw.air_horn));
        sounds.add(new SoundItem(R.drawable.ic_laugh, R.string.laugh, R.raw.laugh));
        sounds.add(new SoundItem(R.drawable.ic_door_bell, R.string.door_bell, R.raw.doorbell));
        sounds.add(new SoundItem(R.drawable.ic_police_whistle, R.string.police_whistle, R.raw.police));
        sounds.add(new SoundItem(R.drawable.ic_cat, R.string.cat_meowing, R.raw.cat));
        sounds.add(new SoundItem(R.drawable.ic_dog, R.string.dog_barking, R.raw.dog));
        sounds.add(new SoundItem(R.drawable.ic_chicken, R.string.chicken, R.raw.chicken));
        sounds.add(new SoundItem(R.drawable.ic_bird, R.string.bird_singing, R.raw.music_bird));
        sounds.add(new SoundItem(R.drawable.ic_cow, R.string.cow_mooing, R.raw.music_cow));
        sounds.add(new SoundItem(R.drawable.ic_fog, R.string.frog_croaking, R.raw.music_frog));
        sounds.add(new SoundItem(R.drawable.ic_cry, R.string.cry, R.raw.baby_cry));
        sounds.add(new SoundItem(R.drawable.ic_cavalry, R.string.cavalry, R.raw.cavalry));
    }

    /**
     * Returns the shared static list itself, the same one every adapter passes to setItems.
     */
    public static ArrayList<SoundItem> getSoundList() {
        return sounds;
    }

    public final Context context;
    public final Function2 onItemSelected;
    /**
     * -1 means nothing is selected.
     */
    public int selectedIndex = -1;

    public SoundData(Context context, Function2 onItemSelected) {
        super();
        this.context = context;
        this.onItemSelected = onItemSelected;
        setItems(sounds);
    }

    /**
     * Moves the highlight to position, redrawing the old and the new row; it does not report.
     */
    public final void setSelectedItem(int position) {
        int previous = selectedIndex;
        selectedIndex = position;
        // The -1 guard skips the redraw on the first selection: selecting 3 and then 5 redraws
        // rows 3 and 5, but a first selection of 3 redraws only row 3.
        if (previous >= 0) {
            refreshItem(previous);
        }
        refreshItem(position);
    }

    public final void refreshItem(int position) {
        // Makes the RecyclerView rebind that row, which is how bindItem gets to re-evaluate its
        // highlight.
        notifyItemChanged(position);
    }

    @Override
    public final void bindItem(BindingViewHolder holder, int position) {
        SoundItemBinding binding = (SoundItemBinding) holder.binding;
        SoundItem item = (SoundItem) items.get(position);
        binding.imgSound.setImageResource(item.iconRes);
        binding.txtNameSound.setText(context.getString(item.nameRes));
        // Set on every bind, so a recycled row view never keeps the highlight of the row it showed
        // before.
        binding.container.setSelected(position == selectedIndex);
        // A new listener is made on each bind so that it carries this row's current position,
        // together with the value 1 and this adapter.
        binding.container.setOnClickListener(new SoundClickHandler(position, 1, this));
    }

    @Override
    public final ViewBinding createLoadingBinding(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound_favorite, parent, false);
        // Tracks which lookup failed: if imgSound is missing the message names it, and if the text
        // is missing it is switched to txtNameSound.
        int id = R.id.imgSound;
        ImageView imgSound = (ImageView) view.findViewById(R.id.imgSound);
        if (imgSound != null) {
            // The inflated root serves twice in the binding, as the root and as the clickable
            // container.
            LinearLayout root = (LinearLayout) view;
            BaseTextview txtSoundName = (BaseTextview) view.findViewById(R.id.txtNameSound);
            if (txtSoundName != null) {
                return new SoundItemBinding(root, imgSound, root, txtSoundName);
            }
            id = R.id.txtNameSound;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final BindingViewHolder createItemViewHolder(ViewBinding binding) {
        return new BindingViewHolder(binding);
    }
}

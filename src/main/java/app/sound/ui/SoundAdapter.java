/*
 * Adapter over a fixed catalogue of fourteen sounds that tracks selection and owns the shared
 * MediaPlayer. The constructor builds the catalogue and hands it to setItems. bindItem paints
 * icon, name and selected state and attaches a SoundClickHandler of action 0, which toggles
 * selection, reports it through the callbacks and starts or stops player. A
 * SoundCompletionListener of kind 0 restarts player when a clip ends, and stopPlayer releases it.
 */
package app.sound.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;

import app.action.CallbackAdapter;
import app.action.DefaultClickAction;
import app.binding.SoundItemBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import model.SoundItem;

import ui.BindingViewHolder;
import ui.LoadMoreAdapter;

import java.util.ArrayList;

public final class SoundAdapter extends LoadMoreAdapter {
    public final Context context;
    /**
     * Called with item and position on the single-select path of a click; fixed to
     * DefaultClickAction.INSTANCE.
     */
    public final Function2 onItemClicked;
    /**
     * Called with selectedPositions after each multi-select toggle; supplied by the constructor.
     */
    public final Function1 onSelectionChanged;
    /**
     * Positions of selected rows in multi-select mode, in the order they were picked.
     */
    public final ArrayList<Integer> selectedPositions;
    /**
     * Selected SoundItem objects, kept in step with each item's selected flag by the click
     * handler.
     */
    public final ArrayList<SoundItem> selectedItems;
    /**
     * Single-select row, with -1 meaning none.
     */
    public int selectedIndex;
    /**
     * At most one live player; null before the first sound is created and after release.
     */
    public MediaPlayer player;
    public final boolean singleSelect;
    public final boolean multiSelect;

    public SoundAdapter(Context context, CallbackAdapter list) {
        super();
        this.selectedIndex = -1;
        this.selectedPositions = new ArrayList<>();
        this.selectedItems = new ArrayList<>();
        this.context = context;
        // Both flags are fixed true, so bindItem and the click handler always take the
        // multi-select branch and selectedIndex stays -1.
        this.singleSelect = true;
        this.multiSelect = true;
        this.onSelectionChanged = list;
        this.onItemClicked = DefaultClickAction.INSTANCE;

        ArrayList<SoundItem> sound = new ArrayList<>();
        // Catalogue order fixes positions 0 to 13, which the selection state is keyed on.
        sound.add(new SoundItem(R.drawable.ic_melody, R.string.melody, R.raw.melody));
        sound.add(new SoundItem(R.drawable.ic_party_horn, R.string.party_horn, R.raw.party_horn));
        sound.add(new SoundItem(R.drawable.ic_air_horn, R.string.air_horn, R.raw.air_horn));
        sound.add(new SoundItem(R.drawable.ic_laugh, R.string.laugh, R.raw.laugh));
        sound.add(new SoundItem(R.drawable.ic_door_bell, R.string.door_bell, R.raw.doorbell));
        sound.add(new SoundItem(R.drawable.ic_police_whistle, R.string.police_whistle, R.raw.police));
        sound.add(new SoundItem(R.drawable.ic_cat, R.string.cat_meowing, R.raw.cat));
        sound.add(new SoundItem(R.drawable.ic_dog, R.string.dog_barking, R.raw.dog));
        sound.add(new SoundItem(R.drawable.ic_chicken, R.string.chicken, R.raw.chicken));
        sound.add(new SoundItem(R.drawable.ic_bird, R.string.bird_singing, R.raw.music_bird));
        sound.add(new SoundItem(R.drawable.ic_cow, R.string.cow_mooing, R.raw.music_cow));
        sound.add(new SoundItem(R.drawable.ic_fog, R.string.frog_croaking, R.raw.music_frog));
        sound.add(new SoundItem(R.drawable.ic_cry, R.string.cry, R.raw.baby_cry));
        sound.add(new SoundItem(R.drawable.ic_cavalry, R.string.cavalry, R.raw.cavalry));

        setItems(sound);

    }

    @Override
    public final void bindItem(BindingViewHolder holder, int position) {
        SoundItemBinding binding = (SoundItemBinding) holder.binding;
        SoundItem item1 = (SoundItem) items.get(position);
        if (item1 != null) {
            ImageView imgSound = binding.imgSound;
            com.bumptech.glide.e_2.N(imgSound, item1.iconRes);
        }

        SoundItem item2 = (SoundItem) items.get(position);
        binding.txtNameSound.setText(item2 != null ? context.getString(item2.nameRes) : null);
        // Row selection comes from selectedPositions in multi-select mode or from selectedIndex
        // otherwise.
        binding.container.setSelected(this.multiSelect ? selectedPositions.contains(position) : selectedIndex == position);
        // A new handler per bind captures this position; only imgSound receives it.
        binding.imgSound.setOnClickListener(new SoundClickHandler(position, 0, this));
    }

    @Override
    public final ViewBinding createLoadingBinding(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound_favorite, parent, false);
        // id records which lookup failed; it switches to txtNameSound once imgSound is found, so
        // the exception names the missing view.
        int id = R.id.imgSound;
        ImageView imgSound = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgSound);
        if (imgSound != null) {
            LinearLayout root = (LinearLayout) view;
            BaseTextview txtSoundName = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtNameSound);
            if (txtSoundName != null) {
                return new SoundItemBinding(root, imgSound, root, txtSoundName);
            }
            id = R.id.txtNameSound;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final BindingViewHolder createItemViewHolder(ViewBinding binding) {
        SoundItemBinding soundBinding = (SoundItemBinding)binding;
        return new BindingViewHolder(soundBinding);
    }

    public final void stopPlayer() {
        // Only a playing player is stopped and released; a paused or finished one stays
        // referenced.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
        }

    }
}

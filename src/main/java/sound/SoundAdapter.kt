/*
 * Binds each SoundItem of SoundData.sounds to a row inflated from item_sound_favorite and marks
 * the row at selectedPosition as selected. The list is loaded once, at construction;
 * setSelectedPosition moves the highlight and redraws every row. Each row's click listener is a
 * TutorialClickAction of kind 3 that carries the item and this adapter.
 */
package sound

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.SoundItemBinding
import app.sound.ui.SoundData
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview
import model.SoundItem
import ui.BindingViewHolder
import ui.LoadMoreAdapter
import ui.tutorial.TutorialClickAction

/**
 * The alarm sounds as a row on the home screen, with the saved sound highlighted. A tap reports the
 * sound and its index in SoundData.sounds to onItemClick.
 */
class SoundAdapter(@JvmField val onItemClick: (SoundItem?, Int) -> Unit) : LoadMoreAdapter() {
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectedPosition = -1

    init {
        setItems(SoundData.sounds)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // The whole list is redrawn because both the old and the new highlighted rows change.
        notifyDataSetChanged()
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as SoundItemBinding
        val item = items[position] as SoundItem
        binding.imgSound.setImageResource(item.iconRes)
        binding.txtNameSound.setText(item.nameRes)
        binding.container.isSelected = position == selectedPosition
        binding.container.setOnClickListener(TutorialClickAction(3, item, this))
    }

    override fun createLoadingBinding(parent: RecyclerView): ViewBinding {
        // The row is inflated without attaching; the RecyclerView attaches it. A layout missing
        // either view fails here, with the missing id's resource name in the message.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sound_favorite, parent, false)
        val imgSound = view.findViewById<ImageView>(R.id.imgSound)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgSound))
        val txtNameSound = view.findViewById<BaseTextview>(R.id.txtNameSound)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtNameSound))
        return SoundItemBinding(view as LinearLayout, imgSound, view, txtNameSound)
    }

    override fun createItemViewHolder(binding: ViewBinding): BindingViewHolder = BindingViewHolder(binding)
}

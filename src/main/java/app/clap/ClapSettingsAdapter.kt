/*
 * Shows a selectable list of either flash or vibration modes, one row per enum value, and
 * highlights the row at a stored position. The constructor picks the list and the starting
 * selection. bindItem styles each row from the enabled flag and selectedIndex. A tap on a row
 * updates selectedIndex, reports the position through listener and redraws every row.
 * setSwitchChecked changes only the enabled field, so rows keep their old style until the caller
 * redraws.
 */
package app.clap

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.TitleBinding
import storage.AppPreferences
import app.settings2.ClapSettingItem
import app.settings2.FlashMode
import app.settings2.VibrationMode
import com.galnero.myphone.trackmyphone.locatorsafety.R
import ui.BindingViewHolder
import ui.LoadMoreAdapter

class ClapSettingsAdapter(
    isFlash: Boolean,
    @JvmField var enabled: Boolean,
    private val context: Context,
    @JvmField val listener: (Int) -> Unit,
) :
    LoadMoreAdapter() {
    /**
     * Position of the highlighted row within the enum order; this class reads it from preferences
     * but never writes it back, leaving persistence to whoever handles listener.
     */
    @JvmField var selectedIndex: Int = 0

    init {
        // Stored positions index into the enum's declaration order, so reordering FlashMode or
        // VibrationMode changes which mode a saved value selects; with nothing stored, the first
        // mode is selected.
        if (isFlash) {
            selectedIndex = AppPreferences.get("FLASH_LIGHT_POSITION", 0)
            setItems(FlashMode.values().toList())
        } else {
            selectedIndex = AppPreferences.get("VIBRATION_POSITION", 0)
            setItems(VibrationMode.values().toList())
        }

    }

    /**
     * bindItem and createItemViewHolder both cast the binding to TitleBinding, so the layout must
     * keep a TextView with id value or this throws.
     */
    override fun createLoadingBinding(parent: RecyclerView): ViewBinding {
        val view =

            LayoutInflater.from(parent.context).inflate(R.layout.item_clap_settings, parent, false)
        val viewTitle =
            ViewBindings.findChildViewById<TextView>(view, R.id.value)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.value
                        )
                    )
                )

        return TitleBinding(
            view as ConstraintLayout,
            viewTitle
        )
    }

    /**
     * With enabled true and selectedIndex 2, row 2 gets the active background, titleView.isEnabled
     * false and white text, while row 0 keeps settings_color and isEnabled true. With enabled
     * false, every row gets the disabled background and isEnabled true, but the selected row still
     * turns white.
     */
    override fun bindItem(holder: BindingViewHolder, position: Int) {

        (items[position] as ClapSettingItem?)?.let { item ->
            if (enabled) (holder.binding as TitleBinding).titleView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_clap_settings)
                    .also {
                        (holder.binding as TitleBinding).titleView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.settings_color
                            )
                        )
                    }
            else (holder.binding as TitleBinding).titleView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_clap_settings_disable)
                    .also {
                        (holder.binding as TitleBinding).titleView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.settings_disable_color
                            )
                        )
                    }

            (holder.binding as TitleBinding).titleView.isEnabled =
                !enabled || position != selectedIndex
            // Runs after the colour set in either branch above, so the selected row's white text
            // overrides it.
            if (position == selectedIndex) {
                (holder.binding as TitleBinding).titleView.setTextColor(
                    ContextCompat.getColor(context, R.color.white)

                )
            }
            (holder.binding as TitleBinding).titleView.text = context.getString(item.value)
        }

    }

    /**
     * The list's copy of the on/off switch; the caller redraws the list afterwards.
     */
    fun setSwitchChecked(checked: Boolean) {
        enabled = checked
    }

    override fun createItemViewHolder(binding: ViewBinding): BindingViewHolder {

        val holder = BindingViewHolder(binding as TitleBinding)
        (holder.binding as TitleBinding).rootView.setOnClickListener {
            // RecyclerView reports NO_POSITION (-1) while the row is being removed, so the
            // listener may receive -1.
            // The tapped row becomes the selected one, and the list is redrawn.
            selectedIndex = holder.bindingAdapterPosition
            listener(
                holder.bindingAdapterPosition
            )
            notifyDataSetChanged()
        }
        return holder

    }
}

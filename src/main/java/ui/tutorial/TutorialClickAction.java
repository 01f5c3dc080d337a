/*
 * Routes clicks from several list screens through one listener. The constructor stores a type code
 * and two objects, and onClick casts target and payload according to that code before acting.
 * Codes 0 to 3 serve a tutorial row, the clap settings hint, a clap settings row and a sound row,
 * and every other code serves a language row. Both objects are null-checked only when a click
 * arrives, and a code paired with objects of the wrong classes throws ClassCastException there.
 */
package ui.tutorial;

import android.view.View;

import kotlin.jvm.functions.Function2;
import app.clap.ClapSettingsAdapter;

import com.galnero.myphone.trackmyphone.locatorsafety.view.clapSettingDetail.ClapSettingsDetailActivity;

import guide.TutorialViewHolder;

import language.LanguageViewHolder;
import adapters.LanguageAdapter;

import model.SoundItem;

import sound.SoundAdapter;
import app.sound.ui.SoundData;

import ui.BindingViewHolder;

import checks.NullChecks;

import java.util.ArrayList;

public final class TutorialClickAction implements View.OnClickListener {

    /**
     * The expected class depends on type: the adapter for codes 0, 1 and 3, and the view holder
     * for code 2 and the default branch.
     */
    public final Object payload;
    public final Object target;
    /**
     * Selects the branch in onClick. Values outside 0 to 3 all reach the language branch.
     */
    public final int type;

    public TutorialClickAction(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    public final void onClick(View view) {
        int type = this.type;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0:
                TutorialViewHolder tutorialViewHolder = (TutorialViewHolder) target;
                TutorialListAdapter tutorialListAdapter = (TutorialListAdapter) payload;
                NullChecks.checkNotNullParameter(tutorialViewHolder, "this$0");
                NullChecks.checkNotNullParameter(tutorialListAdapter, "this$1");
                tutorialListAdapter.items.get(tutorialViewHolder.getBindingAdapterPosition());
                return;
            case 1:
                ClapSettingsDetailActivity clapSettingsDetailActivity = (ClapSettingsDetailActivity) target;
                ClapSettingsAdapter clapSettingsAdapter = (ClapSettingsAdapter) payload;
                int defaultPosition = ClapSettingsDetailActivity.DEFAULT_POSITION;
                NullChecks.checkNotNullParameter(clapSettingsDetailActivity, "this$0");
                NullChecks.checkNotNullParameter(clapSettingsAdapter, "$adapter");
                // Tapping the hint hides it, turns the switch on and enables the adapter, then
                // refreshes every row so they redraw in the enabled state.
                clapSettingsDetailActivity.getBinding().imgClick.setVisibility(View.GONE);
                clapSettingsDetailActivity.getBinding().swOnOff.setChecked(true);
                clapSettingsAdapter.enabled = true;
                clapSettingsAdapter.notifyDataSetChanged();
                return;
            case 2:
                ClapSettingsAdapter clapSettingsAdapter2 = (ClapSettingsAdapter) target;
                BindingViewHolder bindingViewHolder = (BindingViewHolder) payload;
                NullChecks.checkNotNullParameter(clapSettingsAdapter2, "this$0");
                NullChecks.checkNotNullParameter(bindingViewHolder, "$holder");
                // Row taps have no effect until the adapter is enabled, for example by the code 1
                // branch.
                if (clapSettingsAdapter2.enabled) {
                    int position = bindingViewHolder.getBindingAdapterPosition();
                    int previousIndex = clapSettingsAdapter2.selectedIndex;
                    // A negative selectedIndex means no earlier selection, so notifyItemChanged is only called
                    // for a real previous row.
                    if (previousIndex >= 0) {
                        clapSettingsAdapter2.notifyItemChanged(previousIndex);
                    }
                    clapSettingsAdapter2.selectedIndex = position;
                    // After the new index is stored, the full refresh redraws the rows, and the
                    // listener then receives the holder's position.
                    clapSettingsAdapter2.notifyDataSetChanged();
                    clapSettingsAdapter2.listener.invoke(Integer.valueOf(bindingViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 3:
                SoundItem soundItem = (SoundItem) target;
                SoundAdapter soundAdapter = (SoundAdapter) payload;
                NullChecks.checkNotNullParameter(soundItem, "$it");
                NullChecks.checkNotNullParameter(soundAdapter, "this$0");
                // An id of -1 marks a special entry that is reported as a null item with index -1.
                // Any other item is looked up in SoundData.sounds, which also gives -1 if the item
                // is not in that list.
                soundAdapter.onItemClick.invoke(soundItem.id == -1 ? null : soundItem, soundItem.id == -1 ? -1 : SoundData.sounds.indexOf(soundItem)
);
                return;
            default:
                LanguageAdapter languageViewModel = (LanguageAdapter) target;
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) payload;
                NullChecks.checkNotNullParameter(languageViewModel, "this$0");
                NullChecks.checkNotNullParameter(languageViewHolder, "$this_apply");
                Function2 callback = languageViewModel.onItemClick;
                // The callback is optional, so with none set a click does nothing. When one is
                // set, it receives the item at the holder's current position and that position.
                if (callback != null) {
                    callback.invoke(languageViewModel.items.get(languageViewHolder.getBindingAdapterPosition()), Integer.valueOf(languageViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
        }
    }
}

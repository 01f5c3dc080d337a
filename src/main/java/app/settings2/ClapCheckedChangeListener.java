/*
 * Reacts to the switch by toggling the imgClick view and the adapter's enabled flag together, then
 * rebinding the list.
 */
package app.settings2;

import android.view.View;
import android.widget.CompoundButton;

import databinding.ActivityClapSettingsDetailBinding;

import app.clap.ClapSettingsAdapter;

import com.galnero.myphone.trackmyphone.locatorsafety.view.clapSettingDetail.ClapSettingsDetailActivity;

public final class ClapCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ClapSettingsDetailActivity activity;
    public final ClapSettingsAdapter adapter;

    public ClapCheckedChangeListener(ClapSettingsDetailActivity clapSettingsDetailActivity, ClapSettingsAdapter clapSettingsAdapter) {
        this.activity = clapSettingsDetailActivity;
        this.adapter = clapSettingsAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        View imgClick = ((ActivityClapSettingsDetailBinding) this.activity.getBinding()).imgClick;
        // Off shows imgClick; on removes it from the layout with GONE rather than INVISIBLE.
        imgClick.setVisibility(!z ? View.VISIBLE : View.GONE);
        this.adapter.enabled = z;
        // Rebinds every row so the items reflect the new enabled flag.
        this.adapter.notifyDataSetChanged();
    }
}

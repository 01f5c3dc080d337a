/*
 * Keeps the uninstall button inert until a reason in the radio group is checked, then lets it open
 * the system removal prompt.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.uninstall;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import databinding.UninstallReasonBinding;

import ui.ActivityBase;

/**
 * Asks why the user leaves. Once a reason is picked, Uninstall hands the app to the system's
 * uninstall dialog.
 */
public final class UninstallReasonActivity extends ActivityBase {

    @Override
    public final UninstallReasonBinding inflateBinding(LayoutInflater layoutInflater) {
        return UninstallReasonBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews() {
        UninstallReasonBinding binding = (UninstallReasonBinding) getBinding();
        binding.imgBack.setOnClickListener(view -> finish());
        // Which reason is checked does not matter: any change enables the button at full opacity.
        binding.rgReasons.setOnCheckedChangeListener((group, checkedId) -> {
            binding.btnUninstall.setEnabled(true);
            binding.btnUninstall.setAlpha(1f);
        });
        // ACTION_DELETE with a package URI for this app asks the system to confirm removal, and
        // the user can still cancel there.
        binding.btnUninstall.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", getPackageName(), null))));
    }
}

package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.action.CallbackAdapter;
import app.ads.nativead.ActivityNativeAdCallback;
import app.sound.ui.SoundAdapter;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import ads.AdCache;

import databinding.FavoriteSoundBinding;

import kotlinx.coroutines.Job;

import ui.ActivityBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Last onboarding step: the user picks favourite alarm sounds from the multi-select SoundAdapter,
 * hearing each one while it is selected. Its selection reaches this screen through
 * CallbackAdapter kind 7, which stores it in sounds and, below three sounds, launches
 * FavoriteAction to update the continue button. Continue ends the onboarding and opens the main
 * screen.
 */
public final class FavoriteSoundActivity extends ActivityBase {

    public SoundAdapter adapter;
    /** Positions of the selected sounds in the adapter's list. */
    public List<?> sounds = new ArrayList<>();
    public Job soundListener;

    @Override
    public final FavoriteSoundBinding inflateBinding(LayoutInflater layoutInflater) {
        return FavoriteSoundBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews() {
        FavoriteSoundBinding binding = (FavoriteSoundBinding) getBinding();
        // openMain and onPause call stopPlayer on this adapter, so it must exist before either
        // runs.
        adapter = new SoundAdapter(this, new CallbackAdapter(this, 7));
        // Shows three sounds per row.
        binding.rcSound.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcSound.setAdapter(adapter);
        binding.btnNext.setOnClickListener(view -> openMain());
        if (ConsentHelper.getInstance(this).canRequestAds() && AdCache.loadNativeFavorite) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(this, getString(R.string.native_all), new ActivityNativeAdCallback(this, 3));
        } else {
            binding.adContainer.removeAllViews();
            binding.adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * KEY_OPEN_FIRST_CLICK4 marks the onboarding as finished, so the tutorial and the permission
     * screen go straight to MainActivity from now on.
     */
    public final void openMain() {
        // Stops the preview first, because the main screen starts right away.
        adapter.stopPlayer();
        SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
        // apply() writes the file in the background, but the value is already in memory when
        // MainActivity reads it.
        editor.putBoolean("KEY_OPEN_FIRST_CLICK4", true);
        editor.apply();
        Intent intent = new Intent(this, MainActivity.class);
        // Starts a new task and clears the old one, so back from MainActivity does not return to
        // the onboarding screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The preview must not keep playing once the screen is left.
        adapter.stopPlayer();
    }
}

/*
 * Shows the usage guide as a vertical list of four steps, each pairing a drawable with a string
 * resource, filled once in setupViews. The RecyclerView gets its layout manager and adapter before
 * setItems hands over the list. The back arrow calls onBackPressed, so the arrow and the system
 * back leave through the same ActionDispatcher path.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.ActionDispatcher;
import app.ads.nativead.ActivityNativeAdCallback;
import app.base.HiltComponentActivity;
import app.sound.ui.InstructionAdapter;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import ads.AdCache;

import databinding.InstructBinding;

import model.InstructionItem;

import java.util.ArrayList;

/**
 * How to use the app: the numbered steps of InstructionAdapter and a native ad. It closes with the
 * slide back to the left (ActionDispatcher kind 10).
 */
public final class InstructActivity extends HiltComponentActivity {

    public InstructionAdapter adapter;

    public InstructActivity() {
        super(3);
    }

    @Override
    public final InstructBinding inflateBinding(LayoutInflater layoutInflater) {
        return InstructBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews() {
        InstructBinding binding = (InstructBinding) getBinding();
        // List order is display order under the vertical LinearLayoutManager, so a new step goes
        // in here at the position where it should appear.
        ArrayList<InstructionItem> steps = new ArrayList<>();
        steps.add(new InstructionItem(R.drawable.img_intro1, R.string.instruct_step_open));
        steps.add(new InstructionItem(R.drawable.ic_circle_on, R.string.instruct_step_activate));
        steps.add(new InstructionItem(R.drawable.img_intro2, R.string.instruct_step_clap));
        steps.add(new InstructionItem(R.drawable.ic_active_play, R.string.instruct_step_stop));
        adapter = new InstructionAdapter(this);
        binding.rcInstruct.setLayoutManager(new LinearLayoutManager(this));
        binding.rcInstruct.setAdapter(adapter);
        adapter.setItems(steps);
        binding.imgBack.setOnClickListener(view -> onBackPressed());
        // The ad loads only when consent allows ads and the AdCache guide flag is set; otherwise
        // the frame is emptied and set GONE, so it takes no room under the steps.
        if (ConsentHelper.getInstance(this).canRequestAds() && AdCache.loadNativeGuide) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(this, getString(R.string.native_all), new ActivityNativeAdCallback(this, 5));
        } else {
            binding.adContainer.removeAllViews();
            binding.adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        new ActionDispatcher(this, 10).invoke();
    }
}

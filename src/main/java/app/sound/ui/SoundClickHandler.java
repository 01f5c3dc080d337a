/*
 * Shared click listener whose action code decides both what owner is and what a click does. Code 0
 * toggles a SoundAdapter row and starts or stops its sound, 1 moves SoundData's single selection,
 * and 2 applies a SoundDetailActivity choice after an optional interstitial. Any other code moves
 * a dots indicator's pager to position. owner is cast per branch, so pairing an action with the
 * wrong owner type fails with ClassCastException at click time. position is fixed at construction,
 * matching the row or dot the listener was attached to.
 */
package app.sound.ui;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.x_2;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.media.AdPreloader;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.soundDetail.SoundDetailActivity;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import ads.AdCache;

import dots.DotsIndicatorBase;
import dots.DotsPager;

import dotspager.PagerTarget;

import model.SoundItem;

import sounddetail.AfterAdCallback;

public final class SoundClickHandler implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final int position;

    public SoundClickHandler(int position, int action, Object owner) {
        this.action = action;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        Object owner = this.owner;
        switch (action) {
            case 0:
                SoundAdapter soundAdapter = (SoundAdapter) owner;
                SoundItem soundItem = (SoundItem) soundAdapter.items.get(position);
                if (soundItem != null) {
                    // The item's own flag flips first; the later steps read it to decide selection
                    // and playback.
                    soundItem.selected = !soundItem.selected;
                }
                if (soundAdapter.multiSelect) {
                    if (soundAdapter.selectedPositions.contains(position)) {
                        // Integer.valueOf forces remove(Object), deleting the position value
                        // rather than the element at that index; e.g. with [5, 2], clicking row 2
                        // leaves [5].
                        soundAdapter.selectedPositions.remove(Integer.valueOf(position));
                    } else {
                        soundAdapter.selectedPositions.add(Integer.valueOf(position));
                    }
                    soundAdapter.notifyItemChanged(position);
                    // The callback receives the adapter's own list, not a copy.
                    soundAdapter.onSelectionChanged.invoke(soundAdapter.selectedPositions);
                } else {
                    if (soundAdapter.singleSelect) {
                        // Both the old and the new row are rebound so only one shows as selected;
                        // -1 means there was no earlier row.
                        int previousIndex = soundAdapter.selectedIndex;
                        if (previousIndex >= 0) {
                            soundAdapter.notifyItemChanged(previousIndex);
                        }
                        soundAdapter.selectedIndex = position;
                        soundAdapter.notifyItemChanged(position);
                    }
                    soundAdapter.onItemClicked.invoke(soundAdapter.items.get(position), Integer.valueOf(position));
                }
                SoundItem soundItem2 = (SoundItem) soundAdapter.items.get(position);
                if (soundItem2 != null) {
                    // The flipped flag decides membership: newly selected items are appended to
                    // selectedItems, deselected ones removed.
                    boolean selected = soundItem != null && soundItem.selected;
                    if (selected) {
                        soundAdapter.selectedItems.add(soundItem2);
                    } else {
                        soundAdapter.selectedItems.remove(soundItem2);
                    }
                    SoundItem soundItem3 = (SoundItem) soundAdapter.items.get(position);
                    if (soundItem3 != null) {
                        // Writes the same flag back to the item at position and rebinds it.
                        soundItem3.selected = selected;
                    }
                    soundAdapter.notifyItemChanged(position);
                }
                // A deselected or null item only stops and releases a player that is playing;
                // nothing new starts.
                if (soundItem == null || !soundItem.selected) {
                    MediaPlayer mediaPlayer = soundAdapter.player;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        MediaPlayer mediaPlayer2 = soundAdapter.player;
                        mediaPlayer2.stop();
                        MediaPlayer mediaPlayer3 = soundAdapter.player;
                        mediaPlayer3.release();
                        soundAdapter.player = null;
                        return;
                    }
                    return;
                }
                SoundItem soundItem4 = (SoundItem) soundAdapter.items.get(position);
                if (soundItem4 != null) {
                    try {
                        // A playing clip is stopped and released before the new one is created, so
                        // it does not overlap the new sound.
                        MediaPlayer mediaPlayer4 = soundAdapter.player;
                        if (mediaPlayer4 != null && mediaPlayer4.isPlaying()) {
                            MediaPlayer mediaPlayer5 = soundAdapter.player;
                            if (mediaPlayer5 != null) {
                                mediaPlayer5.stop();
                            }
                            MediaPlayer mediaPlayer6 = soundAdapter.player;
                            if (mediaPlayer6 != null) {
                                mediaPlayer6.release();
                            }
                            soundAdapter.player = null;
                        }
                        // MediaPlayer.create returns null when the resource can't be prepared,
                        // hence the null checks after it.
                        soundAdapter.player = MediaPlayer.create(soundAdapter.context, soundItem4.soundRes);
                        MediaPlayer mediaPlayer7 = soundAdapter.player;
                        if (mediaPlayer7 != null) {
                            // The kind-0 completion listener restarts this player, so the sound
                            // repeats until deselected or stopped.
                            mediaPlayer7.setOnCompletionListener(new SoundCompletionListener(soundAdapter, 0));
                        }
                        MediaPlayer mediaPlayer8 = soundAdapter.player;
                        if (mediaPlayer8 != null) {
                            mediaPlayer8.start();
                        }
                        return;
                    } catch (Exception unused) {
                        Log.d("ttn", "play sound error");
                        return;
                    }
                }
                return;
            case 1:
                SoundData soundData = (SoundData) owner;
                // Same single-select pattern: rebind the old and new rows, then report the item
                // and position to onItemSelected.
                int previousSelected = soundData.selectedIndex;
                if (previousSelected >= 0) {
                    soundData.notifyItemChanged(previousSelected);
                }
                soundData.selectedIndex = position;
                soundData.notifyItemChanged(position);
                soundData.onItemSelected.invoke(soundData.items.get(position), Integer.valueOf(position));
                return;
            case 2:
                SoundDetailActivity soundDetailActivity = (SoundDetailActivity) owner;
                int defaultPosition = SoundDetailActivity.DEFAULT_POSITION;
                // An interstitial is offered only when both AdPreloader checks pass, with the
                // AfterAdCallback carrying position forward; otherwise showApplyState runs at
                // once.
                if (AdPreloader.isInterstitialIntervalElapsed() && AdPreloader.isAppOpenCooldownPassed()) {
                    String string = soundDetailActivity.getString(R.string.inter_sound);
                    String string2 = soundDetailActivity.getString(R.string.native_full_home);
                    AdPreloader.showInterstitialWithConsent(soundDetailActivity, string, string2, AdCache.loadInterSound, AdCache.loadNativeFullHome, false, new AfterAdCallback(soundDetailActivity, position), x_2.l);
                    return;
                }
                soundDetailActivity.showApplyState(position);
                return;
            default:
                DotsIndicatorBase indicator = (WormDotsIndicator) owner;
                // Clicks do nothing unless the dots are clickable and position is below the
                // pager's count; a missing pager counts as 0 pages.
                if (indicator.getDotsClickable()) {
                    DotsPager pager = indicator.getPager();
                    if (position < (pager != null ? ((PagerTarget) pager).getCount() : 0)) {
                        DotsPager pager2 = indicator.getPager();
                        PagerTarget target = (PagerTarget) pager2;
                        ViewGroup pagerView = target.pagerView;
                        // kind 0 means pagerView is a ViewPager2, and any other value a classic
                        // ViewPager; both scroll smoothly.
                        switch (target.kind) {
                            case 0:
                                ViewPager2 viewPager2 = (ViewPager2) pagerView;
                                if (viewPager2.isFakeDragging()) {
                                    // A fake drag in progress makes the click throw
                                    // IllegalStateException instead of changing page.
                                    throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                                }
                                viewPager2.setCurrentItem(position, true);
                                break;
                            default:
                                ((ViewPager) pagerView).setCurrentItem(position, true);
                                break;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

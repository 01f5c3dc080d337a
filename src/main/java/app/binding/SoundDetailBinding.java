/*
 * Inflates and wraps the sound preview layout. The layout holds an ad frame, play/pause, back,
 * sound and tick images, a volume SeekBar, three text labels, an apply text and three plain wave
 * Views. The path is the same as in the other inflatable bindings: inflate, then bind, then the
 * constructor. bind checks the thirteen child views in a fixed order and stops at the first one
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the sound preview screen (activity_sound_detail).
 */
public final class SoundDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout frAds;

    public final ImageView icPlayPause;

    public final ImageView imgBack;

    public final ImageView imgSound;

    public final ImageView imgTick;

    public final SeekBar seekbarVolume;

    public final TextView soundName;

    public final TextView title;

    public final TextView tvApply;

    /**
     * The three wave fields are plain Views, so only View methods are available on them without a
     * cast.
     */
    public final View viewWave1;

    public final View viewWave2;

    public final View viewWave3;

    public final TextView volumeTitle;

    /**
     * Takes the views in the same order that bind looks them up and stores them as given, without
     * null checks.
     */
    public SoundDetailBinding(LinearLayout rootView, FrameLayout frAds, ImageView icPlayPause, ImageView imgBack, ImageView imgSound, ImageView imgTick, SeekBar seekbarVolume, TextView soundName, TextView title, TextView tvApply, View viewWave1, View viewWave2, View viewWave3, TextView volumeTitle) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.icPlayPause = icPlayPause;
        this.imgBack = imgBack;
        this.imgSound = imgSound;
        this.imgTick = imgTick;
        this.seekbarVolume = seekbarVolume;
        this.soundName = soundName;
        this.title = title;
        this.tvApply = tvApply;
        this.viewWave1 = viewWave1;
        this.viewWave2 = viewWave2;
        this.viewWave3 = viewWave3;
        this.volumeTitle = volumeTitle;
    }

    /**
     * Narrows getRoot to LinearLayout for callers that need its layout methods.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place the root.
     */
    public static SoundDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is then called on it.
     */
    public static SoundDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout parameters from that
        // parent. The root is returned by itself rather than wrapped in the parent.
        View root = inflater.inflate(R.layout.activity_sound_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Throws if a view of the layout is missing, naming its id.
    public static SoundDetailBinding bind(View rootView) {
        // id always holds the id being looked up at that moment, so a break leaves it naming the
        // view that failed.
        int id;
        missingId:
        {
            // The lookups run in declaration order, and only the first missing view is reported.
            // For example, if both imgTick and title are absent, the exception names imgTick,
            // because it is checked fifth and title eighth.
            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            id = R.id.icPlayPause;
            ImageView icPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (icPlayPause == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgSound;
            ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
            if (imgSound == null) {
                break missingId;
            }
            id = R.id.imgTick;
            ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
            if (imgTick == null) {
                break missingId;
            }
            // findChildViewById is generic, so each result is cast to the declared type of its
            // variable. A view with this id but of another class fails with a ClassCastException
            // here, not with the missing-view message.
            id = R.id.seekbarVolume;
            SeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekbarVolume == null) {
                break missingId;
            }
            id = R.id.soundName;
            TextView soundName = ViewBindings.findChildViewById(rootView, id);
            if (soundName == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvApply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }
            id = R.id.viewWave1;
            View viewWave1 = ViewBindings.findChildViewById(rootView, id);
            if (viewWave1 == null) {
                break missingId;
            }
            id = R.id.viewWave2;
            View viewWave2 = ViewBindings.findChildViewById(rootView, id);
            if (viewWave2 == null) {
                break missingId;
            }
            id = R.id.viewWave3;
            View viewWave3 = ViewBindings.findChildViewById(rootView, id);
            if (viewWave3 == null) {
                break missingId;
            }
            id = R.id.volumeTitle;
            TextView volumeTitle = ViewBindings.findChildViewById(rootView, id);
            if (volumeTitle == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeed. The root itself is cast to
            // LinearLayout without a check.
            return new SoundDetailBinding((LinearLayout) rootView, frAds, icPlayPause, imgBack, imgSound, imgTick, seekbarVolume, soundName, title, tvApply, viewWave1, viewWave2, viewWave3, volumeTitle);
        }
        // Resolves the failing id to a name of the form package:id/entry for the message. An id
        // with no resource entry would make this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

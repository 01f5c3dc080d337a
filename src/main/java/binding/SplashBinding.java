/*
 * Holds the splash screen's root and three child views as typed fields. It has no inflate or bind,
 * so the constructor takes views that were already looked up.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.galnero.myphone.trackmyphone.locatorsafety.view.util.CustomSeekbarSplash;

/**
 * Binding of the splash screen (activity_splash); SplashActivity looks the views up and keeps these.
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imgGif;

    public final CustomSeekbarSplash loadFile;

    public final TextView tvLoading;

    /**
     * Assigns each view unchecked. A null passed here stays null in the field.
     */
    public SplashBinding(ConstraintLayout rootView, ImageView imgGif, CustomSeekbarSplash loadFile, TextView tvLoading) {
        this.rootView = rootView;
        this.imgGif = imgGif;
        this.loadFile = loadFile;
        this.tvLoading = tvLoading;
    }

    /**
     * Hands back the constructor's ConstraintLayout unchanged.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

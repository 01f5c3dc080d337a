/*
 * View binding for the home screen: a RelativeLayout root with ad and banner frames, a list, a
 * seek bar, two switches, and several icons and labels. Each view is passed in once through the
 * constructor and kept in a public final field. getRoot returns the root so it can be attached.
 * The class adds no behaviour of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;

import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final View bgLineOne;

    public final FrameLayout frAds;

    public final FrameLayout frBanner;

    public final LinearLayout homeLayout;

    public final ImageView iconAds;

    public final ImageView iconGift;

    public final ImageView iconOpenPhone;

    public final ImageView iconShoppingCart;

    public final RecyclerView listHome;

    public final SeekBar seekOpenPhone;

    public final Switch switchNetworkSpeed;

    public final Switch switchSafeMode;

    public final BaseTextview tvAds;

    public final BaseTextview tvCapture;

    public final BaseTextview tvGift;

    public final BaseTextview tvOpenPhone;

    public final BaseTextview tvShop;

    public final RelativeLayout viewWidgetOne;

    public final RelativeLayout viewWidgetTwo;

    /**
     * Arguments are assigned by position, so callers must match the numbered names. icon_1 to
     * icon_4 become iconAds, iconGift, iconOpenPhone and iconShoppingCart. toggle_1 becomes
     * switchNetworkSpeed and toggle_2 becomes switchSafeMode. tv_1 to tv_5 become tvAds,
     * tvCapture, tvGift, tvOpenPhone and tvShop.
     */
    public HomeBinding(RelativeLayout root, View bg_line, FrameLayout ads_fr, FrameLayout banner_fr, LinearLayout home, ImageView icon_1, ImageView icon_2, ImageView icon_3, ImageView icon_4, RecyclerView list, SeekBar seek, Switch toggle_1, Switch toggle_2, BaseTextview tv_1, BaseTextview tv_2, BaseTextview tv_3, BaseTextview tv_4, BaseTextview tv_5, RelativeLayout widget_1, RelativeLayout widget_2) {
        this.rootView = root;
        this.bgLineOne = bg_line;
        this.frAds = ads_fr;
        this.frBanner = banner_fr;
        this.homeLayout = home;
        this.iconAds = icon_1;
        this.iconGift = icon_2;
        this.iconOpenPhone = icon_3;
        this.iconShoppingCart = icon_4;
        this.listHome = list;
        this.seekOpenPhone = seek;
        this.switchNetworkSpeed = toggle_1;
        this.switchSafeMode = toggle_2;
        this.tvAds = tv_1;
        this.tvCapture = tv_2;
        this.tvGift = tv_3;
        this.tvOpenPhone = tv_4;
        this.tvShop = tv_5;
        this.viewWidgetOne = widget_1;
        this.viewWidgetTwo = widget_2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

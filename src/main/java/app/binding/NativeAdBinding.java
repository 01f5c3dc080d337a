/*
 * View binding for a native ad layout, plus a static check that the ad's required child views
 * exist. bind looks up five ids in a fixed order and throws on the first one it cannot find; it
 * creates no binding object. Instances keep the root and five child views, and getRoot picks the
 * root's type from variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;

import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
  // 0 when the root is a shimmer layout, otherwise a constraint layout
  public final int variant;

  public final ViewGroup rootGroup;

  public final View firstImage;

  public final View secondImage;

  public final View thirdImage;

  public final RelativeLayout container;

  public final View textContainer;

  /**
   * This is the only constructor and it takes a ConstraintLayout root, so variant is set to 1. The
   * images and the text are stored as plain View and must be cast back for widget-specific calls.
   */
  public NativeAdBinding(ConstraintLayout rootGroup, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, RelativeLayout container, BaseTextview textContainer) {
    this.variant = 1;
    this.rootGroup = rootGroup;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.container = container;
    this.textContainer = textContainer;
  }

  // Throws if a required view of the native ad layout is missing
  public static void bind(View rootView) {
    // id always holds the view about to be checked, so when a lookup fails it already names the
    // missing view. For example, if ad_body and ad_call_to_action are found but ad_headline is
    // not, the message names ad_headline.
    int id = R.id.ad_body;
    if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ad_body) != null) {
      id = R.id.ad_call_to_action;
      if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action) != null) {
        id = R.id.ad_headline;
        if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ad_headline) != null) {
          id = R.id.ad_media;
          if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ad_media) != null) {
            id = R.id.ad_unit_content;
            if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ad_unit_content) != null) {
              // Once all five children are found, the root must be a ShimmerFrameLayout, or this
              // cast throws ClassCastException.
              ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
              return;
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Instances made by the constructor above have variant 1 and so take the default branch.
    switch (variant) {
      case 0:
        return (ShimmerFrameLayout) rootGroup;
      default:
        return (ConstraintLayout) rootGroup;
    }
  }
}

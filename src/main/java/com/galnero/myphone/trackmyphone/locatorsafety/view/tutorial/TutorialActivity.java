/*
 * Runs a four-page onboarding pager and loads native ads per page. setupViews builds the intro
 * pages, whose images depend on whether full ads are on, puts them in an IntroPagerAdapter on a
 * ViewPager2 with parallax and scale transforms and swiping turned off, fills nativeIntroTitles
 * with one native ad id per page, and wires a page-change callback and the get-start button.
 * loadNativeAdForPage reads that list by page index and uses nativeAdLoading to allow one load at
 * a time; when ads are not allowed it clears the ad frame instead. Back exits the whole process.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.nativead.ActivityNativeAdCallback;
import app.action.CallbackAdapter;
import app.binding.TutorialBinding;
import pager.PageChangeCallback;
import pager.ParallaxTransformer;

import androidx.viewpager2.widget.CompositePageTransformer;

import extensions.ViewExtensions;

import com.bumptech.glide.d_2;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import model.IntroModel;

import checks.NullChecks;

import transforms.ScaleTransformer;

import ui.ActivityBase;

import adapter.IntroPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TutorialActivity extends ActivityBase {

    public static final int requestCode = 0;
    public IntroPagerAdapter pagerAdapter;
    /**
     * Set to true when a load starts; while it is true, loadNativeAdForPage returns without
     * loading anything.
     */
    public boolean nativeAdLoading;
    /**
     * Holds native ad ids in page order, so page i reads index i; the list has four entries, and
     * ArrayList.get would throw for an index of 4 or more.
     */
    public final ArrayList nativeIntroTitles = new ArrayList();
    public int nativeAdCount;
    /**
     * Starts at 0 and is raised once in setupViews, so it is 1 after the first setup.
     */
    public int pageIndex;

    public static final void loadNativeAdForPage(TutorialActivity tutorialActivity, int i) {
        // Calling getClass throws NullPointerException when the activity is null, before any field
        // is read.
        tutorialActivity.getClass();
        // Loading needs both d_2.c and ad consent; when either fails, the ad frame is cleared
        // below whatever state nativeAdLoading is in.
        if (d_2.c(tutorialActivity) && ConsentHelper.getInstance(tutorialActivity).canRequestAds()) {
            if (!tutorialActivity.nativeAdLoading) {
                tutorialActivity.nativeAdLoading = true;
                ActivityNativeAdCallback activityNativeAdCallback = new ActivityNativeAdCallback(tutorialActivity, 10);
                // Page 0 passes a two-id list, native_intro1_2 followed by native_intro1, to
                // loadNativeAd instead of reading nativeIntroTitles.
                if (i == 0) {
                    String[] strArr = {tutorialActivity.getString(R.string.native_intro1_2), tutorialActivity.getString(R.string.native_intro1)};
                    Admob.getInstance().loadNativeAd(tutorialActivity, NullChecks.listOf(strArr), activityNativeAdCallback);
                    return;
                }
                // Other pages use one id with auto reload on click; for example i = 2 reads
                // native_intro3 from the list.
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(tutorialActivity, (String) tutorialActivity.nativeIntroTitles.get(i), activityNativeAdCallback);
                return;
            }
            return;
        }
        FrameLayout frameLayout = ((TutorialBinding) tutorialActivity.getBinding()).frAds;
        NullChecks.checkNotNullExpressionValue(frameLayout, "binding.frAds");
        // The frame goes through e_2.I and then loses all its child views, so any earlier ad is
        // removed.
        com.bumptech.glide.e_2.I(frameLayout);
        ((TutorialBinding) tutorialActivity.getBinding()).frAds.removeAllViews();
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this task's activities, then System.exit ends the process; the
        // throw after it is never reached because exit does not return normally.
        finishAffinity();
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public final void setupViews() {
        String resDesc2;
        ArrayList arrayList = new ArrayList();
        IntroModel introModel;
        // Both branches use the same titles and texts in the same order; only pages 2 and 4 change
        // image, using the noads drawables when full ads are off.
        if(Admob.getInstance().isLoadFullAds()) {
            String title = getString(R.string.txt_Flashlight);
            resDesc2 = getString(R.string.txt_detail_Flashlight);
            introModel = new IntroModel(R.drawable.img_intro1, title, resDesc2);
            arrayList.add(introModel);

            title = getString(R.string.txt_clap);
            resDesc2 = getString(R.string.txt_detail_cal);
            introModel = new IntroModel(R.drawable.img_intro2, title, resDesc2);
            arrayList.add(introModel);

            title = getString(R.string.txt_select);
            resDesc2 = getString(R.string.txt_detail_select);
            introModel = new IntroModel(R.drawable.img_intro3, title, resDesc2);
            arrayList.add(introModel);

            title = getString(R.string.txt_what);
            resDesc2 = getString(R.string.txt_detail_what);
            introModel = new IntroModel(R.drawable.img_intro4, title, resDesc2);
            arrayList.add(introModel);
        } else {
            String title = getString(R.string.txt_Flashlight);
            resDesc2 = getString(R.string.txt_detail_Flashlight);
            introModel = new IntroModel(R.drawable.img_intro1, title, resDesc2);
            arrayList.add(introModel);

            title = getString(R.string.txt_clap);
            resDesc2 = getString(R.string.txt_detail_cal);
            introModel = new IntroModel(R.drawable.intro2_noads, title, resDesc2);
            arrayList.add(introModel);

            title = getString(R.string.txt_select);
            resDesc2 = getString(R.string.txt_detail_select);
            introModel = new IntroModel(R.drawable.img_intro3, title, resDesc2);
            arrayList.add(introModel);

            title = getString(R.string.txt_what);
            resDesc2 = getString(R.string.txt_detail_what);
            introModel = new IntroModel(R.drawable.intro4_noads, title, resDesc2);
            arrayList.add(introModel);
        }


        // The adapter gets the four IntroModels. An offscreen limit of 3 with four pages keeps
        // every page attached around the current one, and the over-scroll mode is set on the
        // pager's first child, its internal RecyclerView.
        this.pagerAdapter = new IntroPagerAdapter(this, arrayList);
        ((TutorialBinding) getBinding()).viewPager.setAdapter(this.pagerAdapter);
        ((TutorialBinding) getBinding()).viewPager.setClipToPadding(false);
        ((TutorialBinding) getBinding()).viewPager.setClipChildren(false);
        ((TutorialBinding) getBinding()).viewPager.setOffscreenPageLimit(3);
        ((TutorialBinding) getBinding()).viewPager.getChildAt(0).setOverScrollMode(0);

        // Parallax runs first and scale second inside this composite; the same object is set as
        // the pager's transformer further down.
        CompositePageTransformer transformer = new CompositePageTransformer();
        ParallaxTransformer parallaxTransformer = new ParallaxTransformer();
        CompositePageTransformer transformers = transformer;
        transformers.addTransformer(parallaxTransformer);
        transformers.addTransformer(new ScaleTransformer());

        // Ids are added in page order, native_intro1 to native_intro4, and each is null-checked
        // before it is added.
        ArrayList titles = this.nativeIntroTitles;
        String getString = getString(R.string.native_intro1);
        NullChecks.checkNotNullExpressionValue(getString, "getString(R.string.native_intro1)");
        titles.add(getString);
        getString = getString(R.string.native_intro2);
        NullChecks.checkNotNullExpressionValue(getString, "getString(R.string.native_intro2)");
        titles.add(getString);
        getString = getString(R.string.native_intro3);
        NullChecks.checkNotNullExpressionValue(getString, "getString(R.string.native_intro3)");
        titles.add(getString);
        getString = getString(R.string.native_intro4);
        NullChecks.checkNotNullExpressionValue(getString, "getString(R.string.native_intro4)");
        titles.add(getString);

        // The only change to pageIndex in this class: a first setup moves it from 0 to 1.
        int i = this.pageIndex + 1;
        this.pageIndex = i;

        ((TutorialBinding) getBinding()).viewPager.setPageTransformer(transformer);
        ((TutorialBinding) getBinding()).viewPager.setUserInputEnabled(false);
        ViewPager2 viewPager21 = ((TutorialBinding) getBinding()).viewPager;
        // With user input turned off, the pager changes page only when code sets its current item,
        // and each change reaches this PageChangeCallback in mode 1.
        PageChangeCallback pageChangeCallback = new PageChangeCallback(this, 1);
        // Registers the page callback with the pager.
        viewPager21.registerOnPageChangeCallback(pageChangeCallback);

        TextView tvGetStart = ((TutorialBinding) getBinding()).tvGetStart;
        NullChecks.checkNotNullExpressionValue(tvGetStart, "binding.tvGetStart");
        // The get-start button goes through the safe-click helper to CallbackAdapter in mode 9.
        ViewExtensions.setOnSafeClickListener(tvGetStart, new CallbackAdapter(this, 9));

        ((TutorialBinding) getBinding()).viewPager.setUserInputEnabled(false);
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_tutorial_demo, null, false);
        // i holds the id being looked up, so a null lookup leaves the missing view's id for the
        // exception message.
        int i = R.id.fr_ads;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.fr_ads);
        if (frameLayout != null) {
            i = R.id.ll_bottom;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_bottom);
            if (linearLayout != null) {
                i = R.id.ll_circle;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_circle);
                if (linearLayout2 != null) {
                    i = R.id.ll_top;
                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_top);
                    if (linearLayout3 != null) {
                        i = R.id.rl_bottom;
                        LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rl_bottom);
                        if (linearLayout4 != null) {
                            i = R.id.rlNative;
                            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlNative);
                            if (relativeLayout != null) {
                                i = R.id.tv_get_start;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_get_start);
                                if (textView != null) {
                                    i = R.id.view_1;
                                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_1);
                                    if (imageView != null) {
                                        i = R.id.view_2;
                                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_2);
                                        if (imageView2 != null) {
                                            i = R.id.view_3;
                                            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_3);
                                            if (imageView3 != null) {
                                                i = R.id.view_4;
                                                ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_4);
                                                if (imageView4 != null) {
                                                    i = R.id.view_pager2;
                                                    ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_pager2);
                                                    if (viewPager2 != null) {
                                                        // ll_bottom, ll_circle, ll_top, rl_bottom and
                                                        // rlNative must exist to get here but are not
                                                        // stored; the root is cast to RelativeLayout.
                                                        return new TutorialBinding((RelativeLayout) inflate, frameLayout, textView, imageView, imageView2, imageView3, imageView4, viewPager2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, and the message gives the full resource name of id
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}

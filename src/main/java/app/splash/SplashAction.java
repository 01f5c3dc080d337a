/*
 * Runs one step of the splash flow, chosen by the action number. Action 0 builds and publishes an
 * uninstall shortcut that reopens the splash screen with a shortcut_value extra. Action 1 checks
 * for that extra: if present it schedules action 2 after two seconds, otherwise it starts loading
 * the splash interstitial; in both cases it preloads the two language native ads when flagged and
 * not yet cached. Action 2 shows an uninstall-entry interstitial or opens the uninstall screen
 * directly, and any other action opens the language screen. Steps chain by creating new
 * SplashAction instances with the same activity.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.activity.i_2;
import androidx.core.graphics.drawable.IconCompat;

import app.ads.nativead.NativeLanguageAdCallback;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.splash.SplashActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.uninstall.UnInstallActivity;
import com.nlbn.ads.util.Admob;

import ads.AdCache;
import common.Helpers;
import androidx.core.content.LocusIdCompat;
import shortcuts.ShortcutBuilder;
import shortcuts.ShortcutData;
import shortcuts.ShortcutHelper;
import androidx.core.content.pm.ShortcutInfoCompatSaver;
import kotlin.Pair;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SplashAction implements Runnable {

    /**
     * Values other than 0, 1 and 2 fall through to the default branch of run.
     */
    public  final int action;

    /**
     * Every branch acts on this activity, which also serves as the Context for resources, system
     * services and new intents.
     */
    public  final SplashActivity activity;
    public SplashAction(SplashActivity activity , int action) {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public void run() {
       switch (action){
           case 0:
               // Action 0 fills in the shortcut data first and validates it afterward, so each
               // required field must be set before the checks below.
               final SplashActivity splashActivity = activity;
               // save a shortcut in here
               ShortcutBuilder builder = new ShortcutBuilder(splashActivity);
               // The label and the long label use the same uninstall string, and the icon comes
               // from this app's own drawable resources.
               String textIntent = splashActivity.getString(R.string.uninstall);
               ((ShortcutData) builder.info).label = textIntent;
               ((ShortcutData) builder.info).longLabel = splashActivity.getString(R.string.uninstall);
               ((ShortcutData) builder.info).icon = IconCompat.createWithResource(splashActivity.getResources(), splashActivity.getPackageName(), R.drawable.ic_uninstall);
               // The intent targets SplashActivity itself; action 1 later checks the
               // shortcut_value extra set here to switch to the uninstall path.
               Intent intent = new Intent(Intent.ACTION_VIEW, null, splashActivity, SplashActivity.class);
               intent.putExtras(androidx.core.os.BundleKt.bundleOf(new Pair("shortcut_value", "uninstall")));
               // CLEAR_TASK together with NEW_TASK makes a launch from the shortcut start a fresh
               // task with no older screens beneath the splash.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               Intent[] intents = new Intent[]{intent};

               ShortcutData shortcut = (ShortcutData) builder.info;
               shortcut.intents = intents;
               // These checks throw IllegalArgumentException for an empty label or a missing or
               // empty intent array; with the values set above, both pass.
               if (TextUtils.isEmpty(shortcut.label)) {
                   throw new IllegalArgumentException("Shortcut must have a non-empty label");
               }
               Intent[] shortcutIntents = shortcut.intents;
               if (shortcutIntents == null || shortcutIntents.length == 0) {
                   throw new IllegalArgumentException("Shortcut must have an intent");
               }
               // For a conversation shortcut, a missing locus id is built from the shortcut id and
               // the shortcut is marked long-lived.
               if (builder.isConversation) {
                   if (shortcut.locusId == null) {
                       shortcut.locusId = new LocusIdCompat(shortcut.id);
                   }
                   shortcut.longLived = true;
               }
               // Capabilities are added to the categories set, which is created on first use, so
               // any categories already there are kept.
               if ((Set) builder.capabilities != null) {
                   if (shortcut.categories == null) {
                       shortcut.categories = new HashSet<>();
                   }
                   shortcut.categories.addAll((Set) builder.capabilities);
               }
               // Each capability is stored in the extras as an array of its parameter names. Each
               // parameter's values go under a key built from the capability, a slash and the
               // parameter name, and a null value list is stored as an empty array.
               if ((Map) builder.capabilityParams != null) {
                   if (shortcut.extras == null) {
                       shortcut.extras = new PersistableBundle();
                   }
                   for (String capability : (Set<String>) ((Map) builder.capabilityParams).keySet()) {
                       Map params = (Map) ((Map) builder.capabilityParams).get(capability);
                       Set paramNames = params.keySet();
                       ((BaseBundle) shortcut.extras).putStringArray(capability, (String[]) paramNames.toArray(new String[0]));
                       for (String paramName : (Set<String>) params.keySet()) {
                           List values = (List) params.get(paramName);
                           ((BaseBundle) shortcut.extras)
                                   .putStringArray(Helpers.concat(capability, "/", paramName),
                                   values == null ? new String[0] : (String[]) values.toArray(new String[0]));
                       }
                   }
               }
               // A slice URI is stored in the extras under extraSliceUri, but only in the masked
               // form built below.
               Uri sliceUri = (Uri) builder.sliceUri;
               if (sliceUri != null) {
                   if (shortcut.extras == null) {
                       shortcut.extras = new PersistableBundle();
                   }
                   BaseBundle extras = shortcut.extras;
                   String scheme = sliceUri.getScheme();
                   String schemeSpecificPart = sliceUri.getSchemeSpecificPart();
                   StringBuilder safeUri;
                   // Masks personal parts of the URI before storing it.
                   describe: {
                       if (scheme != null) {
                           // For these schemes, every character of the scheme-specific part except
                           // '-', '@' and '.' becomes 'x'; for example, tel:555-1234 is stored as
                           // tel:xxx-xxxx.
                           if (scheme.equalsIgnoreCase("tel") || scheme.equalsIgnoreCase("sip")
                                   || scheme.equalsIgnoreCase("sms") || scheme.equalsIgnoreCase("smsto")
                                   || scheme.equalsIgnoreCase("mailto") || scheme.equalsIgnoreCase("nfc")) {
                               safeUri = new StringBuilder(64);
                               safeUri.append(scheme);
                               safeUri.append(':');
                               if (schemeSpecificPart != null) {
                                   for (int index = 0; index < schemeSpecificPart.length(); index++) {
                                       char charAt = schemeSpecificPart.charAt(index);
                                       if (charAt != '-' && charAt != '@' && charAt != '.') {
                                           charAt = 'x';
                                       }
                                       safeUri.append(charAt);
                                   }
                               }
                               // Leaving the labeled block here skips the generic builder below,
                               // which would otherwise replace safeUri with the unmasked text.
                               break describe;
                           }
                           // For these schemes the scheme-specific part is replaced by a value
                           // built from "//", the host (or an empty string when there is none), a
                           // colon and the port when the port is not -1, and "/...".
                           if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")
                                   || scheme.equalsIgnoreCase("ftp") || scheme.equalsIgnoreCase("rtsp")) {
                               schemeSpecificPart = i_2.l(new StringBuilder("//")
                                       .append(sliceUri.getHost() != null ? sliceUri.getHost() : ""),
                                       sliceUri.getPort() != -1 ? ":" + sliceUri.getPort() : "", "/...");
                           }
                       }
                       // This builder is reached by the web schemes with their rebuilt part and by
                       // any other or null scheme with the part unchanged; the scheme and the part
                       // are each written only when non-null.
                       safeUri = new StringBuilder(64);
                       if (scheme != null) {
                           safeUri.append(scheme);
                           safeUri.append(':');
                       }
                       if (schemeSpecificPart != null) {
                           safeUri.append(schemeSpecificPart);
                       }
                   }
                   extras.putString("extraSliceUri", safeUri.toString());
               }

               // The SDK level decides both whether the icon is converted and which publishing
               // path runs below.
               int version = Build.VERSION.SDK_INT;
               android.content.pm.ShortcutManager shortcutManager = (android.content.pm.ShortcutManager) splashActivity.getSystemService(android.content.pm.ShortcutManager.class);
               int maxShortcutCountPerActivity = shortcutManager.getMaxShortcutCountPerActivity();
               if (maxShortcutCountPerActivity == 0) {
                   // No dynamic shortcuts can be published.
                   return;
               }

               // On API 29 and lower, an icon of type 6 or 4 is read through getUriInputStream and
               // replaced by a bitmap icon, adaptive for type 6. If the stream or the decoded
               // bitmap is null, the original icon stays.
               if (version <= 29 && shortcut.icon != null) {
                   IconCompat icon = shortcut.icon;
                   int iconResId = icon.mType;
                   boolean isUriIcon = iconResId == 6 || iconResId == 4;
                   if (isUriIcon) {
                       IconCompat iconCompat = null;
                       InputStream is = icon.getUriInputStream(splashActivity);
                       if (is != null) {
                           Bitmap bmp = BitmapFactory.decodeStream(is);
                           if (bmp != null) {
                               if (iconResId == 6) {
                                   iconCompat = IconCompat.createWithAdaptiveBitmap(bmp);
                               } else {
                                   iconCompat = IconCompat.createWithBitmap(bmp);
                               }
                               shortcut.icon = iconCompat;
                           }
                       }
                   }
               }

               // API 30 and higher hand the shortcut to pushDynamicShortcut in a single call;
               // older levels check the rate limit and the per-activity limit themselves below.
               if (version >= 30) {

                   android.content.pm.ShortcutManager sm = (android.content.pm.ShortcutManager) splashActivity.getSystemService(android.content.pm.ShortcutManager.class);
                   sm.pushDynamicShortcut(shortcut.toShortcutInfo());
               } else {
                   android.content.pm.ShortcutManager shortcutManager2 = (android.content.pm.ShortcutManager) splashActivity.getSystemService(android.content.pm.ShortcutManager.class);
                   // While rate limiting is active, the method returns here, so the shortcut is
                   // neither added nor reported as used.
                   if (shortcutManager2.isRateLimitingActive()) {
                       return;
                   }

                   List<android.content.pm.ShortcutInfo> shortcutInfoList = shortcutManager2.getDynamicShortcuts();
                   // Dynamic shortcut list is already at its limit.
                   if (shortcutInfoList.size() >= maxShortcutCountPerActivity) {
                       // Starting at -1 ensures the first shortcut always sets the tracked id,
                       // because ranks are not negative, so a full list always yields an id to
                       // remove. For example, ranks 0, 2 and 1 select the rank-2 shortcut.
                       int minRank = -1;
                       String minShortcutId = null;

                       for (int i = 0, shortcutsLength = shortcutInfoList.size(); i < shortcutsLength; i++) {
                           android.content.pm.ShortcutInfo si = shortcutInfoList.get(i);
                           if (si.getRank() > minRank) {
                               minRank = si.getRank();
                               minShortcutId = si.getId();
                           }
                       }

                       // Removes the shortcut with the highest rank to make room.
                       shortcutManager2.removeDynamicShortcuts(Arrays.asList(minShortcutId));
                   }

                   // The add comes after any removal, so a full list has room for the new entry.
                   shortcutManager2.addDynamicShortcuts(Arrays.asList(shortcut.toShortcutInfo()));
               }

               // The saver is resolved once and kept in a static field. Any reflection failure,
               // including a missing class, falls back to ShortcutInfoCompatSaver.NoopImpl.
               if (ShortcutHelper.saver == null) {
                   try {
                       // The class is looked up without being initialized, and its static
                       // getInstance is called with the activity as the Context.
                       ShortcutHelper.saver = (ShortcutInfoCompatSaver) Class.forName("androidx.sharetarget.ShortcutInfoCompatSaverImpl", false, ShortcutHelper.class.getClassLoader()).getMethod("getInstance", Context.class).invoke(null, splashActivity);
                   } catch (Exception ignore) {
                       // Do nothing
                   }

                   if (ShortcutHelper.saver == null) {
                       ShortcutHelper.saver = new ShortcutInfoCompatSaver.NoopImpl();
                   }
               }

               // Hands the shortcut to the saver and the listeners.
               saveShortcut: {
                   try {
                       ArrayList savedShortcuts = new ArrayList<>();
                       if (savedShortcuts.size() >= maxShortcutCountPerActivity) {
                           String[] idsToRemove = new String[1];
                           Iterator iterator = savedShortcuts.iterator();
                           String lowestRankId = null;
                           int rank = -1;
                           while (iterator.hasNext()) {
                               ShortcutData saved = (ShortcutData) iterator.next();
                               if (rank < 0) {
                                   lowestRankId = saved.id;
                                   rank = 0;
                               }
                           }
                           idsToRemove[0] = lowestRankId;
                           Arrays.asList(idsToRemove);
                       }
                       Arrays.asList(new ShortcutData[]{shortcut});
                   } catch (Exception e) {
                       Iterator iterator = ((ArrayList) ShortcutHelper.getListeners(splashActivity)).iterator();
                       if (iterator.hasNext()) {
                           Helpers.verify(iterator.next());
                           Collections.singletonList(shortcut);
                           throw null;
                       }
                       break saveShortcut;
                   } catch (Throwable e) {
                       Iterator iterator = ((ArrayList) ShortcutHelper.getListeners(splashActivity)).iterator();
                       if (iterator.hasNext()) {
                           Helpers.verify(iterator.next());
                           Collections.singletonList(shortcut);
                           throw null;
                       }
                       // When no listener is registered, the usage report still runs before the
                       // throwable is rethrown.
                       ShortcutHelper.reportShortcutUsed(splashActivity, shortcut.id);
                       throw e;
                   }
                   Iterator iterator = ((ArrayList) ShortcutHelper.getListeners(splashActivity)).iterator();
                   if (iterator.hasNext()) {
                       Helpers.verify(iterator.next());
                       Collections.singletonList(shortcut);
                       throw null;
                   }
               }

               // On the normal path, use of the new shortcut is reported by its id after
               // publishing.
               ShortcutHelper.reportShortcutUsed(splashActivity, shortcut.id);
           break;
           case 1:
               SplashActivity activity1 = activity;
               // Action 1: when the shortcut_value extra set by action 0 is present, the regular
               // splash interstitial is skipped and action 2 is posted to the main thread after
               // 2000 ms.
               if ((activity1.getIntent().hasExtra("shortcut_value") ? activity1.getIntent().getStringExtra("shortcut_value") : null) != null) {
                   new Handler(Looper.getMainLooper()).postDelayed(new SplashAction(activity, 2), 2000);
               } else {
                   // Both interstitial unit ids are passed in this order, the _2 id first, and
                   // load results go to the activity's splashAdListener.
                   List<String> arrayListInterSplash = new ArrayList<>(Arrays.asList(activity1.getString(R.string.inter_splash_2), activity1.getString(R.string.inter_splash)));

                   Admob.getInstance().loadInterSplash(activity1, arrayListInterSplash, activity1.splashAdListener);
               }
               // Each native language ad is requested only when its flag is set and nothing is
               // cached in its AdCache field, so a repeat run does not request it again. The
               // callback is created with 0 for the language ad and 1 for the selection ad, and
               // this runs in both branches above.
               if (AdCache.loadNativeLanguage) {
                   if (AdCache.nativeLanguageAd == null) {
                       List<String> nativeLanguage = new ArrayList<>(Arrays.asList(activity1.getString(R.string.native_language_2), activity1.getString(R.string.native_language)));
                       Admob.getInstance().loadNativeAd(activity1, nativeLanguage, new NativeLanguageAdCallback(0));
                   }

               }
               if (AdCache.loadNativeLanguageSelect) {
                   if (AdCache.languageSelectAd == null) {
                       List<String> listNativeLaunguage = new ArrayList<>(Arrays.asList(activity1.getString(R.string.native_language_select_2), activity1.getString(R.string.native_language_select)));
                       Admob.getInstance().loadNativeAd(activity1, listNativeLaunguage, new NativeLanguageAdCallback(1));
                   }

               }
                break;
           case 2:

               SplashActivity splashActivity1 = activity;
               // Action 2 stores a kind-0 callback on the activity before loading, so the ad call
               // and later callbacks share the same listener, which opens the uninstall screen
               // when the ad flow moves on.
               splashActivity1.interstitialListener = new SplashAdCallback(splashActivity1, 0);
               // If the flag is off or isLoadFullAds returns false, the uninstall screen opens
               // directly and finishAffinity closes the splash task.
               if (AdCache.loadInterSplashFromUninstall && Admob.getInstance().isLoadFullAds()) {
                   Admob.getInstance().loadSplashInterAds2(splashActivity1, splashActivity1.getString(R.string.inter_splash_from_uninstall), 3000, splashActivity1.interstitialListener);
               } else {
                   splashActivity1.startActivity(new Intent(splashActivity1, UnInstallActivity.class));
                   splashActivity1.finishAffinity();
               }
               break;
           default:

               // Any unmatched action value opens the language screen.
               activity.navigateToLanguage();

               break;
       }
    }
}

/*
 * Routes callbacks from the Facebook SDK, Google Play services tasks, AndroidX activity results
 * and the app's storage and transport code to one of many small bodies, chosen by the integer kind
 * given to the constructor and applied to the single target object. Each interface method runs its
 * own switch on kind, so one kind value means different things in different methods. A caller must
 * pair the kind with the interface it registers the instance under, and the target must have the
 * type that branch casts it to, or a ClassCastException follows. The branches copy splash remote
 * config values into static AdCache flags, maintain the SQL event store, send a gzip JSON POST and
 * turn the reply into an HttpResult, react to sound, ad and permission results, hand deferred
 * providers to their holders and pull a messaging token out of a Bundle. Methods whose bodies can
 * throw checked exceptions pass every throwable on unchanged through rethrow.
 */
package app.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.SpecialEffectsController;

import com.facebook.GraphResponse;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.SoundActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.splash.SplashActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.nlbn.ads.notification.NotificationPermissionHelper;
import com.nlbn.ads.rate.RateAppDiaLog;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import ads.AdCache;
import analytics.AnalyticsBridge;
import backend.HttpBackend;
import backend.HttpRequest;
import backend.HttpResult;
import androidx.core.os.CancellationSignal.OnCancelListener;
import crashlog.CrashLogger;
import crashreport.ReportResult;
import deferred.LazyProvider;
import deferred.ProviderHandler;
import encoding.EncodeFailure;
import events.EventBuilder;
import holders.ConnectorReference;
import holders.DeferredReference;
import holders.IndexedFunction;
import mapping.Mapper;
import messaging.IntentCompleter;
import messaging.PendingIntentTask;
import metrics.ClientMetrics;
import app.ads.nativead.ActivityNativeAdCallback;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import nativecrash.NativeComponentHolder;
import ui.ActivityBase;
import app.media.AdPreloader;
import storage.AppPreferences;
import query.QueryCallback;
import prefs.PreferenceReader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import response.ResponseParser;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import runtime.LogHelper;
import runtime.TransportTarget;
import scheduling.RescheduleTask;
import scheduling.TaskScheduler;
import scheduling.UploadRunner;
import app.sound.ui.SoundData;
import app.splash.SplashAction;
import store.CleanupAction;
import store.EventStore;
import store.GuardedAction;
import store.MetadataEntry;
import store.MetricsStore;
import store.PendingTargetsQuery;
import checks.NullChecks;
import store.SqlEventStore;
import store.StoreAction;
import timing.TimeSource;
import state.AdRequestState;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.flash.InAppUpdateHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The instance holds only the two final fields set in the constructor, so all behavior comes from
 * the pair of kind and target together with the interface method the caller invokes.
 */
public final class CallbackDispatcher implements OnCancelListener, FileDownloadTask.Callback, DaemonRequest.Callback, LoginClient.OnCompletedListener,
        ImageRequest.Callback, ActivityResultCallback, OnFailureListener, Mapper, GuardedAction, ProviderHandler, Continuation, OnCompleteListener {
    // Selects which callback body this instance runs.
    public final int kind;
    // The object the selected callback works on.
    public final Object target;

    /**
     * Kinds 0 to 3 are handled explicitly, and every other kind falls to the default, which treats
     * the target as the rating dialog. Only kind 0 reads the task at all; the other branches run
     * the same way whether the task succeeded or failed.
     */
    @Override
    public void onComplete(Task task) {
        int mode = kind;
        Object source = target;
        switch (mode) {
            default:
                RateAppDiaLog rateAppDiaLog = (RateAppDiaLog) source;
                // The dialog's click listener is told about a successful review before dismiss is
                // called, and the task outcome is not checked first.
                rateAppDiaLog.e.getOnClickBtn().onReviewAppSuccess();
                rateAppDiaLog.dismiss();
                break;
            case 3:
                ((ScheduledFuture) source).cancel(false);
                break;
            case 2:
                {
                    PendingIntentTask pendingTask = (PendingIntentTask) source;
                    // The pending task's own completion is given a null result, whatever the
                    // outcome of the task that just finished.
                    pendingTask.completion.trySetResult(null);
                    break;
                }
            case 1:
                // The target intent is handed to IntentCompleter, and the task result is not read.
                IntentCompleter.complete((Intent) source);
                break;
            case 0:
                SplashActivity splashActivity = (SplashActivity) source;
                int code = SplashActivity.initialCode;
                // Fails fast on a null activity or task before any field is read.
                NullChecks.checkParameter(splashActivity, "this$0");
                NullChecks.checkParameter(task, "task");
                // On success, remote config values are read one key at a time and most are stored
                // in static AdCache fields, so later screens can read the flags without touching
                // remoteConfig. On failure nothing is copied and a delayed retry is posted
                // instead.
                if (task.isSuccessful()) {
                    FirebaseRemoteConfig config = splashActivity.remoteConfig;
                    // remoteConfig is a late-initialized field. When it is still null the helper
                    // reports it as uninitialized, and throw null keeps this branch from falling
                    // through if that helper returns. The same field read and guard come back
                    // before every key below.
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    config.getBoolean("switch_bannerCollapse_bannerDefault");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    config.getBoolean("switch_bannerCollapse_bannerDefault_Home");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    // From here each assignment maps one remote config key to one static AdCache
                    // flag, so adding a flag means adding both a key read and the matching AdCache
                    // field.
                    AdCache.loadBannerAll = config.getBoolean("is_load_banner_all");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeLanguage = config.getBoolean("is_load_native_language");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeLanguageSetting = config.getBoolean("is_load_native_language_setting");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeIntro1 = config.getBoolean("is_load_native_intro1");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeIntro2 = config.getBoolean("is_load_native_intro2");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeIntro3 = config.getBoolean("is_load_native_intro3");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeHome = config.getBoolean("is_load_native_home");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadInterHome = config.getBoolean("is_load_inter_home");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeFindPhone = config.getBoolean("is_load_native_find_phone");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadInterSound = config.getBoolean("is_load_inter_sound");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativePermissionInApp = config.getBoolean("is_load_native_permission_in_app");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeFlashlightHome = config.getBoolean("is_load_native_flashlight_home");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeDetailSound = config.getBoolean("is_load_native_detail_sound");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeSound = config.getBoolean("is_load_native_sound");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeFlashlightFindPhone = config.getBoolean("is_load_native_flashlight_find_phone");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeVibration = config.getBoolean("is_load_native_vibration");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeFavorite = config.getBoolean("is_load_native_favorite");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeLanguageSelect = config.getBoolean("is_load_native_language_select");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadInterIntro = config.getBoolean("is_load_inter_intro");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativePermission = config.getBoolean("is_load_native_permission");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeIntro4 = config.getBoolean("is_load_native_intro4");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativePermissionRecord = config.getBoolean("is_load_native_permission_record");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    config.getBoolean("is_load_native_permission_noti");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadInterBack = config.getBoolean("is_load_inter_back");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeExit = config.getBoolean("is_load_native_exit");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadInterFindMyPhone = config.getBoolean("is_load_inter_findmyphone");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeGuide = config.getBoolean("is_load_native_guide");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    config.getBoolean("is_load_banner_collapse_screen");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    config.getValue("interval_show_interstitial");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeFullIntro = config.getBoolean("is_load_native_full_intro");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeFullHome = config.getBoolean("is_load_native_full_home");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadInterSplashFromUninstall = config.getBoolean("is_load_inter_splash_from_uninstall");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadNativeUninstall = config.getBoolean("is_load_native_uninstall");
                    config = splashActivity.remoteConfig;
                    if (config == null) {
                        NullChecks.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    AdCache.loadInterUninstall = config.getBoolean("is_load_inter_uninstall");
                } else {
                    // On a failed fetch, a SplashAction with code 3 is posted to run after 3000
                    // ms. new Handler() binds to the current thread's Looper, so this callback
                    // must run on a thread that has one, or the constructor throws.
                    new Handler().postDelayed(new SplashAction(splashActivity, 3), 3000L);
                }
                break;
        }
    }

    /**
     * Forwards a Graph API response to one of three gaming dialogs by asking PrivateCall to invoke
     * the named static method with the dialog as its first argument. Kinds 5 and 6 select the
     * choose and create dialogs, and any other kind goes to the switch dialog.
     */
    @Override
    public void onCompleted(GraphResponse graphResponse) {
        int mode = kind;
        Object source = target;
        switch (mode) {
            default:
                PrivateCall.invokeStatic(ContextSwitchDialog.class, "showForCloud$lambda-2", (ContextSwitchDialog) source, graphResponse);
                break;
            case 6:
                PrivateCall.invokeStatic(ContextCreateDialog.class, "showForCloud$lambda-2", (ContextCreateDialog) source, graphResponse);
                break;
            case 5:
                // This is the last case, so it needs no break.
                PrivateCall.invokeStatic(ContextChooseDialog.class, "showForCloud$lambda-2", (ContextChooseDialog) source, graphResponse);
        }
    }

    /**
     * Kind is ignored here: the target is always cast to the profile picture view, and the image
     * response goes to that class's named static handler.
     */
    @Override
    public void onCompleted(ImageResponse imageResponse) {
        PrivateCall.invokeStatic(ProfilePictureView.class, "sendImageRequest$lambda-2", (ProfilePictureView) target, imageResponse);
    }

    /**
     * Kind is ignored here: the login result is passed, with the fragment, to the fragment class's
     * named static handler.
     */
    @Override
    public void onCompleted(LoginClient.Result result) {
        PrivateCall.invokeStatic(LoginFragment.class, "onCreate$lambda-0", (LoginFragment) target, result);
    }

    /**
     * The target is taken as the list that belongs to the model manager's task handler, and the
     * downloaded file is passed along with it to the named static method.
     */
    @Override
    public void onComplete(File file) {
        PrivateCall.invokeStatic(ModelManager.TaskHandler.Companion.class, "execute$lambda-1", (List) target, file);
    }

    /**
     * Only stores the two values. Nothing checks that the kind fits the target's type, so a
     * mismatch shows up later as a ClassCastException in whichever branch casts the target.
     */
    public CallbackDispatcher(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Runs event store work chosen by kind. Kind 16 runs a cleanup with a time cutoff and returns
     * its count, 17 runs a StoreAction in a transaction, 18 builds ClientMetrics from the
     * dropped-event table, and any other kind reschedules pending targets.
     */
    @Override
    public Object execute() {
        int mode = kind;
        Object source = target;
        switch (mode) {
            // Any kind other than 16, 17 or 18 treats the target as a RescheduleTask whose store
            // and scheduler fields hold the concrete SQL store and TaskScheduler.
            default:
                {
                    RescheduleTask rescheduleTask = (RescheduleTask) source;
                    SqlEventStore eventStore = (SqlEventStore) rescheduleTask.eventStore;
                    // getClass() is called only to throw NullPointerException at this point if the
                    // store is null.
                    eventStore.getClass();
                    // The transaction returns the targets found by PendingTargetsQuery. Each one
                    // is passed to schedule with the arguments 1 and false, and the whole loop
                    // runs after the transaction has returned.
                    for (TransportTarget transportTarget : (Iterable<TransportTarget>) eventStore.runInTransaction(new PendingTargetsQuery(7))) {
                        ((TaskScheduler) rescheduleTask.scheduler).schedule(transportTarget, 1, false);
                    }
                    return null;
                }
            case 17:
                {
                    SqlEventStore eventStore = (SqlEventStore) ((UploadRunner) source).eventStore;
                    eventStore.getClass();
                    // StoreAction with code 0 runs inside a transaction on the same store, and its
                    // result is discarded.
                    eventStore.runInTransaction(new StoreAction(eventStore, 0));
                    return null;
                }
            case 16:
                {
                    SqlEventStore eventStore = (SqlEventStore) (EventStore) source;
                    // The cutoff is the current time minus the retention window. With a clock at
                    // 1,000,000 ms and a retention of 400,000 ms, CleanupAction receives 600,000.
                    long cutoff = ((TimeSource) eventStore.clock).currentMillis() - eventStore.config.retentionMillis;
                    // The Integer the transaction returns is unboxed and then boxed again as the
                    // Object result, so a null return would throw NullPointerException here.
                    return ((Integer) eventStore.runInTransaction(new CleanupAction(eventStore, cutoff))).intValue();
                }
            // The transaction is opened directly on the database rather than through
            // runInTransaction, so the try/finally below must end it on every path.
            case 18: {
                SqlEventStore eventStore = (SqlEventStore) (MetricsStore) source;
                eventStore.getClass();
                IndexedFunction function = new IndexedFunction(7);
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    // The QueryCallback receives the store, the empty map and the function, and
                    // reads each row of log_source, reason and dropped count. Its return value
                    // becomes the ClientMetrics result.
                    metrics = (ClientMetrics) SqlEventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new QueryCallback(eventStore, hashMap, function, 5));
                    // The transaction is marked successful only after the query returns; if the
                    // query throws, endTransaction rolls it back.
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                // metrics is assigned only inside the try block, so if the query throws, the
                // exception leaves after endTransaction and this return is never reached.
                return metrics;
            }
        }
    }

    /**
     * Kind 15 sends an HttpRequest and returns an HttpResult, and any other kind loads a metadata
     * cursor into the target map. Every throwable from either path is rethrown unchanged through
     * rethrow.
     */
    @Override
    public Object apply(Object input) {
        try {
            int mode = kind;
            Object source = target;
            switch (mode) {
                default:
                    {
                        Map map = (Map) source;
                        Cursor cursor = (Cursor) input;
                        // Rows are grouped by the long in column 0, and each id maps to a set of
                        // MetadataEntry values built from columns 1 and 2. For rows (5,a,b),
                        // (5,c,d) and (7,e,f), the map ends up with 5 mapped to two entries and 7
                        // to one.
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            // map.get(id) boxes the long to a Long, so sets already in the map are
                            // found only if its keys are Long.
                            Set set = (Set) map.get(id);
                            if (set == null) {
                                set = new HashSet<>();
                                map.put(id, set);
                            }
                            set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                        }
                        return null;
                    }
                // Kind 15 makes a blocking network call, so it must run off the Android main
                // thread.
                case 15: {
                    HttpBackend transportBackend = (HttpBackend) source;
                    HttpRequest request = (HttpRequest) input;
                    transportBackend.getClass();
                    URL url = request.url;
                    String tag = LogHelper.tag("CctTransportBackend");
                    // The request URL is logged at INFO priority, which is 4, and only when the
                    // tag is loggable.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(transportBackend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically. Statuses 301, 302 and 307 are
                    // instead returned to the caller with the Location header parsed as a URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // The body is sent as gzip-compressed JSON and a gzip reply is accepted,
                    // matching the GZIP streams used below.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The labeled blocks send failures to three exits. connectError ends in a 500
                    // result and encodeError in a 400 result, while writeError is rethrown after
                    // the output stream is closed and then sorted into one of those two.
                    // Throwables of any other type leave the method through the outer rethrow.
                    IOException connectError;
                    openFailed: {
                        Exception encodeError;
                        encodeFailed: {
                            OutputStream outputStream;
                            Throwable writeError;
                            writeFailed: {
                                OutputStream stream;
                                try {
                                    // getOutputStream is what opens the connection, so a host that
                                    // cannot be reached shows up here as ConnectException or
                                    // UnknownHostException.
                                    outputStream = connection.getOutputStream();
                                    try {
                                        stream = new GZIPOutputStream(outputStream);
                                    } catch (Throwable error) {
                                        writeError = error;
                                        break writeFailed;
                                    }
                                } catch (ConnectException | UnknownHostException error) {
                                    connectError = error;
                                    break openFailed;
                                } catch (EncodeFailure | IOException error) {
                                    encodeError = error;
                                    break encodeFailed;
                                }
                                try {
                                    // The encoder writes the payload as text into the gzip stream
                                    // through a buffered writer.
                                    transportBackend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(stream)));
                                } catch (Throwable error) {
                                    // On an encode error the gzip stream is closed first, and any
                                    // close error is attached as suppressed, the same way
                                    // try-with-resources does it. The original error is then
                                    // rethrown into writeError.
                                    try {
                                        stream.close();
                                    } catch (Throwable closeError) {
                                        try {
                                            error.addSuppressed(closeError);
                                        } catch (Throwable suppressError) {
                                            writeError = suppressError;
                                            break writeFailed;
                                        }
                                    }
                                    try {
                                        throw error;
                                    } catch (Throwable rethrown) {
                                        writeError = rethrown;
                                        break writeFailed;
                                    }
                                }
                                try {
                                    // Closing the gzip stream finishes the compressed body, and
                                    // the response is read only after that.
                                    stream.close();
                                } catch (Throwable error) {
                                    writeError = error;
                                    break writeFailed;
                                }
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (ConnectException | UnknownHostException error) {
                                        connectError = error;
                                        break openFailed;
                                    } catch (EncodeFailure | IOException error) {
                                        encodeError = error;
                                        break encodeFailed;
                                    }
                                }
                                // getResponseCode sends the request if it has not been sent yet
                                // and blocks until the status line arrives.
                                int responseCode = connection.getResponseCode();
                                Integer statusCode = responseCode;
                                String statusTag = LogHelper.tag("CctTransportBackend");
                                if (Log.isLoggable(statusTag, 4)) {
                                    Log.i(statusTag, String.format("Status Code: %d", statusCode));
                                }
                                LogHelper.debug("CctTransportBackend", "Content-Type: %s",
                                        connection.getHeaderField("Content-Type"));
                                LogHelper.debug("CctTransportBackend", "Content-Encoding: %s",
                                        connection.getHeaderField("Content-Encoding"));
                                // Redirect statuses return the Location without reading the body.
                                // Any other status except 200 returns with no URL and a wait of 0,
                                // so only a 200 reply has its body parsed.
                                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                                    if (responseCode != 200) {
                                        return new HttpResult(responseCode, null, 0L);
                                    }
                                    HttpResult httpResult;
                                    try (InputStream inputStream = connection.getInputStream()) {
                                        InputStream responseStream;
                                        // The body is unzipped only when the server reports
                                        // Content-Encoding gzip; otherwise the raw stream is
                                        // parsed.
                                        if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                            responseStream = new GZIPInputStream(inputStream);
                                        } else {
                                            responseStream = inputStream;
                                        }
                                        try {
                                            // ResponseParser reads the reply body, and its
                                            // waitMillis becomes the third value of the
                                            // HttpResult.
                                            long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
                                            httpResult = new HttpResult(responseCode, null, waitMillis);
                                        } catch (Throwable throwable) {
                                            // When parsing fails, the possibly wrapping gzip
                                            // stream is closed with its close error suppressed,
                                            // and the error is rethrown. The try-with-resources
                                            // still closes the raw input stream.
                                            if (responseStream != null) {
                                                try {
                                                    responseStream.close();
                                                } catch (Throwable throwable2) {
                                                    throwable.addSuppressed(throwable2);
                                                }
                                            }
                                            throw throwable;
                                        }
                                        if (responseStream != null) {
                                            responseStream.close();
                                        }
                                    }
                                    return httpResult;
                                }
                                String location = connection.getHeaderField("Location");
                                // The Location header is parsed with new URL, so a missing or
                                // malformed header throws here and leaves through the outer
                                // rethrow instead of producing a status result.
                                return new HttpResult(responseCode, new URL(location), 0L);
                            }
                            // This is reached only through writeFailed. The raw output stream is
                            // closed with any close error added as suppressed, and writeError is
                            // then thrown so the catches below can sort it.
                            try {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Throwable closeError) {
                                        writeError.addSuppressed(closeError);
                                    }
                                }
                                throw writeError;
                            } catch (ConnectException | UnknownHostException error) {
                                connectError = error;
                                break openFailed;
                            } catch (EncodeFailure | IOException error) {
                                encodeError = error;
                            }
                        }
                        // Encoding and other IO failures become a 400 result instead of an
                        // exception.
                        LogHelper.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                        return new HttpResult(400, null, 0L);
                    }
                    // Connection failures become a 500 result instead of an exception.
                    LogHelper.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                    return new HttpResult(500, null, 0L);
                }
            }
        } catch (Throwable undeclared) {
            // Passes checked exceptions out of apply without declaring them. The throw only
            // satisfies the return type, because rethrow itself always throws.
            throw rethrow(undeclared);
        }
    }

    /**
     * Kind 10 receives a permission map, kinds 11 and 12 react to results from the home and main
     * screens, and any other kind applies a result from the sound picker.
     */
    @Override
    public void onActivityResult(Object object) {
        int mode = kind;
        // Declared for the whole method, but only the permission branch ever sets it.
        int allGranted = 0;
        Object source = target;
        switch (mode) {
            default: {
                SoundActivity activity = (SoundActivity) source;
                ActivityResult result = (ActivityResult) object;
                boolean changed = SoundActivity.soundChanged;
                NullChecks.checkParameter(activity, "this$0");
                NullChecks.checkParameter(result, "result");
                // -1 is Activity.RESULT_OK. Any other result code, or a result with no data
                // intent, leaves both the selection and the preferences unchanged.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        // Missing extras fall back to the activity's current position and volume,
                        // so in that case the stored values are simply the current ones.
                        int position = data.getIntExtra("POSITION", activity.soundPosition);
                        int volume = data.getIntExtra("VOLUME", activity.volume);
                        SoundData soundData = activity.adapter;
                        if (soundData == null) {
                            NullChecks.throwUninitialized("adapter");
                            throw null;
                        }
                        // The previously selected row is refreshed before the index changes and
                        // the new row after it, so both rows redraw. A negative previous index is
                        // skipped.
                        int previous = soundData.selectedIndex;
                        if (previous >= 0) {
                            soundData.refreshItem(previous);
                        }
                        soundData.selectedIndex = position;

                        soundData.refreshItem(position);
                        SharedPreferences cachedPreferences = AppPreferences.preferences;
                        Integer positionValue = position;
                        SharedPreferences sharedPreferences = AppPreferences.preferences;
                        // AppPreferences.preferences must already be set, or edit() throws
                        // NullPointerException. Each value gets its own editor and apply, and
                        // apply writes in the background, so the two writes are not committed
                        // together.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Which branch runs depends on how NullChecks.areEqual compares the Integer
                        // wrapper with each type. The value is an Integer, so only the int branch
                        // can succeed. The Boolean, Float, Long and String casts would throw
                        // ClassCastException.
                        KClass valueType = Reflection.getOrCreateKotlinClass(Integer.class);
                        Class<Boolean> booleanType = boolean.class;
                        if (NullChecks.areEqual(valueType, Reflection.getOrCreateKotlinClass(booleanType))) {
                            editor.putBoolean("SOUND_POSITION", (Boolean) (Object) positionValue);
                        } else if (NullChecks.areEqual(valueType, Reflection.getOrCreateKotlinClass(float.class))) {
                            editor.putFloat("SOUND_POSITION", (Float) (Object) positionValue);
                        } else if (NullChecks.areEqual(valueType, Reflection.getOrCreateKotlinClass(int.class))) {
                            editor.putInt("SOUND_POSITION", positionValue);
                        } else if (NullChecks.areEqual(valueType, Reflection.getOrCreateKotlinClass(long.class))) {
                            editor.putLong("SOUND_POSITION", (Long) (Object) positionValue);
                        } else if (NullChecks.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
                            editor.putString("SOUND_POSITION", (String) (Object) positionValue);
                        } else if ((Object) positionValue instanceof Set) {
                            editor.putStringSet("SOUND_POSITION", (Set) (Object) positionValue);
                        }
                        editor.apply();
                        Integer volumeValue = volume;
                        SharedPreferences.Editor volumeEditor = sharedPreferences.edit();
                        KClass volumeType = Reflection.getOrCreateKotlinClass(Integer.class);
                        if (NullChecks.areEqual(volumeType, Reflection.getOrCreateKotlinClass(booleanType))) {
                            volumeEditor.putBoolean("VOLUME", (Boolean) (Object) volumeValue);
                        } else if (NullChecks.areEqual(volumeType, Reflection.getOrCreateKotlinClass(float.class))) {
                            volumeEditor.putFloat("VOLUME", (Float) (Object) volumeValue);
                        } else if (NullChecks.areEqual(volumeType, Reflection.getOrCreateKotlinClass(int.class))) {
                            volumeEditor.putInt("VOLUME", volumeValue);
                        } else if (NullChecks.areEqual(volumeType, Reflection.getOrCreateKotlinClass(long.class))) {
                            volumeEditor.putLong("VOLUME", (Long) (Object) volumeValue);
                        } else if (NullChecks.areEqual(volumeType, Reflection.getOrCreateKotlinClass(String.class))) {
                            volumeEditor.putString("VOLUME", (String) (Object) volumeValue);
                        } else if ((Object) volumeValue instanceof Set) {
                            volumeEditor.putStringSet("VOLUME", (Set) (Object) volumeValue);
                        }
                        volumeEditor.apply();
                    }
                }
                break;
            }
            case 12: {
                MainActivity activity = (MainActivity) source;
                ActivityResult result = (ActivityResult) object;
                int none = MainActivity.NONE;
                NullChecks.checkParameter(activity, "this$0");
                NullChecks.checkParameter(result, "<anonymous parameter 0>");
                // The native ad is loaded only when the consent helper reports that ads may be
                // requested; the activity result itself is not read.
                if (ConsentHelper.getInstance(activity).canRequestAds()) {
                    activity.loadNativeAd();
                }
                break;
            }
            case 11: {
                HomeActivity activity = (HomeActivity) source;
                ActivityResult result = (ActivityResult) object;
                int value = HomeActivity.initialValue;
                NullChecks.checkParameter(activity, "this$0");
                NullChecks.checkParameter(result, "<anonymous parameter 0>");
                if (ConsentHelper.getInstance(activity).canRequestAds()) {
                    activity.loadNativeAd();
                    // The shared native ad is requested only while AdCache holds none, so coming
                    // back to this screen does not start a second load while one is cached. Each
                    // request gets a fresh AdRequestState.
                    if (AdCache.nativeAllAd == null) {
                        AdRequestState requestState = new AdRequestState();
                        Admob.getInstance()
                                .loadNativeAdWithAutoReloadWhenClick(activity,
                                activity.getString(R.string.native_all), new ActivityNativeAdCallback(requestState, 0));
                    }
                    // The find-phone native ad preload is also gated by the consent check.
                    AdPreloader.preloadFindPhoneNative(activity);
                }
                break;
            }
            case 10: {
                ActivityBase screen = (ActivityBase) source;
                Map permissions = (Map) object;
                NullChecks.checkParameter(screen, "this$0");
                NullChecks.checkParameter(permissions, "permissions");
                // An empty map skips the loop and counts as all granted. For a map of camera to
                // true and microphone to false, the loop stops at the false entry and leaves
                // through someDenied, so onPermissionsDenied runs.
                Set entries = permissions.entrySet();
                // allGranted becomes 1 when no entry holds false
                someDenied: {
                    noneDenied: {
                        if (!(entries instanceof Collection) || !entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            // Each value is cast to Boolean and unboxed, so a null value throws
                            // NullPointerException before any callback runs.
                            do {
                                if (!iterator.hasNext()) {
                                    break noneDenied;
                                }
                            } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
                            break someDenied;
                        }
                    }
                    allGranted = 1;
                }
                // Exactly one of the two screen callbacks runs, and it receives the whole
                // permission map.
                if (allGranted != 0) {
                    screen.onPermissionsGranted(permissions);
                } else {
                    screen.onPermissionsDenied(permissions);
                }
                break;
            }
        }
    }

    /**
     * Receives a deferred provider once it becomes available, and every branch calls
     * provider.get() on it.
     */
    @Override
    public void handleAvailable(LazyProvider provider) {
        int mode = kind;
        Object source = target;
        switch (mode) {
            // Any kind other than 24 or 27 stores the provided AnalyticsBridge in the connector's
            // AtomicReference, so other threads that read the reference see the new value.
            default:
                ((AtomicReference) ((ConnectorReference) source).reference).set((AnalyticsBridge) provider.get());
                break;
            case 27: {
                AtomicReference reference = (AtomicReference) ((DeferredReference) source).reference;
                // The provided value is read through PreferenceReader first, and only after that
                // is the deferred reference set to null.
                PreferenceReader.read(provider.get());
                reference.set(null);
                break;
            }
            case 24: {
                NativeComponentHolder holder = (NativeComponentHolder) source;
                holder.getClass();
                // The availability message is logged before the component is stored in the
                // holder's reference.
                CrashLogger.instance.debug("Crashlytics native component now available.", null);
                CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) provider.get();
                holder.component.set(component);
                break;
            }
        }
    }

    /**
     * Kind is ignored: cancelling the signal cancels the special-effects operation held as the
     * target.
     */
    @Override
    public void onCancel() {
        SpecialEffectsController.Operation owner = (SpecialEffectsController.Operation) target;
        NullChecks.checkParameter(owner, "this$0");
        owner.cancel();
    }

    /**
     * Kind is ignored. When the task fails, the notification permission flow of the helper's
     * listener activity is started, and if that activity has no permission helper, nothing else
     * happens.
     */
    @Override
    public void onFailure(Exception exception) {
        InAppUpdateHelper inAppUpdateHelper = (InAppUpdateHelper) target;
        NullChecks.checkParameter(inAppUpdateHelper, "this$0");
        NullChecks.checkParameter(exception, "it");
        // The exception passed in is checked for null but not read any further.
        NotificationPermissionHelper permissionHelper = inAppUpdateHelper.listener.activity.notificationPermissionHelper;
        if (permissionHelper != null) {
            permissionHelper.checkAndRequest();
        }
    }

    /**
     * Kind 25 logs the crash report outcome and returns a Boolean, 26 counts down a latch, and any
     * other kind turns a Bundle result into a registration token.
     */
    @Override
    public Object then(Task task) {
        try {
            int mode = kind;
            Object source = target;
            switch (mode) {
                // getClass() on the target only forces a NullPointerException if the target is
                // null.
                default: {
                    ((EventBuilder) source).getClass();
                    // getResult(IOException.class) rethrows a task failure of type IOException
                    // directly; other failures come out as the task library's runtime exception.
                    BaseBundle result = (Bundle) task.getResult(IOException.class);
                    if (result == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are tried in the order registration_id, unregistered, error. A bundle
                    // whose error is RST becomes INSTANCE_ID_RESET, any other error value becomes
                    // the message of the IOException, and a bundle with none of the three keys is
                    // logged with a stack trace and reported as SERVICE_NOT_AVAILABLE.
                    String token = result.getString("registration_id");
                    if (token == null) {
                        token = result.getString("unregistered");
                        if (token == null) {
                            String error = result.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return token;
                }
                case 26: {
                    CountDownLatch latch = (CountDownLatch) source;
                    // The latch is counted down whatever the task's outcome, so anyone waiting on
                    // it is released even when the task fails.
                    latch.countDown();
                    return null;
                }
                case 25: {
                    ((EventBuilder) source).getClass();
                    // When the enqueue fails, the task exception is logged and false is returned
                    // without touching the report file.
                    boolean successful = task.isSuccessful();
                    CrashLogger logger = CrashLogger.instance;
                    boolean enqueued;
                    if (successful) {
                        ReportResult reportResult = (ReportResult) task.getResult();
                        logger.debug("Crashlytics report successfully enqueued to DataTransport: " + reportResult.sessionId, null);
                        File reportFile = reportResult.reportFile;
                        // The report file is deleted only after the report was enqueued. A failed
                        // delete is logged as a warning and the result is still true.
                        if (reportFile.delete()) {
                            logger.debug("Deleted report file: " + reportFile.getPath(), null);
                        } else {
                            logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        logger.warn("Crashlytics report could not be enqueued to DataTransport", task.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so the caller of then sees the original throwable type,
            // including checked ones such as IOException.
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T checks nothing at runtime, so the original throwable is
        // thrown unchanged. The RuntimeException return type is never produced; it only lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}

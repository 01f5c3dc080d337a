/*
 * Robolectric tests, each of which fixes one behaviour of a class built on Glide, ViewPager2,
 * Material shapes, Lottie, custom tabs, or the crash-report and ad code. Each test drives its
 * class with concrete inputs. Keys are compared through their SHA-256 disk-cache digests, and the
 * URL fetcher runs against a local HTTP server. Posted work is flushed by idling the main looper.
 * The tests share only the application context and do not depend on their order.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.LinearInterpolator;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.material.shape.ShapePath;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animation.Keyframe;
import app.composition.Composition;
import app.glide.MediaStoreUriLoader;
import app.glide.StreamUrlLoader;
import app.instrument.InstrumentFileFilter;
import app.media.AdPreloader;
import app.pager.support.PagerAccessibilityDelegate;
import app.shape.ArcEdgeTreatment;
import app.signature.ObjectKey;
import app.signature.VersionedKey;
import cache.CacheHolder;
import customtabs.TabsCallback;
import customtabs.TabsCallbackWrapper;
import model.StreamModel;

/** The library copies (Glide, ViewPager2, Material, Lottie, custom tabs, Facebook) on the served libraries. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {
    /**
     * The Robolectric application serves as the context for the loader, the pager and the cache
     * directory.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Feeds the key's disk-cache bytes into a fresh SHA-256 digest, so two keys compare equal
     * exactly when they write the same bytes.
     */
    private static byte[] digest(Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void glideKeysDigestEqualObjectsAlikeAndVersionsApart() throws Exception {
        // A separate String instance with equal content must give the same digest, so ObjectKey
        // writes by value, not by identity.
        assertArrayEquals(digest(new ObjectKey("cover.png")), digest(new ObjectKey(new String("cover.png"))));
        ObjectKey key = new ObjectKey("cover.png");
        // Wrapping one key with versions 1 and 2 must change the digest, so the version takes part
        // in the cache key.
        assertFalse(Arrays.equals(digest(new VersionedKey(1, key)), digest(new VersionedKey(2, key))));
    }

    @Test
    public void mediaStoreLoaderHandlesOnlyMediaStoreUris() {
        MediaStoreUriLoader loader = new MediaStoreUriLoader(context, null, null, InputStream.class);
        // A content Uri under the media authority is handled, while a file Uri is refused.
        assertTrue(loader.handles(Uri.parse("content://media/external/images/media/7")));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/a.png")));
    }

    @Test
    public void urlLoaderFetcherGivesUpAfterItsTimeoutOption() throws Exception {
        // Port 0 lets the system choose a free port. The handler sleeps 3 s before closing, so no
        // response arrives within the timeout.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        server.start();
        try {
            StreamModel url = new StreamModel("http://127.0.0.1:" + server.getAddress().getPort() + "/a.png");
            // The assertions below need this timeout option to end the request long before the
            // handler's 3 s sleep.
            Options options = new Options().set(StreamUrlLoader.TIMEOUT, 300);
            DataFetcher<?> fetcher = new StreamUrlLoader(new CacheHolder(10)).buildLoadData(url, 0, 0, options).fetcher;
            AtomicReference<Exception> failure = new AtomicReference<>();
            long start = System.nanoTime();
            // The failure is read right after loadData returns, so the fetcher must report on this
            // thread before returning.
            fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
                @Override
                public void onDataReady(Object data) {
                }

                @Override
                public void onLoadFailed(Exception e) {
                    failure.set(e);
                }
            });
            assertNotNull(failure.get());
            // The 2 s bound sits below the server's 3 s delay, so only a request that timed out
            // can pass.
            assertTrue(System.nanoTime() - start < 2_000_000_000L);
        } finally {
            // Stops the server at once, in the finally block, so a failed assertion does not leave
            // the port open.
            server.stop(0);
        }
    }

    @Test
    public void threePagePagerOffersNextPageAndPerformingItMovesThePage() {
        ViewPager2 pager = new ViewPager2(context);
        // The adapter supplies three empty pages, and the pager starts on item 0.
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        PagerAccessibilityDelegate delegate = new PagerAccessibilityDelegate(pager);
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        // At item 0 of three pages, forward scrolling must be offered and backward scrolling must
        // not.
        delegate.fillNodeInfo(info);
        assertTrue(info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertFalse(info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD));
        // Performing the forward action must report success and move the pager from item 0 to item
        // 1.
        assertTrue(delegate.forwardAction.perform(pager, null));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void cutCornerGoesFromTheSideToTheTopEdge() {
        ShapePath path = new ShapePath();
        // The corner uses angle 90, interpolation 0.5 and size 20. It must run from (0, 10) to
        // (10, 0), so each end sits 0.5 × 20 = 10 along its edge.
        new ArcEdgeTreatment().getCornerPath(path, 90f, 0.5f, 20f);
        assertEquals(0f, path.startX, 1e-4f);
        assertEquals(10f, path.startY, 1e-4f);
        assertEquals(10f, path.endX, 1e-4f);
        assertEquals(0f, path.endY, 1e-4f);
    }

    @Test
    public void keyframeProgressIsItsShareOfTheCompositionFrames() {
        Composition composition = new Composition();
        // The composition spans frames 0 to 60 at 30 frames per second and has no layers or
        // assets.
        composition.init(new Rect(), 0f, 60f, 30f, Collections.emptyList(), new LongSparseArray<>(),
                Collections.emptyMap(), Collections.emptyMap(), new SparseArrayCompat<>(), Collections.emptyMap(),
                Collections.emptyList());
        // The keyframe covers frames 15 to 45. Its progress is each frame's share of the 60-frame
        // span: 15/60 = 0.25 and 45/60 = 0.75.
        Keyframe keyframe = new Keyframe(composition, 0f, 1f, new LinearInterpolator(), 15f, 45f);
        assertEquals(0.25f, keyframe.getStartProgress(), 1e-6f);
        assertEquals(0.75f, keyframe.getEndProgress(), 1e-6f);
    }

    @Test
    public void customTabsStubPassesANavigationEventToItsCallback() throws Exception {
        // The callback runs away from the test's own code, so it hands its bundle back through
        // this reference.
        AtomicReference<Bundle> received = new AtomicReference<>();
        TabsCallbackWrapper wrapper = new TabsCallbackWrapper(new TabsCallback() {
            @Override
            public void onNavigationEvent(int navigationEvent, Bundle extras) {
                extras.putInt("event", navigationEvent);
                received.set(extras);
            }
        });
        Bundle extras = new Bundle();
        extras.putString("url", "https://example.org/");
        // The data parcel carries an interface token, the event, a 1 marking that a Bundle
        // follows, and then the bundle. Rewinding to position 0 makes the stub read from the
        // token.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("");
        data.writeInt(CustomTabsCallback.NAVIGATION_FINISHED);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        data.setDataPosition(0);
        // onTransact must accept the call. The looper is then idled so that anything the stub
        // posted runs before the checks.
        assertTrue(wrapper.onTransact(2, data, reply, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The callback wrote the event into the received bundle, so this checks the event and that
        // the sent url arrived unchanged.
        assertEquals(CustomTabsCallback.NAVIGATION_FINISHED, received.get().getInt("event"));
        assertEquals("https://example.org/", received.get().getString("url"));
    }

    @Test
    public void errorReportFilterTakesOnlyErrorLogFiles() {
        // With the same directory, a name in the error-log form is accepted and a crash-log name
        // is refused.
        InstrumentFileFilter filter = new InstrumentFileFilter(3);
        File dir = context.getCacheDir();
        assertTrue(filter.accept(dir, "error_log_1700000000.json"));
        assertFalse(filter.accept(dir, "crash_log_1700000000.json"));
    }

    @Test
    public void delayedAppResumeRunnableRuns() {
        // This has no assertion; it passes as long as nothing throws while the delayed work runs.
        AdPreloader.disableAppResumeDelayed();
        // The posted ads.AppResumeEnabler runs 20 s later; were it not built, this would
        // fail with NoClassDefFoundError.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    }
}

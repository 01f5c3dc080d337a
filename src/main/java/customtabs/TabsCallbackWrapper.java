/*
 * Forwards a custom-tab browser's callbacks to a client's TabsCallback on the main thread. Each
 * one-way event method first checks callback, then posts a task to handler that calls the matching
 * callback method, so events reach the client on the main looper in the order they were posted.
 * extraCallbackWithResult is the exception: it calls callback directly on the calling thread,
 * because its result must be returned. A wrapper built with a null callback drops every event and
 * answers null.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.j_2;

import app.ipc.ClientCallbackStub;

import runnables.BundleEventTask;

/**
 * The binder that a custom-tabs client hands to the browser (androidx.browser's callback wrapper):
 * each event is posted to the main thread and passed to {@code callback}; with no callback, events
 * are dropped.
 */
public class TabsCallbackWrapper extends ClientCallbackStub {
    public final TabsCallback callback;
    /**
     * Bound to the main looper when the wrapper is built, whichever thread builds it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TabsCallbackWrapper(TabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        if (callback != null) {
            // The posted tasks call wrapper.callback without checking it, so they rely on this
            // null check.
            handler.post(new BundleEventTask(this, navigationEvent, extras, 1));
        }
    }

    @Override
    public void extraCallback(String callbackName, Bundle args) {
        if (callback != null) {
            // Kind 0 makes CallbackEventTask call extraCallback; kind 1, used by onPostMessage
            // below, calls onPostMessage instead.
            handler.post(new CallbackEventTask(this, callbackName, args, 0));
        }
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        if (callback != null) {
            handler.post(new j_2(1, this, extras));
        }
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
        if (callback != null) {
            handler.post(new CallbackEventTask(this, message, extras, 1));
        }
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
        if (callback != null) {
            handler.post(new ValidationResultTask(this, relation, requestedOrigin, result, extras));
        }
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        // Not posted: the answer has to be returned to the caller, so the callback runs on the
        // thread that called in.
        return callback != null ? callback.extraCallbackWithResult(callbackName, args) : null;
    }

    @Override
    public void onActivityResized(int height, int width, Bundle extras) {
        if (callback != null) {
            handler.post(() -> callback.onActivityResized(height, width, extras));
        }
    }

    @Override
    public void onWarmupCompleted(Bundle extras) {
        if (callback != null) {
            handler.post(() -> callback.onWarmupCompleted(extras));
        }
    }

    @Override
    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
        if (callback != null) {
            handler.post(() -> callback.onActivityLayout(left, top, right, bottom, state, extras));
        }
    }

    @Override
    public void onMinimized(Bundle extras) {
        if (callback != null) {
            handler.post(() -> callback.onMinimized(extras));
        }
    }

    @Override
    public void onUnminimized(Bundle extras) {
        if (callback != null) {
            handler.post(() -> callback.onUnminimized(extras));
        }
    }
}

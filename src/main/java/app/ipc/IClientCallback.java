package app.ipc;

import android.support.customtabs.ICustomTabsCallback;

/** androidx.browser's {@link ICustomTabsCallback}: the calls a custom tab makes back to its client. */
public interface IClientCallback extends ICustomTabsCallback {
}

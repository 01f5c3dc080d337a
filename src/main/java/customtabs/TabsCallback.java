package customtabs;

import androidx.browser.customtabs.CustomTabsCallback;

/** androidx.browser's {@link CustomTabsCallback}: a client's handler of its custom tab's events. */
public class TabsCallback extends CustomTabsCallback {
}

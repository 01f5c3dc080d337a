package callbacks;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.pager.support.PagerAccessibilityDelegate;

/**
 * Accessibility commands merged into one class, picked by {@code kind}. Kind 13 is a pager's
 * previous-page action: it moves the pager of the given delegate one page back.
 */
public final class CallbackDispatcher implements AccessibilityViewCommand {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // Only kind 13 is handled; any other kind reports the command as not performed.
        if (kind != 13) {
            return false;
        }
        ((PagerAccessibilityDelegate) target).performPageAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null);
        // true tells the accessibility framework the action was handled.
        return true;
    }
}

package commands;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.pager.support.PagerAccessibilityDelegate;

/**
 * Accessibility commands merged into one class, picked by {@code kind}. Kind 13 is a pager's
 * next-page action: it moves the pager of the given delegate one page forward.
 */
public final class CommandDispatcher implements AccessibilityViewCommand {
    public final Object target;
    public final int kind;

    public CommandDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // Returning false tells the accessibility framework that this action was not handled.
        if (kind != 13) {
            return false;
        }
        ((PagerAccessibilityDelegate) target).performPageAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
        return true;
    }
}

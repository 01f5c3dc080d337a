package app.text;

import android.text.Spannable;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/** Processes the text of a text view and wraps its key listener and input connection. */
public interface TextHelper {
    boolean processText(Spannable spannable);

    /**
     * The caller installs the returned listener in place of the one passed in, or the wrapping has
     * no effect.
     */
    KeyListener wrapKeyListener(KeyListener keyListener);

    /**
     * The connection given to the editor must be the returned one, not the original.
     */
    InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo);

    void setFiltersEnabled(boolean enabled);

    void setAllCaps(boolean allCaps);

    void setEnabled(boolean enabled);
}

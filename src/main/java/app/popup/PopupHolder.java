package app.popup;

import android.widget.AutoCompleteTextView;

/** A dropdown field whose end icon follows its popup; the caller supplies applyPopupState. */
public abstract class PopupHolder {
    public AutoCompleteTextView dropdown;
    public boolean popupShowing;

    /**
     * Implementations update the end icon for the given popup state.
     */
    public abstract void applyPopupState(boolean showing);
}

/*
 * Holds the card-rooted views of the microphone-permission dialog: two gradient buttons and two
 * text views.
 */
package databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;
import com.veeyaar.supergradienttextview.GradientTextView;

/**
 * Binding of the microphone-permission dialog (dialog_record_permission); RecordPermissionDialog looks the views up.
 */
public final class DialogRecordPermissionBinding implements ViewBinding {
    public final CardView rootView;

    public final GradientTextView btnCancel;

    public final GradientTextView btnSave;

    public final BaseTextview log;

    public final BaseTextview txtTitle;

    /**
     * Only stores what it is given: unlike the other bindings here there is no inflate or bind, no
     * lookup and no null check, so every field is exactly what the caller passed.
     */
    public DialogRecordPermissionBinding(CardView rootView, GradientTextView btnCancel, GradientTextView btnSave, BaseTextview log, BaseTextview txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.log = log;
        this.txtTitle = txtTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}

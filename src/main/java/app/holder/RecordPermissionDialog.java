/*
 * A permission-request dialog fragment that takes its four texts from string resource IDs in its
 * arguments and hands its two button clicks to PermissionClickListener. createBinding inflates the
 * layout and checks that each required child view is present. onBindingReady then fills in the
 * texts and wires up the buttons. getCallback finds the host the buttons act for: the parent
 * fragment if it implements PermissionDialogCallback, otherwise the activity. It throws when
 * neither one does.
 */
package app.holder;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;
import com.veeyaar.supergradienttextview.GradientTextView;

import app.media.AdPreloader;
import ui.BaseDialogFragment;
import androidx.viewbinding.ViewBinding;
import databinding.DialogRecordPermissionBinding;

public final class RecordPermissionDialog extends BaseDialogFragment<DialogRecordPermissionBinding> {

        public static final int DEFAULT_INDEX;

        static {
            DEFAULT_INDEX = 0;
            // Runs once when the class is loaded, and the AdPreloader it creates is not kept.
            new AdPreloader(17, 0);
        }

        @Override
        public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // attachToParent is false, so the view comes back unattached. Its root must be a
            // CardView because the binding constructor casts it to one.
            View view = layoutInflater.inflate(R.layout.dialog_record_permission, viewGroup, false);
            // id always holds the ID of the view looked up last, so a failed lookup reports the
            // first missing view. For example, if btnSave is absent, the message names btnSave's
            // resource.
            int id = R.id.btnCancel;
            GradientTextView cancel_button = (GradientTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cancel_button == null) {
            } else {
                id = R.id.btnSave;
                GradientTextView save_button = (GradientTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (save_button == null) {
                } else {
                    id = R.id.log;
                    BaseTextview log = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (log == null) {
                    } else {
                        id = R.id.txtTitle;
                        BaseTextview title = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // Reached only when all four views were found.
                            return new DialogRecordPermissionBinding((CardView) view, cancel_button, save_button, log, title);
                        }
                    }
                }
            }
            // getResourceName gives the full package:type/name form of the missing ID for the
            // exception message.
            String resource_name = view.getResources().getResourceName(id);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Missing required view with ID: ");
            stringBuilder.append(resource_name);
            throw new NullPointerException(stringBuilder.toString());
        }

        @Override
        public final void onBindingReady() {
            // The texts are set first, then btnCancel gets PermissionClickListener index 0
            // (dismiss only) and btnSave gets index 1 (open settings).
            int index;
            BaseBundle bundle = getArguments();
            if (bundle != null) {
                // Each argument key, spelled exactly as it appears here, holds a string resource
                // ID that setText(int) loads. With no arguments bundle, the layout's own texts
                // stay in place.
                index = bundle.getInt("BTN_lEFT");
                ((DialogRecordPermissionBinding) getBinding()).btnCancel.setText(index);
            }
            bundle = getArguments();
            if (bundle != null) {
                index = bundle.getInt("TITLE");
                ((DialogRecordPermissionBinding) getBinding()).txtTitle.setText(index);
            }
            bundle = getArguments();
            if (bundle != null) {
                index = bundle.getInt("MSG1");
                ((DialogRecordPermissionBinding) getBinding()).log.setText(index);
            }
            bundle = getArguments();
            if (bundle != null) {
                index = bundle.getInt("BTN_RIGHT");
                ((DialogRecordPermissionBinding) getBinding()).btnSave.setText(index);
            }
            ((DialogRecordPermissionBinding) getBinding()).btnCancel.setOnClickListener(new PermissionClickListener(this, 0));
            ((DialogRecordPermissionBinding) getBinding()).btnSave.setOnClickListener(new PermissionClickListener(this, 1));
        }

        // Looks up the host callback on the parent fragment first, then on the activity.
        public final PermissionDialogCallback getCallback() {
            PermissionDialogCallback callback = null;
            Fragment fragment = getParentFragment();
            // instanceof is false for null, so a dialog with no parent fragment falls through to
            // the activity check.
            Object object = fragment instanceof PermissionDialogCallback ? fragment : null;
            if (object != null) {
                if (object instanceof PermissionDialogCallback) {
                    return (PermissionDialogCallback) object;
                }
            }
            FragmentActivity activity = getActivity();
            if (activity instanceof PermissionDialogCallback) {
                callback = (PermissionDialogCallback) activity;
            }
            // Neither host matched, so the method fails here instead of handing the click handlers
            // a null callback.
            if (callback == null) {
                String simple_name = RecordPermissionDialog.class.getSimpleName();
                throw new IllegalStateException(("No callback for ".concat(simple_name)).toString());
            }
            return callback;
        }
    }

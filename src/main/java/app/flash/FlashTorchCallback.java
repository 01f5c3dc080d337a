/*
 * Keeps its FlashController's state in step with the system torch: a mode change on any camera
 * sets SwitchedOn or SwitchedOff, whichever camera reported it. An unavailable torch only passes
 * the controller's payload to PreferenceReader.inspect.
 */
package app.flash;

import android.hardware.camera2.CameraManager;

import prefs.PreferenceReader;

public final class FlashTorchCallback extends CameraManager.TorchCallback {
    public final FlashController controller;

    public FlashTorchCallback(FlashController controller) {
        this.controller = controller;
    }

    @Override
    public final void onTorchModeChanged(String cameraId, boolean enabled) {
        super.onTorchModeChanged(cameraId, enabled);
        controller.state = enabled ? TorchState.SwitchedOn : TorchState.SwitchedOff;
    }

    @Override
    public final void onTorchModeUnavailable(String cameraId) {
        super.onTorchModeUnavailable(cameraId);
        PreferenceReader.inspect(controller.payload);
    }
}

/*
 * Switches the camera torch through CameraManager and tracks the result in the inherited state
 * field. Setup gets the camera service and, if camera "0" has a flash, registers a
 * FlashTorchCallback so torch changes from outside also update state. turnOnTorch and turnOffTorch
 * set the torch mode on every camera that reports a flash. toggle and update read state to choose
 * between them. release unregisters the callback and drops the manager; getCameraManager later
 * builds it again through initCamera.
 */
package app.flash;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import app.base.StateHolder;

public final class FlashController extends StateHolder {
    public CameraManager cameraManager;
    public FlashTorchCallback torchCallback;

    public FlashController(Context context) throws CameraAccessException {
        super(context, 3);
        initCamera();
    }

    public final CameraManager getCameraManager() throws CameraAccessException {
        if (cameraManager == null) {
            // After release the manager is null, so the next torch call runs initCamera again,
            // which also registers a fresh callback.
            initCamera();
        }
        return cameraManager;
    }

    public final void initCamera() throws CameraAccessException {
        if (cameraManager == null) {
            cameraManager = (CameraManager) ((Context) context).getSystemService(Context.CAMERA_SERVICE);
        }

        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics("0");
        if (characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
            torchCallback = new FlashTorchCallback(this);
            try {
                cameraManager.registerTorchCallback(torchCallback, null);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public final void release() {
        if (cameraManager != null) {
            cameraManager.unregisterTorchCallback(torchCallback);
            cameraManager = null;
        }
    }

    public final void turnOnTorch() {
        try {
            // Switches every camera that has a flash. A failure on one camera is printed and the
            // loop moves on; state records the last camera switched.
            for (String cameraId : getCameraManager().getCameraIdList()) {
                try {
                    if (getCameraManager().getCameraCharacteristics(cameraId)
                            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                        getCameraManager().setTorchMode(cameraId, true);
                        state = TorchState.SwitchedOn;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            // getCameraIdList and initCamera throw the checked CameraAccessException; it is
            // rethrown unchecked so this method needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    public final void turnOffTorch() {
        try {
            for (String cameraId : getCameraManager().getCameraIdList()) {
                try {
                    if (getCameraManager().getCameraCharacteristics(cameraId)
                            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                        getCameraManager().setTorchMode(cameraId, false);
                        state = TorchState.SwitchedOff;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * One blink step: off when the torch is on, otherwise on.
     */
    public final void toggle() {
        if (state == TorchState.SwitchedOn) {
            turnOffTorch();
        } else {
            turnOnTorch();
        }
    }

    /**
     * Applies state to the torch again; with no state yet it does nothing.
     */
    public final void update() {
        if (state == TorchState.SwitchedOn) {
            turnOnTorch();
        } else if (state == TorchState.SwitchedOff) {
            // None and Unavailable match neither branch, so they leave the torch alone.
            turnOffTorch();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Not ad state, despite the name: the tutorial's last step asks it whether the permission that
 * PermissionActivity requests (RECORD_AUDIO, needed to listen for claps) is already granted.
 */
object AdCache {
    /**
     * Reads the current grant on every call, so a permission granted or revoked in settings is
     * seen at once.
     */
    @JvmStatic
    fun isPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
}

package app.permission.ui

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.PermissionDetailBinding
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * Runs while the permission detail switch is on (PermissionSwitchListener mode 1). Twice a second
 * it checks the grants: the first step still missing pulses, and once the microphone and (from
 * Android 13) notifications are granted the screen finishes with RESULT_OK
 * (PermissionFlowAction mode 2).
 */
class PermissionWatchTask(
    val activity: PermissionDetailActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding as PermissionDetailBinding
        var pulsing: View? = null
        // Leaves only when the scope is cancelled or every grant is in place.
        while (scope.isActive) {
            // The order sets priority: the microphone step pulses before the notification step.
            val step: View? = when {
                !isGranted("android.permission.RECORD_AUDIO") -> binding.step1
                // Below Android 13 there is no notification permission, so that step is skipped.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !isGranted("android.permission.POST_NOTIFICATIONS") -> binding.step2
                else -> null
            }
            if (step == null) {
                // Stop the pulse before finishing, so no step is left animating.
                pulsing?.let { activity.removeAnimation(it) }
                PermissionFlowAction(activity, 2).invoke(null)
                return
            }
            // Restart only when the missing step changed or the animation stopped, so a running
            // pulse is not restarted every check.
            if (step !== pulsing || !activity.isAnimating) {
                pulsing?.let { activity.removeAnimation(it) }
                pulsing = step
                activity.isAnimating = true
                activity.animateScale(step, step.scaleX, step.scaleY)
            }
            // 500 ms between checks, giving two checks a second.
            delay(500L)
        }
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}

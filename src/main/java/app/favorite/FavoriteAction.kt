package app.favorite

import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.FavoriteSoundActivity
import databinding.FavoriteSoundBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by CallbackAdapter kind 7 while fewer than three favourite sounds are chosen: the
 * continue button works only once at least one sound is selected, and is dimmed otherwise.
 */
class FavoriteAction(
    val activity: FavoriteSoundActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The activity's binding must be a FavoriteSoundBinding, or this throws
        // ClassCastException.
        val binding = activity.binding as FavoriteSoundBinding
        val enabled = activity.sounds.isNotEmpty()
        // Touches views, so this must run on the main thread.
        binding.btnNext.isEnabled = enabled
        // Half opacity marks the disabled button.
        binding.btnNext.alpha = if (enabled) 1f else 0.5f
    }
}

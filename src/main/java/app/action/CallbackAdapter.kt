/*
 * Runs one of many unrelated callback jobs, picked by the integer kind fixed at construction, and
 * casts target to whatever type that kind expects. invoke is the entry point: kinds 0, 4, 14, 16
 * and any unlisted kind pass the argument to handleError, and kinds 6, 8 and 9 call performAction.
 * The remaining kinds do their work inline in invoke. handleError and performAction switch on the
 * same kind again, so a kind must be handled the same way in all three places. A target or
 * argument of the wrong type fails with ClassCastException at the cast.
 */
package app.action

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.clap_counter.ClapCounterService
import com.galnero.myphone.trackmyphone.locatorsafety.view.clapSettingDetail.ClapSettingsDetailActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.AlertActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.FavoriteSoundActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.soundDetail.SoundDetailActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.tutorial.TutorialActivity
import com.google.android.gms.tasks.CancellationTokenSource
import app.media.AdPreloader
import app.binding.SoundDetailBinding
import app.binding.TutorialBinding
import ads.AdCache
import androidx.lifecycle.lifecycleScope
import androidx.core.view.ViewCompat
import app.favorite.FavoriteAction
import app.owner.EntryViewObserver
import app.owner.StateOwner
import ui.MainScope
import app.state.KeyRegistry
import app.state.StateEntry
import app.state.StateItem
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** Single-argument callback whose behaviour is chosen by [kind]. */
class CallbackAdapter(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    fun handleError(t: Throwable?) {
        when (kind) {
            0 -> {
                // A null t leaves the store state as it is; a non-null one replaces it with
                // StoreFailure.
                if (t != null) {
                    (target as DataStoreImpl<Any>).state.value = StoreFailure(t)
                }
                // The path is removed on success and on failure alike, under the shared lock so
                // concurrent stores do not race on the active-file collection.
                synchronized(DataStoreImpl.activeFilesLock) {
                    DataStoreImpl.activeFiles.remove((target as DataStoreImpl<Any>).file.absolutePath)
                }
            }

            4 -> {
                val future = target as androidx.work.JobListenableFuture<*>
                // Null means normal completion, so the wrapped future must already be done, or
                // require throws IllegalArgumentException.
                if (t == null) {
                    require(future.a.isDone)
                } else if (t is CancellationException) {
                    future.a.cancel(true)
                } else {
                    future.a.setException(t.cause ?: t)
                }
            }

            14 -> {
                (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            }

            16 -> {
                (target as jd.h_2).d()
            }

            else -> {
                (target as CancellationTokenSource).cancel()
            }
        }
    }

    fun performAction() {
        when (kind) {
            // Starts ClapCounterService in the foreground with action 2 in the intent, then
            // cancels notification 2 and closes the alert screen.
            6 -> {
                val activity = target as AlertActivity
                val serviceIntent = Intent(activity, ClapCounterService::class.java)
                serviceIntent.putExtra("CLAP_COUNTER_ACTION", 2)
                activity.startForegroundService(serviceIntent)

                val notificationManager =
                    activity.getSystemService("notification") as NotificationManager
                notificationManager.cancel(2)

                activity.finish()
            }

            8 -> {
                val activity = target as SoundDetailActivity
                // Toggles playback: a playing player is paused, its wave animations are stopped
                // and the play icon is shown.
                if (activity.mediaPlayer.isPlaying) {
                    activity.stopWaveAnimations()
                    (activity.getBinding() as SoundDetailBinding).icPlayPause.setImageResource(R.drawable.ic_play_circle)
                    activity.mediaPlayer.pause()
                } else {
                    // waveRunning is set before the launch, so it already holds true when the
                    // Action block begins.
                    activity.waveRunning = true
                    (activity.scopeHolder.value as MainScope).launch(
                        block = SoundDetailActivity.Action(activity, null)
                    )
                    (activity.getBinding() as SoundDetailBinding).icPlayPause.setImageResource(R.drawable.ic_pause_circle)
                    activity.mediaPlayer.start()
                }
            }

            else -> {
                // Any other kind runs one tutorial step.
                val activity = target as TutorialActivity
                // pageIndex picks the step: pages 0 to 2 move the pager to the next page, keep the
                // button text as next and select only the matching dot, e.g. from page 0 the pager
                // goes to 1 and dot2 is selected.
                when (activity.pageIndex) {
                    0 -> {
                        activity.pageIndex = 1
                        (activity.getBinding() as TutorialBinding).viewPager.currentItem = 1
                        (activity.getBinding() as TutorialBinding).tvGetStart.text =
                            activity.getString(R.string.next)
                        (activity.getBinding() as TutorialBinding).dot1.setImageResource(R.drawable.ic_view_un_select)
                        (activity.getBinding() as TutorialBinding).dot2.setImageResource(R.drawable.ic_view_select)
                        (activity.getBinding() as TutorialBinding).dot3.setImageResource(R.drawable.ic_view_un_select)
                        (activity.getBinding() as TutorialBinding).dot4.setImageResource(R.drawable.ic_view_un_select)
                    }

                    1 -> {
                        (activity.getBinding() as TutorialBinding).viewPager.currentItem = 2
                        (activity.getBinding() as TutorialBinding).tvGetStart.text =
                            activity.getString(R.string.next)
                        (activity.getBinding() as TutorialBinding).dot1.setImageResource(R.drawable.ic_view_un_select)
                        (activity.getBinding() as TutorialBinding).dot2.setImageResource(R.drawable.ic_view_un_select)
                        (activity.getBinding() as TutorialBinding).dot3.setImageResource(R.drawable.ic_view_select)
                        (activity.getBinding() as TutorialBinding).dot4.setImageResource(R.drawable.ic_view_un_select)
                    }

                    2 -> {
                        (activity.getBinding() as TutorialBinding).viewPager.currentItem = 3
                        (activity.getBinding() as TutorialBinding).tvGetStart.text =
                            activity.getString(R.string.next)
                        (activity.getBinding() as TutorialBinding).dot1.setImageResource(R.drawable.ic_view_un_select)
                        (activity.getBinding() as TutorialBinding).dot2.setImageResource(R.drawable.ic_view_un_select)
                        (activity.getBinding() as TutorialBinding).dot3.setImageResource(R.drawable.ic_view_un_select)
                        (activity.getBinding() as TutorialBinding).dot4.setImageResource(R.drawable.ic_view_select)
                    }

                    3 -> {
                        // The last page shows the intro interstitial and passes
                        // ActionDispatcher(activity, 12) as the callback for afterwards.
                        AdPreloader.showInterstitial(
                            activity,
                            activity.getString(R.string.inter_intro),
                            activity.getString(R.string.native_full_intro),
                            AdCache.loadInterIntro,
                            AdCache.loadNativeFullIntro,
                            true,
                            ActionDispatcher(activity, 12),
                            androidx.activity.x_2.m)
                    }
                }
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        val action = kind
        val receiver = target

        return when (action) {
            0 -> {
                handleError(arg as Throwable?)
                Unit
            }

            // Adds the transition name of the entry's view, which may be null, to the receiver and
            // returns the new list, leaving the receiver unchanged.
            1 -> {
                val pair = arg as Map.Entry<*, *>
                val existing: Iterable<*> = receiver as Collection<*>
                val v = pair.value as View
                existing + ViewCompat.getTransitionName(v)
            }

            // Returns true only when the key is unused. It is checked against the keys of every
            // StateItem in itemMap, against pathKeys and against extraKeys, so a match in any of
            // them gives false.
            2 -> {
                val key = arg as String
                val collector = receiver as KeyRegistry
                val pathKeys = collector.pathKeys
                val keysList = kotlin.collections.ArrayList<Any?>()
                for (item in (collector.itemMap.value as Map<*, *>).values) {
                    keysList.addAll((item as StateItem).keys)
                }
                val combined = keysList + pathKeys
                val allKeys = (collector.extraKeys.value as List<*>) + combined
                key !in allKeys
            }

            // Returns a new EntryViewObserver of kind 2 that ties the owner to this entry.
            3 -> {
                val entry = arg as StateEntry
                val owner = receiver as StateOwner
                EntryViewObserver(2, owner, entry)
            }

            4 -> {
                handleError(arg as Throwable?)
                Unit
            }

            // Stores the selected position, truncating a non-integer Number, e.g. 2.7 becomes 2.
            5 -> {
                val num = arg as Number
                (target as ClapSettingsDetailActivity).position = num.toInt()
                Unit
            }

            // Kinds 6, 8 and 9 take the clicked view but do not use it; the work is done in
            // performAction.
            6 -> {
                val view = arg as View
                performAction()
                Unit
            }

            7 -> {
                val list = arg as List<*>
                val activity = receiver as FavoriteSoundActivity
                activity.sounds = list
                // With fewer than 3 sounds, FavoriteAction is launched on the activity's lifecycle
                // scope and its Job is kept in soundListener; with 3 or more sounds, no job is
                // started.
                if (list.size < 3) {
                    activity.soundListener = activity.lifecycleScope.launch(
                        block = FavoriteAction(activity, null)
                    )
                }
                Unit
            }

            8 -> {
                val view = arg as View
                performAction()
                Unit
            }

            9 -> {
                val view = arg as View
                performAction()
                Unit
            }

            // Avoids endless recursion when a collection contains itself: the element that is
            // identical to the receiver prints as (this Collection).
            10 -> if (arg === receiver as AbstractCollection<*>) "(this Collection)" else arg.toString()

            11 -> (receiver as () -> Any?).invoke()

            // The range is inclusive, e.g. receiver abcdef with 1..3 gives bcd; a range outside
            // the text throws.
            13 -> {
                val range = arg as IntRange
                (receiver as CharSequence).substring(range)
            }

            14 -> {
                handleError(arg as Throwable?)
                Unit
            }

            // Builds a copy of the exception with the stored function; an exception thrown while
            // copying turns into a null result instead of propagating.
            15 -> {
                val throwable = arg as Throwable
                val function1 = receiver as (Throwable) -> Throwable
                val result = try {
                    val caught = function1.invoke(throwable)
                    // Keep the copy only when its message matches the original exception.
                    val copy = if (throwable.message != caught.message && caught.message != throwable.toString()) null else caught
                    // E.g. for an original with message x, a copy whose message is x, or equals
                    // the original's toString text, is kept; a copy with message y gives null.
                    Result.success(copy)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.getOrNull()
            }

            16 -> {
                handleError(arg as Throwable?)
                Unit
            }
            else -> {
                handleError(arg as Throwable?)
                Unit
            }
        }
    }
}

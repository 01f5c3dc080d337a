/*
 * Runs one of many unrelated jobs chosen by the integer kind, acting on target, which each branch
 * casts to the type it expects. invoke is the single entry point. Kinds 0 and 1 go through
 * resolveFile to produce a checked file. Kinds 2 to 7 build or return objects, such as a
 * saved-state ViewModel, a controller wired to a fragment or a database helper. Kinds 8 to 14 run
 * side effects through runAction and return Unit, and any other kind returns target unchanged. A
 * kind paired with a target of the wrong type fails with ClassCastException at the cast.
 */
package app.action

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow
import app.binding.ActivityPermissionBinding
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.view.pridaDor.PridaDorActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.flashlight.ToolsFlashlyActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.FavoriteSoundActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.InstructActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.tutorial.TutorialActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.uninstall.UnInstallActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.uninstall.UninstallReasonActivity
import com.nlbn.ads.util.AppOpenManager
import util.AdCache
import java.io.File

/**
 * Implements a no-argument function, so an instance can be passed wherever a () -> Any producer is
 * expected; kind is fixed at construction, so each instance always takes the same branch.
 */
class ActionDispatcher(val target: Any, val kind: Int) : () -> Any {
    /**
     * Produces the file for kinds 0 and 1 and checks it before returning it; both checks throw
     * IllegalStateException through check when they fail.
     */
    fun resolveFile(): File = when (kind) {
        0 -> {
            // Kind 0 asks the DataStoreImpl target's produceFile for the file each time this runs.
            val targetFile = (target as DataStoreImpl<*>).produceFile.invoke()
            val absolutePath = targetFile.absolutePath
            // Holding the shared lock makes the contains test and the add one atomic step, so two
            // threads resolving the same path cannot both pass the check.
            synchronized(DataStoreImpl.activeFilesLock) {
                val activeFiles = DataStoreImpl.activeFiles
                check(
                    !activeFiles.contains(
                        absolutePath
                    )
                ) {
                    ("There are multiple DataStores active for the same file: " + targetFile +
                        ". You should either maintain your DataStore as a singleton or" +
                        " confirm that there is no two DataStore's active on the same file" +
                        " (by confirming that the scope is cancelled).")
                }
                // Once the path is recorded, a second call for the same path from any
                // DataStoreImpl fails the check above; nothing in this method removes the path
                // again.
                activeFiles.add(absolutePath)
            }
            targetFile
        }
        else -> {
            // Every kind other than 0 treats target as a file-producing function; invoke only
            // sends kind 1 here.
            val targetFile = (target as () -> File).invoke()

            // Only the extension is compared, and case matters: settings.preferences_pb passes,
            // while settings.pb or settings.PREFERENCES_PB throws.
            check(targetFile.extension == "preferences_pb") {
                ("File extension for file: " + targetFile +
                    " does not match required extension for Preferences" +
                        " file: " + "preferences_pb")
            }
            targetFile
        }
    }

    /**
     * Runs the side-effect kinds on the activity held in target; invoke calls it for kinds 8 to 14
     * and then returns Unit, and kind 14 falls through to the last branch.
     */
    fun runAction() {
        when (kind) {
            8 -> { // backscreen blink blk
                (target as PridaDorActivity).finish()
            }
            9 -> { // close flash light
                (target as ToolsFlashlyActivity).finish()
            }
            10 -> { // close instructions
                (target as InstructActivity).run {
                    finish()
                    // Called right after finish, so the closing screen slides out with these
                    // left-to-right animations instead of the default transition.
                    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
                }
            }
            // Kind 11 sets the permission switch back to off before leaving for the system
            // settings, so it shows as off when the user comes back.
            11 -> {
                (target as PermissionActivity).run {
                    (binding as ActivityPermissionBinding).permissionSwitch.isChecked = false

                    // Disable app open ad before going to System settings
                    AppOpenManager.getInstance()
                        .disableAppResumeWithActivity(PermissionActivity::class.java)

                    // Go to System Settings Apps page
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package scheme with this app's packageName makes the settings screen
                        // open on this app's own details page.
                        data = Uri.fromParts("package", packageName, null)
                    }.let {
                        startActivity(it)
                    }
                }
            }
            12 -> { // nextscreen
                (target as TutorialActivity).run {
                    val nextActivity: Intent
                    // Picks the next screen: MainActivity when the permission is granted and
                    // KEY_OPEN_FIRST_CLICK4 is true, FavoriteSoundActivity when it is granted but
                    // that flag is false or unset, and PermissionActivity when it is not granted.
                    if (AdCache.isPermissionGranted(this)) {
                        val isSetUpFinish = getSharedPreferences(packageName, 0)
                            .getBoolean("KEY_OPEN_FIRST_CLICK4", false)
                        if (isSetUpFinish) {
                            nextActivity = Intent(this, MainActivity::class.java)
                            // NEW_TASK together with CLEAR_TASK removes the existing task, so Back
                            // from MainActivity does not return to the tutorial or to earlier
                            // screens.
                            nextActivity.addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        } else {
                            nextActivity = Intent(this, FavoriteSoundActivity::class.java)
                        }
                    } else {
                        nextActivity = Intent(this, PermissionActivity::class.java)
                    }
                    startActivity(nextActivity)
                    finish()
                    // KEY_OPEN_FIRST_CLICK2 is set on every path, after finish; apply updates the
                    // in-memory preferences at once and writes them to disk in the background.
                    val editor = getSharedPreferences(packageName, 0).edit()
                    editor.putBoolean("KEY_OPEN_FIRST_CLICK2", true)
                    editor.apply()
                }
            }
            13 -> {
                (target as UnInstallActivity).run {
                    val intent = Intent()
                    // The explicit class targets UninstallReasonActivity directly; the uninstall
                    // screen is not finished, so Back returns to it.
                    intent.setClass(this@run, UninstallReasonActivity::class.java)
                    startActivity(intent)
                }
            }
            else -> {
                (target as ra.d_2).run {
                    post(ra.a_2(this, 3))
                }
            }
        }
    }

    /**
     * Returns a built object for kinds 0 to 7, Unit for kinds 8 to 14, and target itself for any
     * other kind, such as 15 or -1.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return resolveFile()
            // Kind 1 also calls resolveFile, whose when sends every kind other than 0 to the
            // preferences_pb branch.
            1 -> return resolveFile()
            2 -> return viewmodel.SavedStateHandleSupport.getSavedStateHandlesVM(target as ViewModelStoreOwner)
            3 -> {
                target as p1.u_2
                return p1.i0_2(target.a, target.u)
            }
            4 -> {
                target as r1.k_2
                val context = target.context

                // The context is read before anything is built, so a fragment that is not attached
                // fails here with IllegalStateException.
                check(context != null) {
                    "NavController cannot be created before the fragment is attached"
                }

                val navHostFragment = target
                val navHostController = p1.h0_2(context)

                // Move the controller's lifecycle observer to the fragment
                if (navHostFragment != navHostController.n) {
                    val observer = navHostController.r
                    navHostController.n?.lifecycle?.removeObserver(observer)
                    navHostController.n = navHostFragment
                    navHostFragment.lifecycle.addObserver(observer)
                }

                val viewModelStore = navHostFragment.viewModelStore
                val factory = p1.v.e
                // Both get calls use the same store and factory, so they return the same instance;
                // o is replaced only when it differs from that instance, and only while g is
                // empty, as the check message requires this before setGraph.
                if (navHostController.o != ViewModelProvider(viewModelStore, factory).get(p1.v::class.java)) {
                    check(navHostController.g.isEmpty()) {
                        "ViewModelStore should be set before setGraph call"
                    }
                    navHostController.o = ViewModelProvider(viewModelStore, factory).get(p1.v::class.java) as p1.v
                }

                val navigatorProvider = navHostController.u
                val navFactory = r1.d_2(
                    navHostFragment.requireContext(),
                    navHostFragment.childFragmentManager
                )
                // Both factories go into the same provider u: first one built from the context and
                // the child fragment manager, then one that also receives the container id.
                navigatorProvider.a(navFactory)

                val fragmentContext = navHostFragment.requireContext()
                val fragmentManager = navHostFragment.childFragmentManager
                val id = navHostFragment.id
                // Worked example: a fragment whose id is 0 or -1 has no usable id, so containerId
                // becomes R.id.nav_host_fragment_container; a fragment with id 42 uses 42.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id

                val fragmentNavFactory = r1.j_2(
                    fragmentContext,
                    fragmentManager,
                    containerId
                )
                navigatorProvider.a(fragmentNavFactory)

                // consumeRestoredStateForKey returns null on a fresh start, which skips this
                // block, and it removes the bundle once read, so the state is restored only once.
                target.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")?.let { navState ->
                    navState.classLoader = context.classLoader
                    navHostController.d = navState.getBundle("android-support-nav:controller:navigatorState")
                    navHostController.e = navState.getParcelableArray(
                        "android-support-nav:controller:backStack"
                    )

                    // m is cleared before it is refilled, so earlier entries do not mix with the
                    // saved ones.
                    navHostController.m.clear()

                    val backstackDestIds = navState.getIntArray(
                        "android-support-nav:controller:backStackDestIds"
                    )
                    val backstackStateIds = navState.getStringArrayList(
                        "android-support-nav:controller:backStackIds"
                    )
                    // The two lists are paired by index: dest ids [5, 7] with ids ["a", "b"] store
                    // l[5]="a" and l[7]="b"; if either list is missing, nothing is stored.
                    if (backstackDestIds != null && backstackStateIds != null) {
                        backstackDestIds.forEachIndexed { index, destId ->
                            navHostController.l[destId] = backstackStateIds[index]
                        }
                    }

                    // Each saved state id names its own parcelable array under the prefixed key;
                    // ids whose array is missing are skipped.
                    navState.getStringArrayList(
                        "android-support-nav:controller:backStackStates"
                    )?.forEach { stateId ->
                        val backstackState = navState.getParcelableArray(
                            "android-support-nav:controller:backStackStates:" + stateId
                        )

                        if (backstackState != null) {
                            val backStack = ArrayDeque<p1.k_2>(
                                backstackState.size
                            )

                            // addLast keeps the array order, so the first saved entry stays at the
                            // front of the deque.
                            for (parcelable in backstackState) {
                                backStack.addLast(
                                    parcelable as p1.k_2
                                )
                            }

                            navHostController.m[stateId] = backStack
                        }
                    }

                    navHostController.f = navState.getBoolean(
                        "android-support-nav:controller:deepLinkHandled"
                    )
                }

                // Registered under the key that was just consumed, so the next save writes this
                // state there again; registerSavedStateProvider throws if the key is already
                // registered.
                target.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.g_2(navHostController, 3)
                )

                // A restored graph id is stored in target.c and takes priority over the fragment
                // arguments below.
                target.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")?.let { navState ->
                    target.c = navState.getInt("android-support-nav:fragment:graphId")
                }

                target.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.g_2(target, 4)
                )

                // Worked example: a restored c of 42 loads graph 42 with null start arguments;
                // with c at 0, the graph id and start arguments come from the fragment arguments,
                // and if those are absent or the id is 0, no graph is set.
                if (target.c != 0) {
                    navHostController.n(
                        navHostController.B.value.b(target.c), null
                    )
                } else {
                    val args = target.arguments
                    val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (graphId != 0) {
                        navHostController.n(
                            navHostController.B.value.b(graphId), startDestinationArgs
                        )
                    }
                }

                return navHostController
            }
            5 -> return (target as l.d_2).m()
            6 -> {
                target as e2.g_2
                // The name b becomes an absolute path under noBackupFilesDir only when it is
                // non-null and d is true; otherwise b is passed as it is, including null.
                return if (target.b != null && target.d) {
                    e2.f_2(
                        target.a,
                        File(target.a.noBackupFilesDir, target.b).absolutePath,
                        t3.c_2(null, 12),
                        target.c,
                        target.e
                    )
                } else {
                    e2.f_2(
                        target.a,
                        target.b,
                        t3.c_2(null, 12),
                        target.c,
                        target.e
                    )
                }.apply {
                    // apply sets write-ahead logging from target.g before the built object is
                    // returned, so the caller receives it already configured.
                    this.setWriteAheadLoggingEnabled(target.g)
                }
            }
            // Returns one null slot per flow in the target array: three flows give an array of
            // three nulls, and an empty array gives an empty result.
            7 -> return arrayOfNulls<v2.c_2>((target as Array<Flow<*>>).size)
            8, 9, 10, 11, 12, 13, 14 -> {
                runAction()
                // Side-effect kinds return Unit so that invoke still returns a value of type Any.
                return Unit
            }
            else -> return target
        }
    }
}

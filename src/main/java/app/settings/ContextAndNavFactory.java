/*
 * Packs many small one-argument lambdas into one class. Each static instance fixes a type code,
 * and invoke switches on that code to run a single navigation, view, context, database, coroutine
 * or settings helper. Callers pass an instance wherever a Function1 is expected and get back an
 * untyped Object whose real type depends on the branch. unwrapContext and findDestination hold
 * branches shared by several codes, and invoke delegates to them. The argument is cast to the type
 * each branch expects, so passing anything else throws ClassCastException.
 */
package app.settings;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.SavedStateHandlesVM;

import kotlin.collections.CollectionsKt;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

import constraints.ConstraintController;

import kotlin.coroutines.CoroutineContext.Element;

import kotlin.Unit;

import coroutines.DispatcherElement;
import coroutines.JobElement;

import db.Database;
import db.Statement;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import app.flash.FlashController;
import app.flash.FlashManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.AnimBuilder;
import navigation.Destination;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import navigation.NavigationController;
import androidx.navigation.PopUpToBuilder;

import androidx.navigation.NavControllerViewModel;

import androidx.datastore.preferences.core.Preferences;

import results.LongResult;

import checks.NullChecks;

import viewmodel.InitializerScope;

import androidx.work.impl.model.WorkSpec;

/**
 * Codes 16 to 21 and 25 have branches in invoke but no static instance, so they are reached only
 * through instances built with the public constructor.
 */
public final class ContextAndNavFactory extends Lambda implements Function1 {
    public static final ContextAndNavFactory BUILD_V0;
    public static final ContextAndNavFactory BUILD_Y;
    public static final ContextAndNavFactory CLASS_SIMPLE_NAME;
    public static final ContextAndNavFactory CONTEXT_UNWRAP_DEFAULT;
    public static final ContextAndNavFactory CONTEXT_UNWRAP_NAV;
    public static final ContextAndNavFactory DESTINATION_OWNER;
    public static final ContextAndNavFactory DESTINATION_OWNER_ALT;
    public static final ContextAndNavFactory DESTINATION_PARENT;
    public static final ContextAndNavFactory DESTINATION_PARENT_ALT;
    public static final ContextAndNavFactory FLASH_TORCH_ON;
    public static final ContextAndNavFactory LINE_IDENTITY;
    public static final ContextAndNavFactory NAV_ANIM_RESET;
    public static final ContextAndNavFactory NAV_ARGS_INIT;
    public static final ContextAndNavFactory NAV_CONTROLLER_LOOKUP;
    public static final ContextAndNavFactory NAV_OPTIONS_CONFIG;
    public static final ContextAndNavFactory NAV_OPTIONS_CONFIG_ALT;
    public static final ContextAndNavFactory NAV_OPTIONS_DEFAULT;
    public static final ContextAndNavFactory NAV_POP_FLAG;
    public static final ContextAndNavFactory NULL_CHECK;
    public static final ContextAndNavFactory UNWRAP_CONTEXT;
    public static final ContextAndNavFactory VIEW_MODEL_INIT;
    public static final ContextAndNavFactory VIEW_PARENT_LOOKUP;
    public static final ContextAndNavFactory WORK_SPEC_TYPE;
    /**
     * Selects the branch that invoke, unwrapContext and findDestination run. It is final and fixed
     * at construction.
     */
    public final int type;

    static {
        UNWRAP_CONTEXT = new ContextAndNavFactory(0);
        NAV_OPTIONS_DEFAULT = new ContextAndNavFactory(1);
        VIEW_MODEL_INIT = new ContextAndNavFactory(2);
        CONTEXT_UNWRAP_NAV = new ContextAndNavFactory(3);
        CONTEXT_UNWRAP_DEFAULT = new ContextAndNavFactory(4);
        NAV_OPTIONS_CONFIG = new ContextAndNavFactory(5);
        DESTINATION_PARENT = new ContextAndNavFactory(6);
        DESTINATION_PARENT_ALT = new ContextAndNavFactory(7);
        NAV_ANIM_RESET = new ContextAndNavFactory(8);
        NAV_POP_FLAG = new ContextAndNavFactory(9);
        DESTINATION_OWNER = new ContextAndNavFactory(10);
        DESTINATION_OWNER_ALT = new ContextAndNavFactory(11);
        VIEW_PARENT_LOOKUP = new ContextAndNavFactory(12);
        NAV_CONTROLLER_LOOKUP = new ContextAndNavFactory(13);
        NAV_OPTIONS_CONFIG_ALT = new ContextAndNavFactory(14);
        NAV_ARGS_INIT = new ContextAndNavFactory(15);
        WORK_SPEC_TYPE = new ContextAndNavFactory(22);
        CLASS_SIMPLE_NAME = new ContextAndNavFactory(23);
        FLASH_TORCH_ON = new ContextAndNavFactory(24);
        NULL_CHECK = new ContextAndNavFactory(26);
        LINE_IDENTITY = new ContextAndNavFactory(27);
        BUILD_Y = new ContextAndNavFactory(28);
        // Code 29 has no case of its own in invoke, so it falls to the default branch, which keeps
        // only JobElement values.
        BUILD_V0 = new ContextAndNavFactory(29);
    }


    public ContextAndNavFactory(final int type) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.type = type;
    }

    /**
     * Returns the next context inward: the base context of a ContextWrapper, or null for any other
     * Context. Repeated calls therefore peel one wrapper layer each until null. Both branches
     * behave the same.
     */
    public final Context unwrapContext(final Context context) {
        switch (type) {
            default: {
                NullChecks.checkParameterNotNull(context, "");
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            case 3: {
                NullChecks.checkParameterNotNull(context, "");
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
        }
    }

    /**
     * Maps a destination to a related one. For codes 6 and 7 it returns the parent graph only when
     * the destination is that graph's start destination. For code 10 it returns the parent. For
     * every other code it returns the start node of a NavGraph. Each returns null when no such
     * destination exists.
     */
    public final NavDestination findDestination(final NavDestination destination) {
        switch (type) {
            default: {
                NullChecks.checkParameterNotNull(destination, "");
                if (destination instanceof NavGraph) {
                    final NavGraph graph = (NavGraph) destination;
                    // findNode with searchParents set to true looks up the start id in this graph
                    // and, if it is not found, in the graph's ancestors.
                    return graph.findNode(graph.getStartDestinationId(), true);
                }
                return null;
            }
            case 10: {
                NullChecks.checkParameterNotNull(destination, "");
                return destination.getParent();
            }
            case 6: {
                NullChecks.checkParameterNotNull(destination, "destination");
                final NavGraph parent = destination.getParent();
                boolean isStartOfParent = false;
                // Example: a destination with id 5 inside a graph whose start id is 5 returns the
                // graph. If the start id is 7 it returns null, as does a root destination with no
                // parent.
                if (parent != null && parent.getStartDestinationId() == destination.getId()) {
                    isStartOfParent = true;
                }
                if (isStartOfParent) {
                    return parent;
                }
                return null;
            }
            case 7: {
                NullChecks.checkParameterNotNull(destination, "destination");
                final NavGraph parent = destination.getParent();
                boolean isStartOfParent = false;
                if (parent != null && parent.getStartDestinationId() == destination.getId()) {
                    isStartOfParent = true;
                }
                if (isStartOfParent) {
                    return parent;
                }
                return null;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (type) {
            case 22:
                NullChecks.checkParameterNotNull((WorkSpec) o, "spec");
                String s;
                // A periodic WorkSpec yields "Periodic"; any other yields "OneTime".
                if (((WorkSpec) o).isPeriodic()) {
                    s = "Periodic";
                } else {
                    s = "OneTime";
                }
                return s;
            case 3:
                return unwrapContext((Context) o);
            case 25:
                NullChecks.checkParameterNotNull((List) o, "");
                return unit;
            case 26:
                // Returns a boxed Boolean. No null check is made, since null is the case being
                // tested.
                return o == null;
            case 15:
                NullChecks.checkParameterNotNull((InitializerScope) o, "$this$initializer");
                return new NavControllerViewModel();
            case 13:
                NullChecks.checkParameterNotNull((View) o, "");
                // The controller may be stored under this tag either directly or inside a
                // WeakReference. A cleared reference or any other tag value yields null.
                final Object tag = ((View) o).getTag(R.id.nav_controller_view_tag);
                NavigationController controller;
                if (tag instanceof WeakReference) {
                    controller = (NavigationController) ((WeakReference) tag).get();
                } else if (!(tag instanceof NavigationController)) {
                    controller = null;
                } else {
                    controller = (NavigationController) tag;
                }
                return controller;
            case 24:
                NullChecks.checkParameterNotNull((Long) o, "ignore");
                // Turns the torch on only if a flash controller is already registered. The Long
                // input is otherwise unused and is just wrapped in the returned LongResult.
                final FlashController flashController = FlashManager.getInstance().flashController;
                if (flashController != null) {
                    flashController.turnOnTorch();
                }
                return new LongResult((Long) o);
            case 12:
                NullChecks.checkParameterNotNull((View) o, "");
                final ViewParent parent = ((View) o).getParent();
                // The parent of a window's root view is not a View, so this returns null at the
                // top of the hierarchy.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 4:
                return unwrapContext((Context) o);
            case 16:
                NullChecks.checkParameterNotNull((Database) o, "obj");
                return ((Database) o).getVersion();
            case 17:
                NullChecks.checkParameterNotNull((Database) o, "");
                return ((Database) o).isDatabaseIntegrityOk();
            case 18:
                NullChecks.checkParameterNotNull((Database) o, "obj");
                return ((Database) o).isReadOnly();
            case 19:
                NullChecks.checkParameterNotNull((Database) o, "");
                // Only checks the argument and returns null.
                return null;
            case 20:
                NullChecks.checkParameterNotNull((Statement) o, "obj");
                return ((Statement) o).executeUpdateDelete();
            case 21:
                NullChecks.checkParameterNotNull((Statement) o, "obj");
                return ((Statement) o).executeInsert();
            case 23:
                NullChecks.checkParameterNotNull((ConstraintController) o, "");
                return ((ConstraintController) o).getClass().getSimpleName();
            case 1:
                Map.Entry entry = (Map.Entry) o;
                NullChecks.checkParameterNotNull(entry, "entry");
                // Formats one preference as an indented line; a key named volume with value 3
                // gives "  volume = 3".
                return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + entry.getValue();
            case 2:
                NullChecks.checkParameterNotNull((InitializerScope) o, "$this$initializer");
                return new SavedStateHandlesVM();
            case 0:
                NullChecks.checkParameterNotNull((Context) o, "");
                // Ignores the context after the null check and always returns an empty list.
                return CollectionsKt.emptyList();
            case 10:
                return findDestination((Destination) o);
            case 6:
                return findDestination((Destination) o);
            case 7:
                return findDestination((Destination) o);
            case 11:
                return findDestination((Destination) o);
            case 28:
                Element element = null;
                // Works as a type filter: returns the element only when it is a DispatcherElement,
                // otherwise null. The default branch does the same for JobElement.
                if (o instanceof DispatcherElement) {
                    element = (DispatcherElement) o;
                }
                return element;
            case 9:
                // Makes the pop-up-to target itself removed from the back stack as well.
                NullChecks.checkParameterNotNull((PopUpToBuilder) o, "");
                ((PopUpToBuilder) o).setInclusive(true);
                return unit;
            case 8:
                // Setting enter and exit to 0 turns off both animations for this navigation.
                NullChecks.checkParameterNotNull((AnimBuilder) o, "");
                ((AnimBuilder) o).setEnter(0);
                ((AnimBuilder) o).setExit(0);
                return unit;
            case 5:
                NullChecks.checkParameterNotNull((NavOptionsBuilder) o, "$this$navOptions");
                ((NavOptionsBuilder) o).setLaunchSingleTop(true);
                return unit;
            case 14:
                NullChecks.checkParameterNotNull((NavOptionsBuilder) o, "$this$navOptions");
                ((NavOptionsBuilder) o).setRestoreState(true);
                return unit;
            case 27:
                NullChecks.checkParameterNotNull((String) o, "line");
                // Identity: returns the same line after the null check.
                return o;
            default:
                Element other = null;
                // Reached by code 29 and by any code without its own case.
                if (o instanceof JobElement) {
                    other = (JobElement) o;
                }
                return other;
        }
    }
}

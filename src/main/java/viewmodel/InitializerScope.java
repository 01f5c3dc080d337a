package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Lifecycle's CreationExtras, the receiver of a view model factory's initializer. */
public abstract class InitializerScope extends CreationExtras {
}

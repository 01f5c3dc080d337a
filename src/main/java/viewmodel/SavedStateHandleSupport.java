package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.LinkedHashMap;
import java.util.Map;

/** getSavedStateHandlesVM() gives the owner's view model that keeps its saved-state handles. */
public final class SavedStateHandleSupport {
    private SavedStateHandleSupport() {
    }

    /** The ViewModel that keeps the saved-state handles of one owner, by key. */
    public static final class SavedStateHandles extends ViewModel {
        /**
         * A LinkedHashMap keeps the handles in insertion order.
         */
        public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
    }

    public static SavedStateHandles getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        // The fixed key makes every call for one owner return the same instance from its
        // ViewModelStore. NewInstanceFactory needs the public no-argument constructor.
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandles.class);
    }
}

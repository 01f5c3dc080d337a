package guide;

import android.content.Context;

import ui.tutorial.TutorialListAdapter;

import java.util.ArrayList;

/**
 * The tutorial list over a list of TutorialItem; context loads the row pictures.
 */
public final class TutorialAdapter extends TutorialListAdapter {
    public final Context context;

    public TutorialAdapter(Context context, ArrayList items) {
        // items is a raw ArrayList, so its elements are not type-checked here.
        super(items);
        this.context = context;
    }
}

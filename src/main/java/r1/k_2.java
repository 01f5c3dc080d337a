package r1;

import androidx.fragment.app.Fragment;

/** Navigation host fragment; c is its graph id (0 when none). */
public class k_2 extends Fragment {
    /**
     * c starts at 0, the no-graph value, until something assigns it.
     */
    public int c;
}

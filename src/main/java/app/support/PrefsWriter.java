package app.support;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** A queue of strings kept in preferences under key, each entry followed by separator. */
public class PrefsWriter {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    /**
     * Entries containing separator would split into several when the stored string is split back
     * apart.
     */
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public PrefsWriter(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}

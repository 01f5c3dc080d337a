package model;

/**
 * One alarm sound: its icon, its name and its raw audio resource. selected is the row's own
 * pick state in the multi-select list.
 */
public final class SoundItem {
    /**
     * Identifies the sound. -1 would mark a "no sound" entry; a real sound takes its raw resource
     * id, which is never -1.
     */
    public final int id;
    public final int iconRes;
    public final int nameRes;
    public final int soundRes;
    /**
     * Starts false; nothing here changes it.
     */
    public boolean selected;

    public SoundItem(int iconRes, int nameRes, int soundRes) {
        // id copies soundRes, so two items with the same raw resource share an id.
        this.id = soundRes;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.soundRes = soundRes;
    }
}

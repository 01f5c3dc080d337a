package model;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * The languages the app offers. id is what APP_LANGUAGE stores, code is the resource qualifier of
 * the language, flag the drawable shown in the list. current is the language in use; it starts as
 * English until the stored id is applied.
 */
public enum LanguageItem {
    ENGLISH(0, "en", "English", R.drawable.ic_flag_en),
    SPANISH(1, "es", "Spanish", R.drawable.ic_flag_es),
    GERMAN(2, "de", "German", R.drawable.ic_flag_de),
    FRENCH(3, "fr", "French", R.drawable.ic_flag_fr),
    HINDI(4, "hi", "Hindi", R.drawable.ic_flag_hi),
    ARABIC(5, "ar", "Arabic", R.drawable.ic_flag_ar),
    CHINESE(6, "zh", "Chinese (Simplified)", R.drawable.ic_flag_zh),
    TURKISH(7, "tr", "Turkish", R.drawable.ic_flag_tr),
    RUSSIAN(8, "ru", "Russian", R.drawable.ic_flag_ru),
    /**
     * Codes are resource qualifiers, so a region takes an r prefix: this matches values-pt-rBR.
     */
    PORTUGUESE(9, "pt-rBR", "Portuguese (Brazil)", R.drawable.ic_flag_pt),
    /**
     * Android resource folders use the older code in for Indonesian.
     */
    INDONESIAN(10, "in", "Indonesian", R.drawable.ic_flag_in),
    BENGALI(11, "bn", "Bengali", R.drawable.ic_flag_bn),
    JAPANESE(12, "ja", "Japanese", R.drawable.ic_flag_ja),
    KOREAN(13, "ko", "Korean", R.drawable.ic_flag_ko),
    CHINESE_TRADITIONAL(14, "zh-rTW", "Chinese (Traditional)", R.drawable.ic_flag_tw);

    /**
     * Static and mutable; it is shared by every caller in the process.
     */
    public static LanguageItem current = ENGLISH;

    public final int id;
    public final String code;
    public final String title;
    public final int flag;

    LanguageItem(int id, String code, String title, int flag) {
        this.id = id;
        this.code = code;
        this.title = title;
        this.flag = flag;
    }

    /**
     * The language with this id, or English for an unknown id.
     */
    public static LanguageItem byId(int id) {
        // Matches on id, not ordinal, so reordering constants keeps stored choices valid; ids must
        // stay unique.
        for (LanguageItem item : values()) {
            if (item.id == id) {
                return item;
            }
        }
        return ENGLISH;
    }
}

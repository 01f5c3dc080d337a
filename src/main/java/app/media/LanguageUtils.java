package app.media;

import model.LanguageItem;

/**
 * Keeps the language in use. The instances carry only a kind and hold no state; the language
 * itself is LanguageItem.current.
 */
public final class LanguageUtils {
    public final int kind;

    public LanguageUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Makes the language with this stored id the current one; a null or unknown id gives English.
     */
    public static void updateLanguage(Integer id) {
        // A null id would throw when unboxed, so it is replaced by English's id before the lookup.
        LanguageItem.current = LanguageItem.byId(id != null ? id : LanguageItem.ENGLISH.id);
    }
}

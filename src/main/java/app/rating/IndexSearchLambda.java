/*
 * A single Function2 class whose kind field picks one of four behaviours at invoke time. Kind 0
 * handles a language picked in LanguageActivity: it records the choice in the activity's adapter
 * and enables the done icon. Kinds 1 and 2 search a CharSequence from a start index through
 * findMatch and return a Pair of match position and match length, or null. Kind 1 looks for any
 * char of a char array and kind 2 for any string of a list. Every other kind adds a coroutine
 * context element. The constructor's target and flag are read by whichever branch kind selects.
 */
package app.rating;

import model.LanguageItem;
import adapters.LanguageAdapter;
import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.LanguageActivity;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import checks.NullChecks;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class IndexSearchLambda extends Lambda implements Function2 {
    /**
     * Switched on in both invoke and findMatch. findMatch is reached only for kinds 1 and 2; its
     * case 1 handles a char array and its default branch serves kind 2.
     */
    public final int kind;
    /**
     * The runtime type must fit kind: LanguageActivity for 0, char[] for 1 and a List of String
     * for 2. The casts below throw ClassCastException on any other type.
     */
    public final Object target;
    /**
     * For kinds 1 and 2 this is the ignoreCase argument of every comparison. Its role for kind 0
     * is described in invoke.
     */
    public final boolean flag;

    public IndexSearchLambda(int kind, Object target, boolean flag) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Returns Pair(position, length) for the first match at or after startIndex, or null when
     * there is none. Callers learn where the match is and how long it is, but not which char or
     * string matched.
     */
    public final Pair findMatch(int startIndex, CharSequence sequence) {
        int kind = this.kind;
        Pair result = null;
        Object target = this.target;
        switch (kind) {
            case 1:
                {
                    NullChecks.checkParameterNotNull(sequence, "$this$$receiver");
                    char[] chars = (char[]) target;
                    // Every match is a single char, so the length is fixed at 1. For example,
                    // "a,b;c" with chars {',', ';'} from start 2 finds ';' at 3 and returns
                    // Pair(3, 1).
                    int index = StringsKt.indexOfAny(sequence, chars, startIndex, this.flag);
                    if (index >= 0) {
                        Integer position = index;
                        Integer length = 1;
                        result = new Pair(position, length);
                    }
                    return result;
                }
            default:
                {
                    NullChecks.checkParameterNotNull(sequence, "$this$$receiver");
                    List strings = (List) target;
                    boolean ignoreCase = this.flag;
                    Pair found;
                    search: {
                        // A case-sensitive search for exactly one string uses plain indexOf. Any
                        // other case goes through the position-by-position scan in the else
                        // branch, including ignoreCase, several strings or an empty list.
                        if (!ignoreCase && strings.size() == 1) {
                            int size = strings.size();
                            if (size == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            String single = (String) strings.get(0);
                            int index = StringsKt.indexOf(sequence, single, startIndex, false);
                            if (index >= 0) {
                                Integer position = index;
                                found = new Pair(position, single);
                            } else {
                                found = null;
                            }
                        } else {
                            // A negative start is clamped to 0. A start greater than
                            // sequence.length() fails the range check below, so the result is
                            // null.
                            startIndex = startIndex < 0 ? 0 : startIndex;
                            // IntRange is closed, so the scan also tries position length itself.
                            // At that position only an empty string in the list can match.
                            IntProgression range = new IntRange(startIndex, sequence.length());
                            // The String branch and the CharSequence branch run the same scan.
                            // They differ only in which regionMatches overload is called.
                            boolean isString = sequence instanceof String;
                            int step = range.getStep();
                            int last = range.getLast();
                            if (isString) {
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        // At each position the list is tried in order and the
                                        // first string that matches there wins. With strings ["o",
                                        // "oo"] and text "foo", position 1 yields "o" and so
                                        // Pair(1, 1), even though "oo" also matches there.
                                        Iterator iterator = strings.iterator();
                                        Object candidate;
                                        String s;
                                        String text;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            s = (String) candidate;
                                            text = (String) sequence;
                                        } while (!StringsKt.regionMatches(s, 0, text, startIndex, s.length(), ignoreCase));
                                        String match = (String) candidate;
                                        if (match != null) {
                                            Integer position = startIndex;
                                            found = new Pair(position, match);
                                            break search;
                                        }
                                        // Stops once the position equal to last has been tried.
                                        // Otherwise the scan advances one position and retries the
                                        // whole list.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    found = null;
                                } else {
                                    found = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // Same scan as the String branch, but regionMatches is called
                                    // on the CharSequence directly.
                                    Iterator iterator = strings.iterator();
                                    Object candidate;
                                    String s;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        s = (String) candidate;
                                    } while (!StringsKt.regionMatches(s, 0, sequence, startIndex, s.length(), ignoreCase));
                                    String match = (String) candidate;
                                    if (match != null) {
                                        Integer position = startIndex;
                                        found = new Pair(position, match);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        }
                    }
                    // Converts (position, matched string) into (position, length). For example,
                    // "oo" matched at 1 becomes Pair(1, 2).
                    if (found != null) {
                        Integer length = ((String) found.getSecond()).length();
                        result = new Pair(found.getFirst(), length);
                    }
                    return result;
                }
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object o, Object o1) {
        // For kind 0, o is the picked LanguageItem; for kinds 1 and 2, o is the text and o1 the
        // start index. Every branch returns a value, Unit for kind 0.
        switch (kind) {
            case 0:
                {
                    LanguageItem item = (LanguageItem) o;
                    ((Number) o1).intValue();
                    NullChecks.checkParameterNotNull(item, "it");
                    LanguageActivity activity = (LanguageActivity) this.target;
                    LanguageAdapter adapter = activity.getAdapter();
                    // LanguageContinueClickListener later reads this id to store and apply the
                    // language.
                    adapter.selectedLanguage = item.id;
                    adapter.refresh();
                    LanguageAdapter adapter1 = activity.getAdapter();
                    // The adapter is refreshed after each flag change. The done icon is then shown
                    // at full opacity and enabled, so the user can continue.
                    adapter1.selectionMade = true;
                    adapter1.refresh();
                    activity.getBinding().ivDone.setAlpha(1.0F);
                    activity.getBinding().ivDone.setEnabled(true);
                    // loadNativeLanguageSelect runs at most once, because the flag is cleared before
                    // the call; a true flag suppresses it.
                    if (!flag && activity.pendingFirstSelection) {
                        activity.pendingFirstSelection = false;
                        activity.loadNativeLanguageSelect();
                    }
                    // Runs on every pick, after the one-time branch above, with the item's code.
                    activity.setTitleForLanguage(item.code);

                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CharSequence sequence = (CharSequence) o;
                    // Kind 1 reaches the char-array branch of findMatch and kind 2 its string-list
                    // branch.
                    return findMatch(((Number) o1).intValue(), sequence);
                }
            case 2:
                {
                    CharSequence sequence = (CharSequence) o;
                    return findMatch(((Number) o1).intValue(), sequence);
                }
            default:
                // Any other kind merges two coroutine contexts with plus, where o1 must be a
                // single element.
                return ((CoroutineContext) o).plus((CoroutineContext.Element) o1);
        }
    }
}

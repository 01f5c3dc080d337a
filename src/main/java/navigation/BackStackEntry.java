package navigation;

/** One entry of a navigator's back stack (Navigation is not served). */
public class BackStackEntry {
}

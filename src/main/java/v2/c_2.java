package v2;

/** Element type of the combined flows' value array (not identified further). */
public final class c_2 {
}

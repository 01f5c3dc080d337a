package v4;

/** A merged library interface of AdPreloader whose own methods the copy does not use. */
public interface c_2 {
}

package androidx.recyclerview.widget;

/** RecyclerView's {@link PagerSnapHelper}, under the name the pager's snap helper extends. */
public class c0_2 extends PagerSnapHelper {
}

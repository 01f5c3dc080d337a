// Stand-in, under the name the app uses, for the page-dots library's pager link
// (com.tbuonomo:dotsindicator, BaseDotsIndicator.Pager; not served here).
package dots;

/**
 * Only the count is given; the library's Pager also reads and sets the current page.
 */
public interface DotsPager {
    int getCount();
}

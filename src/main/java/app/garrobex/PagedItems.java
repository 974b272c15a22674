/*
 * Holds one page of loaded items together with its page index and whether more pages follow; all
 * three are fixed at construction.
 */
package app.garrobex;

import java.util.ArrayList;
import java.util.List;

public final class PagedItems {

  public final List items;

  public final int pageIndex;

  public final boolean hasMore;

  public PagedItems(ArrayList items, int pageIndex, boolean hasMore) {
    this.items = items;
    this.pageIndex = pageIndex;
    this.hasMore = hasMore;
  }
}

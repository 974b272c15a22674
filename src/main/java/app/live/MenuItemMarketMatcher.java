/*
 * Tests one LiveMarket against a fixed menu item, for use as a one-argument predicate. Variant 0
 * and any other value except 1 match when the market id equals the item id. Variant 1 matches when
 * the item title contains the market's special value as text.
 */
package app.live;

import android.view.MenuItem;

import com.evtario.sportpesa.data.models.live.LiveMarket;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuItemMarketMatcher extends Lambda implements Function1 {
    // Selects which comparison invoke performs
    public final int variant;
    public final MenuItem menuItem;

    public MenuItemMarketMatcher(int variant, MenuItem menuItem2) {
        super(1);
        this.variant = variant;
        this.menuItem = menuItem2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Long id = ((LiveMarket) obj).getId();
                // The Long id is narrowed to int before comparing, so only its low 32 bits count,
                // and a null id never matches. For example, id 4294967301 (2^32 + 5) matches item
                // id 5.
                if (id != null && ((int) id.longValue()) == this.menuItem.getItemId()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                LiveMarket liveMarket = (LiveMarket) obj;
                CharSequence title = this.menuItem.getTitle();
                // A menu item with no title throws NullPointerException here.
                Objects.requireNonNull(title);
                // A case-sensitive substring test; for example, if the special value renders as
                // 2.5, a title of Total 2.5 matches.
                return kotlin.text.StringsKt.contains(String.valueOf(title), String.valueOf(liveMarket.getSpecialValue()), false);
            default:
                Long id2 = ((LiveMarket) obj).getId();
                if (id2 != null && ((int) id2.longValue()) == this.menuItem.getItemId()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}

package app.favorites;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evtario.sportpesa.ui.favorites.FavoritesViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/* Library-internal branch (datatransport SQLiteEventStore; its types are not on the class path and the app never builds this class in it).
import persistence.EventStoreOperation;
*/

import app.data.preferences.AppPreferences;

/* (library-internal, as above)
import priority.PriorityMapper;

import transport.TransportContext;
*/

/**
 * Two unrelated roles are selected by kind. Kinds 0 and 1 turn a page of matches into a market
 * load, and kind 2 upserts a transport context's next request time.
 */
public final class FavoritesMatchesMapper implements Function /* , EventStoreOperation: library-internal role */
{
    public final int kind;
    public final long requestTimeMs;
    public final Object source;

    /* Library-internal branch (datatransport SQLiteEventStore; its types are not on the class path and the app never builds this class in it).
    public FavoritesMatchesMapper(final long requestTimeMs, TransportContext transportContext) {
        this.kind = 2;
        this.requestTimeMs = requestTimeMs;
        this.source = transportContext;
    }
    */

    public FavoritesMatchesMapper(final FavoritesViewModel viewModel, final long requestTimeMs, int kind)
    {
        this.kind = kind;
        this.source = viewModel;
        this.requestTimeMs = requestTimeMs;
    }

    @Override
    public final Object apply(Object input)
    {
        switch (this.kind)
        {
            case 0:
            {
                final FavoritesViewModel viewModel = (FavoritesViewModel) this.source;
                final List matches = (List) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(matches, "matches");
                viewModel.isLastPage = false;
                // Advances pageIndex by the page size of 20 used in the request. It also clears
                // isLastPage, which FavoritesLoadSubscriber sets before subscribing, so another
                // page may load.
                viewModel.pageIndex += 20;
                input = viewModel.loadMarkets(matches, this.requestTimeMs, true);
                return input;
            }
            case 1:
                final FavoritesViewModel model = (FavoritesViewModel) this.source;
                final List matches2 = (List) input;
                Intrinsics.checkNotNullParameter(model, "this$0");
                Intrinsics.checkNotNullParameter(matches2, "matches");
                model.isLastPage = false;
                model.pageIndex += 20;
                final AppPreferences preferences = model.preferences;
                Intrinsics.checkNotNull(preferences);
                // Kind 1 reads the layout flag from preferences instead of the fixed true used by
                // kind 0, so preferences must be set. requestTimeMs is handed to loadMarkets
                // unchanged.
                input = model.loadMarkets(matches2, this.requestTimeMs, preferences.isMultipleLayoutSelected());
                return input;
            default:
                /* Library-internal branch (datatransport SQLiteEventStore; its types are not on the class path and the app never builds this class in it).
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)input;
                final ContentValues values = new ContentValues();
                values.put("next_request_ms", Long.valueOf(this.requestTimeMs));
                // Updates first and inserts only when no row matched, which keeps one row per
                // backend name and priority. Both the where-clause and the insert use the
                // PriorityMapper form of the priority.
                if ((int) sqLiteDatabase.update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{
                        ((TransportContext) this.source).backendName,
                        String.valueOf(PriorityMapper.map(((TransportContext) this.source).priority)) }) < 1)
                {
                    values.put("backend_name", ((TransportContext)this.source).backendName);
                    values.put("priority", PriorityMapper.map(((TransportContext)this.source).priority));
                    sqLiteDatabase.insert("transport_contexts", null, values);
                }
                */
                return null;
        }
    }
}

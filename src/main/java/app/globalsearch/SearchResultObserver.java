/*
 * Turns one search response, paired with a market map, into the state the global search screen
 * shows. It resets the per-sport live lists and collects pre-match rows, then live rows, into one
 * result list. Sports from both parts are grouped by key in sorted order. The first group, or the
 * caller's sport list if one was given, then drives the results update and the sport-market
 * refresh. Results go out through the view model's LiveData fields, and errors go to handleError.
 */
package app.globalsearch;

import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import collections.ListUtils;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;
import io.reactivex.rxjava3.observers.DisposableObserver;
import text.StringUtils3;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class SearchResultObserver extends DisposableObserver {
    public final boolean $expanded;
    public final boolean $forceRefresh;
    public final boolean $keepSelection;
    public final int $pageIndex;
    public final List $sportList;
    public final GlobalSearchViewModel this$0;

    public SearchResultObserver(GlobalSearchViewModel globalSearchViewModel, List list, int i, boolean z, boolean z2, boolean z3) {
        this.this$0 = globalSearchViewModel;
        this.$sportList = list;
        this.$pageIndex = i;
        this.$expanded = z;
        this.$keepSelection = z2;
        this.$forceRefresh = z3;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.this$0.handleError(th);
    }

    @Override
    public final void onNext(Object obj) {
        Pair pair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair2, "pair");
        // A null search event leaves all view-model state untouched, so only a non-null response
        // resets and rebuilds anything.
        SearchEvent searchEvent = (SearchEvent) pair2.getFirst();
        if (searchEvent != null) {
            // Each per-sport live list is replaced with a new one and the shown matches are
            // cleared before refilling, so rows from an earlier response never carry over.
            this.this$0.footballMatches = new ArrayList();
            this.this$0.basketballMatches = new ArrayList();
            this.this$0.tennisMatches = new ArrayList();
            this.this$0.handballMatches = new ArrayList();
            this.this$0.volleyballMatches = new ArrayList();
            this.this$0.tableTennisMatches = new ArrayList();
            this.this$0.beachVolleyMatches = new ArrayList();
            this.this$0.cricketMatches = new ArrayList();
            this.this$0.rugbyUnionMatches = new ArrayList();
            this.this$0.matchesLiveData.setValue(ListUtils.EMPTY);
            // arrayList collects the result rows, pre-match first and live after. arrayList2
            // collects every sport seen and may hold the same sport more than once.
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            Map prematch = searchEvent.getPrematch();
            MutableLiveData mutableLiveData = this.this$0.dataFetched;
            // When both maps are null or empty, both flags are set to true and the method stops,
            // so grouped results and currentResults from an earlier search are not replaced.
            if ((prematch == null || prematch.isEmpty()) && ((Map) searchEvent.getLive() == null || ((Map) searchEvent.getLive()).isEmpty())) {
                Boolean valueOf = Boolean.valueOf(true);
                this.this$0.disposables3.setValue(valueOf);
                mutableLiveData.setValue(valueOf);
                return;
            }
            mutableLiveData.setValue(Boolean.valueOf(false));
            if (searchEvent.getPrematch() != null && !((Map) searchEvent.getPrematch()).isEmpty()) {
                for (Map.Entry entry : searchEvent.getPrematch().entrySet()) {
                    SearchEvent.PreMatch preMatch = (SearchEvent.PreMatch) entry.getValue();
                    // A pre-match entry that is null or has no events is skipped, and the
                    // remaining entries are still processed.
                    List list = (List) (preMatch != null && StringUtils.isNotEmpty(preMatch.getEvents()) ? preMatch.getEvents() : null);
                    if (list == null) {
                        continue;
                    }
                    // A group without a sport adds neither its sport nor its events. Markets are
                    // attached and pending events marked only for groups that are kept.
                    if (preMatch.getSport() != null) {
                        arrayList2.add(preMatch.getSport());
                        arrayList.addAll(list);
                        GlobalSearchViewModel.attachMarketsToMatches(this.this$0, (Map) pair2.getSecond(), list);
                        List list2 = this.this$0.pendingEvents;
                        if (list2 != null) {
                            GlobalSearchViewModel.markCydaLio(this.this$0, list2, list);
                        }
                    }
                }
                // The search divider goes at index 0, ahead of all pre-match rows, and only when
                // at least one pre-match event was kept. Live rows are appended after it later.
                if (!arrayList.isEmpty()) {
                    arrayList.add(0, new CommonDivider(R.string.label_sports_search, 1));
                }
            }
            // This first pass over the live map only records sports, without flagging them live.
            // The pass below visits the same groups again.
            if (searchEvent.getLive() != null && !((Map) searchEvent.getLive()).isEmpty()) {
                for (Map.Entry entry2 : searchEvent.getLive().entrySet()) {
                    SearchEvent.LiveMatch liveMatch = (SearchEvent.LiveMatch) entry2.getValue();
                    if (liveMatch != null && StringUtils.isNotEmpty(liveMatch.getEvents()) && liveMatch.getSport() != null) {
                        arrayList2.add(liveMatch.getSport());
                    }
                }
            }
            Sport sport = arrayList2.isEmpty() ? null : (Sport) arrayList2.get(0);
            // Each qualifying live group's sport is flagged live and added to arrayList2 again, so
            // the same object can appear there twice before the distinct step. Its events are
            // gathered into arrayList4.
            if (searchEvent.getLive() != null && !((Map) searchEvent.getLive()).isEmpty()) {
                ArrayList arrayList4 = new ArrayList();
                for (Map.Entry entry3 : searchEvent.getLive().entrySet()) {
                    SearchEvent.LiveMatch liveMatch2 = (SearchEvent.LiveMatch) entry3.getValue();
                    if (liveMatch2 != null && StringUtils.isNotEmpty(liveMatch2.getEvents()) && liveMatch2.getSport() != null) {
                        liveMatch2.getSport().setLiveSport(true);
                        arrayList2.add(liveMatch2.getSport());
                        List events = liveMatch2.getEvents();
                        Intrinsics.checkNotNull(events);
                        arrayList4.addAll(events);
                    }
                }
                if (StringUtils.isNotEmpty(arrayList4)) {
                    Iterator it = arrayList4.iterator();
                    while (it.hasNext()) {
                        LiveEvent liveEvent = (LiveEvent) it.next();
                        long sportId = liveEvent.getSportId();
                        // Sport ids select lists: 1 football, 2 basketball, 4 tennis, 5 handball,
                        // 10 volleyball, 13 table tennis, 16 beach volley, 8 rugby union, 9
                        // cricket. An event with any other id stays only in the combined result
                        // list.
                        if (sportId == 1) {
                            this.this$0.footballMatches.add(liveEvent);
                        } else if (sportId == 2) {
                            this.this$0.basketballMatches.add(liveEvent);
                        } else if (sportId == 4) {
                            this.this$0.tennisMatches.add(liveEvent);
                        } else if (sportId == 5) {
                            this.this$0.handballMatches.add(liveEvent);
                        } else if (sportId == 10) {
                            this.this$0.volleyballMatches.add(liveEvent);
                        } else if (sportId == 13) {
                            this.this$0.tableTennisMatches.add(liveEvent);
                        } else if (sportId == 16) {
                            this.this$0.beachVolleyMatches.add(liveEvent);
                        } else if (sportId == 8) {
                            this.this$0.rugbyUnionMatches.add(liveEvent);
                        } else if (sportId == 9) {
                            this.this$0.cricketMatches.add(liveEvent);
                        }
                    }
                    int size = arrayList2.size();
                    Sport sport2 = null;
                    // Picks the first sport in arrayList2 order whose name matches the sport of
                    // some live event, then uses that live event's own Sport object and flags it
                    // live. Example: with arrayList2 as [Tennis (pre-match), Football (live)] and
                    // only football live events, i=0 finds no match and i=1 selects the event's
                    // Football. Once sport2 is set, later iterations do nothing. A live event with
                    // a null sport throws here.
                    for (int i = 0; i < size; i++) {
                        if (sport2 == null) {
                            int size2 = arrayList4.size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                Sport sport3 = ((LiveEvent) arrayList4.get(i2)).getSport();
                                Intrinsics.checkNotNull(sport3);
                                String name = sport3.getName();
                                Object obj2 = arrayList2.get(i);
                                Intrinsics.checkNotNull(obj2);
                                if (StringUtils3.equals(name, ((Sport) obj2).getName(), true)) {
                                    sport2 = ((LiveEvent) arrayList4.get(i2)).getSport();
                                    Intrinsics.checkNotNull(sport2);
                                    sport2.setLiveSport(true);
                                    break;
                                }
                            }
                        }
                    }
                    // onSportSelected runs before the grouped results are published below.
                    if (sport2 != null) {
                        this.this$0.onSportSelected(sport2, this.$forceRefresh);
                    }
                    // Live events are added after all pre-match rows and the divider.
                    arrayList.addAll(arrayList4);
                }
            }
            List distinctSports = ListUtils.distinct(arrayList2);
            // Sports are grouped under buildSportKey of their name in first-seen order, so a
            // pre-match and a live sport that produce the same key share one list.
            Map linkedHashMap = new LinkedHashMap();
            Iterator it2 = distinctSports.iterator();
            while (it2.hasNext()) {
                Sport sport4 = (Sport) it2.next();
                if (sport4 != null) {
                    if (linkedHashMap.containsKey(this.this$0.buildSportKey(sport4.getName()))) {
                        List list3 = (List) linkedHashMap.get(this.this$0.buildSportKey(sport4.getName()));
                        if (list3 != null) {
                            list3.add(sport4);
                        }
                        linkedHashMap.put(this.this$0.buildSportKey(sport4.getName()), list3);
                    } else {
                        ArrayList arrayList5 = new ArrayList();
                        arrayList5.add(sport4);
                        linkedHashMap.put(this.this$0.buildSportKey(sport4.getName()), arrayList5);
                    }
                }
            }
            Map linkedHashMap2 = new LinkedHashMap();
            Set keySet = linkedHashMap.keySet();
            // The TreeSet sorts the keys in natural String order, so linkedHashMap2 iterates
            // alphabetically. For example, keys inserted as B then A come out as A then B.
            for (String str : new TreeSet<String>(keySet)) {
                Intrinsics.checkNotNullExpressionValue(str, "key");
                Object obj3 = linkedHashMap.get(str);
                Intrinsics.checkNotNull(obj3);
                linkedHashMap2.put(str, (List) obj3);
            }
            List list4 = null;
            String str2 = "";
            // The default selection is the first sport of the alphabetically first group. With no
            // groups, the list stays null and the name stays an empty string.
            if (linkedHashMap2.size() > 0) {
                list4 = (List) ((Map.Entry) linkedHashMap2.entrySet().iterator().next()).getValue();
                str2 = ((Sport) list4.get(0)).getName();
            }
            // currentResults is replaced as a whole with this response's rows.
            this.this$0.currentResults.clear();
            this.this$0.currentResults.addAll(arrayList);
            // A non-empty caller sport list takes priority. Its first sport's name is the selected
            // key, and its first id drives the results update and market refresh. The view model's
            // sportList is left unchanged on this path.
            if (StringUtils.isNotEmpty(this.$sportList)) {
                MutableLiveData mutableLiveData2 = this.this$0.groupedResultsLiveData;
                Intrinsics.checkNotNull(this.$sportList);
                mutableLiveData2.setValue(new GroupedKeys(linkedHashMap2, ((Sport) this.$sportList.get(0)).getName()));
                this.this$0.updateSearchResults(this.$sportList, this.$pageIndex, this.$expanded, this.$keepSelection, this.$forceRefresh, -1);
                this.this$0.updateSportMarkets(((Sport) this.$sportList.get(0)).getId());
                return;
            }
            this.this$0.groupedResultsLiveData.setValue(new GroupedKeys(linkedHashMap2, str2));
            // sportList is set even when null. In that case the grouped keys are published but no
            // results update or market refresh follows.
            this.this$0.sportList = list4;
            if (list4 == null) {
                return;
            }
            Intrinsics.checkNotNull(list4);
            this.this$0.updateSearchResults(list4, this.$pageIndex, this.$expanded, this.$keepSelection, this.$forceRefresh, -1);
            this.this$0.updateSportMarkets(((Sport) list4.get(0)).getId());
        }
    }
}

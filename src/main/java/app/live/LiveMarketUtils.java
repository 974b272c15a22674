/*
 * Arranges live betting markets into numbered multi-market columns and combines market lists.
 * assignMultiMarketOrder writes a column number onto every market of each event from its type, id
 * and sequence. findMultiMarket scans a list for a market carrying a requested column number and
 * falls back by sport when none does. mergeMarkets keeps one list in order and appends suspended
 * placeholders for usable markets that appear on only one side of that list and a custom list.
 * indexOfCustomMarket finds where a custom market sits in a list, and groupOf maps small ids to
 * group codes.
 */
package app.live;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

import app.globalsearch.FunctionPredicate;

import java.util.stream.Collectors;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LiveMarketUtils {
    /**
     * Read by groupOf: ids in this list give 2, and ids in any of the next three lists all give 3.
     */
    public static final ArrayList<Integer> firstGroupIds = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{2, 4, 0, 8});
    public static final ArrayList<Integer> secondGroupIds = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{1, 3, 7, 9});
    public static final ArrayList<Integer> thirdGroupIds = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{5, 11});
    public static final ArrayList<Integer> fourthGroupIds = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{10});
    // Read by the search results subscriber before it merges markets; nothing fills it yet.
    public static final ArrayList cachedMarkets = new ArrayList();

    static {
        new DecimalFormat("0.00");
    }

    /**
     * The first list is tested before the others. For example, 4 gives 2, 9 or 10 gives 3, and 6,
     * which is in no list, gives -3.
     */
    public static int groupOf(int i) {
        if (firstGroupIds.contains(Integer.valueOf(i))) {
            return 2;
        }
        if (secondGroupIds.contains(Integer.valueOf(i)) || thirdGroupIds.contains(Integer.valueOf(i)) || fourthGroupIds.contains(Integer.valueOf(i))) {
            return 3;
        }
        return -3;
    }

    // Picks the market for the given area, falling back depending on the sport
    public static LiveMarket findMultiMarket(long sportId, ArrayList<LiveMarket> markets, int i, ArrayList<LiveMarket> secondAreaMarkets, ArrayList<LiveMarket> thirdAreaMarkets, ArrayList<LiveMarket> forthAreaMarkets) {
        // The three area lists must be non-null even for sports that never read them, because
        // these checks run first. When StringUtils reports markets empty, null is returned without
        // any scan.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondAreaMarkets, "secondAreaMarkets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thirdAreaMarkets, "thirdAreaMarkets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forthAreaMarkets, "forthAreaMarkets");
        LiveMarket liveMarket = null;
        if (app.util.StringUtils.isNotEmpty(markets)) {
            // The loop keeps the last market whose multiMarketOrder equals i, not the first, and
            // passes over markets with a null order. For example, orders [1, 2, 2] with i = 2 pick
            // the third market.
            Iterator<LiveMarket> it = markets.iterator();
            while (it.hasNext()) {
                LiveMarket next = it.next();
                if (next.getMultiMarketOrder() != null) {
                    Integer multiMarketOrder = next.getMultiMarketOrder();
                    if (multiMarketOrder == null || multiMarketOrder.intValue() != i) {
                        continue;
                    } else {
                        liveMarket = next;
                    }
                }
            }
            // A market found by the scan wins for sports 1, 4, 5, 10 and 16. Without one, sport 1
            // takes the head of the area list for areas 2 to 4. Sports 4 and 5 use positions 1 and
            // 2 for areas 2 and 3, and sports 10 and 16 also use position 3 for area 4. Any other
            // sport simply returns the scan result.
            if (sportId != 1) {
                if (sportId != 4) {
                    if (sportId != 5) {
                        // For example, sport 10, area 3, no order match and three markets returns
                        // markets.get(2); with only two markets it drops through and returns null.
                        if (sportId == 10 || sportId == 16) {
                            if (liveMarket != null) {
                                return liveMarket;
                            }
                            if (i == 2) {
                                if (markets.size() > 1 && markets.get(1) != null) {
                                    return markets.get(1);
                                }
                            } else if (i == 3) {
                                if (markets.size() > 2 && markets.get(2) != null) {
                                    return markets.get(2);
                                }
                            } else if (i == 4 && markets.size() > 3 && markets.get(3) != null) {
                                return markets.get(3);
                            }
                        }
                    } else if (liveMarket != null) {
                        return liveMarket;
                    } else {
                        if (i == 2 && markets.size() > 1 && markets.get(1) != null) {
                            return markets.get(1);
                        } else if (i == 3 && markets.size() > 2 && markets.get(2) != null) {
                            return markets.get(2);
                        }
                    }
                } else if (liveMarket != null) {
                    return liveMarket;
                } else {
                    if (i == 2 && markets.size() > 1 && markets.get(1) != null) {
                        return markets.get(1);
                    } else if (i == 3 && markets.size() > 2 && markets.get(2) != null) {
                        return markets.get(2);
                    }
                }
            } else if (liveMarket != null) {
                return liveMarket;
            } else {
                // Sport 1 falls back to the head of the area list, not to a position in markets.
                if (i == 2 && app.util.StringUtils.isNotEmpty(secondAreaMarkets)) {
                    return secondAreaMarkets.get(0);
                } else if (i == 3 && app.util.StringUtils.isNotEmpty(thirdAreaMarkets)) {
                    return thirdAreaMarkets.get(0);
                } else if (i != 4 || !app.util.StringUtils.isNotEmpty(forthAreaMarkets)) {
                    return liveMarket;
                } else {
                    return forthAreaMarkets.get(0);
                }
            }
        }
        return liveMarket;
    }

    /**
     * Custom markets are visited in the HashMap's iteration order, and the first one found in
     * markets decides the index. With several matches, the result depends on that order.
     */
    public static int indexOfCustomMarket(HashMap<Long, LiveMarket> customMarkets, ArrayList<LiveMarket> markets, boolean preferSecond) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customMarkets, "mCustomMarkets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markets, "markets");
        for (LiveMarket liveMarket : (Iterable<LiveMarket>) ((Map) customMarkets).values()) {
            int size = markets.size();
            for (int i = 0; i < size; i++) {
                LiveMarket liveMarket3 = markets.get(i);
                // A match needs the list market's inColumn to equal the custom market's column,
                // equal ids, and special values equal when compared as doubles.
                if (kotlin.jvm.internal.Intrinsics.areEqual(liveMarket3.getInColumn(), liveMarket.getColumn()) && kotlin.jvm.internal.Intrinsics.areEqual(liveMarket3.getId(), liveMarket.getId()) && liveMarket3.getSpecialValueAsDouble() == liveMarket.getSpecialValueAsDouble()) {
                    return i;
                }
            }
        }
        // With no match the default index is 2 when preferSecond is set, else 0.
        return preferSecond ? 2 : 0;
    }

    /**
     * markets is streamed directly and so must be non-null; only the other two lists are checked.
     */
    public static ArrayList<LiveMarket> mergeMarkets(long sportId, ArrayList<LiveMarket> markets, List<LiveMarket> customMarkets, List<LiveMarket> usableMarkets) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customMarkets, "customMarkets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usableMarkets, "usableMarkets");
        // uniqueToList1 holds markets with no counterpart in customMarkets, and uniqueToList2
        // holds custom markets with none in markets. Both use MarketMatcher's identity rule, which
        // also compares sequence for sport ids 4, 10 and 16. Together they are the markets present
        // on just one side.
        List<LiveMarket> uniqueToList1 = (List) markets.stream().filter(new FunctionPredicate(new UniqueMarketFilter(customMarkets, sportId, 0), 8)).collect(Collectors.toList());
        List<LiveMarket> uniqueToList2 = (List) customMarkets.stream().filter(new FunctionPredicate(new UniqueMarketFilter(markets, sportId, 1), 9)).collect(Collectors.toList());
        ArrayList<LiveMarket> uniqueMarkets = new ArrayList<>();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uniqueToList1, "uniqueToList1");
        uniqueMarkets.addAll(uniqueToList1);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uniqueToList2, "uniqueToList2");
        uniqueMarkets.addAll(uniqueToList2);
        // The result starts as a copy of markets and is only appended to, so every input market
        // keeps its position ahead of any placeholder.
        ArrayList<LiveMarket> result = new ArrayList<>(markets);
        for (LiveMarket liveMarket : usableMarkets) {
            // Matching uses MarketMatcher's default rule: for sport 1 or 2, the same id and a
            // special value equal ignoring case; otherwise, the same id and sequence. A usable
            // market is appended at most once however many unique markets it matches, and one that
            // matches none is left out.
            if (uniqueMarkets.stream().anyMatch(new FunctionPredicate(new MarketMatcher(sportId, liveMarket, 2), 10))) {
                // Markets missing on one side are shown as suspended placeholders
                CopyOnWriteArrayList<LiveSelection> selections = new CopyOnWriteArrayList<>();
                // The caller's usable market object itself is changed here. It gets two entries
                // that are the same LiveSelection with empty odds, plus template 2 and status
                // Suspended.
                LiveSelection liveSelection = new LiveSelection();
                liveSelection.setCurrOdds("");
                selections.add(liveSelection);
                selections.add(liveSelection);
                liveMarket.setTemplate(selections.size());
                liveMarket.setStatus("Suspended");
                liveMarket.setSelections(selections);
                result.add(liveMarket);
            }
        }
        return result;
    }

    // Assigns each market its multi-market column (1 to 4) from its type, id and sequence
    public static void assignMultiMarketOrder(List<LiveEvent> events) {
        // events must be non-null, events whose market list is null are skipped, and any exception
        // in the loop is rethrown wrapped in a RuntimeException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
        try {
            for (LiveEvent liveEvent : events) {
                if (liveEvent.getMarkets() != null) {
                    ArrayList<LiveMarket> markets = liveEvent.getMarkets();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(markets);
                    for (LiveMarket liveMarket : markets) {
                        // Codes are tested in a fixed priority. Type 2, 382, 322, 115 or 123, or
                        // id 194, 149, 112 or 123, gives column 1. A null type or id never equals
                        // a code, so it counts as no match.
                        if (liveMarket.getType() == null || liveMarket.getType().longValue() != 2) {
                            if (liveMarket.getType() == null || liveMarket.getType().longValue() != 382) {
                                if (liveMarket.getType() == null || liveMarket.getType().longValue() != 322) {
                                    if (liveMarket.getType() == null || liveMarket.getType().longValue() != 115) {
                                        if (liveMarket.getType() == null || liveMarket.getType().longValue() != 123) {
                                            if (liveMarket.getId() == null || liveMarket.getId().longValue() != 194) {
                                                if (liveMarket.getId() == null || liveMarket.getId().longValue() != 149) {
                                                    if (liveMarket.getId() == null || liveMarket.getId().longValue() != 112) {
                                                        if (liveMarket.getId() == null || liveMarket.getId().longValue() != 123) {
                                                            // Only markets not placed in column 1 get here. A
                                                            // match anywhere from type 7202 through id 385 skips
                                                            // to the second-stage tests after this chain.
                                                            if (liveMarket.getType() == null || liveMarket.getType().longValue() != 7202) {
                                                                if (liveMarket.getType() == null || liveMarket.getType().longValue() != 7105) {
                                                                    if (liveMarket.getType() == null || liveMarket.getType().longValue() != 205) {
                                                                        if (liveMarket.getType() == null || liveMarket.getType().longValue() != 331) {
                                                                            if (liveMarket.getType() == null || liveMarket.getType().longValue() != 11631) {
                                                                                if (liveMarket.getType() == null || liveMarket.getType().longValue() != 11098) {
                                                                                    if (liveMarket.getType() == null || liveMarket.getType().longValue() != 25) {
                                                                                        if (liveMarket.getType() == null || liveMarket.getType().longValue() != 6832) {
                                                                                            if (liveMarket.getId() == null || liveMarket.getId().longValue() != 147) {
                                                                                                if (liveMarket.getId() == null || liveMarket.getId().longValue() != 104) {
                                                                                                    if (liveMarket.getId() == null || liveMarket.getId().longValue() != 135) {
                                                                                                        if (liveMarket.getId() == null || liveMarket.getId().longValue() != 155) {
                                                                                                            if (liveMarket.getId() == null || liveMarket.getId().longValue() != 129) {
                                                                                                                if (liveMarket.getType() == null || liveMarket.getType().longValue() != 167) {
                                                                                                                    if (liveMarket.getId() == null || liveMarket.getId().longValue() != 167) {
                                                                                                                        if (liveMarket.getType() == null || liveMarket.getType().longValue() != 385) {
                                                                                                                            if (liveMarket.getId() == null || liveMarket.getId().longValue() != 385) {
                                                                                                                                if (liveMarket.getType() == null || liveMarket.getType().longValue() != 259) {
                                                                                                                                    if (liveMarket.getId() == null || liveMarket.getId().longValue() != 105) {
                                                                                                                                        // Column 4 goes to a market matching no code at all,
                                                                                                                                        // for example type 999 with id 999.
                                                                                                                                        liveMarket.setMultiMarketOrder(4);
                                                                                                                                        continue;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // Reached only by type 259 or id 105 after none of
                                                                                                                                // the earlier codes matched.
                                                                                                                                liveMarket.setMultiMarketOrder(3);
                                                                                                                                continue;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Second stage, for markets that matched a code from
                                                            // type 7202 through id 385. Type 11098 or id 104 is
                                                            // tested first, then type or id 167 or 385, and any
                                                            // other code, for example type 7202, gives column 2.
                                                            if (liveMarket.getType() == null || liveMarket.getType().longValue() != 11098) {
                                                                if (liveMarket.getId() == null || liveMarket.getId().longValue() != 104) {
                                                                    if (liveMarket.getType() == null || liveMarket.getType().longValue() != 167) {
                                                                        if (liveMarket.getId() == null || liveMarket.getId().longValue() != 167) {
                                                                            if (liveMarket.getType() == null || liveMarket.getType().longValue() != 385) {
                                                                                if (liveMarket.getId() == null || liveMarket.getId().longValue() != 385) {
                                                                                    liveMarket.setMultiMarketOrder(2);
                                                                                    continue;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Type or id 167 or 385 take the sequence plus one,
                                                                    // so sequence 0 gives 1 and sequence 2 gives 3; a
                                                                    // null sequence sets the order to null.
                                                                    Integer sequence = liveMarket.getSequence();
                                                                    liveMarket.setMultiMarketOrder(sequence != null ? Integer.valueOf(sequence.intValue() + 1) : null);
                                                                    continue;
                                                                }
                                                            }
                                                            // Type 11098 or id 104 goes to column 3 when the
                                                            // sequence is 2, and to column 2 otherwise,
                                                            // including a null sequence.
                                                            Integer sequence2 = liveMarket.getSequence();
                                                            if (sequence2 == null || sequence2.intValue() != 2) {
                                                                liveMarket.setMultiMarketOrder(2);
                                                                continue;
                                                            }
                                                            liveMarket.setMultiMarketOrder(3);
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a first-stage code matched, such as type 2 or id 194.
                        liveMarket.setMultiMarketOrder(1);
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

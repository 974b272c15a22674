/*
 * Binds a card row that must contain twenty-six specific child views, packs twenty-four of them
 * into a DraveNorCardBinding and attaches a ClickHandler to the ll_dravenor_card layout. setActive
 * later toggles the card's clickability and arrow visibility. buildPickText turns a game title
 * plus a pick code into display text, splitting the title on an en dash or a hyphen and reading
 * the draw label through the adapter's context.
 */
package app.gardavia;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.globalsearch.ClickHandler;
import app.live.view.DraveNorCardBinding;
import app.util.AppUtils;
import collections.ContinuationUtils;
import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.iom.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;
import bundles.BundleUtils;

public final class DraveNorCardViewHolder extends BaseViewHolder {

    /**
     * Supplies the Context that buildPickText needs for the draw label; that context must be
     * non-null whenever a pick reaches the X branch.
     */
    public final DraveNorDetailAdapter adapter;
    /**
     * Assigned once in the constructor; setActive reads its cardLayout and detailArrowView.
     */
    public final DraveNorCardBinding binding;
    /**
     * Not assigned by the constructor, so it starts null; it is the only non-final field of this
     * holder.
     */
    public DraveNorGame game;
    
    /**
     * Each lookup is nested inside the previous one's success check, so it runs only when every
     * earlier view was found, and i is updated just before each attempt. After the last success
     * the root is cast, the binding built and the listener attached; any failure drops out of the
     * nesting to the throw at the end.
     */
    public DraveNorCardViewHolder(DraveNorDetailAdapter adapter,
                                    View view) {
        super(view);
        this.adapter=adapter;
        // img_check is the first required view; without it no other lookup runs and the error
        // names img_check.
        int i = R.id.img_check;
        View temp=view;
        ImageView imgCheck = (ImageView) AppUtils
                .findViewInChildren(i,temp);
        if(imgCheck != null) {
            i = R.id.img_detail_arrow;
            ImageView imgDetailArrow = (ImageView)
                    AppUtils.findViewInChildren(i,temp);
            if(imgDetailArrow != null) {
                i = R.id.img_sport_icon;
                ImageView imgSportIcon = (ImageView)
                        AppUtils.findViewInChildren(i,temp);
                if(imgSportIcon != null) {
                    i = R.id.ll_dravenor_card;
                    LinearLayout llDravenorCard = (LinearLayout)
                            AppUtils.findViewInChildren(i,temp);
                    if(llDravenorCard != null) {
                        i = R.id.rl_market;
                        RelativeLayout rlMarket = (RelativeLayout)
                                AppUtils.findViewInChildren(i,temp);
                        if(rlMarket != null) {
                            i = R.id.rl_market_and_pick;
                            RelativeLayout rlMarketAndPick =
                                    (RelativeLayout)
                                            AppUtils.findViewInChildren(i,temp);
                            if(rlMarketAndPick != null) {
                                i = R.id.rl_pick;
                                RelativeLayout rlPick = (RelativeLayout)
                                        AppUtils.findViewInChildren(i,temp);
                                if(rlPick != null) {
                                    i = R.id.rl_title;
                                    RelativeLayout rlTitle = (RelativeLayout)
                                            AppUtils.findViewInChildren(i,temp);
                                    if(rlTitle != null) {
                                        i = R.id.tv_dash;
                                        TextView tvDash = (TextView)
                                                AppUtils.findViewInChildren(i,temp);
                                        if(tvDash != null) {
                                            i = R.id.tv_date;
                                            TextView tvDate = (TextView)
                                                    AppUtils.findViewInChildren(i,temp);
                                            if(tvDate != null) {
                                                i = R.id.tv_game_id;
                                                TextView tvGameId = (TextView)
                                                        AppUtils.findViewInChildren(i,temp);
                                                if(tvGameId != null) {
                                                    i = R.id.tv_market;
                                                    TextView tvMarket = (TextView)
                                                            AppUtils.findViewInChildren(i,temp);
                                                    if(tvMarket != null) {
                                                        i = R.id.tv_market_container;
                                                        TextView tvMarketContainer = (TextView)
                                                                AppUtils.findViewInChildren(i,temp);
                                                        if(tvMarketContainer != null) {
                                                            i = R.id.tv_num_jp;
                                                            TextView tvNumJp = (TextView)
                                                                    AppUtils.findViewInChildren(i,temp);
                                                            if(tvNumJp != null) {
                                                                i = R.id.tv_number;
                                                                TextView tvNumber = (TextView)
                                                                        AppUtils.findViewInChildren(i,temp);
                                                                if(tvNumber != null) {
                                                                    i = R.id.tv_odds;
                                                                    TextView tvOdds = (TextView)
                                                                            AppUtils.findViewInChildren(i,temp);
                                                                    if(tvOdds != null) {
                                                                        i = R.id.tv_odds_container;
                                                                        TextView tvOddsContainer = (TextView)
                                                                                AppUtils.findViewInChildren(i,temp);
                                                                        if(tvOddsContainer != null) {
                                                                            i = R.id.tv_pick;
                                                                            TextView tvPick = (TextView)
                                                                                    AppUtils.findViewInChildren(i,temp);
                                                                            if(tvPick != null) {
                                                                                i = R.id.tv_pick_container;
                                                                                TextView tvPickContainer = (TextView)
                                                                                        AppUtils.findViewInChildren(i,temp);
                                                                                if(tvPickContainer != null) {
                                                                                    i = R.id.tv_result;
                                                                                    TextView tvResult = (TextView)
                                                                                            AppUtils.findViewInChildren(i,temp);
                                                                                    if(tvResult != null) {
                                                                                        i = R.id.tv_result_container;
                                                                                        TextView tvResultContainer =
                                                                                                (TextView)
                                                                                                        AppUtils.findViewInChildren(i,temp);
                                                                                        if(tvResultContainer != null) {
                                                                                            i = R.id.tv_title;
                                                                                            TextView tvTitle =
                                                                                                    (TextView)
                                                                                                            AppUtils.findViewInChildren(i,temp);
                                                                                            if(tvTitle != null) {
                                                                                                i = R.id.v_active_ind;
                                                                                                View vActiveInd =
                                                                                                        AppUtils.findViewInChildren(i,temp);
                                                                                                if(vActiveInd != null) {
                                                                                                    i = R.id.v_bigger_space;
                                                                                                    View vBiggerSpace =
                                                                                                            AppUtils.findViewInChildren(i,temp);
                                                                                                    if(vBiggerSpace != null) {
                                                                                                        i = R.id.v_space;
                                                                                                        View vSpace =
                                                                                                                AppUtils.findViewInChildren(i,temp);
                                                                                                        if(vSpace != null) {
                                                                                                            i = R.id.v_union;
                                                                                                            View vUnion =
                                                                                                                    AppUtils.findViewInChildren(i,temp);
                                                                                                            if(vUnion != null) {
                                                                                                                // The root cast comes after all twenty-six lookups,
                                                                                                                // so a missing child is reported before a root that
                                                                                                                // isn't a LinearLayout can raise ClassCastException.
                                                                                                                View viewRoot=view;
                                                                                                                LinearLayout root = (LinearLayout) viewRoot;
                                                                                                                // Argument order must match DraveNorCardBinding's
                                                                                                                // parameter order; many neighbours share the
                                                                                                                // TextView or View type, so swapping two still
                                                                                                                // compiles but binds the wrong view.
                                                                                                                binding=new  DraveNorCardBinding(
                                                                                                                        imgCheck,
                                                                                                                        imgDetailArrow,
                                                                                                                        imgSportIcon,
                                                                                                                        llDravenorCard,
                                                                                                                        rlMarket,
                                                                                                                        rlPick,
                                                                                                                        rlTitle,
                                                                                                                        tvDash,
                                                                                                                        tvDate,
                                                                                                                        tvGameId,
                                                                                                                        tvMarket,
                                                                                                                        tvNumJp,
                                                                                                                        tvNumber,
                                                                                                                        tvOdds,
                                                                                                                        tvOddsContainer,
                                                                                                                        tvPick,
                                                                                                                        tvPickContainer,
                                                                                                                        tvResult,
                                                                                                                        tvResultContainer,
                                                                                                                        tvTitle,
                                                                                                                        vActiveInd,
                                                                                                                        vBiggerSpace,
                                                                                                                        vSpace,
                                                                                                                        vUnion);
                                                                                                                // The listener is created only after binding is
                                                                                                                // assigned, so the holder it receives is already
                                                                                                                // fully built.
                                                                                                                llDravenorCard.setOnClickListener(new ClickHandler(this,24));
                                                                                                                return;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID left in i into
        // its resource name, so a missing tv_odds is named in the message rather than shown as a
        // bare integer.
        String s = temp.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));

    }

    /**
     * Switches the card between interactive and inert: active makes binding.cardLayout clickable
     * and shows binding.detailArrowView, while inactive makes it unclickable and sets the arrow to
     * GONE, which unlike INVISIBLE also frees its layout space.
     */
    public final void setActive(boolean active) {
        DraveNorCardBinding b=binding;
        b.cardLayout.setClickable(active);
        b.detailArrowView.setVisibility(active ? View.VISIBLE:View.GONE);
    }
    

    /**
     * Splits the game title into two side names and maps the pick code onto them. The en dash
     * split is tried first, and the hyphen only when that yields fewer than two parts; if the
     * hyphen also yields fewer than two, the result is just the pick. Otherwise "1" adds the first
     * part, "X" adds the draw label and "2" adds the second, always in that order and joined by ",
     * ".
     */
    public final String buildPickText(String game,String pick) {
        // Compiled on every call; this pattern is the en dash, not the ASCII hyphen used by the
        // fallback below.
        Pattern pat1 = Pattern.compile("–");
        Intrinsics.checkNotNullExpressionValue(pat1,"compile(pattern)");
        Matcher m = pat1.matcher(game);
        List list3;
        // With no en dash anywhere the whole title becomes a one-element list, which later counts
        // as fewer than two parts and triggers the hyphen fallback.
        if(!m.find()) {
            list3=ContinuationUtils.singletonList(game.toString());
        } else {
            // Starts empty with capacity 10 and grows as needed for titles with more pieces.
            ArrayList list8=new ArrayList(10);
            int idx = 0;
            // idx starts at 0 and each call's return becomes the next idx, threading one running
            // position through every match; w1_2.v then runs once with the final idx after the
            // last match.
            do {
                idx = w1_2.l(m,game,idx,list8);
            } while(m.find());
            w1_2.v(idx,game,list8);
            list3=list8;
        }

        boolean empty = list3.isEmpty();
        // Shared empty result: list6 takes it when there is no non-empty part, and in the fallback
        // parts keeps it when the hyphen split finds none either.
        List parts = Collections.EMPTY_LIST;
        List list6;
        // drop trailing empty parts
        trimmed: {
            // Scans backwards from the end; the first non-empty string stops the scan and w1_2.t
            // receives the iterator at that point, and the labelled break skips the empty-list
            // assignment below.
            if(!empty) {
                ListIterator iterl1 = list3.listIterator(list3.size());
                while(iterl1.hasPrevious()) {
                    if(((String) iterl1.previous()).length() != 0) {
                        list6 = w1_2.t(iterl1,1,(Iterable) list3);
                        break trimmed;
                    }
                }
            }
            // Reached when list3 is empty or every string in it is empty, giving arr a length of 0
            // and forcing the fallback.
            list6 = parts;
        }
        // Only arr[0] and arr[1] are ever read below, so a title that yields three or more parts
        // uses just the first two.
        String[] arr = (String[]) ((Collection) list6).toArray(new String[0]);
        // Fewer than two en dash parts, for example a title whose names are separated only by a
        // hyphen, so the same split and backward scan run again on the hyphen.
        if(arr.length < 2) {
            // fall back to a plain hyphen as separator
            Matcher m1 = BundleUtils.matcherFor("-", 0, "compile(pattern)", game);
            List list9;
            if(!m1.find()) {
                list9=ContinuationUtils.singletonList(game.toString());
            } else {
                ArrayList list8=new ArrayList(10);
                int idx = 0;
                do {
                    idx = w1_2.l(m1,game,idx,list8);
                } while(m1.find());
                w1_2.v(idx,game,list8);
                list9=list8;
            }

            // As in the first pass, the scan stops at the last non-empty string; if there is none,
            // parts keeps the shared empty list and arr ends with length 0.
            if(!list9.isEmpty()) {
                ListIterator iterl1 = list9.listIterator(list9.size());
                while(iterl1.hasPrevious()) {
                    if(((String) iterl1.previous()).length() != 0) {
                        parts = w1_2.t(iterl1,1,(Iterable) list9);
                        break;
                    }
                }
            }
            // arr is replaced even if the hyphen split is no better; a length still below 2 sends
            // the pick straight through below.
            arr = (String[]) ((Collection) parts).toArray(new String[0]);
        }
        
        StringBuilder sb = new StringBuilder();
        String str = pick;
        // Without two names to map onto, the pick code itself becomes the text.
        if(arr.length < 2) {

            sb.append(str);
        } else {
            
            // Kotlin's checkNotNull throws NullPointerException for a null pick, but only on this
            // branch; the fewer-than-two-parts branch above does no such check.
            Intrinsics.checkNotNull(str);
            // The three tests run in the fixed order 1, X, 2, so the output follows that order
            // whatever order pick lists its codes in, and a pick matching none of them yields an
            // empty string.
            boolean b = StringUtils.contains(str,"1");
            if(b) {

                sb.append(arr[0]);
            }
            b = StringUtils.contains(str,"X");
            if(b) {

                // The separator is added only when something is already written, so a pick
                // matching only X gives the draw label with no leading comma.
                boolean b2 = sb.toString().length() > 0;
                if(b2) {

                    sb.append(", ");
                }
                // The adapter's context is needed only when the X test matches; a null context
                // then throws NullPointerException from checkNotNull.
                Context ctx = adapter.context;
                Intrinsics.checkNotNull(ctx);
                String s1 = ctx.getString(R.string.label_draw);
                sb.append(s1);
            }
            // Example with arr {"Home", "Away"}: a pick matching 1 and 2 gives "Home, Away", and
            // one matching all three gives "Home, ", then the draw label, then ", Away".
            b = StringUtils.contains(str, "2");
            if(b) {
                boolean b3 = sb.toString().length() > 0;
                if(b3) {

                    sb.append(", ");
                }
                sb.append(arr[1]);
            }
        }
        return sb.toString();
    }
}

/*
 * Binds the multi-bet bonus row of the adapter's list from a JalveDorType. The constructor looks
 * up each required child view, keeps most of them in a JalveDorBonusBinding, and throws on the
 * first one missing. updateMultiBetBonus then uses that binding together with the adapter's
 * context, pendingTitle, currency and updateMultiBonus result. The row is hidden when there is no
 * bonus data or the data says not to show it. Otherwise the qualifying selection count is compared
 * with the tier list: below the first tier a prompt says how many more selections are needed, and
 * at or above it a confirmation gives the current tier's percentage and, when a later tier exists,
 * the next tier's percentage.
 */
package app.jalvedor.share;

import android.content.Context;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import app.common.adapters.BaseViewHolder;
import app.config2.AppFlavor;
import app.binding.JalveDorBonusBinding;
import app.common.format.SpanStyles;
import app.alleto.JalveDorCalculator;
import app.util.AppUtils;
import views.ViewFinder;

import com.google.android.material.card.MaterialCardView;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;
import com.evtario.sportpesa.iom.R;

import java.math.BigDecimal;
import java.util.List;

import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MultiBetBonusViewHolder extends BaseViewHolder {

    /**
     * Source of the context, pendingTitle, currency and oddsCalculator, and of the
     * updateMultiBonus call that picks the wording below.
     */
    public final JalveDorAdapter adapter;
    /**
     * Assigned only when every lookup in the constructor succeeds; otherwise the constructor
     * throws first.
     */
    public final JalveDorBonusBinding binding;

    public MultiBetBonusViewHolder(JalveDorAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was missing.
        int i = R.id.barrier;
        // The two barriers and the gift image are looked up only to confirm that they exist; they
        // are not stored in the binding.
        Barrier barrier = (Barrier) ViewFinder.findChildViewById(R.id.barrier, rootView);
        if (barrier != null) {
            i = R.id.barrier2;
            barrier = (Barrier) ViewFinder.findChildViewById(R.id.barrier2, rootView);
            if (barrier != null) {
                i = R.id.img_gift;
                ImageView giftImage = (ImageView) ViewFinder.findChildViewById(R.id.img_gift, rootView);
                if (giftImage != null) {
                    i = R.id.img_gift_box;
                    ImageView giftBoxImage = (ImageView) ViewFinder.findChildViewById(R.id.img_gift_box, rootView);
                    if (giftBoxImage != null) {
                        // The root view itself must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) rootView;
                        i = R.id.mcv_inside_confirmation;
                        MaterialCardView confirmationCard = (MaterialCardView) ViewFinder.findChildViewById(R.id.mcv_inside_confirmation, rootView);
                        if (confirmationCard != null) {
                            i = R.id.mcv_inside_prompt;
                            MaterialCardView promptCard = (MaterialCardView) ViewFinder.findChildViewById(R.id.mcv_inside_prompt, rootView);
                            if (promptCard != null) {
                                i = R.id.tv_add_more_description;
                                TextView descriptionText = (TextView) ViewFinder.findChildViewById(R.id.tv_add_more_description, rootView);
                                if (descriptionText != null) {
                                    i = R.id.tv_add_more_gift;
                                    TextView giftText = (TextView) ViewFinder.findChildViewById(R.id.tv_add_more_gift, rootView);
                                    if (giftText != null) {
                                        i = R.id.tv_add_more_gift_confirm;
                                        TextView giftConfirmText = (TextView) ViewFinder.findChildViewById(R.id.tv_add_more_gift_confirm, rootView);
                                        if (giftConfirmText != null) {
                                            i = R.id.tv_minimum_odd_mbb;
                                            TextView minimumOddMbbText = (TextView) ViewFinder.findChildViewById(R.id.tv_minimum_odd_mbb, rootView);
                                            if (minimumOddMbbText != null) {
                                                i = R.id.tv_minimum_odd_no_mbb;
                                                TextView minimumOddNoMbbText = (TextView) ViewFinder.findChildViewById(R.id.tv_minimum_odd_no_mbb, rootView);
                                                if (minimumOddNoMbbText != null) {
                                                    JalveDorBonusBinding jalveDorBonusBinding = new JalveDorBonusBinding();
                                                    jalveDorBonusBinding.giftBoxImage = giftBoxImage;
                                                    jalveDorBonusBinding.layout = linearLayout;
                                                    jalveDorBonusBinding.confirmationCard = confirmationCard;
                                                    jalveDorBonusBinding.promptCard = promptCard;
                                                    jalveDorBonusBinding.descriptionText = descriptionText;
                                                    jalveDorBonusBinding.giftText = giftText;
                                                    jalveDorBonusBinding.giftConfirmText = giftConfirmText;
                                                    jalveDorBonusBinding.minimumOddMbbText = minimumOddMbbText;
                                                    jalveDorBonusBinding.minimumOddNoMbbText = minimumOddNoMbbText;
                                                    this.binding = jalveDorBonusBinding;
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
        // Reached only when a lookup returned null; getResourceName turns the saved id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public final void updateMultiBetBonus(JalveDorType jalveDorType) {
        JalveDorMultiBonus jalveDorMultiBonus = jalveDorType.getJalveDorMultiBonus();
        JalveDorBonusBinding jalveDorBonusBinding = this.binding;
        // When the bonus is null, the final else only sets the layout to GONE and leaves its
        // height as an earlier bind left it.
        if (jalveDorMultiBonus != null) {
            if (!jalveDorMultiBonus.getShowMultiBetBonusItem()) {
                ((LinearLayout) jalveDorBonusBinding.layout).setVisibility(View.GONE);
                View layout = (LinearLayout) jalveDorBonusBinding.layout;
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                // Height 0 together with GONE keeps the hidden row from taking any space in the
                // list.
                layoutParams.height = 0;
                layout.setLayoutParams(layoutParams);
                return;
            }
            ViewGroup.LayoutParams layoutParams = ((LinearLayout) jalveDorBonusBinding.layout).getLayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which undoes the 0 height set when the
            // row was last hidden.
            layoutParams.height = -2;
            View layout = (LinearLayout) jalveDorBonusBinding.layout;
            layout.setLayoutParams(layoutParams);
            layout.setVisibility(View.VISIBLE);
            // Both minimum-odd labels start visible, showing the same text built from the
            // adapter's pendingTitle; the confirmation branch can hide the Mbb label again.
            TextView minimumOddMbbText = (TextView) jalveDorBonusBinding.minimumOddMbbText;
            minimumOddMbbText.setVisibility(View.VISIBLE);
            TextView minimumOddNoMbbText = (TextView) jalveDorBonusBinding.minimumOddNoMbbText;
            minimumOddNoMbbText.setVisibility(View.VISIBLE);
            JalveDorAdapter jalveDorAdapter = this.adapter;
            Context context = jalveDorAdapter.context;
            Intrinsics.checkNotNull(context);
            minimumOddNoMbbText.setText(context.getString(R.string.label_minimum_odd_mbb, jalveDorAdapter.pendingTitle));
            context = jalveDorAdapter.context;
            Intrinsics.checkNotNull(context);
            minimumOddMbbText.setText(context.getString(R.string.label_minimum_odd_mbb, jalveDorAdapter.pendingTitle));
            // The first tier sets the entry threshold and the prompt figures; an empty tier list
            // makes get(0) throw.
            MultiBetBonus firstBonus = jalveDorMultiBonus.getMultiBetBonus().get(0);
            // True selects the sports or live wording, chosen by isPreMatch; false selects the
            // wording whose string names mention single bet type.
            boolean updateMultiBonus = jalveDorAdapter.updateMultiBonus(jalveDorMultiBonus);
            // This count is the one compared with tier thresholds throughout, while the
            // description text shows getJalveDorSelectionSize instead.
            int jalveDorSelectionSizeWithoutNoMinimumOdds = jalveDorMultiBonus.getJalveDorSelectionSizeWithoutNoMinimumOdds();
            int firstSelection = firstBonus.getSelectionValue();
            View confirmationCard = (MaterialCardView) jalveDorBonusBinding.confirmationCard;
            View promptCard = (MaterialCardView) jalveDorBonusBinding.promptCard;
            // At or above the first tier's selection value the confirmation card is shown,
            // otherwise the prompt card, e.g. a first tier of 3 needs a count of at least 3.
            if (jalveDorSelectionSizeWithoutNoMinimumOdds >= firstSelection) {
                List multiBetBonus = jalveDorMultiBonus.getMultiBetBonus();
                int size = multiBetBonus.size();
                // -1 marks that no percentage has been found yet, and the fallback test inside the
                // loop relies on it.
                int bonusPercentage = -1;
                int index = 0;
                int fallbackIndex = -1;
                // Use the tier matching the selection count, otherwise fall back to the last tier
                while (true) {
                    // Getting past the end means no exact match, so index becomes the last tier's
                    // position, set as fallbackIndex during the final iteration.
                    if (index >= size) {
                        index = fallbackIndex;
                        break;
                    }
                    MultiBetBonus bonus = (MultiBetBonus) multiBetBonus.get(index);
                    // Only an exact match counts, e.g. tiers 3, 5 and 8 at 5%, 10% and 20% with a
                    // count of 5 stop at index 1 with 10%.
                    if (jalveDorMultiBonus.getJalveDorSelectionSizeWithoutNoMinimumOdds() == bonus.getSelectionValue()) {
                        Integer percentage = bonus.getBonusPercentage();
                        Intrinsics.checkNotNull(percentage);
                        bonusPercentage = percentage;
                        break;
                    }
                    // With the same tiers, a count of 6 matches nothing, so the last tier gives
                    // 20% and index ends at 2.
                    if (index == multiBetBonus.size() - 1 && bonusPercentage == -1) {
                        Integer percentage = bonus.getBonusPercentage();
                        Intrinsics.checkNotNull(percentage);
                        bonusPercentage = percentage;
                        fallbackIndex = index;
                    }
                    index++;
                }
                String str;
                // The amount shown is the currency, a space and the value formatted by formatWin;
                // without a bonus value the third format argument is empty.
                if (jalveDorMultiBonus.hasMultiBetBonusValue()) {
                    String currency = jalveDorAdapter.currency;
                    // Only checked for null; the formatting goes through the static
                    // JalveDorCalculator.formatWin.
                    Intrinsics.checkNotNull(jalveDorAdapter.oddsCalculator);
                    BigDecimal multiBetBonusValue = jalveDorMultiBonus.getMultiBetBonusValue();
                    Intrinsics.checkNotNull(multiBetBonusValue);
                    str = StringUtils.join(currency, " ", JalveDorCalculator.formatWin(multiBetBonusValue));
                } else {
                    str = "";
                }
                context = jalveDorAdapter.context;
                Intrinsics.checkNotNull(context);
                minimumOddNoMbbText.setText(context.getString(R.string.label_minimum_odd_mbb, jalveDorAdapter.pendingTitle));
                TextView descriptionText = (TextView) jalveDorBonusBinding.descriptionText;
                // The format arguments are the total selection size, the percentage with a % sign
                // and the amount string, e.g. 5, 10% and the currency amount.
                if (updateMultiBonus) {
                    int stringId = jalveDorMultiBonus.isPreMatch()
                            ? AppFlavor.isKenya() ? R.string.your_sports_multibet_selections_gives_you_ke
                            : R.string.your_sports_multibet_selections_gives_you
                            : AppFlavor.isKenya() ? R.string.your_live_multibet_selections_gives_you_ke
                            : R.string.your_live_multibet_selections_gives_you;
                    RelativeSizeSpan sizeSpan = SpanStyles.relativeSizeSpan;
                    context = jalveDorAdapter.context;
                    Intrinsics.checkNotNull(context);
                    descriptionText.setText(AppUtils.fromHtml(context.getString(stringId,
                            Integer.valueOf(jalveDorMultiBonus.getJalveDorSelectionSize()), bonusPercentage + "%", str)));
                } else {
                    RelativeSizeSpan sizeSpan = SpanStyles.relativeSizeSpan;
                    context = jalveDorAdapter.context;
                    Intrinsics.checkNotNull(context);
                    descriptionText.setText(AppUtils.fromHtml(context.getString(AppFlavor.isKenya()
                            ? R.string.your_multibet_selections_gives_you_ke
                            : R.string.your_multibet_selections_gives_you,
                            Integer.valueOf(jalveDorMultiBonus.getJalveDorSelectionSize()), bonusPercentage + "%", str)));
                }
                int jalveDorSelectionSize = jalveDorMultiBonus.getJalveDorSelectionSize();
                // Selection value of the last tier, e.g. 8 in the three-tier example.
                int lastSelection = ((MultiBetBonus) multiBetBonus.get(multiBetBonus.size() - 1)).getSelectionValue();
                ImageView giftBoxImage = (ImageView) jalveDorBonusBinding.giftBoxImage;
                TextView giftConfirmText = (TextView) jalveDorBonusBinding.giftConfirmText;
                // Compared against the qualifying count, not the total selection size. Only a tier
                // before the last one has a next tier to offer.
                if (jalveDorSelectionSizeWithoutNoMinimumOdds < lastSelection && index < multiBetBonus.size() - 1) {
                    giftBoxImage.setVisibility(View.VISIBLE);
                    giftConfirmText.setVisibility(View.VISIBLE);
                    context = jalveDorAdapter.context;
                    Intrinsics.checkNotNull(context);
                    minimumOddMbbText.setText(context.getString(R.string.label_minimum_odd_mbb, jalveDorAdapter.pendingTitle));
                    if (updateMultiBonus) {
                        int stringId = jalveDorMultiBonus.isPreMatch()
                                ? AppFlavor.isKenya() ? R.string.add_more_sports_bet_to_get_ke
                                : R.string.add_more_sports_bet_to_get
                                : AppFlavor.isKenya() ? R.string.add_more_live_bet_to_get_ke
                                : R.string.add_more_live_bet_to_get;
                        context = jalveDorAdapter.context;
                        Intrinsics.checkNotNull(context);
                        // The first argument is fixed at 1, and the percentage comes from the tier
                        // after the matched one, e.g. index 1 shows index 2's 20%.
                        giftConfirmText.setText(AppUtils.fromHtml(context.getString(stringId, Integer.valueOf(1),
                                ((MultiBetBonus) multiBetBonus.get(index + 1)).getBonusPercentage() + "%")));
                    } else {
                        context = jalveDorAdapter.context;
                        Intrinsics.checkNotNull(context);
                        giftConfirmText.setText(AppUtils.fromHtml(context.getString(AppFlavor.isKenya()
                                ? R.string.add_more_to_get_bonus_instead_in_single_bet_type_ke
                                : R.string.add_more_to_get_bonus_instead_in_single_bet_type, Integer.valueOf(1),
                                ((MultiBetBonus) multiBetBonus.get(index + 1)).getBonusPercentage() + "%")));
                    }
                } else {
                    // No later tier to offer, so the gift box, next-tier text and Mbb minimum-odd
                    // label are all hidden.
                    giftBoxImage.setVisibility(View.GONE);
                    giftConfirmText.setVisibility(View.GONE);
                    minimumOddMbbText.setVisibility(View.GONE);
                }
                // The confirmation card replaces the prompt; returning here skips the prompt
                // branch below.
                promptCard.setVisibility(View.GONE);
                confirmationCard.setVisibility(View.VISIBLE);
                return;
            }
            // Below the first tier, the prompt card is shown and the confirmation card hidden.
            promptCard.setVisibility(View.VISIBLE);
            confirmationCard.setVisibility(View.GONE);
            int selectionsWithMinimumOdds = jalveDorMultiBonus.getJalveDorSelectionSizeWithoutNoMinimumOdds();
            TextView giftText = (TextView) jalveDorBonusBinding.giftText;
            // A count of 0 or 1 uses the strings whose names say bets; higher counts use the ones
            // that say bet or instead.
            if (selectionsWithMinimumOdds <= 1) {
                if (updateMultiBonus) {
                    int stringId = jalveDorMultiBonus.isPreMatch()
                            ? AppFlavor.isKenya() ? R.string.add_more_sports_bets_to_get_ke
                            : R.string.add_more_sports_bets_to_get
                            : AppFlavor.isKenya() ? R.string.add_more_live_bets_to_get_ke
                            : R.string.add_more_live_bets_to_get;
                    RelativeSizeSpan sizeSpan = SpanStyles.relativeSizeSpan;
                    context = jalveDorAdapter.context;
                    Intrinsics.checkNotNull(context);
                    // The first argument is the shortfall to the first tier, e.g. first tier 3 and
                    // count 1 give 2, shown with the first tier's percentage.
                    giftText.setText(AppUtils.fromHtml(context.getString(stringId,
                            Integer.valueOf(firstBonus.getSelectionValue()
                            - jalveDorMultiBonus.getJalveDorSelectionSizeWithoutNoMinimumOdds()),
                            firstBonus.getBonusPercentage() + "%")));
                } else {
                    RelativeSizeSpan sizeSpan = SpanStyles.relativeSizeSpan;
                    context = jalveDorAdapter.context;
                    Intrinsics.checkNotNull(context);
                    giftText.setText(AppUtils.fromHtml(context.getString(AppFlavor.isKenya()
                            ? R.string.add_more_to_get_bonus_in_single_bet_type_ke
                            : R.string.add_more_to_get_bonus_in_single_bet_type,
                            Integer.valueOf(firstBonus.getSelectionValue()
                            - jalveDorMultiBonus.getJalveDorSelectionSizeWithoutNoMinimumOdds()),
                            firstBonus.getBonusPercentage() + "%")));
                }
            } else if (updateMultiBonus) {
                int stringId = jalveDorMultiBonus.isPreMatch()
                        ? AppFlavor.isKenya() ? R.string.add_more_sports_bet_to_get_ke
                        : R.string.add_more_sports_bet_to_get
                        : AppFlavor.isKenya() ? R.string.add_more_live_bet_to_get_ke
                        : R.string.add_more_live_bet_to_get;
                RelativeSizeSpan sizeSpan = SpanStyles.relativeSizeSpan;
                context = jalveDorAdapter.context;
                Intrinsics.checkNotNull(context);
                // Same shortfall as above, e.g. first tier 4 and count 2 give 2, with the sports
                // or live bet string picked by isPreMatch.
                giftText.setText(AppUtils.fromHtml(context.getString(stringId,
                        Integer.valueOf(firstBonus.getSelectionValue()
                        - jalveDorMultiBonus.getJalveDorSelectionSizeWithoutNoMinimumOdds()),
                        firstBonus.getBonusPercentage() + "%")));
            } else {
                RelativeSizeSpan sizeSpan = SpanStyles.relativeSizeSpan;
                context = jalveDorAdapter.context;
                Intrinsics.checkNotNull(context);
                // Reached when updateMultiBonus is false and the count is above 1; the shortfall
                // and first-tier percentage are computed as above.
                giftText.setText(AppUtils.fromHtml(context.getString(AppFlavor.isKenya()
                        ? R.string.add_more_to_get_bonus_instead_in_single_bet_type_ke
                        : R.string.add_more_to_get_bonus_instead_in_single_bet_type,
                        Integer.valueOf(firstBonus.getSelectionValue()
                        - jalveDorMultiBonus.getJalveDorSelectionSizeWithoutNoMinimumOdds()),
                        firstBonus.getBonusPercentage() + "%")));
            }
        } else {
            ((LinearLayout) jalveDorBonusBinding.layout).setVisibility(View.GONE);
        }
    }
}

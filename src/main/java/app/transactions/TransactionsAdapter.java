/*
 * Shows a paged list of transactions, with an optional load-more row, in a RecyclerView. Items
 * that are LoadMoreItem get a load-more holder whose click reloads through ActionClickListener
 * kind 0. Every other item is bound as a TransactionResponse into a TransactionViewHolder, which
 * formats the amount, balance, date, reference id and description. The currency prefix and owning
 * fragment are public fields and are read during binding and clicks.
 */
package app.transactions;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.loggedmenu.LoadMoreItem;
import app.common.adapters.BaseLoadingAdapter;
import app.common.adapters.BaseViewHolder;
import app.common.format.DateFormats;
import app.config2.AppFlavor;
import app.live.view.LinearLayoutBinding3;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.transactions.res.TransactionLayouts;
import app.transactions.res.TransactionStrings;
import app.util.AppUtils;
import app.util3.CommonUtils;

import withdrawal.FiveTextViews;
import bundles.BundleUtils;
import text.Strings;
import app.util.StringUtils;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public final class TransactionsAdapter extends BaseLoadingAdapter {

  /**
   * The load-more view type is its layout id, and rows use their own layout id; onCreateViewHolder
   * tells the two apart only by these ids.
   */
  public static final int LOAD_MORE_VIEW_TYPE = LayoutIds.adapter_load_more_btn;
  /**
   * Prefix for the amount and balance texts; if unset, Java string concatenation prints "null" in
   * the amount text.
   */
  public String currency;
  /**
   * Read by ActionClickListener on a load-more click, where it must be a TransactionsFragment.
   */
  public ListHostFragment fragment;

  @Override
  public final int getItemType2() {
    return TransactionLayouts.adapter_transactions_history;
  }

  @Override
  public final int getLoadingTextResId() {
    return StringResources.loading_more_items;
  }

  @Override
  public final int getItemViewType(int n) {
    ArrayList arrayList = items;
    Intrinsics.checkNotNull(arrayList);
    if (arrayList.get(n) instanceof LoadMoreItem) {
      return LOAD_MORE_VIEW_TYPE;
    }
    return TransactionLayouts.adapter_transactions_history;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
    BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(baseViewHolder, "h");
    if (baseViewHolder.getItemViewType() == LOAD_MORE_VIEW_TYPE) {
      LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) baseViewHolder;
      LinearLayoutBinding3 linearLayoutBinding3 = loadMoreViewHolder.binding;
      View layout = linearLayoutBinding3.layout;
      TransactionsAdapter transactionsAdapter = loadMoreViewHolder.adapter;
      // The listener captures this bind position and kind 0. On click it requests the next page
      // and removes the entry at that position.
      layout.setOnClickListener(new ActionClickListener(n, 0, transactionsAdapter));
      linearLayoutBinding3.layout.setVisibility(View.VISIBLE);
      return;
    }
    ArrayList arrayList = items;
    Intrinsics.checkNotNull(arrayList);
    // An empty list leaves the holder untouched, and a null entry at n skips all updates; a
    // non-null entry that is not a TransactionResponse fails the cast.
    if (arrayList.size() > 0) {
      TransactionViewHolder transactionViewHolder = (TransactionViewHolder) baseViewHolder;
      TransactionResponse response = (TransactionResponse) arrayList.get(n);
      if (response != null) {
        FiveTextViews fiveTextViews = transactionViewHolder.binding;
        TextView idView = fiveTextViews.fifthText;
        TransactionsAdapter adapter = transactionViewHolder.adapter;
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        idView.setText(context.getString(TransactionStrings.transaction_id, response.getRefID()));
        String amountText;
        try {
          Integer trxType = response.getTrxType();
          // Everything inside this try, including the null checks, falls to the catch on failure,
          // so a null or unparsable amount shows "-".
          int n2 = Integer.parseInt("776");
          // transactions of type 776 show the amount exactly as received
          if (trxType == null || trxType.intValue() != n2) {
            String currency = adapter.currency;
            String amount = response.getAmount();
            Intrinsics.checkNotNull(amount);
            // Worked example: amount "+1 500.50" has no '-', so sign is "+". The pattern strips
            // every run of whitespace or '+' to leave "1500.50". The text becomes currency, a
            // space, "+", then formatMoney of 1500.50. For "-250" the sign is empty and the minus
            // stays in the value passed to formatMoney.
            String sign = !StringUtils.contains(amount, "-") ? "+" : "";
            String amount1 = response.getAmount();
            Intrinsics.checkNotNull(amount1);
            Pattern pattern = Pattern.compile("[\\s+]+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            String cleaned = pattern.matcher(amount1).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(cleaned, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            amountText = currency + " " + sign + AppUtils.formatMoney(new BigDecimal(cleaned));
          } else {
            amountText = response.getAmount();
          }
        }
        catch (Exception exception) {
          String string2 = BundleUtils.buildMessage("Amount coming from backend has wrong format - value: ", response.getAmount(), " exception:", exception.getMessage());
          // The failure is logged only in development builds; in every flavor the amount text
          // becomes "-".
          if (AppFlavor.isDevelopment()) {
            Intrinsics.checkNotNull(string2);
            Log.e("LOG_UTILS", string2);
          }
          amountText = "-";
        }
        TextView textView = fiveTextViews.firstText;
        textView.setText(amountText);
        String string3 = adapter.currency;
        BigDecimal balance = response.getBalance();
        // Balance and date are null-checked outside the try, so a null value for either throws out
        // of onBindViewHolder.
        Intrinsics.checkNotNull(balance);
        String balanceText = Strings.join(string3, " ", AppUtils.formatMoney(balance));
        fiveTextViews.secondText.setText(balanceText);
        SimpleDateFormat format = DateFormats.isoTimestampFormat;
        BigDecimal dateTime = response.getDateTime();
        Intrinsics.checkNotNull(dateTime);
        // The BigDecimal timestamp is truncated to a long before zoned conversion and
        // day-month-year formatting.
        String dateText = CommonUtils.formatDateTimeDdMmYy(CommonUtils.toDateTimeZoned(dateTime.longValue()));
        fiveTextViews.thirdText.setText(dateText);
        String amount = response.getAmount();
        Intrinsics.checkNotNull(amount);
        // The colour follows the raw amount string, so a '-' anywhere gives the negative colour,
        // even for type 776 or when "-" was shown after a parse failure. The amount must be
        // non-null here.
        textView.setTextColor(!StringUtils.contains(amount, "-") ? transactionViewHolder.positiveColor : transactionViewHolder.negativeColor);
        String description = response.getDescription();
        Intrinsics.checkNotNull(description);
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Lower-cased with the default locale, matching by substring. Precedence: "withhold"
        // without "refund" shows the tax label, otherwise "calrotro" shows the bonus string,
        // otherwise the raw description.
        String lowerDescription = description.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerDescription, "this as java.lang.String).toLowerCase(locale)");
        boolean isWithholding = StringUtils.contains(lowerDescription, "withhold");
        TextView descriptionView = fiveTextViews.fourthText;
        if (isWithholding) {
          String description1 = response.getDescription();
          Intrinsics.checkNotNull(description1);
          Locale locale1 = Locale.getDefault();
          Intrinsics.checkNotNullExpressionValue(locale1, "getDefault()");
          String lowerDescription1 = description1.toLowerCase(locale1);
          Intrinsics.checkNotNullExpressionValue(lowerDescription1, "this as java.lang.String).toLowerCase(locale)");
          // Example: "Withholding tax refund" contains "refund", so it falls through to the checks
          // below and, without "calrotro", shows the raw description.
          if (!StringUtils.contains(lowerDescription1, "refund")) {
            descriptionView.setText(TransactionStrings.withholding_tax_deduction_label);
            return;
          }
        }
        String description2 = response.getDescription();
        Intrinsics.checkNotNull(description2);
        Locale locale2 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
        String lowerDescription2 = description2.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lowerDescription2, "this as java.lang.String).toLowerCase(locale)");
        if (StringUtils.contains(lowerDescription2, "calrotro")) {
          descriptionView.setText(StringResources.calrotro_bonus);
        } else {
          descriptionView.setText(response.getDescription());
        }
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    int n2 = TransactionLayouts.adapter_transactions_history;
    // Any view type other than the two layout ids throws the base adapter's incorrect-view-type
    // exception.
    if (n == n2) return new TransactionViewHolder(this, inflateView(viewGroup, n2));
    n2 = LOAD_MORE_VIEW_TYPE;
    if (n != n2) throw BaseLoadingAdapter.createIncorrectViewTypeException();
    return new LoadMoreViewHolder(this, inflateView(viewGroup, n2));
  }
}

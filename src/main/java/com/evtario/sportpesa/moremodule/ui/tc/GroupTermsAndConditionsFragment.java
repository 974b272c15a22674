/*
 * Shows a list of up to six terms-and-conditions rows. onCreate keeps the boolean array passed
 * under "any_bool". onCreateView inflates the layout, requires every row and separator to exist,
 * and keeps the toolbar plus the bet, casino and general-rules separator layouts in binding.
 * onViewCreated labels each row, gives it a TermsClickListener with its own index from 0 to 5, and
 * sets its visibility. Every row is hidden unless AppFlavor.isIom() is true; in that flavour the
 * main, promo and privacy rows always show, while the bet, general and casino rows follow
 * flags[3], flags[4] and flags[5].
 */
package com.evtario.sportpesa.moremodule.ui.tc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.banner.BannerEvent;
import app.clicks.ActionClickListener;
import app.common.factory.MultiTypeDelegate;
import androidx.lifecycle.ViewModelProvider;
import app.config2.AppFlavor;
import app.live.view.LinearLayoutBinding3;
import app.live.view.RecyclerViewBinding;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.StringResources;
import app.terms.TermsClickListener;
import app.util.AppUtils;
import app.wrapper.TaggedWrapper;

import kotlin.jvm.internal.Intrinsics;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

@SuppressLint(
   value = {"NonConstantResourceId"}
)
public final class GroupTermsAndConditionsFragment extends CommonBaseFragmentMVVM<BaseViewModel> {
   // Set by onCreateView; onViewCreated reads the toolbar and the three separators back from it.
   public BannerEvent binding;
   // Read only in the isIom flavour, where it must be non-null with at least six entries or
   // onViewCreated throws.
   public boolean[] flags;

   @Override
   public final boolean[] getItemChecks() {
      // A new array of five false values is built on each call.
      return new boolean[]{false, false, false, false, false};
   }

   @Override
   public final int getLayoutResId() {
      return LayoutIds.fragment_group_terms_and_conditions;
   }

   @Override
   public final BaseViewModel createViewModel() {
      return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(BaseViewModel.class);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle bundle = this.getArguments();
      if (bundle != null) {
         // getBooleanArray returns null when the key is missing or holds another type, which
         // leaves flags null.
         this.flags = bundle.getBooleanArray("any_bool");
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      LayoutInflater inflater1 = this.getLayoutInflater();
      // Inflated with no parent; the returned root is attached by the caller.
      View view = inflater1.inflate(LayoutIds.fragment_group_terms_and_conditions, null, false);
      FrameLayout root = (FrameLayout) view;
      // id tracks the lookup in progress so that the exception below can name the first missing
      // view.
      int id = ViewIds.tb_support;
      Toolbar toolbar = (Toolbar) AppUtils.findViewInChildren(id, view);
      if (toolbar != null) {
         id = ViewIds.v_bet_tc;
         View betTermsLinkView = AppUtils.findViewInChildren(id, view);
         if (betTermsLinkView != null) {
            TaggedWrapper.bind(betTermsLinkView);
            id = ViewIds.v_bet_tc_separator;
            View betTermsSeparatorView = AppUtils.findViewInChildren(id, view);
            if (betTermsSeparatorView != null) {
               LinearLayout separatorLayout = (LinearLayout) betTermsSeparatorView;
               // Only the bet, casino and general-rules separators are wrapped, and their bindings
               // are handed to BannerEvent.
               LinearLayoutBinding3 betTermsSeparatorBinding = new LinearLayoutBinding3(separatorLayout);
               id = ViewIds.v_casino_rules;
               View casinoRulesLinkView = AppUtils.findViewInChildren(id, view);
               if (casinoRulesLinkView != null) {
                  TaggedWrapper.bind(casinoRulesLinkView);
                  id = ViewIds.v_casino_rules_separator;
                  View casinoRulesSeparatorView = AppUtils.findViewInChildren(id, view);
                  if (casinoRulesSeparatorView != null) {
                     separatorLayout = (LinearLayout) casinoRulesSeparatorView;
                     LinearLayoutBinding3 casinoRulesSeparatorBinding = new LinearLayoutBinding3(separatorLayout);
                     id = ViewIds.v_general_rules;
                     View generalRulesLinkView = AppUtils.findViewInChildren(id, view);
                     if (generalRulesLinkView != null) {
                        TaggedWrapper.bind(generalRulesLinkView);
                        id = ViewIds.v_general_rules_separator;
                        View generalRulesSeparatorView = AppUtils.findViewInChildren(id, view);
                        if (generalRulesSeparatorView != null) {
                           separatorLayout = (LinearLayout) generalRulesSeparatorView;
                           LinearLayoutBinding3 generalRulesSeparatorBinding = new LinearLayoutBinding3(separatorLayout);
                           id = ViewIds.v_privacy;
                           View privacyLinkView = AppUtils.findViewInChildren(id, view);
                           if (privacyLinkView != null) {
                              TaggedWrapper.bind(privacyLinkView);
                              id = ViewIds.v_privacy_tc_separator;
                              View privacySeparatorView = AppUtils.findViewInChildren(id, view);
                              if (privacySeparatorView != null) {
                                 LinearLayout unboundSeparator = (LinearLayout) privacySeparatorView;
                                 id = ViewIds.v_promo_tc;
                                 View promoTermsLinkView = AppUtils.findViewInChildren(id, view);
                                 if (promoTermsLinkView != null) {
                                    TaggedWrapper.bind(promoTermsLinkView);
                                    id = ViewIds.v_promo_tc_separator;
                                    View promoTermsSeparatorView = AppUtils.findViewInChildren(id, view);
                                    if (promoTermsSeparatorView != null) {
                                       unboundSeparator = (LinearLayout) promoTermsSeparatorView;
                                       id = ViewIds.v_tc;
                                       View mainTermsLinkView = AppUtils.findViewInChildren(id, view);
                                       if (mainTermsLinkView != null) {
                                          TaggedWrapper.bind(mainTermsLinkView);
                                          this.binding = new BannerEvent(root, toolbar, betTermsSeparatorBinding, casinoRulesSeparatorBinding, generalRulesSeparatorBinding);
                                          Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                                          return root;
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

      // Reached only when a lookup returned null; for example, a missing v_privacy gives a message
      // ending in "id/v_privacy".
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View v, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(v, "v");
      super.onViewCreated(v, savedInstanceState);
      BannerEvent currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      ((Toolbar) currentBinding.toolbar).setNavigationOnClickListener(new ActionClickListener(this, 5));
      // Rows are looked up again from v rather than taken from binding. onCreateView already
      // required each of them, so these not-null checks hold for the inflated layout.
      View rowView = v.findViewById(ViewIds.v_tc);
      Intrinsics.checkNotNullExpressionValue(rowView, "v.findViewById(R.id.v_tc)");
      RecyclerViewBinding row = new RecyclerViewBinding(rowView);
      // third receives the row's click listener; the index passed to TermsClickListener tells the
      // six rows apart.
      row.bindLabel(StringResources.label_tc);
      row.third = new TermsClickListener(this, 0);
      boolean isIom = AppFlavor.isIom();
      // hidden keeps View.GONE for the privacy row at the end.
      int hidden = View.GONE;
      // The main terms row depends only on the flavour, never on flags.
      row.setVisibility2(isIom ? View.VISIBLE : View.GONE);
      rowView = v.findViewById(ViewIds.v_promo_tc);
      Intrinsics.checkNotNullExpressionValue(rowView, "v.findViewById(R.id.v_promo_tc)");
      row = new RecyclerViewBinding(rowView);
      row.bindLabel(StringIds.label_promo_tc);
      row.third = new TermsClickListener(this, 1);
      // The promo row also depends only on the flavour.
      row.setVisibility2(AppFlavor.isIom() ? View.VISIBLE : View.GONE);
      rowView = v.findViewById(ViewIds.v_bet_tc);
      Intrinsics.checkNotNullExpressionValue(rowView, "v.findViewById(R.id.v_bet_tc)");
      row = new RecyclerViewBinding(rowView);
      row.bindLabel(StringIds.label_bet_tc);
      row.third = new TermsClickListener(this, 2);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      // The bet separator shares its row's flag, so the two appear and disappear together.
      View separator = ((LinearLayoutBinding3) currentBinding.betSeparator).layout;
      int visibility;
      // Rows beyond the main terms are shown only when their flag is set
      if (AppFlavor.isIom()) {
         boolean[] currentFlags = this.flags;
         // flags is read only inside the isIom branch, so other flavours never touch it and
         // tolerate a null array.
         Intrinsics.checkNotNull(currentFlags);
         // Example: with flags {false, false, false, true, false, true}, the bet row and separator
         // show here, general rules are hidden below and casino rules show.
         visibility = currentFlags[3] ? View.VISIBLE : View.GONE;
      } else {
         visibility = View.GONE;
      }

      // The separator's visibility is set before the row's, and both use the same computed value.
      separator.setVisibility(visibility);
      if (AppFlavor.isIom()) {
         boolean[] currentFlags = this.flags;
         Intrinsics.checkNotNull(currentFlags);
         visibility = currentFlags[3] ? View.VISIBLE : View.GONE;
      } else {
         visibility = View.GONE;
      }

      row.setVisibility2(visibility);
      rowView = v.findViewById(ViewIds.v_general_rules);
      Intrinsics.checkNotNullExpressionValue(rowView, "v.findViewById(R.id.v_general_rules)");
      row = new RecyclerViewBinding(rowView);
      row.bindLabel(StringIds.label_general_rules);
      row.third = new TermsClickListener(this, 3);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      // The general-rules separator and row follow flags[4].
      separator = ((LinearLayoutBinding3) currentBinding.generalSeparator).layout;
      if (AppFlavor.isIom()) {
         boolean[] currentFlags = this.flags;
         Intrinsics.checkNotNull(currentFlags);
         // If flags has five or fewer entries, this index throws ArrayIndexOutOfBoundsException.
         visibility = currentFlags[4] ? View.VISIBLE : View.GONE;
      } else {
         visibility = View.GONE;
      }

      separator.setVisibility(visibility);
      if (AppFlavor.isIom()) {
         boolean[] currentFlags = this.flags;
         Intrinsics.checkNotNull(currentFlags);
         visibility = currentFlags[4] ? View.VISIBLE : View.GONE;
      } else {
         visibility = View.GONE;
      }

      row.setVisibility2(visibility);
      rowView = v.findViewById(ViewIds.v_casino_rules);
      Intrinsics.checkNotNullExpressionValue(rowView, "v.findViewById(R.id.v_casino_rules)");
      row = new RecyclerViewBinding(rowView);
      row.bindLabel(StringIds.label_casino_rules);
      row.third = new TermsClickListener(this, 4);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      // The casino separator and row follow flags[5], the highest index read, so flags needs at
      // least six entries.
      separator = ((LinearLayoutBinding3) currentBinding.casinoSeparator).layout;
      if (AppFlavor.isIom()) {
         boolean[] currentFlags = this.flags;
         Intrinsics.checkNotNull(currentFlags);
         visibility = currentFlags[5] ? View.VISIBLE : View.GONE;
      } else {
         visibility = View.GONE;
      }

      separator.setVisibility(visibility);
      if (AppFlavor.isIom()) {
         boolean[] currentFlags = this.flags;
         Intrinsics.checkNotNull(currentFlags);
         visibility = currentFlags[5] ? View.VISIBLE : View.GONE;
      } else {
         visibility = View.GONE;
      }

      row.setVisibility2(visibility);
      rowView = v.findViewById(ViewIds.v_privacy);
      Intrinsics.checkNotNullExpressionValue(rowView, "v.findViewById(R.id.v_privacy)");
      row = new RecyclerViewBinding(rowView);
      row.bindLabel(StringResources.label_privacy_rules);
      row.third = new TermsClickListener(this, 5);
      // Like the main and promo rows, the privacy row ignores flags; hidden is View.GONE here.
      row.setVisibility2(AppFlavor.isIom() ? View.VISIBLE : hidden);
   }
}

/*
 * Shows the support screen. onCreate reads the "content" argument and subscribes to the view
 * model's app-config LiveData. onCreateView inflates the layout and checks that every required
 * child view exists. onViewCreated then wires the toolbar and touch listeners through the four
 * views kept in binding. binding and rootView exist only between onCreateView and onDestroyView,
 * so any code touching them must run in that window.
 */
package com.evtario.sportpesa.moremodule.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import app.betting.ui.MultiBinder;
import app.binding2.TypeItemBinding;
import app.clicks.ActionClickListener;
import app.clicks.SupportTouchListener;
import app.common.factory.MultiTypeDelegate;
import androidx.lifecycle.ViewModelProvider;
import app.live.odds.ViewActionHandler;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.common.livedata.FunctionObserver;

public final class SupportFragment extends CommonBaseFragmentMVVM<com.evtario.sportpesa.moremodule.ui.support.SupportViewModel> {
   public long createdAt;
   public String email;
   public String phone;
   public String address;
   public String poBox;
   public String website;
   public String facebookUrl;
   public String instagramUrl;
   public String twitterUrl;
   public String youtubeUrl;
   public String helpNumber;
   public String content;
   public long updatedAt;
   /**
    * Set at the end of onViewCreated and cleared in onDestroyView, so it is null whenever the
    * fragment has no view.
    */
   public View rootView;
   /**
    * Holds the toolbar and three title views found in onCreateView. It is null before that call
    * and after onDestroyView, and each use in onViewCreated asserts that it is set.
    */
   public MultiBinder binding;
   /** When the hidden info and crash-test touches went down (a 6 s hold triggers them). */
   public long infoTouchDownTime;
   public long crashTouchDownTime;

   @Override
   public final boolean[] getItemChecks() {
      return new boolean[]{false, false, false, false, false};
   }

   @Override
   public final int getLayoutResId() {
      return LayoutIds.fragment_support;
   }

   @Override
   public final BaseViewModel createViewModel() {
      // ViewModelProvider returns the instance already kept for this fragment when one exists. The
      // factory and the SupportViewModel constructor therefore run only for the first request in
      // that scope.
      return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(SupportViewModel.class);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Arguments may be absent; content then stays null.
      Bundle bundle = this.getArguments();
      if (bundle != null) {
         this.content = bundle.getString("content");
      }

      BaseViewModel model = this.viewModel;
      // Throws a NullPointerException if super.onCreate left viewModel unset, so this must come
      // after the super call.
      Intrinsics.checkNotNull(model);
      LiveData appConfig = ((SupportViewModel) model).appConfigLiveData;
      ViewActionHandler handler = new ViewActionHandler(this, 18);
      // The fragment, not its view, is the lifecycle owner, so the subscription lasts until the
      // fragment is destroyed. A config already published by the view model constructor is
      // delivered once the fragment becomes started.
      appConfig.observe(this, new FunctionObserver(21, handler));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The inflater argument is only null-checked; inflation uses the fragment's own inflater
      // instead.
      LayoutInflater inflater1 = this.getLayoutInflater();
      // No parent is passed, so nothing is attached here; the returned root is added by the
      // caller.
      View view = inflater1.inflate(LayoutIds.fragment_support, null, false);
      FrameLayout root = (FrameLayout) view;
      // id always holds the ID of the lookup in progress, so when any search returns null the
      // fall-through below reports exactly that view.
      int id = ViewIds.tb_support;
      Toolbar toolbar = (Toolbar) AppUtils.findViewInChildren(id, view);
      if (toolbar != null) {
         id = ViewIds.tv_email_address_title;
         TextView emailAddressTitle = (TextView) AppUtils.findViewInChildren(id, view);
         if (emailAddressTitle != null) {
            id = ViewIds.tv_long;
            TextView livescoreTitle = (TextView) AppUtils.findViewInChildren(id, view);
            if (livescoreTitle != null) {
               id = ViewIds.tv_pobox;
               TextView poBoxTitle = (TextView) AppUtils.findViewInChildren(id, view);
               if (poBoxTitle != null) {
                  id = ViewIds.tv_social_networks;
                  TextView socialNetworksTitle = (TextView) AppUtils.findViewInChildren(id, view);
                  if (socialNetworksTitle != null) {
                     id = ViewIds.v_email_address;
                     View emailAddressValueView = AppUtils.findViewInChildren(id, view);
                     if (emailAddressValueView != null) {
                        TypeItemBinding.bind(emailAddressValueView);
                        id = ViewIds.v_facebook;
                        View facebookLinkView = AppUtils.findViewInChildren(id, view);
                        if (facebookLinkView != null) {
                           TypeItemBinding.bind(facebookLinkView);
                           id = ViewIds.v_instagram;
                           View instagramLinkView = AppUtils.findViewInChildren(id, view);
                           if (instagramLinkView != null) {
                              TypeItemBinding.bind(instagramLinkView);
                              id = ViewIds.v_number1_help;
                              View helpNumber1ValueView = AppUtils.findViewInChildren(id, view);
                              if (helpNumber1ValueView != null) {
                                 TypeItemBinding.bind(helpNumber1ValueView);
                                 id = ViewIds.v_number2_help;
                                 View helpNumber2ValueView = AppUtils.findViewInChildren(id, view);
                                 if (helpNumber2ValueView != null) {
                                    TypeItemBinding.bind(helpNumber2ValueView);
                                    id = ViewIds.v_po_box;
                                    View poBoxValueView = AppUtils.findViewInChildren(id, view);
                                    if (poBoxValueView != null) {
                                       TypeItemBinding.bind(poBoxValueView);
                                       id = ViewIds.v_twitter;
                                       View twitterLinkView = AppUtils.findViewInChildren(id, view);
                                       if (twitterLinkView != null) {
                                          TypeItemBinding.bind(twitterLinkView);
                                          id = ViewIds.v_website;
                                          View websiteLinkView = AppUtils.findViewInChildren(id, view);
                                          if (websiteLinkView != null) {
                                             TypeItemBinding.bind(websiteLinkView);
                                             id = ViewIds.v_youtube;
                                             View youtubeLinkView = AppUtils.findViewInChildren(id, view);
                                             if (youtubeLinkView != null) {
                                                TypeItemBinding.bind(youtubeLinkView);
                                                // The four kept views map as follows: owner is the
                                                // toolbar, handler is the email-address title, state
                                                // is the tv_long title and extra is the
                                                // social-networks title. onViewCreated casts each
                                                // back to that type.
                                                MultiBinder newBinding = new MultiBinder();
                                                newBinding.owner = toolbar;
                                                newBinding.handler = emailAddressTitle;
                                                newBinding.state = livescoreTitle;
                                                newBinding.extra = socialNetworksTitle;
                                                this.binding = newBinding;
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
         }
      }

      // Reached only when a lookup failed. getResourceName returns the package-qualified name, so
      // a missing tv_pobox gives a message ending in "id/tv_pobox".
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View v, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(v, "v");
      super.onViewCreated(v, savedInstanceState);
      MultiBinder currentBinding = this.binding;
      // Asserts that onCreateView stored binding; it is read afresh and checked before each
      // listener is attached.
      Intrinsics.checkNotNull(currentBinding);
      ((Toolbar) currentBinding.owner).setNavigationOnClickListener(new ActionClickListener(this, 0));
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      ((TextView) currentBinding.state).setOnTouchListener(new SupportTouchListener(this, 0));
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      ((TextView) currentBinding.handler).setOnTouchListener(new SupportTouchListener(this, 1));
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      ((TextView) currentBinding.extra).setOnTouchListener(new SupportTouchListener(this, 2));
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      ((TextView) currentBinding.extra).setOnTouchListener(new SupportTouchListener(this, 3));
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      ((TextView) currentBinding.extra).setOnTouchListener(new SupportTouchListener(this, 4));
      // Stored only after all listeners are attached.
      this.rootView = v;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping both references lets the destroyed view hierarchy be collected while the fragment
      // itself may live on, for example on the back stack.
      this.binding = null;
      this.rootView = null;
   }
}

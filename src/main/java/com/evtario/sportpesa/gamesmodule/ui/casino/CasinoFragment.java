/*
 * Hosts the casino or virtuals web page in a fragment and routes what it loads and reports.
 * onCreate reads the arguments and any VIEW deep link to pick a category or game id, saves it
 * through CasinoViewModel and calls initCasino. onViewCreated then attaches LiveData observers and
 * sets up the page with a JavaScript bridge and client. onSuccess dispatches tagged callbacks to
 * login, session-expiry, balance, error and scroll handling. Observers attached against the
 * activity are removed in onDestroyView, and the game-closed receiver registered in onCreate is
 * unregistered in onDestroy.
 */
package com.evtario.sportpesa.gamesmodule.ui.casino;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.biometric.AlertDialogBuilder;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import cards.CardItemView;

import json.JsonBuilder;
import com.google.gson.Gson;

import app.binding.FragmentCasinoBinding;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;
import com.evtario.sportpesa.gamesmodule.data.params.PayloadParam;
import com.evtario.sportpesa.gamesmodule.ui.download_casino.DownloadCasinoAppDialogFragment;

import app.betting.ui.GcmHelper;
import app.callbacks2.ApiCallback;
import callbacks.CasinoJsPeers;
import app.casino.CasinoObserver;
import app.casino.ids.CasinoLayoutIds;
import app.casino.ids.CasinoStringIds;
import app.common.factory.MultiTypeDelegate;
import app.common.format.Decimals;
import app.config2.AppFlavor;
import app.events.EventNames;
import app.live.odds.TaskDispatcher;
import app.location.TaggedDispatcher;
import app.mvvm.LiveChatController;
import app.preferences.SessionPreferences;
import app.resources2.StringResources;
import app.util.StringUtils;
import app.util.StringUtils;
import text.StringUtils3;
import app.webview.ssl.SwitchingWebViewClient;
import wrapper.CasinoLoginIntents;

import listeners.RefreshListener;

import adapters.BetSlipAdapter;

import bundles.BundleUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import collections.ContinuationUtils;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public final class CasinoFragment extends CommonBaseFragmentMVVM<CasinoViewModel> implements ApiCallback {
   /**
    * Created in onCreate; the game-closed receiver and the chips balance observer both read it.
    */
   public ChipsBalanceViewModel chipsBalanceViewModel;
   /**
    * Built in onCreate with null serialisation and a fixed date pattern, and used by onSuccess to
    * parse payloads, so callbacks that arrive before onCreate finishes would find it null.
    */
   public Gson gson;
   public FragmentCasinoBinding binding;
   public Dialog errorDialog;
   /**
    * URL the game-closed receiver reloads into the page after refreshing the balance.
    */
   public String gameUrl;
   public String pendingUrl;
   /**
    * Dismissed in onPause when visible, so the sheet does not stay over a paused screen.
    */
   public DownloadCasinoAppDialogFragment downloadAppDialog;
   /** The casino app download sheet the download-link observer shows. */
   public DownloadCasinoAppDialogFragment downloadFragment;

   /**
    * Created in onViewCreated; the error-modal branch of onSuccess needs it, so that tag cannot be
    * handled before the view exists.
    */
   public AlertDialogBuilder dialogBuilder;

   /**
    * The category and game keys are used twice on a deep-link path: as a substring test, and as
    * the pattern that splits the path.
    */
   public final String categoryKey = "category";
   public final String gameKey = "game";
   /**
    * Set once a login screen is launched or the session expires, and passed to every initCasino
    * call so the view model knows a login is outstanding.
    */
   public boolean isLoginPending;
   /**
    * Read from the "any_bool" argument; a virtuals game deep link also forces it to true.
    */
   public boolean isVirtual;
   public boolean isNewGame;
   public boolean isAuthenticated;

   public String category;
   public String gameId;

   /**
    * Each observer is kept in a field because it is attached against the activity lifecycle and
    * must be removed by hand in onDestroyView.
    */
   public CasinoObserver casinoCategoryObserver;
   public CasinoObserver gamesObserver;
   public CasinoObserver errorsObserver;
   public CasinoObserver loadingObserver;
   public CasinoObserver gameErrorObserver;
   public CasinoObserver sessionObserver;
   public CasinoObserver navigationObserver;
   public QuickDepositFragment quickDepositFragment;
   public CasinoObserver chipsBalanceObserver;

   /**
    * On the game-closed broadcast, refreshes the chips balance and then reloads the stored game
    * URL into the page.
    */
   public final BroadcastReceiver gameClosedReceiver = new BroadcastReceiver() {
      @Override
      public final void onReceive(Context context, Intent i) {
         ChipsBalanceViewModel model = chipsBalanceViewModel;
         model.refreshBalance(true, false);
         String url = gameUrl;
         gameUrl = url;
         // The broadcast can arrive while no view is bound, for example before onCreateView or
         // after the view is gone, so the reload is skipped then.
         if (binding != null && binding.b != null) {
            binding.b.loadUrl(url);
         }
      }
   };

   @Override
   public final BaseViewModel createViewModel() {
      // The provider is scoped to this fragment, so the same CasinoViewModel instance is returned
      // across configuration changes.
      return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(CasinoViewModel.class);
   }

   @Override
   public final int getLayoutResId() {
      return CasinoLayoutIds.fragment_casino;
   }

   @Override
   public final boolean[] getItemChecks() {
      // Fixed five-entry array: only positions 1 and 4 vary. For example, a new game with an
      // unauthenticated user gives {false, true, true, true, true}.
      return (new boolean[]{false, this.isNewGame, true, true, !this.isAuthenticated});
   }

   /**
    * Creates the quick deposit sheet with its balance, currency and id arguments. A later call
    * dismisses the previous sheet and shows a new one.
    */
   public final void showQuickDeposit(String balance, String id, String currency) {
      // The previous sheet is dismissed before its reference is replaced; otherwise it would stay
      // on screen with nothing left to dismiss it.
      DialogFragment existing = this.quickDepositFragment;
      if (existing != null) {
         existing.dismiss();
      }
      QuickDepositFragment fragment = new QuickDepositFragment();
      Bundle bundle = w1_2.m("balance", balance, "amount", null);
      // Currency and id are added to the bundle the helper returns, next to the balance and amount
      // entries it was given.
      bundle.putString("currency", currency);
      bundle.putString("id", id);
      bundle.putBoolean("any_bool", true);
      fragment.setArguments(bundle);
      this.quickDepositFragment = fragment;
      fragment.dismissCallback = new TaggedDispatcher(14);

      Fragment addedCheck = this.quickDepositFragment;
      // DialogFragment.show fails on a fragment that is already added, so showing happens only
      // while it is not attached.
      if (addedCheck.isAdded()) {
         return;
      }
      DialogFragment dialog = this.quickDepositFragment;
      // Not cancelable, so a back press or an outside tap cannot close the sheet.
      dialog.setCancelable(false);
      Fragment shownCheck = this.quickDepositFragment;
      if (!shownCheck.isAdded()) {
         DialogFragment toShow = this.quickDepositFragment;
         toShow.show(this.getChildFragmentManager(), "");
      }
   }

   @Override
   public final void onSuccess(JSONObject response, String tag) {
      // The tags are distinct constants, so at most one of these branches runs per call even
      // though they are separate ifs.
      if ("start".equals(tag)) {
         viewModel.initCasino(isVirtual, isLoginPending);
      }

      if ("noLogged".equals(tag)) {
         Gson parser = gson;
         // The payload carries the game id; when parsing yields null, an empty id is saved
         // instead.
         PayloadParam param = parser.fromJson(String.valueOf(response), PayloadParam.class);
         viewModel.saveGameId(param != null ? param.getPayload() : "");
         String loggedIntentSource = isVirtual ? "SCVirtuals" : "SCCasino";
         // The login source tells the login screen whether it was opened from virtuals or from
         // casino.
         startActivity(CasinoLoginIntents.createIntent(getContext(), loggedIntentSource));
      }

      if ("sessionExpired".equals(tag) || "loggedFromOtherDevice".equals(tag)) {
         Gson parser = gson;
         PayloadParam param = parser.fromJson(String.valueOf(response), PayloadParam.class);
         viewModel.saveGameId(param != null ? param.getPayload() : "");
         // Marks the login as outstanding so the next initCasino call is made with it set.
         isLoginPending = true;
         // The other-device message is chosen only for that tag; every other tag reaching this
         // branch gets the expired-token text.
         String errorMessage = getString("loggedFromOtherDevice".equals(tag) ? CasinoStringIds.logged_other_device
                 : StringResources.err_token_expired);
         notifyHost(errorMessage, isVirtual ? "SCVirtuals" : "SCCasino", false);
      }

      if ("not-enough-balance".equals(tag)) {
         viewModel.refreshBalance(true);
      }

      if ("openCasinoGamesErrorModal".equals(tag)) {
         Dialog dialog = errorDialog;
         // Only one error dialog at a time: a new one is built only when none exists or the last
         // one has closed.
         if (dialog == null || !dialog.isShowing()) {
            AlertDialogBuilder builder = dialogBuilder;
            // The refresh listener is set before showRetry, so the dialog's retry action is wired
            // to this fragment.
            builder.refreshListener = new RefreshListener(this, 13);
            builder = dialogBuilder;
            errorDialog = builder.showRetry(true, getString(StringResources.game_error_title), getString(StringResources.game_error_desc), getString(StringResources.back_to_homepage));
         }
      }

      if ("scrollToTop".equals(tag)) {
         (new Handler()).postDelayed(new TaskDispatcher(this, 22), 100L);
      }
   }

   @Override
   public final void onError(String errorMsg, String tag) {
      // The toast shows the tag, not errorMsg.
      GcmHelper.showShortToast(getContext(), "Error getting the games=Error parsing||raw=" + tag);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // isVirtual is read early so the default-category step below knows which mode applies.
      Bundle initialArguments = this.getArguments();
      if (initialArguments != null) {
         this.isVirtual = initialArguments.getBoolean("any_bool");
      }
      if (!isVirtual) {
         CasinoViewModel casinoViewModel = viewModel;
         CardItemView storage = casinoViewModel.storage;
         // The storage is cast to SessionPreferences, so it must be one. A missing country config
         // saves a null category.
         AppConfigResponse config = ((SessionPreferences) storage).getCountryConfig();
         casinoViewModel.saveCategory(config != null ? config.getDefault_casino_category_android() : null);
      }

      chipsBalanceViewModel = new ViewModelProvider(this, new MultiTypeDelegate(this)).get(ChipsBalanceViewModel.class);
      IntentFilter filter = new IntentFilter(EventNames.gameClosed);
      // Paired with the unregister in onDestroy; the receiver stays registered for the whole
      // fragment lifetime, not just while the view exists.
      this.registerReceiverCompat(this.gameClosedReceiver, filter);
      Intent intent = this.requireActivity().getIntent();
      String action = intent.getAction();
      Uri data = intent.getData();
      // Deep link: the path segment that follows the category or game key selects what to open
      if (action != null && "android.intent.action.VIEW".equals(action) && data != null) {
         String path = data.getPath();
         String categoryPattern = categoryKey;
         // A path containing the category key takes this branch. Otherwise the game key is tried,
         // with virtuals handling when the path mentions "virtuals" and the fragment is already in
         // virtual mode.
         boolean hasCategory = StringUtils.contains(path, categoryPattern);
         List parts = BetSlipAdapter.EMPTY;
         if (hasCategory) {
            String categoryPath = data.getPath();
            Matcher matcher = BundleUtils.compileMatcher(categoryPattern, 0, "compile(pattern)", categoryPath);
            List pieces;
            if (!matcher.find()) {
               pieces = ContinuationUtils.split(categoryPath.toString());
            } else {
               ArrayList found = new ArrayList<>(10);
               int start = 0;
               do {
                  start = w1_2.l(matcher, categoryPath, start, found);
               } while (matcher.find());
               w1_2.v(start, categoryPath, found);
               pieces = found;
            }
            if (!pieces.isEmpty()) {
               // Walks back from the end to the last non-empty piece, so trailing empty pieces do
               // not count as segments.
               ListIterator iterator = pieces.listIterator(pieces.size());
               while (iterator.hasPrevious()) {
                  if (((String) iterator.previous()).length() != 0) {
                     parts = w1_2.t(iterator, 1, pieces);
                     break;
                  }
               }
            }
            String[] segments = (String[]) parts.toArray(new String[0]);
            // At least two segments are needed: the piece after the first key occurrence is the
            // value. A path that ends at the key saves nothing and does not start the casino here.
            if (segments.length > 1) {
               category = StringUtils3.replace(segments[1], "/", "");
               viewModel.saveCategory(category);
               viewModel.initCasino(isVirtual, isLoginPending);
            }
         } else {
            String virtualsPath = data.getPath();
            boolean hasVirtuals = StringUtils.contains(virtualsPath, "virtuals");
            String gamePattern = gameKey;
            // Only the virtuals branch forces virtual mode; the else branch below keeps whatever
            // mode the arguments set.
            if (hasVirtuals && isVirtual) {
               String gamePath = data.getPath();
               if (StringUtils.contains(gamePath, gamePattern)) {
                  String splitPath = data.getPath();
                  Matcher matcher = BundleUtils.compileMatcher(gamePattern, 0, "compile(pattern)", splitPath);
                  List pieces;
                  if (!matcher.find()) {
                     pieces = ContinuationUtils.split(splitPath.toString());
                  } else {
                     ArrayList found = new ArrayList<>(10);
                     int start = 0;
                     do {
                        start = w1_2.l(matcher, splitPath, start, found);
                     } while (matcher.find());
                     w1_2.v(start, splitPath, found);
                     pieces = found;
                  }
                  if (!pieces.isEmpty()) {
                     ListIterator iterator = pieces.listIterator(pieces.size());
                     while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                           parts = w1_2.t(iterator, 1, pieces);
                           break;
                        }
                     }
                  }
                  String[] segments = (String[]) parts.toArray(new String[0]);
                  if (segments.length > 1) {
                     String segment = segments[1];
                     Pattern slash = Pattern.compile("/");
                     // Only the leading slash is removed here. For example, "/abc/12" becomes
                     // "abc/12", and its remaining slash is then passed to replace with "#" before
                     // saving.
                     String trimmed = slash.matcher(segment).replaceFirst("");
                     gameId = StringUtils3.replace(trimmed, "/", "#");
                     viewModel.saveGameId(gameId);
                     isVirtual = true;
                     viewModel.initCasino(isVirtual, isLoginPending);
                  }
               }
            } else {
               String gamePath = data.getPath();
               if (StringUtils.contains(gamePath, gamePattern)) {
                  String splitPath = data.getPath();
                  Matcher matcher = BundleUtils.compileMatcher(gamePattern, 0, "compile(pattern)", splitPath);
                  List pieces;
                  if (!matcher.find()) {
                     pieces = ContinuationUtils.split(splitPath.toString());
                  } else {
                     ArrayList found = new ArrayList<>(10);
                     int start = 0;
                     do {
                        start = w1_2.l(matcher, splitPath, start, found);
                     } while (matcher.find());
                     w1_2.v(start, splitPath, found);
                     pieces = found;
                  }
                  if (!pieces.isEmpty()) {
                     ListIterator iterator = pieces.listIterator(pieces.size());
                     while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                           parts = w1_2.t(iterator, 1, pieces);
                           break;
                        }
                     }
                  }
                  String[] segments = (String[]) parts.toArray(new String[0]);
                  if (segments.length > 1) {
                     String segment = segments[1];
                     Pattern slash = Pattern.compile("/");
                     String trimmed = slash.matcher(segment).replaceFirst("");
                     gameId = StringUtils3.replace(trimmed, "/", "#");
                     viewModel.saveGameId(gameId);
                     viewModel.initCasino(isVirtual, isLoginPending);
                  }
               }
            }
         }
      }

      // The parser is built only after the deep-link handling, which does not use it.
      JsonBuilder builder = new JsonBuilder();
      builder.serializeNulls = true;
      builder.dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
      gson = builder.build();
      Bundle arguments = this.getArguments();
      // Arguments are read again here, so isVirtual reflects the argument value at this point, not
      // the deep-link result.
      if (arguments != null) {
         this.isVirtual = arguments.getBoolean("any_bool");
         this.isNewGame = this.requireArguments().getBoolean("any_new_bool");
         this.isAuthenticated = this.requireArguments().getBoolean("is_auth");
      }

      // An explicit id argument is saved as the game id, and an unauthenticated user is sent to
      // login first.
      if (arguments != null && arguments.containsKey("id")) {
         gameId = arguments.getString("id");
         if (gameId != null) {
            viewModel.saveGameId(gameId);
            if (!this.isAuthenticated) {
               String loginSource = this.isVirtual ? "SCVirtuals" : "SCCasino";
               this.startActivity(CasinoLoginIntents.createIntent(this.getContext(), loginSource));
               this.isLoginPending = true;
            }

            // Only casino mode starts here; in virtual mode the id is saved again in onCreateView
            // and initCasino is not called from this branch.
            if (!this.isVirtual) {
               viewModel.initCasino(this.isVirtual, this.isLoginPending);
            }
         }
      }

      ChipsBalanceViewModel chipsModel = this.chipsBalanceViewModel;
      // Observed against the activity lifecycle, which outlives this fragment's view, so
      // onDestroyView removes it.
      chipsModel.balance.observe(this.requireActivity(), this.chipsBalanceObserver = new CasinoObserver(this, 6));
      CasinoViewModel casinoModel = viewModel;
      casinoModel.gameError.observe(this.requireActivity(), this.gameErrorObserver = new CasinoObserver(this, 7));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated with the fragment's own inflater and without the container; the binding's root
      // view is returned below.
      this.binding = FragmentCasinoBinding.p(this.getLayoutInflater());

      LiveChatController controller = liveChatController;
      controller.onRefresh();
      if (isVirtual) {
         BigDecimal zero = Decimals.ZERO;
         // In virtual mode a non-empty game id is saved again when the view is created.
         if (StringUtils.isNotEmpty(gameId)) {
            viewModel.saveGameId(gameId);
         }
      }

      return binding.a;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Unregisters the receiver that onCreate registered.
      this.requireActivity().unregisterReceiver(gameClosedReceiver);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      CasinoViewModel model = viewModel;
      // The category and loading observers are removed without a null check, so this relies on
      // onViewCreated having created them; only the games and navigation observers are
      // null-checked.
      model.casinoCategoryLiveData.removeObserver(casinoCategoryObserver);
      CasinoObserver observer = gamesObserver;
      if (observer != null) {
         viewModel.game.removeObserver(observer);
      }

      model = viewModel;
      model.gameLoading.removeObserver(loadingObserver);
      model = viewModel;
      model.errorsLiveData.removeObserver(errorsObserver);
      model = viewModel;
      model.gameError.removeObserver(gameErrorObserver);
      MutableLiveData gameUrlData = viewModel.gameUrl;
      gameUrlData.removeObserver(sessionObserver);
      observer = navigationObserver;
      if (observer != null) {
         viewModel.mNavigationHandlingLiveData.removeObserver(observer);
      }

      ChipsBalanceViewModel chipsModel = chipsBalanceViewModel;
      chipsModel.balance.removeObserver(chipsBalanceObserver);
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Open dialogs are dismissed on pause so none is left attached to a paused screen.
      Dialog dialog = this.errorDialog;
      if (dialog != null) {
         if (dialog.isShowing()) {
            dialog = this.errorDialog;
            dialog.dismiss();
         }
      }

      Fragment fragment = this.downloadAppDialog;
      if (fragment != null) {
         if (fragment.isVisible()) {
            BottomSheetDialogFragment sheet = this.downloadAppDialog;
            sheet.dismiss();
         }
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // JavaScript is switched on again each time the fragment resumes.
      if (this.binding.b != null) {
         this.binding.b.getSettings().setJavaScriptEnabled(true);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Requested before the observers attach; LiveData replays its latest value to a newly active
      // observer, so a value set early still arrives.
      viewModel.loadWidgetUrl();
      CasinoViewModel model = viewModel;
      if (model != null) {
         model.casinoCategoryLiveData.observe(this.requireActivity(), this.casinoCategoryObserver = new CasinoObserver(this, 0));
         model.game.observe(this.requireActivity(), this.gamesObserver = new CasinoObserver(this, 1));
         model.gameLoading.observe(this.requireActivity(), this.loadingObserver = new CasinoObserver(this, 2));
         model.errorsLiveData.observe(this.requireActivity(), this.errorsObserver = new CasinoObserver(this, 3));
         model.gameUrl.observe(this.requireActivity(), this.sessionObserver = new CasinoObserver(this, 4));
         model.mNavigationHandlingLiveData.observe(this.requireActivity(), this.navigationObserver = new CasinoObserver(this, 5));
      }

      // Reset to an empty string each time a view is created.
      this.pendingUrl = "";
      Context context = this.requireContext();
      // Must exist before any "openCasinoGamesErrorModal" callback, which uses it to show the
      // retry dialog.
      this.dialogBuilder = new AlertDialogBuilder(context, 13);
      this.binding.b.getSettings().setDomStorageEnabled(true);
      this.binding.b.getSettings().setJavaScriptEnabled(true);
      this.binding.b.getSettings().setAllowFileAccessFromFileURLs(true);
      this.binding.b.getSettings().setDomStorageEnabled(true);
      this.binding.b.getSettings().setCacheMode(-1);
      this.binding.b.setVerticalScrollBarEnabled(true);
      this.binding.b.setScrollBarStyle(33554432);
      this.binding.b.setScrollbarFadingEnabled(false);
      this.binding.b.requestFocus();
      // Remote debugging of the page contents is enabled only in development builds.
      if (AppFlavor.isDevelopment()) {
         WebView.setWebContentsDebuggingEnabled(true);
      }

      CasinoJsPeers jsPeers = new CasinoJsPeers(this);
      // The bridge object is exposed to page scripts under the name "AndroidListener".
      this.binding.b.addJavascriptInterface(jsPeers, "AndroidListener");
      SwitchingWebViewClient client = new SwitchingWebViewClient(this, 2);
      // This client handles page navigation from here on; it is set last, after the settings and
      // the bridge.
      this.binding.b.setWebViewClient(client);
   }
}

/*
 * Shows the day's goal rush games in a recycler list backed by GarroBexViewModel, and shares a
 * game to social networks. onCreate builds the active-user texts, starts the first load and
 * subscribes observers to the view model's live data. Those observers, and the selector sheet
 * reporting through setupData and setupSelectedValue, update the lazily created adapter. Sharing
 * runs showShareDialog, then shareToPlatform. Link-based networks open at once; image and video
 * networks go through a media permission request, a DownloadManager download, and then
 * downloadCompleteReceiver, which is registered from onCreate to onDestroy and shares the
 * downloaded file.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import app.common.livedata.FunctionObserver;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.activity.result.contract.ActivityResultContracts;

import app.live.view.RecyclerViewBinding;
import app.common.viewmodel.TrackingHandler;
import androidx.lifecycle.ViewModelProvider;
import app.common.factory.MultiTypeDelegate;
import app.garrobex.CallbackDispatcher;
import app.garrobex.DismissClickListener;
import app.garrobex.GarroBexAdapter;
import app.garrobex.GarroBexResultCallback;
import app.garrobex.GarroBexStateLambda;
import app.garrobex.LinkSpan;
import app.garrobex.SelectorHost;
import app.util.AppUtils;
import app.util.StringUtils;
import services.SystemServices;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexShareOptions;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.home.goal_rush.share.GarroBexShareDialog;

import theme.ThemeUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.config2.AppFlavor;
import app.events.EventNames;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

import app.util.StringUtils;

import web.UrlUtils;

public final class GarroBexFragment extends BaseRViewFragmentMVVM<GarroBexViewModel> implements SelectorHost {

    /**
     * Created once by createAdapter and returned on every later call, so the base class and
     * getAdapter see one adapter.
     */
    public GarroBexAdapter shareHelper;
    /**
     * Handed to the adapter as its fragmentHolder; cleared when the view is destroyed.
     */
    public TrackingHandler shareListener;
    /**
     * The open selector sheet; it is unlinked from this fragment in onDestroyView and dismissed by
     * setupSelectedValue, and its getAnyBool flag decides how setupData reads a pick.
     */
    public SelectorBottomDialogFragment selectorDialog;
    public String shareLink;

    public RecyclerViewBinding binding;
    /**
     * Passed with detailsText to every loadTodayGames call, at creation and on refresh.
     */
    public String activeUserText;
    /**
     * The active-user description followed by a clickable, coloured "more details" part, built in
     * onCreate.
     */
    public SpannableStringBuilder detailsText;
    public String shareMessage;
    /**
     * The network chosen in shareToPlatform; empty means none, and downloadShareMedia does nothing
     * while it is empty.
     */
    public String shareType = "";
    /**
     * shareBaseUrl and shareGameId are joined to form the link for Facebook, WhatsApp and X.
     */
    public String shareBaseUrl;
    public Long shareGameId;
    public boolean isShareEnabled;
    /**
     * Registered in a field initializer so it exists before the fragment starts;
     * registerForActivityResult throws if called once the fragment is STARTED.
     */
    public final ActivityResultLauncher mediaPermissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new GarroBexResultCallback(this, 1));
    public boolean isPermissionRequested;
    public ActivityResultLauncher storagePermissionLauncher;
    /** The list adapter, the same object as shareHelper once createAdapter has run. */
    public GarroBexAdapter adapter;
    /** Set while the error being shown is the generic one, so the adapter is not enabled for it. */
    public boolean genericError;
    /**
     * The share media downloadShareMedia asked for has arrived (DownloadCompletedReceiver's event, with the
     * download's description as "media"): the file in the public Downloads folder is shared on that network.
     */
    public final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // "Instagram" selects a JPEG sent to the Instagram app; "TikTok" selects an MP4 sent
            // to the TikTok app; other media values and a detached fragment are ignored.
            boolean image = "Instagram".equals(intent.getStringExtra("media"));
            if (getActivity() == null || !image && !"TikTok".equals(intent.getStringExtra("media"))) return;
            // Resolves the file by the broadcast's file name in public Downloads, the folder
            // downloadShareMedia downloads into.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), intent.getStringExtra("file_name"));
            Intent share = new Intent(Intent.ACTION_SEND).setType(image ? "image/jpeg" : "video/mp4")
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireActivity(), AppFlavor.country + ".provider", file))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .setPackage(image ? "com.instagram.android" : "com.zhiliaoapp.musically");
            try {
                startActivity(share);
            } catch (ActivityNotFoundException e) {
                // The network's app is not installed: let the user pick another one.
                startActivity(Intent.createChooser(share.setPackage(null), null));
            }
        }
    };

    @Override
    public final GarroBexAdapter createAdapter() {
        if (shareHelper == null) {
            shareHelper = new GarroBexAdapter();
            // The adapter starts with an empty prediction map.
            shareHelper.predictionRequests = new HashMap<>();
            shareHelper.setContext(getContext());
            shareListener = new TrackingHandler(this, 12);
            shareHelper.fragmentHolder = shareListener;
            adapter = shareHelper;
        }
        return shareHelper;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Asks for GarroBexViewModel with this fragment as owner, the same request as
        // createRecyclerViewModel.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(GarroBexViewModel.class);
    }

    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        // ViewModelProvider keeps one instance per class for this owner, so this call and
        // createViewModel return the same view model, and it survives configuration changes.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(GarroBexViewModel.class);
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void loadData() {
        // Paging restarts from the first page before the reload, so a pull-to-refresh never
        // appends to the old pages.
        resetPagination();
        // Passes true here, where the first load in onCreate passes false.
        recyclerViewModel.loadTodayGames(activeUserText, detailsText, true);
        recyclerViewModel.analytics.logPullToRefresh("Goal Rush");
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public final int getEmptyTitleRes() {
        // Also hides the empty view's action each time it is asked for the title, and
        // onLoadingChanged asks on every loading change.
        notAvailableController.setClickVisible(false);
        return R.string.no_games_available_goal_rush;
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.no_games_available_highlights_descr;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_recycler_view_scrollable_host;
    }

    public final GarroBexAdapter getAdapter() {
        return createAdapter();
    }

    /**
     * The view model has reset its paging (a retry, or a failed load), so the list starts over:
     * scrolling pages from the first again and the shown rows cleared.
     */
    public final void reload() {
        resetPagination();
        refreshAdapter();
    }

    @Override
    public final void setupListeners() {
        if (!shareHelper.showLoading) {
            GarroBexViewModel viewModel = recyclerViewModel;
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        super.onLoadingChanged(isLoading);
        if (notAvailableController != null) {
            // Re-applies the top margin and the same empty title, message and icon that the
            // getEmpty methods return after every loading change.
            notAvailableController.setTopMargin(getResources().getDimensionPixelSize(R.dimen._100sdp));
            notAvailableController.showState(getEmptyTitleRes(), R.string.no_games_available_highlights_descr, R.drawable.ic_sport_soccer);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rows and observers read the view model through viewModel; it is the same instance.
        viewModel = recyclerViewModel;

        activeUserText = getString(R.string.active_user);
        final String descString = getString(R.string.active_user_desc);
        final String detailsString = getString(R.string.more_details);

        int textColor = ThemeUtils.resolveColorAttr(getContext(), R.attr.bet_history_reset_dates);
        SpannableStringBuilder spannableTextString = new SpannableStringBuilder(descString + detailsString);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Both spans cover only the details part: with a
        // description of 10 characters and details of 12, they cover characters 10 to 21.
        spannableTextString.setSpan(new LinkSpan(this, 1), descString.length(), descString.length() + detailsString.length(), 33);
        spannableTextString.setSpan(new ForegroundColorSpan(textColor), descString.length(), descString.length() + detailsString.length(), 33);
        detailsText = spannableTextString;

        // Starts loading as soon as the fragment is created, before the view exists; loadData
        // passes true instead.
        recyclerViewModel.loadTodayGames(activeUserText, detailsText, false);

        GarroBexStateLambda referralObserver = new GarroBexStateLambda(this, 0);
        // Every observer below is bound to the fragment's lifecycle, not the view's, so it keeps
        // receiving values while the view is torn down and rebuilt. Each GarroBexStateLambda is
        // told apart by its index.
        recyclerViewModel.referralState.observe(this, new FunctionObserver(3, referralObserver));

        GarroBexStateLambda loadingObserver = new GarroBexStateLambda(this, 1);
        recyclerViewModel.loadingLiveData.observe(this, new FunctionObserver(3, loadingObserver));

        GarroBexStateLambda errorObserver = new GarroBexStateLambda(this, 2);
        recyclerViewModel.errorState.observe(this, new FunctionObserver(3, errorObserver));

        GarroBexStateLambda resultObserver = new GarroBexStateLambda(this, 3);
        recyclerViewModel.gamesResult.observe(this, new FunctionObserver(3, resultObserver));

        GarroBexStateLambda gameIdObserver = new GarroBexStateLambda(this, 4);
        recyclerViewModel.selectedGameId.observe(this, new FunctionObserver(3, gameIdObserver));

        GarroBexStateLambda dayCountObserver = new GarroBexStateLambda(this, 5);
        recyclerViewModel.dayCount.observe(this, new FunctionObserver(3, dayCountObserver));

        GarroBexStateLambda itemsObserver = new GarroBexStateLambda(this, 6);
        recyclerViewModel.gameItems.observe(this, new FunctionObserver(3, itemsObserver));

        GarroBexStateLambda shareObserver = new GarroBexStateLambda(this, 7);
        recyclerViewModel.shareState.observe(this, new FunctionObserver(3, shareObserver));

        // Like the observers above, this one follows the fragment lifecycle. It receives jackpot
        // amounts until the fragment is destroyed.
        GarroBexStateLambda jackpotObserver = new GarroBexStateLambda(this, 8);
        recyclerViewModel.jackpotAmounts.observe(this, new FunctionObserver(3, jackpotObserver));

        // Also registered before the fragment starts, as registerForActivityResult requires.
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new GarroBexResultCallback(this, 0));
        // Paired with the unregister in onDestroy, so download broadcasts are heard for the
        // fragment's whole life, even without a view.
        registerReceiverCompat(downloadCompleteReceiver, new IntentFilter(EventNames.actionDownloadComplete));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Needs the activity still attached, and undoes the registration made in onCreate.
        requireActivity().unregisterReceiver(downloadCompleteReceiver);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        // Inflates with the fragment's own inflater and ignores the container; the root view is
        // binding.first.
        binding = RecyclerViewBinding.inflate(getLayoutInflater());

        return (FrameLayout) binding.first;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (selectorDialog != null) {
            // The sheet may outlive the view, so it is unlinked from this fragment.
            selectorDialog.setSelectorHost(null);
        }
        // The adapter still holds this listener as its fragmentHolder; only the fragment's
        // reference is cleared.
        shareListener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        RecyclerViewBinding recyclerViewBinding = binding;

        int backgroundColor = ThemeUtils.resolveColorAttr(
                getContext(), R.attr.matches_list_background);

        ((FrameLayout) recyclerViewBinding.second).setBackgroundColor(backgroundColor);
    }

    @Override
    public final void setupData(com.evtario.sportpesa.ui.home.goal_rush.SelectorAction action) {
        // The sheet in added-time mode picks the added time; otherwise it picks a minute, and
        // minutes past 45 belong to the second half.
        if (shareHelper == null || action.getId() == null) {
            return;
        }
        // The pick value is truncated to an int; as a minute, 45 gives period 1 and 46 gives
        // period 2 with minute 46.
        int picked = (int) action.getValue();
        if (selectorDialog != null && selectorDialog.getAnyBool()) {
            shareHelper.updateAddedTime(action.getId(), picked);
        } else {
            shareHelper.updatePeriodAndMinute(action.getId(), picked > 45 ? 2L : 1L, picked);
        }
    }

    @Override
    public final void setupSelectedValue(String value) {
        // The rows draw their selector labels from the stored picks, so a redraw shows the value.
        if (shareHelper != null) {
            shareHelper.notifyDataSetChanged();
        }
        // The pick is made: the sheet (whose Done does not dismiss it) closes.
        if (selectorDialog != null) {
            selectorDialog.dismiss();
        }
    }

    public final void showShareDialog(HashMap shareParams, String amount, boolean hasShareOptions) {

        // Opens nothing until the games response has arrived, because the share options come from
        // it.
        if (recyclerViewModel.gamesResponse.getValue() != null) {
            GarroBexGamesResponse shareOptions = (GarroBexGamesResponse) recyclerViewModel.gamesResponse.getValue();
            List<GarroBexShareOptions> shareOptionsList = shareOptions.getShareOptions();
            GarroBexShareDialog shareDialog = new GarroBexShareDialog();
            Bundle args = StringUtils.bundleOf("amount", amount);
            // The share options list is wrapped with Parceler so it can travel in the dialog's
            // arguments.
            args.putParcelable("share_options", Parcels.wrap(shareOptionsList));
            shareDialog.setArguments(args);

            if (shareDialog.isAdded()) return;

            // The dispatcher carries hasShareOptions, this fragment and the share parameters to
            // act on the user's choice.
            shareDialog.listener3 = new CallbackDispatcher(hasShareOptions, this, shareParams, 0);

            if (getActivity() == null) return;

            // A dialog already shown under the "ShareDialog" tag blocks a second one, so repeated
            // taps show one dialog.
            if (requireActivity().getSupportFragmentManager().findFragmentByTag("ShareDialog") == null) {

                FragmentManager fm = requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(0, shareDialog, "ShareDialog");
                transaction.commit();
            }
        }
    }

    public final void shareToPlatform(int selectedType) {

        if (getActivity() == null) return;

        switch(selectedType) {
            case 1: {
                shareType = "Facebook";
                Context context = requireActivity();
                String message = shareMessage;
                // With a base ending in a slash and game id 42, the link is the base followed by
                // 42.
                String link = shareBaseUrl + shareGameId;
                try {
                    // A newline is appended before encoding; "Win big" becomes "Win+big%0A".
                    message = URLEncoder.encode(message.concat("\n"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always available; the unencoded text is used otherwise
                }
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + link + "&text=" + message)));
                break;
            }
            case 2:
                shareType = "WhatsApp";
                // WhatsApp and X get the message and the same game link through AppUtils.
                AppUtils.shareToWhatsApp(requireActivity(), shareMessage, shareBaseUrl + shareGameId);
                break;
            case 3:
                shareType = "X";
                AppUtils.shareToX(requireActivity(), shareMessage, shareBaseUrl + shareGameId);
                break;
            case 4:
                shareType = "Instagram";
                // Image and video networks need a file on the device, so they start with the
                // permission check, which leads to downloadShareMedia.
                requestStoragePermission();
                break;
            case 5:
                shareType = "TikTok";
                requestStoragePermission();
                break;
            default:
                // An unknown type clears the choice, so a later download does nothing.
                shareType = "";
        }
    }

    public final void requestStoragePermission() {

        // From API 33, image and video access use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. Older
        // versions use READ_EXTERNAL_STORAGE, or WRITE_EXTERNAL_STORAGE below API 29, where the
        // download into the public Downloads folder needs write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            List<String> permissionsRequired = new ArrayList<>();

            // A result of 0 is PERMISSION_GRANTED; only permissions not yet granted are requested.
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                permissionsRequired.add("android.permission.READ_MEDIA_IMAGES");
            }
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_VIDEO") != 0) {
                permissionsRequired.add("android.permission.READ_MEDIA_VIDEO");
            }

            if (!permissionsRequired.isEmpty()) {
                // The result goes to GarroBexResultCallback with index 1.
                mediaPermissionsLauncher.launch(permissionsRequired.toArray(new String[0]));
            } else {
                // Both media permissions are already held, so the download starts at once.
                downloadShareMedia();
            }
        } else {
            String storagePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? "android.permission.WRITE_EXTERNAL_STORAGE" : "android.permission.READ_EXTERNAL_STORAGE";
            if (ContextCompat.checkSelfPermission(requireContext(), storagePermission) != 0) {
                // The answer goes to GarroBexResultCallback with index 0.
                storagePermissionLauncher.launch(storagePermission);
            } else {
                downloadShareMedia();
            }
        }
    }

    public final void showPermissionDeniedDialog() {

        // A single OK button closes the dialog, and it can also be cancelled.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
        builder.setMessage(R.string.goal_rush_permission_denied);
        builder.setPositiveButton(this.getString(R.string.label_okay), new DismissClickListener(0));
        builder.setCancelable(true);
        builder.create().show();
    }

    public final void downloadShareMedia() {

        // Needs the activity, because DownloadManager is looked up through it.
        if (getActivity() == null) return;

        if (StringUtils.isNotEmpty(this.shareType)) {

            // The image and video URLs come from the games response, so nothing is downloaded
            // before it arrives.
            if (recyclerViewModel.gamesResponse.getValue() != null) {
                DownloadManager downloadManager = SystemServices.getDownloadService(requireActivity());
                String shareType = this.shareType;

                // Network type 2 restricts the download to Wi-Fi; visibility 1 keeps the notification after completion
                if ("Instagram".equals(shareType)) {
                    this.shareType = "Instagram";
                    // The image URL both names the file in Downloads and is the download source.
                    String shareLinkImage = ((GarroBexGamesResponse) recyclerViewModel.gamesResponse.getValue()).getShareLinkImage();
                    String downloadDescription = this.shareType;
                    String fileName = UrlUtils.getFileName(shareLinkImage);
                    Uri uri = Uri.parse(shareLinkImage);
                    // The description is set to the network name, which the completion receiver
                    // uses to pick the MIME type and target app.
                    downloadManager.enqueue(new DownloadManager.Request(uri).setMimeType("image/jpeg")
                            .setAllowedNetworkTypes(2).setNotificationVisibility(1).setTitle("image.jpg")
                            .setDescription(downloadDescription)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName));

                } else if ("TikTok".equals(shareType)) {
                    this.shareType = "TikTok";
                    // The video path mirrors the image one, with the video URL, an MP4 type and a
                    // different notification title.
                    String shareLinkVideo = ((GarroBexGamesResponse) recyclerViewModel.gamesResponse.getValue()).getShareLinkVideo();
                    String downloadDescription = this.shareType;
                    String fileName = UrlUtils.getFileName(shareLinkVideo);
                    Uri uri = Uri.parse(shareLinkVideo);
                    downloadManager.enqueue(new DownloadManager.Request(uri).setMimeType("video/mp4")
                            .setAllowedNetworkTypes(2).setNotificationVisibility(1).setTitle("Goal Rush!")
                            .setDescription(downloadDescription)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName));
                }
            }
        }
    }
}

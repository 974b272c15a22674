/*
 * Builds and drives the avatar picker screen, where the user chooses an image from rows of three
 * and picks a name-based avatar style with radio buttons. onCreateView finds the required views
 * and stores them in binding, and onViewCreated then sets the inflater and attaches the click and
 * check listeners. onCreate subscribes to five view-model LiveData streams. populateAvatars reads
 * binding and inflater, so it only works after both lifecycle steps have run. populateAvatars also
 * fills the avatarType, avatarClr, selectedAvatar and profile fields that the listeners share.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.editavatar;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import avatar.AvatarImageLoader;

import app.binding.MarketBinding;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.events.EventNames;

import app.common.factory.MultiTypeDelegate;

import app.common.format.Decimals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.ui.listeners2.EditAvatarClickListener;
import app.ui.listeners2.EditAvatarLambda;
import app.ui.listeners2.RadioCheckListener;
import app.ui.listeners2.SelectImageClickListener;

import app.account.editaccount.FunctionObserver;

import app.resources3.LayoutIds;
import app.resources3.StringIds2;
import app.resources3.ViewIds;

import app.auth.key.AppInjector;

import app.betting.ui.GcmHelper;

import app.util.AppUtils;
import app.util.StringUtils;

import androidx.lifecycle.ViewModelProvider;

public final class EditAvatarFragment extends CommonBaseFragmentMVVM<EditAvatarViewModel> {

    /**
     * Null until onCreateView assigns it; onViewCreated, onProfileSaved and populateAvatars all
     * dereference it.
     */
    public MarketBinding binding;
    /**
     * Assigned in onViewCreated and used by populateAvatars to inflate each row.
     */
    public LayoutInflater inflater;
    /**
     * Written by populateAvatars only when both the avatar type and the selected avatar are
     * non-empty, so it can stay null.
     */
    public String avatarType;
    public String avatarClr;
    /**
     * Holds the avatar name and colour joined by ⌤, rebuilt from the first two split parts.
     */
    public String selectedAvatar;
    public UserProfile profile;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_edit_avatar;
    }

    @Override
    public final boolean[] getItemChecks() {
        // Returns a new five-element array, all false, on every call.
        return new boolean[]{ false, false, false, false, false };
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The factory is given this fragment, and ViewModelProvider scoped to the fragment returns
        // the same EditAvatarViewModel instance on repeated calls while that scope lives.
        MultiTypeDelegate delegate = new MultiTypeDelegate(this);
        return new ViewModelProvider(this, delegate)
                .get(EditAvatarViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Must run before populateAvatars, which inflates its rows with this inflater.
        inflater = LayoutInflater.from(getContext());
        ((Toolbar) ((AppInjector) binding.incToolbar).secondary).setNavigationOnClickListener(new EditAvatarClickListener(this, 0));
        ((RadioGroup) binding.rgSelection).setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        ((Button) binding.btnDeleteAvatar).setOnClickListener(new EditAvatarClickListener(this, 1));
        ((ImageView) ((AppInjector) binding.incToolbar).primary).setOnClickListener(new EditAvatarClickListener(this, 2));
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // The container is ignored and the view is not attached; the fragment framework adds the
        // returned root itself.
        View root = getLayoutInflater().inflate(getLayoutResId(), null, false);

        int id = ViewIds.btn_delete_avatar;
        // Each required view is looked up in turn, and a missing one throws NullPointerException
        // naming its resource, so a layout mismatch fails here instead of at first use.
        Button btnDeleteAvatar = (Button) AppUtils.findViewInChildren(id, root);
        if (btnDeleteAvatar == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

        id = ViewIds.inc_toolbar;
        View view = AppUtils.findViewInChildren(id, root);
        if (view == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // The toolbar include is wrapped so its primary image and secondary toolbar can be reached
        // later in onViewCreated.
        AppInjector incToolbar = AppInjector.bindView(view);

        id = ViewIds.ll_avatars;
        LinearLayout llAvatars = (LinearLayout) AppUtils.findViewInChildren(id, root);
        if (llAvatars == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

        id = ViewIds.rb_first_and_second;
        RadioButton rbFirstAndSecond = (RadioButton) AppUtils.findViewInChildren(id, root);
        if (rbFirstAndSecond == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

        id = ViewIds.rb_first_name;
        RadioButton rbFirstName = (RadioButton) AppUtils.findViewInChildren(id, root);
        if (rbFirstName == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

        id = ViewIds.rb_second_name;
        RadioButton rbSecondName = (RadioButton) AppUtils.findViewInChildren(id, root);
        if (rbSecondName == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

        id = ViewIds.rg_selection;
        RadioGroup rgSelection = (RadioGroup) AppUtils.findViewInChildren(id, root);
        if (rgSelection == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

        // The root is cast to FrameLayout, so the layout's root element must be a FrameLayout or
        // this throws ClassCastException.
        binding = new MarketBinding((FrameLayout) root, btnDeleteAvatar, incToolbar, llAvatars,
                rbFirstAndSecond, rbFirstName, rbSecondName, rgSelection);

        return root;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered only if the base class has set viewModel by this point;
        // otherwise none are attached. Each one uses this fragment as lifecycle owner, and the
        // EditAvatarLambda index 0 to 4 pairs with one LiveData.
        EditAvatarViewModel vm = viewModel;
        if (vm != null) {
            vm.saveStatus.observe(this, new FunctionObserver(3, new EditAvatarLambda(this, 0)));
            vm.firstNameVisible.observe(this, new FunctionObserver(3, new EditAvatarLambda(this, 1)));
            vm.namesNotEmpty.observe(this, new FunctionObserver(3, new EditAvatarLambda(this, 2)));
            vm.avatarChanged.observe(this, new FunctionObserver(3, new EditAvatarLambda(this, 3)));
            vm.avatarSaveEnabled.observe(this, new FunctionObserver(3, new EditAvatarLambda(this, 4)));
        }
    }

    /**
     * Broadcasts the change first, then hides the toolbar image and shows a confirmation toast.
     * getString and getContext need the fragment to still be attached.
     */
    public final void onProfileSaved() {
        requireActivity().sendBroadcast(new Intent().setAction(EventNames.avatarHasChanged));
        ((ImageView) ((AppInjector) binding.incToolbar).primary).setVisibility(View.GONE);
        GcmHelper.showShortToast(getContext(), getString(StringIds2.msg_profile_saved));
    }

    /**
     * profile must be non-null, because its names are read at once.
     */
    public final void populateAvatars(UserProfile profile, String avatarClr, String avatarType, String selectedAvatar) {
        this.profile = profile;
        this.avatarClr = avatarClr;
        BigDecimal zero = Decimals.ZERO;
        // With only a first name, only the first-name button shows; the combined button appears
        // only when both names are non-empty.
        boolean hasName = StringUtils.isNotEmpty(profile.getFName());
        boolean hasLastName = StringUtils.isNotEmpty(profile.getLName());

        ((RadioButton) binding.rbFirstName).setVisibility((hasName) ? View.VISIBLE : View.GONE);
        ((RadioButton) binding.rbSecondName).setVisibility((hasLastName) ? View.VISIBLE : View.GONE);
        ((RadioButton) binding.rbFirstAndSecond).setVisibility((hasName && hasLastName) ? View.VISIBLE : View.GONE);

        // avatar arrays ("row") and their matching text colour arrays ("txt")
        ArrayList<TypedArray> rows = AvatarImageLoader.getAvatarArrays(((FrameLayout) binding.root).getContext(), "row");
        ArrayList<TypedArray> textColors = AvatarImageLoader.getAvatarArrays(((FrameLayout) binding.root).getContext(), "txt");
        // A single list gathers every row's selection markers. The same list object goes to each
        // row's listener, so by the time a click happens it holds all rows' markers.
        ArrayList<ImageView> allImgSelected = new ArrayList<>();

        ImageView img1;
        ImageView img2;
        ImageView img3;
        String avatar1, avatar2, avatar3, clr1, clr2, clr3;
        int size = rows.size();

        ((LinearLayout) binding.llAvatars).removeAllViews();

        for (int i = 0 ; i < size ; i++) {
            TypedArray rows_item = rows.get(i);
            TypedArray txt_clr = textColors.get(i);

            // Each iteration inflates one row layout holding three images and their three
            // selection markers.
            View root = inflater.inflate(LayoutIds.inc_avatars, null, false);
            img1 = root.findViewById(ViewIds.img_1);

            ImageView imgSelected1 = root.findViewById(ViewIds.img_selected_1);
            allImgSelected.add(imgSelected1);

            // Slot 0 of the row array and of the colour array belong to the same avatar; slots 1
            // and 2 follow the same pairing.
            avatar1 = rows_item.getString(0); // 0
            clr1 = txt_clr.getString(0); // 0
            AvatarImageLoader.loadAvatar(profile, avatarType, img1, avatar1, clr1);

            img2 = root.findViewById(ViewIds.img_2);

            ImageView imgSelected2 = root.findViewById(ViewIds.img_selected_2);
            allImgSelected.add(imgSelected2);

            avatar2 = rows_item.getString(1); // 1
            clr2 = txt_clr.getString(1); // 1
            AvatarImageLoader.loadAvatar(profile, avatarType, img2, avatar2, clr2);

            img3 = root.findViewById(ViewIds.img_3);

            ImageView imgSelected3 = root.findViewById(ViewIds.img_selected_3);
            allImgSelected.add(imgSelected3);

            avatar3 = rows_item.getString(2); // 2
            clr3 = txt_clr.getString(2); // 2
            AvatarImageLoader.loadAvatar(profile, avatarType, img3, avatar3, clr3);

            BigDecimal zer = Decimals.ZERO;

            // A stored selection is applied only when both the type and the selection are
            // non-empty; otherwise no marker is shown and no radio button is checked by this
            // method.
            if (StringUtils.isNotEmpty(avatarType) && StringUtils.isNotEmpty(selectedAvatar)) {
                // the selected avatar and its colour are joined by ⌤
                String[] avtDetails = selectedAvatar.split("⌤");
                // For "A⌤B", displayed is "A" and displayedClr is "B"; a value without the
                // separator throws ArrayIndexOutOfBoundsException on the next line.
                String displayed = avtDetails[0];
                String displayedClr = avtDetails[1];
                // Only the first image in this row whose name matches gets its marker shown. If
                // none matches, the row is left unchanged.
                if (displayed.equals(avatar1)) {
                    showOnlySelected(imgSelected1, allImgSelected);
                } else if (displayed.equals(avatar2)) {
                    showOnlySelected(imgSelected2, allImgSelected);
                } else if (displayed.equals(avatar3)) {
                    showOnlySelected(imgSelected3, allImgSelected);
                }
                if (avatarType != null) {
                    // Each known type checks its radio button, and any other value checks nothing.
                    switch (avatarType) {
                        case "ava_first":
                            ((RadioButton) binding.rbFirstName).setChecked(true);
                            break;
                        case "ava_second":
                            ((RadioButton) binding.rbSecondName).setChecked(true);
                            break;
                        case "ava_fs":
                            ((RadioButton) binding.rbFirstAndSecond).setChecked(true);
                            break;
                    }
                }
                // The same values are rewritten on every row. Any text after a second separator is
                // dropped, so "A⌤B⌤C" is stored as "A⌤B".
                this.avatarType = avatarType;
                this.selectedAvatar = displayed + "⌤" + displayedClr;
            }

            // One listener serves all three images of the row and receives the avatarType
            // argument, not the field.
            SelectImageClickListener listener = new SelectImageClickListener(this,
                    avatar1, clr1, imgSelected1, allImgSelected,
                    avatar2, clr2, imgSelected2,
                    avatar3, clr3, imgSelected3, avatarType);

            img1.setOnClickListener(listener);
            img2.setOnClickListener(listener);
            img3.setOnClickListener(listener);

            ((LinearLayout) binding.llAvatars).addView(root);
        }
    }

    /**
     * Hides every marker in the list, then shows the chosen one, which is made visible even if it
     * is not in the list.
     */
    public static void showOnlySelected(ImageView imageSelected, List<ImageView> list) {
        for (ImageView imageView : list) {
            imageView.setVisibility(View.GONE);
        }
        imageSelected.setVisibility(View.VISIBLE);
    }
}

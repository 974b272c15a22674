/*
 * Shows the information panel for one deposit or withdrawal method. onCreate copies the fragment
 * arguments into fields, and onCreateView uses them to log an analytics event, build the toolbar
 * title and pick the title and description text. That text comes either from fixed string
 * resources or from resource ids that GcmHelper returns. showSuccessState and
 * setTitleAndDescription both work on the binding, so onCreateView must set it before calling
 * them.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.resources2.DrawableIds;
import app.funds.deposit.DepositInfoBinding;
import app.common.factory.MultiTypeDelegate;
import app.resources.LayoutIds;
import app.resources.StringResources;
import fundsres.ViewIds;

import java.util.List;
import java.util.Locale;

import app.globalsearch.ClickHandler;
import app.betting.ui.GcmHelper;
import app.util.StringUtils;
import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public final class DepositInfoFragment extends CommonBaseFragmentMVVM<DepositInfoViewModel> {

    public String title;

    public String methodId;
    public String externalId;
    public String contentText;
    public boolean anyFlag;
    public boolean isWithdraw;
    public boolean hideToolbar;

    public DepositInfoBinding binding;

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this,
                new MultiTypeDelegate(this)).get(DepositInfoViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_deposit_info;
    }

    @Override
    public boolean[] getItemChecks() {
        return new boolean[] { false, true, false, false, false };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Arguments are read only when a "title" key exists; otherwise every field keeps its
        // default of null or false.
        if (arguments != null && arguments.containsKey("title")) {
            title = arguments.getString("title");
            methodId = arguments.getString("id");
            anyFlag = arguments.getBoolean("any_bool");
            isWithdraw = arguments.getBoolean("type");
            // The boolean stored under "show" becomes hideToolbar, and true removes the toolbar.
            hideToolbar = arguments.getBoolean("show");
            externalId = arguments.getString("external_id");
            contentText = arguments.getString("content");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container passed in is not used; the binding wraps this
        // view and its root is returned.
        View view = getLayoutInflater().inflate(getLayoutResId(), null, false);

        binding = DepositInfoBinding.bind(view);
        View root = binding.getRoot();

        if (hideToolbar) binding.tbDepositInfo.setVisibility(View.GONE);
        else {
            // Both the event name and the parameter key follow isWithdraw; the method title is the
            // parameter value.
            if (isWithdraw) {
                DepositInfoViewModel model = viewModel;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Withdraw_Method", title);
                model.analyticsTracker.logEventWithParams(bundle, "Access_to_funds_withdraw");
            } else {
                DepositInfoViewModel model = viewModel;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Deposit_Method", title);
                model.analyticsTracker.logEventWithParams(bundle, "Access_to_funds_deposit");
            }

            // Any id containing "capitec" keeps the title as is, while "paygate" must match
            // exactly.
            if (methodId.contains("capitec")) {
                binding.tbDepositInfo.setTitle(title);
            } else if (methodId.equals("paygate")) {
                // Drop the parenthesised suffix from the method title
                String[] split;
                // Example: "Card (Visa)" splits to "Card", giving "Card " plus the deposit string;
                // "Card (" yields one piece after the split, so the title stays whole. This branch
                // uses the deposit word even when isWithdraw is true.
                String split0 = title;
                if (split0.contains(" (")) {
                    split = title.split(" \\(");
                    if (split.length > 1) {
                        split0 = split[0];
                    }
                }
                split0 = StringUtils.concat(split0, " ", getString(StringResources.deposit));
                binding.tbDepositInfo.setTitle(split0);
            } else {
                // Other methods get the title, a space, then the withdraw or deposit word chosen
                // by isWithdraw.
                String txt = isWithdraw ? getString(StringResources.withdraw) :
                        getString(StringResources.deposit);

                txt = StringUtils.concat(title, " ", txt);
                binding.tbDepositInfo.setTitle(txt);
            }

            binding.tbDepositInfo.setNavigationIcon(DrawableIds.ic_close);
            binding.tbDepositInfo.setNavigationOnClickListener(new ClickHandler(this, 16));
        }

        // The text source is picked in order: anyFlag selects the iom_mobile_money strings with
        // the success icon, provider id 10 selects the za_mastercard strings, and anything else
        // uses GcmHelper's list.
        if (anyFlag) {
            showSuccessState();
            String title = getStringOrEmpty(
                    StringResources.iom_mobile_money_title);
            String desc = getStringOrEmpty(
                    StringResources.iom_mobile_money_desc);
            setTitleAndDescription(title, desc);
        } else {
            if (GcmHelper.getProviderId(methodId) == 10) {
                String title = getStringOrEmpty(
                        StringResources.za_mastercard_title);
                String desc = getStringOrEmpty(
                        StringResources.za_mastercard_desc);
                setTitleAndDescription(title, desc);
            } else {
                List<Integer> list;
                // Only external id "110" keeps the image, as the check icon, and looks up
                // resources by a key built from the title: "Mobile Money" becomes "mobile_money"
                // in the default locale, passed along with contentText. Other ids hide the image
                // and look up by methodId with empty content.
                if ("110".equals(externalId)) {
                    showSuccessState();
                    list = GcmHelper.getAdfTextResources(title.replace(" ", "_").toLowerCase(Locale.getDefault()), contentText, true);
                } else {
                    binding.imgDepositMethod.setVisibility(View.GONE);
                    list = GcmHelper.getAdfTextResources(methodId, "", true);
                }

                // The list must hold at least two ids: the first gives the title and the second
                // the description, and an id of 0 gives empty text.
                String descResId = getStringOrEmpty(list.get(0));
                String messageResId = getStringOrEmpty(list.get(1));
                setTitleAndDescription(descResId, messageResId);
            }
        }

        return root;
    }

    /**
     * Returns "" for resource id 0 instead of calling getString, so an absent resource shows as
     * blank text.
     */
    public String getStringOrEmpty(int res) {
        return res != 0 ? getString(res) : "";
    }

    public void showSuccessState() {
        // Edits a copy of the layout's constraints and applies it back to set one margin on the
        // image, then shows the check icon and centres the title.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.clDepositInfo);
        constraintSet.setMargin(ViewIds.img_deposit_method, 2, 2);
        constraintSet.applyTo(binding.clDepositInfo);
        binding.imgDepositMethod.setVisibility(View.VISIBLE);
        binding.imgDepositMethod.setImageResource(DrawableIds.ic_check);
        binding.tvCommonTitle.setGravity(Gravity.CENTER);
    }

    public void setTitleAndDescription(String title, String description) {
        // Every branch of onCreateView ends here, so this is where the common text block becomes
        // visible.
        binding.llCommon.setVisibility(View.VISIBLE);
        binding.tvCommonTitle.setText(title);
        binding.tvCommonDesc.setText(description);
    }
}

/*
 * Dialog that shows an HTML string passed in its arguments, plus a banner and a logo when the
 * arguments ask for them. onCreate copies the string and the flag out of the arguments,
 * onCreateView inflates the binding and wires the OK button, and onViewCreated applies both. The
 * arguments are therefore read before the view exists. The view model comes from a
 * ViewModelProvider scoped to this fragment.
 */
package com.evtario.sportpesa.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.DialogFragmentHelpBinding;

import app.globalsearch.ClickHandler;
import app.common.factory.MultiTypeDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.iom.R;

@SuppressLint("NonConstantResourceId")
public final class HelpDialogFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    public DialogFragmentHelpBinding binding;

    /**
     * Read from the title argument and rendered as HTML in tvText.
     */
    public String title;
    /**
     * Read from any_bool. It is false when the argument is absent, which hides both images.
     */
    public boolean showImages;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_help;
    }

    @Override
    public final BaseViewModel createViewModel() {
        MultiTypeDelegate typeDelegate = new MultiTypeDelegate(this);
        return new ViewModelProvider(this, typeDelegate).get(BaseViewModel.class);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            showImages = bundle.getBoolean("any_bool");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own getLayoutInflater() rather than the inflater passed in,
        // and keeps the binding for onViewCreated.
        DialogFragmentHelpBinding bind = DialogFragmentHelpBinding.inflate(getLayoutInflater());
        binding = bind;
        bind.btnOk.setOnClickListener(new ClickHandler(this, 9));
        return binding.rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.imgBanner.setVisibility(showImages ? View.VISIBLE : View.GONE);
        binding.imgLogo.setVisibility(showImages ? View.VISIBLE : View.GONE);
        binding.tvText.setText(Html.fromHtml(title));
    }
}

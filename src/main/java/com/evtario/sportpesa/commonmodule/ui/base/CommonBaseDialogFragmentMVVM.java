/*
 * Base dialog fragment for MVVM screens. It makes a fresh view model in onCreate and inflates the
 * subclass's layout into a title-less, transparent, full-screen dialog. In onViewCreated it finds
 * the shared progress wheel and parent frame, then observes the view model's generic and API error
 * fields. Subclasses supply the view model and the layout id; setProgressVisible and dismissDialog
 * are helpers for them.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import theme.ThemeUtils;

import com.evtario.sportpesa.commonmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.mvvm.DialogMessageHandler;
import app.mvvm.LiveChatController;
import app.mvvm.MessageView;

import app.account.editaccount.FunctionObserver;

import app.common.format.TypedValues;

public abstract class CommonBaseDialogFragmentMVVM<VM extends BaseViewModel> extends AppCompatDialogFragment {

    public FrameLayout parentLayout;
    public ProgressWheel progressWheel;

    public VM viewModel;

    public String[] errorCodes;

    /**
     * Called in onCreate, after this fragment's view model store is cleared.
     */
    public abstract BaseViewModel createViewModel();

    //To update the contents of the dialog
    public abstract int getLayoutId();

    /** The dialog fragment's view, or null before onCreateView and after onDestroyView. */
    public View getRootView() {
        return getView();
    }

    public final void dismissDialog() {
        // Does nothing when the fragment has no manager, for example when it is not added.
        // Otherwise it removes itself with commitAllowingStateLoss, which also works after state
        // has been saved.
        if (getFragmentManager() != null) {
            // transaction on this dialog's fragment manager
            FragmentManager fm = requireFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            ft.remove(this);
            ft.commitAllowingStateLoss();
        }

    }

    public final void setProgressVisible(boolean visible) {
        // progressWheel is only set in onViewCreated, so calling this before the view exists
        // throws.
        progressWheel.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    /** The web screens' name for {@link #setProgressVisible(boolean)}. */
    public final void showProgress(boolean visible) {
        setProgressVisible(visible);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MessageView) {
            MessageView messageView = (MessageView) context;
        }
        if (context instanceof LiveChatController) {
            LiveChatController listView = (LiveChatController) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing this fragment's own store calls onCleared only on view models it holds, leaving
        // the host activity's alone. The new view model is created directly, not through the store.
        getViewModelStore().clear();
        viewModel = (VM) createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout from getLayoutId with attachToRoot false. onViewCreated later looks
        // up fl_parent and progressBar in it, and a missing id leaves that field null.
        View view = inflater.inflate(getLayoutId(), container, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature has to be called before the dialog's content view is set, which for a
            // dialog fragment happens after onCreateView.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so that the dialog window fills the screen in both directions.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        parentLayout = view.findViewById(R.id.fl_parent);
        progressWheel = view.findViewById(R.id.progressBar);

        // Uses the same error text array that the activity base loads.
        errorCodes = getResources().getStringArray(R.array.error_codes);
        TypedValue typedValue = TypedValues.SHARED;
        ThemeUtils.resolveColor(getContext(), R.color.login_dialog_transparent_bg);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // These observers are tied to the view's lifecycle, not to the fragment's.
        viewModel.genericErrorMessage.observe(getViewLifecycleOwner(), new FunctionObserver(5, new DialogMessageHandler(this, 0)));
        // Each handler gets its own index: 0 for generic messages and 1 for API codes.
        viewModel.apiErrorCode.observe(getViewLifecycleOwner(), new FunctionObserver(5, new DialogMessageHandler(this, 1)));

    }

}

/*
 * Routes clicks on the verify-identity screen through one View.OnClickListener, and the action
 * code given at construction picks the handler. Codes cover going back, hiding the two info
 * panels, asking for camera permission, launching document or image pickers and uploading the
 * chosen files. Several codes just pass the tapped view to the fragment's onAddSlotClicked,
 * onInfoClicked or onCloseClicked. The upload path reads the fragment's viewModel and
 * uploadRequest and stamps the request with the session user and token. It then subscribes to the
 * repository call with ContextHolder, ClearFlagRunnable and UploadObserver around it.
 */
package app.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.VerifyAccountBinding;

import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityViewModel;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;

import app.dravenor.ContextHolder;

import auth.api.AuthUserRepository;

import schedulers.RxSchedulers;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.RxHelper;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyIdentityClickListener implements View.OnClickListener {
    public final int action;
    public final VerifyIdentityFragment fragment;

    public VerifyIdentityClickListener(VerifyIdentityFragment fragment, int i){ this.action = i;this.fragment = fragment;}
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                VerifyIdentityFragment verifyIdentityFragment = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment, "this$0");
                // Code 0 returns to the previous screen through the hosting activity.
                // requireActivity throws IllegalStateException if the fragment is not attached.
                verifyIdentityFragment.requireActivity().onBackPressed();
                return;
            }
            case 1: {
                VerifyIdentityFragment verifyIdentityFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment2, "this$0");
                // Codes 1 and 2, and any code above 12 through the default branch, pass the tapped
                // view to onAddSlotClicked, so the handler receives the exact view that was
                // clicked.
                Intrinsics.checkNotNullParameter(v, "v");
                verifyIdentityFragment2.onAddSlotClicked(v);
                return;
            }
            case 2: {
                VerifyIdentityFragment verifyIdentityFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment3, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                verifyIdentityFragment3.onAddSlotClicked(v);
                return;
            }
            case 3: {
                VerifyIdentityFragment verifyIdentityFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment4, "this$0");
                // checkNotNull throws NullPointerException when the fragment's binding is null. In
                // that case neither info layout is hidden.
                VerifyAccountBinding verifyAccountBinding = verifyIdentityFragment4.binding;
                Intrinsics.checkNotNull(verifyAccountBinding);
                ((LinearLayout) verifyAccountBinding.firstInfoLayout).setVisibility(View.GONE);
                VerifyAccountBinding verifyAccountBinding2 = verifyIdentityFragment4.binding;
                Intrinsics.checkNotNull(verifyAccountBinding2);
                ((LinearLayout) verifyAccountBinding2.secondInfoLayout).setVisibility(View.GONE);
                return;
            }
            case 4: {
                VerifyIdentityFragment verifyIdentityFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment5, "this$0");
                // Code 4 asks for the camera permission with request code 555. The user's answer
                // comes back to the fragment's onRequestPermissionsResult with that same code.
                verifyIdentityFragment5.requestPermissions(new String[]{"android.permission.CAMERA"}, 555);
                return;
            }
            case 5: {
                VerifyIdentityFragment verifyIdentityFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment6, "this$0");
                // Code 5 opens the system content picker. The OPENABLE category limits it to items
                // that can be opened as streams. The base type is the wildcard, and
                // EXTRA_MIME_TYPES narrows it to PDFs and any image type.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                String[] allowedMimeTypes = {"application/pdf", "image/*"};
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", allowedMimeTypes);
                verifyIdentityFragment6.startActivityForResult(intent, 251);
                return;
            }
            case 6: {
                VerifyIdentityFragment verifyIdentityFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment7, "this$0");
                // Code 6 offers images only, starting from the external media store images URI. It
                // uses the same request code 251 as code 5, so onActivityResult cannot tell the
                // two pickers apart by request code.
                Intent intent2 = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent2.addCategory("android.intent.category.OPENABLE");
                intent2.setType("image/*");
                verifyIdentityFragment7.startActivityForResult(intent2, 251);
                return;
            }
            case 7: {
                VerifyIdentityFragment verifyIdentityFragment8 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment8, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                verifyIdentityFragment8.onInfoClicked(v);
                return;
            }
            case 8: {
                VerifyIdentityFragment verifyIdentityFragment9 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment9, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                verifyIdentityFragment9.onInfoClicked(v);
                return;
            }
            case 9: {
                VerifyIdentityFragment verifyIdentityFragment10 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment10, "this$0");
                // Code 9 does nothing at all while the fragment has no view model.
                VerifyIdentityViewModel verifyIdentityViewModel = verifyIdentityFragment10.viewModel;
                if (verifyIdentityViewModel != null) {
                    UploadFilesRequest uploadFilesRequest = verifyIdentityFragment10.uploadRequest;
                    // uploadRequest must already be set on the fragment. If it is null, this
                    // throws NullPointerException and nothing is sent.
                    Intrinsics.checkNotNull(uploadFilesRequest);
                    // the request is signed with the current session's user and token
                    if (SessionManager.instance == null) {
                        synchronized (SessionManager.class) {
                            SessionManager.instance = new SessionManager();
                        }
                    }
                    SessionManager instance = SessionManager.instance;
                    String token = null;
                    LoginResponse user = instance != null ? (LoginResponse) instance.user : null;
                    // A session without a logged-in user fails here with NullPointerException
                    // before the request is touched or sent.
                    Intrinsics.checkNotNull(user);
                    uploadFilesRequest.setUsr(user.getUsername());
                    if (SessionManager.instance == null) {
                        synchronized (SessionManager.class) {
                            SessionManager.instance = new SessionManager();
                        }
                    }
                    SessionManager instance2 = SessionManager.instance;
                    // The token comes from the same session instance as the user, so the request
                    // carries a matching username and token pair.
                    uploadFilesRequest.setToken(instance2 != null ? instance2.token : token);
                    AuthUserRepository authUserRepository = verifyIdentityViewModel.repository;
                    Intrinsics.checkNotNull(authUserRepository);
                    // subscribeOn(RxSchedulers.b) sets the scheduler for the call, and results
                    // pass through RxHelper.observeOnMainThread. ContextHolder with code 11 runs
                    // at subscription. ClearFlagRunnable clears the loading flag on success or
                    // error. UploadObserver action 1 sets verifyStateLive to true when a response
                    // arrives.
                    Observer observer = RxHelper.observeOnMainThread(authUserRepository.api.uploadFiles(uploadFilesRequest).subscribeOn(RxSchedulers.b), "api.uploadFiles(uploadFi\u2026dSchedulers.mainThread())").doOnSubscribe(new ContextHolder(verifyIdentityViewModel, 11)).doOnTerminate(new ClearFlagRunnable(verifyIdentityViewModel, 1)).subscribeWith(new UploadObserver(verifyIdentityViewModel, 1));
                    Intrinsics.checkNotNullExpressionValue(observer, "fun uploadImage(uploadFi\u2026n.add(subscription)\n    }");
                    Disposable subscription = (Disposable) observer;
                    // Adding the subscription to disposableHolder lets the view model dispose of
                    // the in-flight upload along with its other subscriptions.
                    verifyIdentityViewModel.disposableHolder.add(subscription);
                    return;
                }
                return;
            }
            case 10: {
                VerifyIdentityFragment verifyIdentityFragment11 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment11, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                // Codes 10, 11 and 12 all forward the tapped view to onCloseClicked.
                verifyIdentityFragment11.onCloseClicked(v);
                return;
            }
            case 11: {
                VerifyIdentityFragment verifyIdentityFragment12 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment12, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                verifyIdentityFragment12.onCloseClicked(v);
                return;
            }
            case 12: {
                VerifyIdentityFragment verifyIdentityFragment13 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment13, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                verifyIdentityFragment13.onCloseClicked(v);
                return;
            }
            default: {
                VerifyIdentityFragment verifyIdentityFragment14 = this.fragment;
                Intrinsics.checkNotNullParameter(verifyIdentityFragment14, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                verifyIdentityFragment14.onAddSlotClicked(v);
                return;
            }
        }
    }
}

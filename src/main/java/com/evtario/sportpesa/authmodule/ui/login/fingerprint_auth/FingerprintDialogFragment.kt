/*
 * Shows a dialog that either starts fingerprint authentication with an encrypting cipher for a
 * password passed in the arguments, or uses a fingerprint to unlock a login, depending on the
 * integer type read in onCreate. onCreateView inflates the layout, checks each required child view
 * and stores them in a WithdrawMethodHolder, whose fields the other methods cast back to their
 * view types; onViewCreated then starts decrypt-mode authentication for type 2 or shows the
 * password field for type 3. On API 28 and later authentication goes through androidx
 * BiometricPrompt; on API 23 to 27 an AES/CBC key from the Android KeyStore is wrapped into a
 * FingerprintManager crypto object, with the encrypt path saving a fresh IV that the decrypt path
 * needs later. Results come back as LiveData events on FingerPrintViewModel and LoginViewModel,
 * observed in onCreate, which can start a login, record success for onDismiss to report, or close
 * the dialog.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth

import withdrawal.WithdrawMethodHolder
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.biometric.AlertDialogBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import authmodule.listeners.UiEventListener
import app.common.factory.MultiTypeDelegate
import theme.ThemeUtils
import androidx.core.content.ContextCompat
import app.betting.ui.GcmHelper
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import jb.CryptoHelper
import app.subscriber.LoginBiometricCallback
import n0.AuthCallback
import app.fingerprint.ui.PasswordVisibilityListener
import app.fingerprint.ui.FingerprintStateHandler
import app.settings.ui.SettingsActionHandler
import app.resources2.ResourceIds
import app.resources2.StringResources
import app.util.StringUtils
import app.common.html.AppUtils
import androidx.lifecycle.ViewModelProvider
import app.config2.AppFlavor
import app.resources3.LayoutIds
import app.resources3.StringIds2
import app.resources3.ViewIds

/**
 * The type argument of the base class makes viewModel a FingerPrintViewModel, built by
 * createViewModel; most members assume onCreate has run so viewModel is set, and that onCreateView
 * has filled binding.
 */
@SuppressLint("NonConstantResourceId")
class FingerprintDialogFragment : CommonBaseDialogFragmentMVVM<FingerPrintViewModel>() {
    /**
     * Holds the views found in onCreateView; it stays null until then, and every later binding!!
     * access assumes the view was created.
     */
    @JvmField var binding: WithdrawMethodHolder? = null
    /**
     * Obtained in onCreate through a ViewModelProvider on this fragment, not on the activity, so
     * its login state lives and ends with the dialog.
     */
    @JvmField
    var loginViewModel: LoginViewModel? = null
    @JvmField
    var biometricHelper: AlertDialogBuilder? = null
    /**
     * Taken from the "object" argument in onCreate and passed to StringUtils.createLoginIntent
     * when the dialog goes on to the login screen; onPause sets it back to null, so after a pause
     * the type-2 later button only dismisses.
     */
    @JvmField var objectKey: String? = null
    /**
     * Built by setupPrompt only on API 28 (P) and later; both callers call authenticate on it only
     * under the same version check.
     */
    var biometricPrompt: BiometricPrompt? = null
    var promptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * Main-thread executor from setupPrompt, so the prompt's callbacks run on the UI thread.
     */
    var executor: Executor? = null
    /**
     * From the "type" argument: 1 reaches startFingerprintAuth in encrypt mode through the confirm
     * button, 2 in decrypt mode from onViewCreated, and 3 asks for the password and uses
     * BiometricPrompt; it stays 0 when there are no arguments.
     */
    @JvmField var dialogType = 0
    /**
     * Told in onDismiss whether the flow succeeded, through setSwitchChecked(succeeded).
     */
    var dismissListener: SettingsActionHandler? = null
    /**
     * Whether this is null decides which branch the success observer in onCreate takes.
     */
    @JvmField
    var authListener: UiEventListener? = null
    /**
     * Reset to false in onCreate and set true only by the success event, then reported on dismiss,
     * so a dialog closed without success reports false.
     */
    @JvmField
    var succeeded = false


    /**
     * The same layout that onCreateView inflates itself.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_fingerprint_dialog
    }

    /**
     * mMode is Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE; it only matters on the pre-28 KeyStore
     * path, since the BiometricPrompt here is given no crypto object. On every API level the
     * confirm button is hidden at the end and the title and description switch to the fingerprint
     * texts.
     */
    fun startFingerprintAuth(mMode: Int) {
        val sdk: Int = Build.VERSION.SDK_INT
        // 28 is API P; the dialog's own root view is hidden so only the system prompt is seen.
        if (sdk >= 28) {
            setupPrompt()
            (binding!!.cardMethodIcon as FrameLayout).setVisibility(View.GONE)
            biometricPrompt!!.authenticate(promptInfo!!)
        } else {
            val manager =
                requireActivity().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
            val fingerPrintViewModel = viewModel!!
            // canAuthenticate returns 0 (BIOMETRIC_SUCCESS) only when usable hardware exists and a
            // biometric is enrolled; otherwise no scan starts and only the texts at the end
            // change.
            if (androidx.biometric.BiometricManager.from(activity!!).canAuthenticate() == 0) {
                fingerPrintViewModel.fingerprintManager = manager
                // FingerprintManager and KeyStore-generated AES keys need API 23 (M); on older
                // devices this branch does nothing.
                if (sdk >= Build.VERSION_CODES.M) {
                    var cipher: Cipher? = null
                    try {
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        val keyGenerator = KeyGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_AES,
                            "AndroidKeyStore"
                        )
                        // An AndroidKeyStore instance has to be loaded, with a null parameter,
                        // before getKey can read from it.
                        keyStore.load(null)

                        // A new key is generated only when no IV has been saved; once an encrypt
                        // run has stored an IV, the key already under the alias is reused, so that
                        // IV still belongs to it.
                        if (fingerPrintViewModel.readLastIv() == null) {
                            CryptoHelper.initKeyEnvironment()
                            // Set the alias of the entry in Android KeyStore where the key will appear
                            // and the constraints (purposes) in the constructor of the Builder
                            val keyBuilder =
                                CryptoHelper.applyKeySettings(
                                    CryptoHelper.newKeyBuilder().setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                ).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            // The generated key is kept in the Android KeyStore and fetched back
                            // by alias below, the same way on the encrypt and decrypt paths.
                            keyGenerator.init(keyBuilder.build())
                            keyGenerator.generateKey()
                        }

                        // The transformation must name the same CBC block mode and PKCS7 padding
                        // that the key builder above allows, or init rejects the key.
                        val aesCipher = Cipher.getInstance(
                            KeyProperties.KEY_ALGORITHM_AES + "/" +
                                    KeyProperties.BLOCK_MODE_CBC + "/" +
                                    KeyProperties.ENCRYPTION_PADDING_PKCS7
                        )
                        //Now getting the key that has been saved in the KeyStore.
                        val SECRET_KEY_NAME = "MY_APP_ALIAS"
                        // AndroidKeyStore entries take no password, hence null; the result is null
                        // when no key exists under the alias.
                        val key = keyStore.getKey(
                            SECRET_KEY_NAME,
                            null
                        )

                        // With no key under the alias, cipher stays null, no authentication is
                        // started, and the failure is reported below.
                        if (key != null) {
                            if (Cipher.ENCRYPT_MODE == mMode) {
                                // Encrypt init without an IV lets the cipher pick a random one,
                                // which is read back right after.
                                aesCipher.init(mMode, key)
                                val iv = aesCipher.iv
                                // The IV is saved as hex because decrypting later needs exactly
                                // this IV; an AES block IV of 16 bytes, for example, becomes 32
                                // hex characters.
                                fingerPrintViewModel.storage!!.setLastIv(AppUtils.bytesToHex(iv))
                            } else {
                                // Decrypt rebuilds the IV saved by the last encrypt run; with any
                                // other IV, CBC decryption of the first block comes out wrong.
                                val iv = IvParameterSpec(fingerPrintViewModel.readLastIv())
                                aesCipher.init(mMode, key, iv)
                            }
                            // Assigned only after init returns, so an exception anywhere above
                            // leaves cipher null.
                            cipher = aesCipher
                        }
                    } catch (e: NoSuchAlgorithmException) {
                        val errMessage =
                            "FingerPrintPresenter NoSuchAlgorithmException e="+e.message
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", errMessage)
                        }

                    } catch (e: NoSuchPaddingException) {
                        val errMessage =
                            "FingerPrintPresenter NoSuchPaddingException e="+e.message
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", errMessage)
                        }

                    } catch (e: InvalidAlgorithmParameterException) {
                        val errMessage =
                            "FingerPrintPresenter InvalidAlgorithmParameterException e="+e.message
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", errMessage)
                        }

                    } catch (e: UnrecoverableKeyException) {
                        val errMessage =
                            "FingerPrintPresenter UnrecoverableKeyException e="+e.message
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", errMessage)
                        }

                    } catch (e: KeyStoreException) {
                        val errMessage =
                            "FingerPrintPresenter KeyStoreException e="+e.message
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", errMessage)
                        }

                    } catch (e: InvalidKeyException) {
                        val errMessage =
                            "FingerPrintPresenter InvalidKeyException e="+e.message
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", errMessage)
                        }

                    } catch (e: CertificateException) {
                        val errMessage =
                            "FingerPrintPresenter CertificateException e="+e.message
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", errMessage)
                        }

                    } catch (e: IOException) {
                        val errMessage =
                            "FingerPrintPresenter IOException e="+e.message
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", errMessage)
                        }

                    } catch (e: NoSuchProviderException) {
                        val errMessage =
                            "FingerPrintPresenter NoSuchProviderException e="+e.message
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", errMessage)
                        }

                    }
                    // Every caught exception above only logs, and only in development builds,
                    // leaving cipher null; a key or cipher failure (the key invalidated by a new
                    // enrolment, the key store unreadable) drops the saved password and IV as
                    // switching fingerprint off does, so enabling it again makes a new key, and
                    // shows the AUTH error, which closes the dialog.
                    if (cipher != null) {
                        // CryptoHelper turns the initialised cipher into a
                        // FingerprintManager.CryptoObject, which is what FingerprintManager
                        // authentication takes.
                        val cryptoObject: FingerprintManager.CryptoObject =
                            CryptoHelper.toCryptoObject(cipher)
                        CryptoHelper.validateCryptoObject(cryptoObject)
                        // A fresh CancellationSignal is kept in the view model so onDestroy can
                        // cancel a scan that is still running.
                        fingerPrintViewModel.cancellationSignal = CancellationSignal()
                        // AuthCallback is built on the view model rather than on this fragment, so
                        // the outcome has to come back through the view-model events observed in
                        // onCreate.
                        CryptoHelper.authenticate(
                            fingerPrintViewModel.fingerprintManager!!,
                            cryptoObject, fingerPrintViewModel.cancellationSignal,
                            AuthCallback(fingerPrintViewModel, 1)
                        )
                    } else {
                        fingerPrintViewModel.storage!!.setFingerprintPassword("")
                        fingerPrintViewModel.storage!!.setLastIv("")
                        fingerPrintViewModel.errorEvent.value = app.account.editaccount.FieldError("AUTH", StringIds2.fingerprint_auth_errors)
                    }
                }
            }
        }
        (binding!!.cardContainer as Button).setVisibility(View.GONE)
        (binding!!.netDepositText as TextView).setText(getString(StringIds2.confirm_fingerprint))
        (binding!!.withdrawalMethodText as TextView).setText(getString(StringIds2.touch_fingerprint_sensor_on_your_device))
    }

    /**
     * A MultiTypeDelegate bound to this fragment serves as the factory, and the view model is
     * scoped to the fragment.
     */
    override fun createViewModel(): BaseViewModel? {
        return ViewModelProvider(this, MultiTypeDelegate(this)).get(FingerPrintViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        biometricHelper = AlertDialogBuilder(requireContext(), 13)

        // binding is already set by onCreateView here; type 2 relabels the later button and starts
        // decrypting at once, while type 3 shows the password container with cancel and confirm
        // labels and waits for a tap.
        if (dialogType == 2) {
            (binding!!.parentLayout as Button).setText(getString(StringIds2.enter_pwd))
            startFingerprintAuth(Cipher.DECRYPT_MODE)
        } else if (dialogType == 3) {
            (binding!!.cardNameText as ConstraintLayout).setVisibility(View.VISIBLE)
            (binding!!.parentLayout as Button).setText(getString(StringResources.label_cancel))
            (binding!!.cardContainer as Button).setText(getString(StringResources.action_confirm))
            (binding!!.netDepositText as TextView).setText(getString(StringIds2.confirm_your_pwd))
            (binding!!.withdrawalMethodText as TextView).setText(getString(StringIds2.introduce_pwd))
        }
    }

    /**
     * Each required child is looked up in turn, one nesting level per view, and missingId is
     * updated before every lookup, so the exception at the end names the first view that was
     * absent; for example, a layout without et_pwd stops at the fourth lookup and reports et_pwd.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the root must be a FrameLayout, since it is cast below and
        // returned as the dialog content.
        val view =
            layoutInflater.inflate(LayoutIds.fragment_fingerprint_dialog, null, false)
        // id of the view checked last, reported when it is missing
        var missingId = ViewIds.btn_later
        val parentLayout = ViewFinder.findViewInChildren(missingId, view) as Button?
        if (parentLayout != null) {
            missingId = ViewIds.btn_yes
            val cardContainer = ViewFinder.findViewInChildren(missingId, view) as Button?
            if (cardContainer != null) {
                missingId = ViewIds.cl_pwd_container
                val cardNameText = ViewFinder.findViewInChildren(missingId, view) as ConstraintLayout?
                if (cardNameText != null) {
                    missingId = ViewIds.et_pwd
                    val cardAmountText = ViewFinder.findViewInChildren(missingId, view) as SettingsEditText?
                    if (cardAmountText != null) {
                        // The root itself is stored as cardMethodIcon, so setting that field to
                        // GONE elsewhere hides the whole dialog content.
                        val cardMethodIcon =
                            (view as FrameLayout)
                        missingId = ViewIds.img_finger_print
                        val netDepositIcon = ViewFinder.findViewInChildren(missingId, view) as ImageView?
                        if (netDepositIcon != null) {
                            missingId = ViewIds.img_pwd_icon
                            // img_pwd_icon and ll_dialog are only checked for presence and not
                            // kept in the holder.
                            if (ViewFinder.findViewInChildren(missingId, view) as ImageView? != null) {
                                missingId = ViewIds.img_show_pwd
                                val verifiedIcon = ViewFinder.findViewInChildren(missingId, view) as ImageView?
                                if (verifiedIcon != null) {
                                    missingId = ViewIds.ll_dialog
                                    if (ViewFinder.findViewInChildren(missingId, view) as LinearLayout? != null) {
                                        missingId = ViewIds.tv_desc
                                        val withdrawalMethodText = ViewFinder.findViewInChildren(missingId, view) as TextView?
                                        if (withdrawalMethodText != null) {
                                            missingId = ViewIds.tv_title
                                            val netDepositText = ViewFinder.findViewInChildren(missingId, view) as TextView?
                                            if (netDepositText != null) {
                                                val holder = WithdrawMethodHolder()
                                                holder.cardMethodIcon = cardMethodIcon
                                                holder.parentLayout = parentLayout
                                                holder.cardContainer = cardContainer
                                                holder.cardNameText = cardNameText
                                                holder.cardAmountText = cardAmountText
                                                holder.cardMethodIcon = cardMethodIcon
                                                holder.netDepositIcon = netDepositIcon
                                                holder.verifiedIcon = verifiedIcon
                                                holder.withdrawalMethodText = withdrawalMethodText
                                                holder.netDepositText = netDepositText
                                                binding = holder
                                                // For a fragment shown as a dialog, the Dialog is
                                                // created before onCreateView, so dialog and its
                                                // window are present here; the background takes the
                                                // theme's bg_shadow colour.
                                                dialog!!.window!!
                                                    .setBackgroundDrawable(ColorDrawable(ThemeUtils.getColor(context, ResourceIds.bg_shadow)))
                                                (binding!!.verifiedIcon as ImageView).setOnClickListener(PasswordVisibilityListener(this, 0))
                                                (binding!!.parentLayout as Button).setOnClickListener(PasswordVisibilityListener(this, 1))
                                                (binding!!.cardContainer as Button).setOnClickListener(PasswordVisibilityListener(this, 2))
                                                return binding!!.cardMethodIcon as FrameLayout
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
        // Reached only when some lookup returned null; getResourceName turns missingId into the
        // readable resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Has to run before biometricPrompt.authenticate; the prompt info is rebuilt on each call,
     * with cancel as the negative button, which androidx BiometricPrompt requires when device
     * credentials are not allowed.
     */
    fun setupPrompt() {
        executor = ContextCompat.getMainExecutor(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            biometricPrompt =
                BiometricPrompt(
                    requireActivity(), executor!!,
                    LoginBiometricCallback(this, 1)
                )
        }
        val builder = BiometricPrompt.PromptInfo.Builder()
        builder.setTitle(getString(StringIds2.unlock_with_fingerprint))
        builder.setNegativeButtonText(getString(StringResources.label_cancel))
        promptInfo = builder.build()
    }


    /**
     * Handles the later (btn_later) and confirm (btn_yes) buttons; any other id does nothing.
     */
    fun handleButtonClick(b: Button) {
        if (b.id == ViewIds.btn_later) {
            // The dialog is closed first for every type; type 2 then goes to the login screen only
            // while an object key is still held.
            dismiss()
            if (dialogType == 2) {
                if (objectKey != null) {
                    startActivity(StringUtils.createLoginIntent(context, objectKey))
                } else {
                    dismiss()
                }
            } else if (dialogType == 1) {
                // Compares the current label with action_later; confirm relabels this button to
                // label_cancel, so after a confirm tap the later tap never clears the
                // fingerprint-later flag.
                if ((binding!!.parentLayout as Button).getText()
                        .equals(getString(StringResources.action_later))
                ) {
                    viewModel!!.storage!!.setFingerprintLater(false)
                }
            }
        } else if (b.id == ViewIds.btn_yes) {
            if (dialogType == 3) {
                // Below API 28 a toast takes the place of the prompt; the login with the typed
                // password below runs either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setupPrompt()
                    (binding!!.cardMethodIcon as FrameLayout).setVisibility(View.GONE)
                    biometricPrompt!!.authenticate(promptInfo!!)
                } else {
                    GcmHelper.showShortToast(
                        activity,
                        getString(StringIds2.android_version_not_supported)
                    )
                }
                // Focus moves to parentLayout, and its window token is then used to hide the soft
                // keyboard opened for the password field.
                val rootView = parentLayout
                if (rootView != null) {
                    rootView.requestFocus()
                }
                val rootView2 = parentLayout
                if (rootView2 != null) {
                    val context = rootView2.context
                    if (context != null) {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            rootView2.applicationWindowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                // The stored username is applied before the typed password, then login runs with
                // "fingerprint" as its second argument; its results arrive through the
                // loginViewModel observers set up in onCreate.
                loginViewModel!!.applyStoredUsername(true)
                loginViewModel!!.setPassword((binding!!.cardAmountText as SettingsEditText).getTxt())
                loginViewModel!!.login(null, "fingerprint", false)
            } else {
                // Types other than 3 encrypt: startFingerprintAuth gets ENCRYPT_MODE, which saves
                // a new IV, and the later button becomes cancel, which the label check in the
                // later branch relies on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startFingerprintAuth(Cipher.ENCRYPT_MODE)
                }
                (binding!!.parentLayout as Button).setText(getString(StringResources.label_cancel))
            }
        }
    }

    /**
     * Clearing objectKey means a dialog resumed after a pause no longer opens the login screen
     * with that key.
     */
    override fun onPause() {
        super.onPause()
        objectKey = null
    }


    /**
     * Drops the manager reference and cancels any scan still in progress, so a scan started in
     * startFingerprintAuth does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel!!.fingerprintManager = null
        if (viewModel!!.cancellationSignal != null) viewModel!!.cancellationSignal!!.cancel()
    }

    /**
     * Runs however the dialog closes, including the dismiss calls in this class, so a set
     * listener's switch ends up matching succeeded.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener!!.setSwitchChecked(succeeded)
        }
    }

    /**
     * Dismisses first, then toasts only if the fragment still has an activity; type 2 then opens
     * the login screen with objectKey, which is null if onPause has already run.
     */
    fun showTooManyAttempts() {
        dismiss()
        val act = activity
        if (act != null) {
            Toast.makeText(act, StringIds2.too_many_attempts, Toast.LENGTH_SHORT)
                .show()
        }
        if (dialogType == 2) {
            startActivity(StringUtils.createLoginIntent(context, objectKey))
        }
    }

    /**
     * viewModel must already exist here, since the observers below use viewModel!!; succeeded is
     * reset so a recreated dialog starts out unreported.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        succeeded = false
        val args = arguments
        if (args != null) {
            dialogType = args.getInt("type")
            if (dialogType == 1) {
                val pwd = args.getString("content")
                // Only type 1 reads the "content" string, kept as the view model's password.
                viewModel!!.password = pwd
            }
            if (args.containsKey("object")) {
                objectKey = args.getString("object")
                // The object key is removed from the arguments after reading, so a recreation of
                // this fragment from its saved arguments does not pick it up again.
                args.remove("object")
            }
        }
        loginViewModel =
            ViewModelProvider(this, MultiTypeDelegate(this)).get(LoginViewModel::class.java)
        // a FieldError (checkAuthState: no password to keep for the fingerprint) shows its message and closes the
        // dialog, as FingerprintStateHandler's AUTH error does
        viewModel!!.errorEvent
            .observe(this) { errorMessage ->
                if (errorMessage is app.account.editaccount.FieldError && errorMessage.messageResId != null) {
                    GcmHelper.showShortToast(activity, getString(errorMessage.messageResId!!))
                    dismissAllowingStateLoss()
                } else if (errorMessage != null) {
                    GcmHelper.showShortToast(activity, errorMessage.toString())
                }
            }
        // Marks success for onDismiss; with an authListener the result goes to
        // FingerprintStateHandler with true, otherwise the fingerprint-later flag is set to true
        // in storage.
        viewModel!!.successEvent.observe(this) { _ ->
            succeeded = true
            if (authListener != null) {
                FingerprintStateHandler(this, 1).invoke(true)
            } else {
                viewModel!!.storage!!.setFingerprintLater(true)
            }
        }
        // The decrypted password feeds straight into a login with the same three calls the type-3
        // confirm path makes; the ?. calls skip it when loginViewModel is null.
        viewModel!!.decryptedPasswordEvent
            .observe(this) { decryptedPassword ->
                loginViewModel?.applyStoredUsername(true)
                loginViewModel?.setPassword(decryptedPassword as String?)
                loginViewModel?.login(null, "fingerprint", false)
            }
        // Any legalLinks emission closes the dialog without looking at its value.
        loginViewModel!!.legalLinks
            .observe(this) { _ -> dismissAllowingStateLoss() }
        // Every login error is handled as too many attempts: dismiss, toast, and for type 2 the
        // login screen.
        // (It carries the login's AuthorizedState: a success goes on to the fingerprint, a refusal is reported.)
        loginViewModel!!.loginError
            .observe(this) { state -> FingerprintStateHandler(this, 4).invoke(state) }
    }
}

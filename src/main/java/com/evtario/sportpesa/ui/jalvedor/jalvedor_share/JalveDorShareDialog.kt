/*
 * Shows a dialog for sharing a code and a link, or a plain link. The user can copy either one to
 * the clipboard, send it to WhatsApp, Twitter or Telegram, or pick an app from the system share
 * sheet. onCreate inflates and binds the views, reads the arguments into one of two modes, and
 * observes the view model's shareEvent to fill in the code and link texts. onCreateView wires
 * every option row to onShareOptionClick, which builds the message from getShareHeading and
 * getShareText. The binding is created in onCreate, so onCreate must run before onCreateView or
 * any click handler, all of which dereference it with !!.
 */
package com.evtario.sportpesa.ui.jalvedor.jalvedor_share

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM
import app.config2.AppFlavor as CommonConfig
import app.live.view.JalveDorShareBinding
import app.common.factory.MultiTypeDelegate
import text.StringHelper
import org.parceler.Parcels
import app.data.preferences.AppPreferences
import app.obnetro.ShareContent
import app.util.AppUtils
import app.util.StringUtils
import androidx.lifecycle.ViewModelProvider
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@SuppressLint("UseSparseArrays", "NonConstantResourceId")
class JalveDorShareDialog : BaseBottomDialogFragmentMVVM<JalveDorShareViewModel>() {

    /**
     * Text colours for the idle and "copied" states of the copy rows. They are read from resources
     * in onCreate and are 0 until then.
     */
    @JvmField
    var colorCopy: Int = 0
    var colorCopied: Int = 0
    @JvmField
    var binding: JalveDorShareBinding? = null
    /** The binding for the Java callers that read it through a getter. */
    fun getBinding(): JalveDorShareBinding? = binding

    /**
     * Set by callers and invoked after the base class has handled the dismissal.
     */
    @JvmField
    var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Created on the first copy. A no-argument Handler uses the looper of the calling thread,
     * which is the main thread for click callbacks.
     */
    var handler: Handler? = null
    /**
     * When true, the next copy clears every pending message on handler before it posts a new
     * reset. The reset runnable sets it back to false.
     */
    @JvmField
    var hasPendingReset: Boolean = false
    /**
     * Returns both copy buttons to their "copy" text, colour and background once the "copied"
     * feedback has been shown for a while. Both copy icons come back.
     */
    val resetCopiedRunnable = Runnable {
        hasPendingReset = false

        val visibility = View.VISIBLE
        binding!!.imgCodeCopy.visibility = visibility
        binding!!.imgLinkCopy.visibility = View.VISIBLE

        binding!!.tvLinkCopy.setText(R.string.share_jalvedor_copy)
        binding!!.tvCodeCopy.setText(R.string.share_jalvedor_copy)

        binding!!.tvLinkCopy.setTextColor(colorCopy)
        binding!!.tvCodeCopy.setTextColor(colorCopy)

        binding!!.lyCopyLink.setBackgroundResource(R.drawable.bg_jalvedor_share_copy)
        binding!!.lyCopyCode.setBackgroundResource(R.drawable.bg_jalvedor_share_copy)
    }

    /**
     * response is filled only from the OBJECT argument. link, title, content and isLinkMode are
     * filled only from the LINK, TITLE and CONTENT arguments.
     */
    var response: JalveDorShareGenerateResponse? = null
    var link: String? = null
    var title: String? = null
    var content: String? = null
    var isLinkMode = false

    /**
     * Used only as the format argument of the Kenya heading; this class reads it but does not
     * assign it.
     */
    var countryName: String? = null

    /**
     * Argument keys. OBJECT holds a Parcels-wrapped share response; LINK, TITLE and CONTENT hold
     * the strings for link mode.
     */
    companion object {
        const val OBJECT: String = "object"
        const val LINK: String = "link"
        const val TITLE: String = "title"
        const val CONTENT: String = "content"
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
    }

    override fun createViewModel(): BaseViewModel {
        // The view model is stored in this dialog's own ViewModelStore and is created through the
        // MultiTypeDelegate factory.
        return ViewModelProvider(this, MultiTypeDelegate(this))
                .get(JalveDorShareViewModel::class.java)
    }

    override val layoutResId: Int get() {
        return R.layout.dialog_fragment_jalvedor_share
    }

    override val errorTitleRes: Int get() {
        return 0
    }

    override val errorDescRes: Int get() {
        return 0
    }

    override val errorIconRes: Int get() {
        return 0
    }

    override val isBottomSheetMode: Boolean get() {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here with no parent so that the binding exists before onCreateView. The cast
        // throws ClassCastException if the layout root is not a FrameLayout.
        val view = layoutInflater.inflate(R.layout.dialog_fragment_jalvedor_share, null, false)
        val root = view as FrameLayout

        // Binds the inflated layout; missingId holds the view that is looked up at the moment
        var missingId = R.id.img_code_copy
        // Each lookup either yields its view or leaves the block through return@bind, and
        // missingId then names the view that failed. Some views, such as the social icons and
        // labels, the titles and the separators, are only checked for presence and are not kept.
        run bind@{
            val imgCodeCopy = AppUtils.findChildViewById(R.id.img_code_copy, view) as ImageView? ?: return@bind
            missingId = R.id.img_link_copy
            val imgLinkCopy = AppUtils.findChildViewById(R.id.img_link_copy, view) as ImageView? ?: return@bind
            missingId = R.id.img_share_more
            AppUtils.findChildViewById(R.id.img_share_more, view) as ImageView? ?: return@bind
            missingId = R.id.img_social_telegram
            AppUtils.findChildViewById(R.id.img_social_telegram, view) as ImageView? ?: return@bind
            missingId = R.id.img_social_twitter
            AppUtils.findChildViewById(R.id.img_social_twitter, view) as ImageView? ?: return@bind
            missingId = R.id.img_social_whatsapp
            AppUtils.findChildViewById(R.id.img_social_whatsapp, view) as ImageView? ?: return@bind
            missingId = R.id.ll_copy_the_code
            val lyCopyCode = AppUtils.findChildViewById(R.id.ll_copy_the_code, view) as LinearLayout? ?: return@bind
            missingId = R.id.ll_copy_the_link
            val lyCopyLink = AppUtils.findChildViewById(R.id.ll_copy_the_link, view) as LinearLayout? ?: return@bind
            missingId = R.id.ll_social_more
            val lyShareMore = AppUtils.findChildViewById(R.id.ll_social_more, view) as LinearLayout? ?: return@bind
            missingId = R.id.ll_social_telegram
            val lyShareOnTelegram = AppUtils.findChildViewById(R.id.ll_social_telegram, view) as LinearLayout? ?: return@bind
            missingId = R.id.ll_social_twitter
            val lyShareOnTwitter = AppUtils.findChildViewById(R.id.ll_social_twitter, view) as LinearLayout? ?: return@bind
            missingId = R.id.ll_social_whatsapp
            val lyShareOnWhatsApp = AppUtils.findChildViewById(R.id.ll_social_whatsapp, view) as LinearLayout? ?: return@bind
            missingId = R.id.tv_code_copy
            val tvCodeCopy = AppUtils.findChildViewById(R.id.tv_code_copy, view) as TextView? ?: return@bind
            missingId = R.id.tv_code_value
            val tvCodeValue = AppUtils.findChildViewById(R.id.tv_code_value, view) as TextView? ?: return@bind
            missingId = R.id.tv_copy_the_code
            val tvCopyTheCode = AppUtils.findChildViewById(R.id.tv_copy_the_code, view) as TextView? ?: return@bind
            missingId = R.id.tv_copy_the_link
            val tvCopyTheLink = AppUtils.findChildViewById(R.id.tv_copy_the_link, view) as TextView? ?: return@bind
            missingId = R.id.tv_link_copy
            val tvLinkCopy = AppUtils.findChildViewById(R.id.tv_link_copy, view) as TextView? ?: return@bind
            missingId = R.id.tv_link_value
            val tvLinkValue = AppUtils.findChildViewById(R.id.tv_link_value, view) as TextView? ?: return@bind
            missingId = R.id.tv_share_bet_desc
            val tvShareBetDesc = AppUtils.findChildViewById(R.id.tv_share_bet_desc, view) as TextView? ?: return@bind
            missingId = R.id.tv_share_bet_title
            AppUtils.findChildViewById(R.id.tv_share_bet_title, view) as TextView? ?: return@bind
            missingId = R.id.tv_share_more
            AppUtils.findChildViewById(R.id.tv_share_more, view) as TextView? ?: return@bind
            missingId = R.id.tv_social_telegram
            AppUtils.findChildViewById(R.id.tv_social_telegram, view) as TextView? ?: return@bind
            missingId = R.id.tv_social_twitter
            AppUtils.findChildViewById(R.id.tv_social_twitter, view) as TextView? ?: return@bind
            missingId = R.id.tv_social_whatsapp
            AppUtils.findChildViewById(R.id.tv_social_whatsapp, view) as TextView? ?: return@bind
            missingId = R.id.v_full_separator
            AppUtils.findChildViewById<View>(R.id.v_full_separator, view) ?: return@bind
            missingId = R.id.v_separator
            AppUtils.findChildViewById<View>(R.id.v_separator, view) ?: return@bind

            // Only these sixteen views are kept, and the rest of the class reaches the views only
            // through this binding.
            binding = JalveDorShareBinding(root, imgCodeCopy, imgLinkCopy, lyCopyCode,
                    lyCopyLink, lyShareMore, lyShareOnTelegram, lyShareOnTwitter,
                    lyShareOnWhatsApp, tvCodeCopy, tvCodeValue, tvCopyTheCode, tvCopyTheLink,
                    tvLinkCopy, tvLinkValue, tvShareBetDesc)

            val args: Bundle? = arguments
            if (args != null) {
                // OBJECT is checked first, so when both keys are present the dialog uses the share
                // response and the link fields stay null.
                if (args.containsKey(OBJECT)) {
                    // The share URL is built from the configured jalvedor_share_url and the
                    // shareableID. Both the preferences and the app config must be present, or the
                    // !! throws.
                    response = Parcels.unwrap<JalveDorShareGenerateResponse>(args.getParcelable(OBJECT))
                    val model = viewModel!!
                    val shareResponse = response
                    if (shareResponse != null) {
                        val appConfig: AppConfigResponse = (model.preferences!! as AppPreferences).getCountryConfig()!!
                        val url = StringHelper.joinStrings(appConfig.jalvedor_share_url, shareResponse.shareableID)
                        // Setting the value before the observer below is registered still fills
                        // the texts, because LiveData hands its latest value to an observer once
                        // the owner is started.
                        model.shareEvent.value = ShareContent(url, shareResponse.shareableID)
                    }
                } else if (args.containsKey(LINK)) {
                    link = args.getString(LINK)
                    title = args.getString(TITLE)
                    content = args.getString(CONTENT)
                    // If StringUtils.isLink rejects the value, isLinkMode stays false and the
                    // dialog uses the code-mode heading and text even though no share response was
                    // given.
                    isLinkMode = StringUtils.isLink(link)
                }
            }

            // Both colours are needed by copyToClipboard and by the reset runnable.
            colorCopy = resources.getColor(R.color.share_link_code_copy)
            colorCopied = resources.getColor(R.color.share_link_code_copied)

            // Updates both value texts whenever a new ShareContent arrives. This dialog is the
            // lifecycle owner here.
            viewModel!!.shareEvent.observe(this, Observer<ShareContent> { shareContent ->
                binding!!.tvLinkValue.text = shareContent.shareUrl
                binding!!.tvCodeValue.text = shareContent.shareText
            })
            // Reached only when every lookup succeeded; it skips the throw below.
            return
        }
        // getResourceName turns the failed id into its resource name, which makes the exception
        // message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The inflater and container are ignored, and the root inflated in onCreate is returned. All
     * six rows share one handler, which tells them apart by view id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding!!.lyShareOnWhatsApp.setOnClickListener {
            onShareOptionClick(it)
        }
        binding!!.lyShareOnTwitter.setOnClickListener {
            onShareOptionClick(it)
        }
        binding!!.lyShareOnTelegram.setOnClickListener {
            onShareOptionClick(it)
        }
        binding!!.lyShareMore.setOnClickListener {
            onShareOptionClick(it)
        }
        binding!!.lyCopyLink.setOnClickListener {
            onShareOptionClick(it)
        }
        binding!!.lyCopyCode.setOnClickListener {
            onShareOptionClick(it)
        }

        // In link mode there is no code, so both copy rows and their captions are hidden. The
        // description shows the passed content, and only the social and "more" options remain.
        if (isLinkMode) {
            binding!!.tvCopyTheLink.visibility = View.GONE
            binding!!.lyCopyLink.visibility = View.GONE
            binding!!.tvCopyTheCode.visibility = View.GONE
            binding!!.lyCopyCode.visibility = View.GONE
            binding!!.tvShareBetDesc.text = content
        }

        return binding!!.root
    }

    /**
     * Dispatches on the clicked row's id; any other id does nothing. Each social option uses the
     * same heading and share text as the others.
     */
    fun onShareOptionClick(view: View) {
        when (view.id) {
            R.id.ll_copy_the_code -> {
                // Copies the code exactly as it is displayed, which is the shareText of the last
                // ShareContent.
                copyToClipboard(binding!!.tvCodeValue.text.toString(), "Copied_Code", false)
            }
            R.id.ll_copy_the_link -> {
                // In code mode getShareText adds response.url under the displayed link, so the
                // clipboard receives more than the visible link text.
                copyToClipboard(getShareText(), "Copied_Link", true)
            }
            R.id.ll_social_whatsapp -> {
                AppUtils.shareOnWhatsApp(requireActivity(), getShareHeading(), getShareText())
                viewModel!!.analytics!!.logEvent("Shared_Whatsapp")
            }
            R.id.ll_social_twitter -> {
                AppUtils.shareOnTwitter(requireActivity(), getShareHeading(), getShareText())
                viewModel!!.analytics!!.logEvent("Shared_Twitter")
            }
            R.id.ll_social_telegram -> {
                val context = requireActivity()
                var text = getShareHeading()
                val link = getShareText()
                try {
                    // Only the heading is URL-encoded, with a trailing newline; the link goes into
                    // the query as it is. UTF-8 is a charset every Java platform must support, so
                    // the catch does not fire in practice, and if it did the heading would stay
                    // unencoded.
                    text = URLEncoder.encode("$text\n", "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    // no-op
                }
                // Opens the Telegram share URL with ACTION_VIEW, so any app that handles that
                // https link receives it.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/share/url?url=$link&text=$text")))
                viewModel!!.analytics!!.logEvent("Shared_Telegram")
            }
            R.id.ll_social_more -> {
                val context = requireActivity()
                val actionTitle = context.getString(R.string.share_jalvedor_action)
                // When the share text is a single line L with no leading spaces, trimIndent drops
                // the blank first and last lines and the 17-space indent. The message becomes
                // heading + "\n\nL", which puts one empty line between the heading and the link.
                val text = getShareHeading() +
                        "\n                 \n                 \n                 ${getShareText()}\n                 ".trimIndent()

                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, text)
                // Wrapping the intent in a chooser shows the system app picker titled with
                // actionTitle.
                context.startActivity(Intent.createChooser(intent, actionTitle))
                viewModel!!.analytics!!.logEvent("Shared_More")
            }
        }
    }

    /**
     * Puts text on the clipboard and logs action as the analytics event. It then shows the copied
     * row as "copied" and the other row as "copy", and posts a reset four seconds later.
     */
    fun copyToClipboard(text: String, action: String, isLink: Boolean) {
        val context = requireActivity()
        val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text) ?: return

        clipboard.setPrimaryClip(clip)
        viewModel!!.analytics!!.logEvent(action)

        // The two rows mirror each other. For example, isLink = true hides the link icon and gives
        // the link row the copied text, colour and background, while the code row gets its icon,
        // "copy" text and idle style back.
        binding!!.imgLinkCopy.visibility = if (isLink) View.GONE else View.VISIBLE

        binding!!.tvLinkCopy.setText(if (isLink) R.string.share_jalvedor_copied else R.string.share_jalvedor_copy)
        binding!!.tvLinkCopy.setTextColor(if (isLink) colorCopied else colorCopy)
        binding!!.lyCopyLink.setBackgroundResource(if (isLink) R.drawable.bg_jalvedor_share_copied else R.drawable.bg_jalvedor_share_copy)
        binding!!.imgCodeCopy.visibility = if (isLink) View.VISIBLE else View.GONE

        binding!!.tvCodeCopy.setText(if (!isLink) R.string.share_jalvedor_copied else R.string.share_jalvedor_copy)
        binding!!.tvCodeCopy.setTextColor(if (!isLink) colorCopied else colorCopy)
        binding!!.lyCopyCode.setBackgroundResource(if (!isLink) R.drawable.bg_jalvedor_share_copied else R.drawable.bg_jalvedor_share_copy)

        // Only the first copy creates the handler; later copies reuse it.
        if (handler == null) handler = Handler()
        if (hasPendingReset) {
            handler!!.removeCallbacksAndMessages(null)
            handler!!.removeCallbacks(resetCopiedRunnable)
        }

        // resetCopiedRunnable brings both rows back to the idle state after 4000 ms.
        handler!!.postDelayed(resetCopiedRunnable, 4000)
    }

    /**
     * In link mode this returns the passed link. Otherwise trimIndent removes the blank first and
     * last lines and the 5-space indent, so the link "A" and response url "U" give "A\n\nU", and a
     * null response gives "A\n\n".
     */
    fun getShareText() : String {
        return when {
            isLinkMode -> link!!
            else -> {
                "\n     ${binding!!.tvLinkValue.text}\n     \n     ${if (response != null) response!!.url else ""}\n     "
                        .trimIndent()
            }
        }
    }

    /**
     * In link mode this returns the passed title. Otherwise the heading depends on the build
     * flavour: South Africa, then Kenya with countryName as its format argument, then a default.
     */
    fun getShareHeading() : String {
        return when{
            isLinkMode -> title!!
            else -> {
                if(CommonConfig.isSouthAfrica())
                    getString(R.string.share_jalvedor_here_is_my_bet)
                else if(CommonConfig.isKenya())
                    getString(R.string.share_jalvedor_finger_crossed_ke, countryName)
                else
                    getString(R.string.share_jalvedor_finger_crossed)
            }
        }
    }

    /**
     * The external listener is called after the base dismissal logic has run, and only if one was
     * set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }
}

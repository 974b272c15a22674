/*
 * Provides a clickable text span whose tap action is picked by mode, with the held object cast to
 * the type that mode expects. Modes 0, 1, 3 and 7 broadcast an openTermsCondition intent carrying
 * a link path and a title. Modes 2, 4 and 5 start TCActivity with the terms path as content, mode
 * 6 opens a page through MainActivity, and any other mode builds and shows a learn-more dialog.
 * That dialog's text holds another LinkSpan in mode 4, so a tap on it reaches the mode-4 branch
 * through the AlertDialogBuilder prepared there.
 */
package app.garrobex

import app.live.odds.AppUtils
import app.globalsearch.SportsCalrotroAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.AlertDialogBuilder
import app.util.StringUtils
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.HelpCalrotroCodeDialogFragment
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.moremodule.ui.tc.TCActivity
import com.evtario.sportpesa.ui.jalvedor.bet_spinner.AboutBetSpinnerDialog
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment
import com.evtario.sportpesa.ui.main.MainActivity
import com.evtario.sportpesa.ui.more.calrotro_promo.CalrotroPromoFragment
import theme.ThemeUtils
import app.common.format.SpanStyles
import app.dialog.DialogButtonListener
import app.dialog.DialogCancelListener
import app.core.ViewHolderWrapper
import text.TextJoiner as TextUtil
import app.resources3.StringIds2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.events.EventNames

/**
 * The object must be the type each mode casts it to; a mismatch throws ClassCastException only
 * when the span is clicked.
 */
class LinkSpan(private val `object`: Any, private val mode: Int) : ClickableSpan() {

    override fun onClick(view: View) {
        // Relative terms path, used as the fallback link in modes 0 and 1 and as the TCActivity
        // content in modes 2, 4 and 5.
        var str = "/terms_and_conditions?view=app&_locale="

        when (mode) {
            0 -> { // GarroBexAdapter
                val intent = Intent()
                val adapter = `object` as GarroBexAdapter
                // The adapter's own link is used when it is non-empty; otherwise the default terms
                // path is sent.
                intent.putExtra("link", if (StringUtils.isNotEmpty(adapter.link)) adapter.link else str)
                intent.putExtra("title", adapter.appContext!!.getString(R.string.terms_and_conditions_label))
                // The adapter's fragmentHolder target must be a GarroBexFragment; if that fragment
                // has no activity, the broadcast is skipped.
                val fragment = adapter.fragmentHolder!!.target as GarroBexFragment
                if (fragment.activity != null) {
                    fragment.activity!!.sendBroadcast(intent.setAction(EventNames.openTermsCondition))
                }
            }
            1 -> { // GarroBexFragment
                (`object` as GarroBexFragment).run {
                    // Works like mode 0 but reads the fragment's shareLink, and activity!! throws
                    // if the fragment is detached instead of skipping.
                    val intent = Intent().putExtra(
                        "link",
                        if (StringUtils.isNotEmpty(shareLink)) shareLink else str
                    ).putExtra(
                        "title",
                        getString(R.string.terms_and_conditions_label)
                    )
                    activity!!.sendBroadcast(intent.setAction(EventNames.openTermsCondition))
                }
            }
            2 -> {
                // The builder's context is cast and asserted non-null, so the builder must still
                // hold a context when the link is tapped.
                val holder = `object` as AlertDialogBuilder
                (holder.context as Context?)!!.startActivity(
                    Intent(holder.context as Context?, TCActivity::class.java)
                        .putExtra("content", str)
                        .putExtra("title", (holder.context as Context?)!!.getString(R.string.label_tc))
                )
            }
            3 -> { // RegistrationIoMActivity
                val intent = Intent()
                // Sends the FAQ path rather than the terms path, titled with the permission
                // string.
                intent.putExtra("link", "/faq?view=app&_locale=")
                val activity = `object` as RegistrationIoMActivity
                intent.putExtra("title", activity.getString(StringIds2.give_permission_pp2))
                activity.sendBroadcast(intent.setAction(EventNames.openTermsCondition))
            }
            4 -> { // CalrotroPromoFragment, opened from the calrotro dialog
                // wrapper!! throws if the builder has no actionCallback, and its target must be a
                // CalrotroPromoFragment.
                val wrapper = (`object` as AlertDialogBuilder).actionCallback as ViewHolderWrapper?
                val fragment = wrapper!!.target as CalrotroPromoFragment
                fragment.startActivity(
                    Intent(fragment.context, TCActivity::class.java)
                        .putExtra("content", str)
                        .putExtra("title", fragment.getString(R.string.label_tc))
                )
            }
            5 -> { // AboutBetSpinnerDialog
                val fragment = `object` as AboutBetSpinnerDialog
                fragment.startActivity(
                    Intent(fragment.context, TCActivity::class.java)
                        .putExtra("content", str)
                        .putExtra("title", fragment.getString(R.string.label_tc))
                )
            }
            // The fragment's listener must be a MainActivity, or the cast throws.
            6 -> { // WithdrawUnverifiedFragment
                ((`object` as WithdrawUnverifiedFragment).listener!! as MainActivity).openPage("pt_ver_id")
            }
            7 -> { // HelpCalrotroCodeDialogFragment
                val intent = Intent()
                // Broadcasts the bonus path titled with the calrotro_bonus string; activity!!
                // throws if the fragment is detached.
                intent.putExtra("link", "/calrotro_bonus?view=app&_locale=")
                val fragment = `object` as HelpCalrotroCodeDialogFragment
                intent.putExtra("title", fragment.getString(StringResources.calrotro_bonus))
                fragment.activity!!.sendBroadcast(intent.setAction(EventNames.openTermsCondition))
            }
            else -> { // CalrotroPromoFragment: "learn more" dialog
                // Here the object is a SportsCalrotroAdapter whose callbacks must be a
                // CalrotroPromoFragment; the dialog and all its texts come from that fragment.
                val fragment = (`object` as SportsCalrotroAdapter).callbacks!! as CalrotroPromoFragment
                val context = fragment.requireContext()

                val b = AlertDialogBuilder(context, 13)

                val normalText = fragment.getString(R.string.calrotro_learn_more_text1)
                val normalText2 = fragment.getString(R.string.calrotro_learn_more_text2)
                val clickableText = fragment.getString(R.string.calrotro_learn_more_text3)

                val main_color = ThemeUtils.resolveColor(
                    fragment.context,
                    R.attr.bet_history_reset_dates
                )

                // The offsets below assume the joined text starts with the first string, with the
                // second following it directly.
                val fullText = TextUtil.join(normalText, normalText2, clickableText)

                val s = SpannableStringBuilder(fullText)

                // The middle text is styled and becomes the link
                val start = normalText.length
                // For example, if text1 has 20 characters and text2 has 8, the styled range is
                // [20, 28), covering only text2; EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                // edge out of the spans.
                val end = normalText.length + normalText2.length

                s.setSpan(SpanStyles.styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                s.setSpan(ForegroundColorSpan(main_color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // This must be set before the mode-4 span can be clicked, because that mode reads
                // D back and casts its target to CalrotroPromoFragment.
                b.actionCallback = ViewHolderWrapper(fragment, 26)

                val btn_ok = fragment.getString(R.string.label_okay)
                val imageBaseUrl = fragment.imageBaseUrl

                // A plain Dialog with a transparent background and no title bar is used;
                // requestWindowFeature comes before setContentView, as Android requires, and the
                // width then fills the screen.
                val dialog = Dialog(context)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(LayoutIds.dialog_confirm)
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                // The layout's text title is hidden and emptied, leaving the image title shown
                // below.
                dialog.findViewById<View>(ViewIds.tv_title).visibility = View.GONE
                (dialog.findViewById<View>(ViewIds.tv_title) as TextView).text = ""

                // The link span covers the same range as the style spans, so the middle text runs
                // the mode-4 branch with builder b.
                s.setSpan(LinkSpan(b, 4), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                (dialog.findViewById<View>(ViewIds.tv_desc) as TextView).text = s
                // LinkMovementMethod is what lets a ClickableSpan in a TextView receive taps;
                // without it, the middle text would not react.
                dialog.findViewById<View>(ViewIds.tv_desc).visibility = View.VISIBLE
                (dialog.findViewById<View>(ViewIds.tv_desc) as TextView).movementMethod = LinkMovementMethod.getInstance()

                // The cancel listener and the action button both receive b, the same builder that
                // holds the fragment callback.
                dialog.setOnCancelListener(DialogCancelListener(b, 2))

                val image = "calrotro_card.png"
                if (image == "calrotro_card.png") {
                    (dialog.findViewById<View>(ViewIds.tv_desc) as TextView).gravity = Gravity.START
                    val titleImage = dialog.findViewById<View>(ViewIds.img_calrotro_title) as ImageView
                    // imageBaseUrl!! throws if the fragment has no image base URL; both images are
                    // loaded with it and the calrotro argument.
                    AppUtils.loadImage(context, titleImage, "calrotro_title.png", "calrotro", imageBaseUrl!!)
                }
                val cardImage = dialog.findViewById<View>(ViewIds.img_dialog) as ImageView
                AppUtils.loadImage(context, cardImage, image, "calrotro", imageBaseUrl!!)

                dialog.findViewById<View>(ViewIds.img_calrotro_title).visibility = View.VISIBLE
                dialog.findViewById<View>(ViewIds.img_dialog).visibility = View.VISIBLE

                val button = dialog.findViewById<View>(ViewIds.btn_action) as Button
                button.text = btn_ok
                button.setOnClickListener(DialogButtonListener(dialog, b, 4))

                // With setCancelable(false), back presses and outside touches do not close the
                // dialog.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    /**
     * Modes 0, 1, 2 and 5 skip the default ClickableSpan styling entirely, so the text keeps its
     * own colour and has no underline; other modes use the default link colour and underline.
     */
    override fun updateDrawState(tp: TextPaint) {
        when(mode) {
            0,
            1,
            2,
            5 ->
                tp.isUnderlineText = false
            else -> super.updateDrawState(tp)
        }
    }
}

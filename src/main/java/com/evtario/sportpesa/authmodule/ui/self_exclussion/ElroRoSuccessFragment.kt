/*
 * Builds the confirmation screen's texts from a timestamp passed in the "title" argument, for two
 * app flavors. onAttach keeps the host as the event listener and onCreate reads the argument;
 * onCreateView then fills the string fields, formats the timestamp into a header sentence, and
 * marks one stretch of it as a bold, coloured link. The Isle-of-Man-style branch (isIom) also
 * builds three more linked texts and two plain ones; any other flavor gets only the button
 * handler. The button and onDestroyView both hide the soft keyboard through parentLayout, and the
 * button then reports completion to the listener.
 */
package com.evtario.sportpesa.authmodule.ui.self_exclussion

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider

import com.evtario.sportpesa.authmodule.R

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM

import app.config2.AppFlavor

import app.binding.MarketBinding

import authmodule.listeners.UiEventListener

import app.common.factory.MultiTypeDelegate

import app.common.format.DateFormats


import app.resources2.ResourceIds

import elroro.ElroRoLinkSpan

import text.StringUtils3

import theme.ThemeUtils


import app.util3.CommonUtils

@SuppressLint("NonConstantResourceId")
class ElroRoSuccessFragment : CommonBaseFragmentMVVM<BaseViewModel>() {

    /**
     * Assigned in onCreateView and null before then; every later use asserts it is non-null.
     */
    var binding: MarketBinding? = null

    /**
     * Holds a timestamp string, not a heading: both flavor branches parse it with the ISO
     * timestamp format. If it is absent or the parse gives null, the date!! assertions throw.
     */
    private var title: String? = null

    /**
     * Stays null unless the host context implements UiEventListener; the button handler asserts
     * it, so such a host is a precondition for tapping.
     */
    @JvmField var uiEventListener: UiEventListener? = null

    /**
     * Pieces of the header sentence and the care-organisation block, filled per flavor in
     * onCreateView and read straight after.
     */
    private var firstText: String? = null
    private var secondText: String? = null
    private var thirdText: String? = null
    private var titleText: String? = null
    private var bodyText: String? = null

    /**
     * Texts for the second organisation block; only the isIom branch turns them into views, and
     * gamblewareLink is set only there.
     */
    private var gamblewareTitle: String? = null
    private var gamblewareBody: String? = null
    private var gamblewareFooter: String? = null
    private var gamblewareLink: String? = null

    /**
     * The provider is scoped to this fragment, so repeated calls for the same fragment return the
     * same BaseViewModel built by the MultiTypeDelegate factory.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = MultiTypeDelegate(this)
        return ViewModelProvider(this, factory).get(BaseViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_self_exclusion_success
    }

    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(false, true, false, false, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the interface leaves the listener null without an error
        // here; the failure shows up only on the button tap.
        if (context is UiEventListener)
            uiEventListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the value only when the key exists, so a missing key leaves title null.
        arguments?.takeIf { it.containsKey("title") } ?.apply {
            title = this.getString("title")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent and attachToRoot false, so the XML layout parameters of the root
        // are not resolved against the container.
        val view: View =  layoutInflater.inflate(R.layout.fragment_self_exclusion_success, null, false)

        binding = MarketBinding.bind(view)

        // Kenya and isIom build different texts; any other flavor skips both branches and shows
        // the layout's own text.
        if (AppFlavor.isKenya()) {
            firstText =
                getString(R.string.already_excluded_txt1_ke)
            firstText =
                getString(R.string.already_excluded_txt1_ke)
            secondText =
                getString(R.string.already_excluded_txt2_ke)
            thirdText =
                getString(R.string.responsible_gambling_page)
            titleText =
                getString(R.string.already_excluded_txt3_ke)
            bodyText = ""

            gamblewareTitle = ""
            gamblewareBody = getString(R.string.gambleware_txt2)
            gamblewareFooter = getString(R.string.gambleware_txt3)

            //header
            val headerTextLink = ElroRoLinkSpan(this, 4)

            val labelDescClr = ThemeUtils.getColorFromAttr(
                context,
                ResourceIds.label_desc
            )

            // Parsed again in each branch from the same title; a null result makes the next line
            // throw.
            val date = CommonUtils.parseDateTimeOrNull(
                title,
                DateFormats.isoTimestampDateTimeFormat
            )
            // The day of the month drives the ordinal suffix inserted into the formatted date
            // below.
            val dateLocal = date!!.dayOfMonth

            // Inserts the day's suffix before the comma in the formatted date, so for day 3 with a
            // suffix of "rd" the comma becomes "rd,"; a format output without a comma is left
            // unchanged.
            val startDate = StringUtils3.replace(
                CommonUtils.formatDateTime(
                    date,
                    DateFormats.dashDateFormat
                ),
                ",",
                CommonUtils.getDayOrdinalSuffix(dateLocal) + ","
            )
            // Order matters: resLen is taken after firstText, the date and secondText, so it marks
            // where thirdText starts. With 10, 12 and 8 characters in those parts, resLen is 30
            // and the link covers 30 up to 30 plus thirdText's length; titleText follows outside
            // the styled range.
            val headerSpan = SpannableStringBuilder(firstText)
            headerSpan.append(startDate)
            headerSpan.append(secondText)
            val resLen = headerSpan.length
            headerSpan.append(thirdText)
            headerSpan.append(titleText)
            run {
                // Link, bold, colour and underline all cover the same range;
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the styling.
                headerSpan.setSpan(
                    headerTextLink,
                    resLen, resLen + thirdText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                headerSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    resLen, resLen + thirdText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                headerSpan.setSpan(
                    ForegroundColorSpan(labelDescClr),
                    resLen, resLen + thirdText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                headerSpan.setSpan(
                    UnderlineSpan(),
                    resLen, resLen + thirdText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding!!.tvText1.text = headerSpan
            // Lets the TextView pass taps on to clickable spans such as the link span; without it
            // the styled text would not respond to touches.
            binding!!.tvText1.movementMethod = LinkMovementMethod.getInstance()

        } else if (AppFlavor.isIom()) {
            // Unlike Kenya, the sentence ends at thirdText, and titleText becomes a separate
            // linked view.
            firstText = getString(R.string.already_excluded_txt1)
            secondText = getString(R.string.already_excluded_txt2)
            thirdText = getString(R.string.already_excluded_txt3)
            titleText = getString(R.string.gamcare_title)
            bodyText = getString(R.string.gamcare_txt)

            gamblewareTitle = getString(R.string.gambleware)
            gamblewareBody = getString(R.string.gambleware_txt2)
            gamblewareFooter = getString(R.string.gambleware_txt3)
            gamblewareLink = getString(R.string.gambleware_txt1)

            //header
            val headerTextLink = ElroRoLinkSpan(this, 3)

            //gamcare
            val gamcareTextLink = ElroRoLinkSpan(this, 2)

            //gambleware
            val gamblewareTitleLink = ElroRoLinkSpan(this, 1)

            val gamblewareBodyLink = ElroRoLinkSpan(this, 0)

            // binding was assigned a few lines above, so this block always runs.
            binding?.let {
                val labelDescClr = ThemeUtils.getColorFromAttr(
                    context,
                    ResourceIds.label_desc
                )

                val date = CommonUtils.parseDateTimeOrNull(
                    title,
                    DateFormats.isoTimestampDateTimeFormat
                )
                val dateLocal = date!!.dayOfMonth

                // Same suffix insertion as the Kenya branch, but on the long date format instead
                // of the dash format.
                val startDate = StringUtils3.replace(
                    CommonUtils.formatDateTime(
                        date,
                        DateFormats.longDateFormat
                    ),
                    ",",
                    CommonUtils.getDayOrdinalSuffix(dateLocal) + ","
                )
                val span = SpannableStringBuilder(firstText)
                span.append(startDate)
                span.append(secondText)
                val resLen = span.length
                span.append(thirdText)
                // Same range logic as the Kenya header, styled with link, bold and colour only,
                // without underline.
                span.setSpan(
                    headerTextLink,
                    resLen, resLen + thirdText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    resLen, resLen + thirdText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(labelDescClr),
                    resLen, resLen + thirdText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.tvText1.text = span
                it.tvText1.movementMethod = LinkMovementMethod.getInstance()

                // The whole titleText is linked and styled, from 0 to its full length.
                val gamcareSpan = SpannableStringBuilder(titleText)
                gamcareSpan.setSpan(
                    gamcareTextLink,
                    0, titleText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                gamcareSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0, titleText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                gamcareSpan.setSpan(
                    ForegroundColorSpan(labelDescClr),
                    0, titleText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.tvGamcareTitle.text = gamcareSpan
                it.tvGamcareTitle.movementMethod = LinkMovementMethod.getInstance()

                // gamblewareTitle is likewise linked over its entire length.
                val gamblewareTitleSpan = SpannableStringBuilder(gamblewareTitle)
                gamblewareTitleSpan.setSpan(
                    gamblewareTitleLink,
                    0, gamblewareTitle!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                gamblewareTitleSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0, gamblewareTitle!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                gamblewareTitleSpan.setSpan(
                    ForegroundColorSpan(labelDescClr),
                    0, gamblewareTitle!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.tvGambleware1.text = gamblewareTitleSpan
                it.tvGambleware1.movementMethod = LinkMovementMethod.getInstance()

                // Only the footer is linked: with a 40-character body and a 12-character footer
                // the spans cover 40 to 52, leaving the body plain.
                val gamblewareSpan = SpannableStringBuilder(gamblewareBody)
                gamblewareSpan.append(gamblewareFooter)
                val bodyLen = gamblewareBody!!.length
                gamblewareSpan.setSpan(
                    gamblewareBodyLink,
                    bodyLen, bodyLen + gamblewareFooter!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                gamblewareSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    bodyLen, bodyLen + gamblewareFooter!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                gamblewareSpan.setSpan(
                    ForegroundColorSpan(labelDescClr),
                    bodyLen, bodyLen + gamblewareFooter!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.tvGambleware2.text = gamblewareSpan
                it.tvGambleware2.movementMethod = LinkMovementMethod.getInstance()

                // These two views get plain text with no spans or link handling.
                it.tvGamcareText.text = bodyText

                it.tvGamblewareTitle.text = gamblewareLink
            }
        }
        // Set for every flavor, including those where no text was built above.
        // Hides the keyboard, then hands the finished self-exclusion to the host.
        binding!!.btnLogout.setOnClickListener {
            // The keyboard is hidden only when parentLayout and its context exist; the listener
            // call below runs either way.
            val root = parentLayout
            if (root?.context != null) {
                (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(root.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // Throws if the host did not implement UiEventListener, because onAttach then left
            // this null.
            uiEventListener!!.onDone()
        }
        return binding!!.root
    }

    /**
     * Moves focus to parentLayout, then hides the soft keyboard the same way the button handler
     * does, when parentLayout and its context exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        parentLayout?.requestFocus()
        parentLayout?.let {
            it.context?.let { context ->
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}

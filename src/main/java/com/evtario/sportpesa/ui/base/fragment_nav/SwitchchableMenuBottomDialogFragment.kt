/*
 * Shows a bottom sheet that lists main-menu entries passed in through the fragment arguments. Each
 * entry is drawn as an inflated row with an icon, a label, an optional notification image and a
 * radio-style image. onAttach takes the host as the click listener, and onCreate unpacks the list,
 * the selected id and the badge flag. onCreateView checks the sheet layout and stores the binding,
 * then onViewCreated adds one row for each qualifying item into the binding's root. Tapping a
 * row's radio image is handed to a MenuItemSwapClickListener built from the row holder, the item,
 * the selected id, its index and this fragment.
 */
package com.evtario.sportpesa.ui.base.fragment_nav

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config2.AppFlavor
import error.ErrorMessageHolder
import app.common.format.TypedValues
import garrobex.MaxSelectionEvent
import holder.ViewHolder
import app.live.view.LockOverlayBinding
import app.ui.menu.ItemClickListener
import app.ui.menu.MenuItemSwapClickListener
import theme.ThemeUtils
import views.ViewFinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem
import com.evtario.sportpesa.iom.R
import org.parceler.Parcels

@SuppressLint("NonConstantResourceId", "InflateParams")
class SwitchchableMenuBottomDialogFragment : BottomSheetDialogFragment(),
    View.OnClickListener {

    /**
     * Every click routed to this fragment as a View.OnClickListener dismisses the sheet.
     */
    override fun onClick(view: View) {
        dismiss()
    }

    /**
     * Set in onCreateView; addMenuItem dereferences it with !!, so rows can be added only after
     * the view exists.
     */
    var binding: LockOverlayBinding? = null
    /**
     * Null when the host does not implement ItemClickListener, and cleared in onDetach; each row's
     * holder copies whatever value is current when that row is built.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * onViewCreated uses items!!, so the arguments must carry the list before the view is built.
     */
    var items: List<MainMenuItem>? = null
    /**
     * Compared with index + 2 of each item to decide which row is shown checked.
     */
    var selectedId: Int = 0
    /**
     * Only the entry with item id 7 passes this on as its notification flag.
     */
    var showBadge: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemClickListener) {
            itemClickListener = context
        } else if (AppFlavor.isDevelopment()) {
            Log.e("LOG_UTILS", "SwithchableMenuBottomDialogFragment  must implement ItemClickListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // All three keys are required together; if any one is missing, none of the fields is set
        // and they keep their defaults.
        if (args != null
                && args.containsKey("object")
                && args.containsKey("id")
                && args.containsKey("any_bool")) {
            // The list arrives wrapped by Parceler, so unwrap turns the Parcelable back into the
            // list.
            items = Parcels.unwrap<List<MainMenuItem>>(args.getParcelable<Parcelable>("object"))
            selectedId = args.getInt("id")
            showBadge = args.getBoolean("any_bool")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.bottom_sheet, null, false)
        // These lookups only check that each view is present, throwing NullPointerException with
        // the resource name if it is not; only ll_items is kept.
        ViewFinder.findChildView(R.id.ll_item, view) as ViewStub?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_item))
        val llItems = ViewFinder.findChildView(R.id.ll_items, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_items))
        ViewFinder.findChildView(R.id.tv_customize_tab_text, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_customize_tab_text))
        ViewFinder.findChildView(R.id.tv_customize_tab_title, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_customize_tab_title))
        ViewFinder.findChildView(R.id.v_separator, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.v_separator))
        // The layout's root must be a ConstraintLayout, otherwise this cast throws.
        val root = view as ConstraintLayout
        binding = LockOverlayBinding(root, llItems)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses dialog!!, so the dialog must already exist when the view is created.
        dialog!!.setOnShowListener(MaxSelectionEvent(2))

        items!!.forEachIndexed { i, item ->

            val id = i + 2

            // Ids 2 and 3 (the first two items) are shown only if selected. With selectedId 3,
            // index 1 gives id 3, shown checked, while index 0 gives id 2 and is skipped. Item ids
            // outside 4 to 10 add no row.
            if (id > 3 || id == selectedId) when (item.id) {
                7 -> addMenuItem(item, R.drawable.ic_casino, R.string.label_casino,
                    id == selectedId, selectedId, i, showBadge)
                6 -> addMenuItem(item, R.drawable.ic_tab_velrimex, R.string.label_velrimex,
                    id == selectedId, selectedId, i, false)
                4 -> addMenuItem(item, R.drawable.ic_tab_numbers, R.string.label_lucky_numbers_long,
                    id == selectedId, selectedId, i, false)
                // The label resource depends on the flavor check.
                5 -> addMenuItem(item, R.drawable.ic_tab_jackpot,
                    if (AppFlavor.isSouthAfrica()) R.string.label_mega_jp else R.string.label_jackpots,
                    id == selectedId, selectedId, i, false)
                8 -> addMenuItem(item, R.drawable.ic_virtuals, R.string.label_virtuals,
                    id == selectedId, selectedId, i, false)
                9 -> addMenuItem(item, R.drawable.ic_esports, R.string.label_esports,
                    id == selectedId, selectedId, i, false)
                10 -> addMenuItem(item, R.drawable.ic_aviator, R.string.label_aviator,
                    id == selectedId, selectedId, i, false)
            }
        }

    }

    /**
     * Builds one row and appends it to the sheet; checked sets the radio image, while selectedId
     * and index go only to the click listener.
     */
    fun addMenuItem(
        item: MainMenuItem,
        iconResId: Int,
        labelResId: Int,
        checked: Boolean,
        selectedId: Int,
        index: Int, showNotif: Boolean
    ) {
        // requireContext throws if the fragment is not attached.
        val vi = requireContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = vi.inflate(R.layout.inc_sw_menu_item, null)

        val holder = ViewHolder()

        val typedValue = TypedValues.SHARED
        // Both radio images are resolved from theme attributes, so they follow the current theme.
        holder.checkedIcon = ThemeUtils.resolveDrawableAttr(requireContext(),
            R.attr.ic_rb_checked)
        holder.uncheckedIcon = ThemeUtils.resolveDrawableAttr(requireContext(),
            R.attr.ic_rb_unchecked)
        val imgIcon = ViewFinder.findChildView(R.id.img_icon, itemView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.img_icon))
        val imgNotif = ViewFinder.findChildView(R.id.img_notif, itemView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.img_notif))
        val imgRb = ViewFinder.findChildView(R.id.img_rb, itemView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.img_rb))
        val itemContainer = itemView as LinearLayout
        val tvName = ViewFinder.findChildView(R.id.tv_name, itemView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_name))

        // The holder bundles the row's views, icons and listener for MenuItemSwapClickListener.
        holder.views = ErrorMessageHolder(imgIcon, imgNotif, imgRb, tvName)
        holder.listener = itemClickListener

        // Text, images and click handling are set only while context is non-null, but the row is
        // added either way.
        if (context != null) {
            tvName.text = context!!.getString(labelResId)
            imgIcon.setImageResource(iconResId)

            // The tag records the checked state on the view itself, alongside the drawable.
            imgRb.tag = if (checked) "checked" else ""
            imgRb.setImageDrawable(
                if (checked) holder.checkedIcon
                else holder.uncheckedIcon
            )

            // The notification image is only ever made visible here, so otherwise it keeps its
            // layout default.
            if (showNotif) imgNotif.visibility = View.VISIBLE

            imgRb.setOnClickListener(MenuItemSwapClickListener(holder, item,
                selectedId, index, this))
        }

        // Rows are appended in list order.
        binding!!.root.addView(itemView)
    }
}

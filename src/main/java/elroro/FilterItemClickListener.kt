package elroro

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.ToolbarUpdateBinding
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoFragment
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText

/**
 * A tap on a row of the self-exclusion period or reason menu: the picked row (never the header,
 * row 0) becomes the selection, its label fills the field, and the popup closes. The header's save
 * action shows only once both a period and a reason are chosen.
 */
class FilterItemClickListener(val holder: ArrowTickItemHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        val adapter = holder.owner
        val f = adapter.listener!! as ElroRoFragment
        val position = holder.checkedState
        if (adapter.selectable) {
            if (position != 0) {
                f.selectedPeriod = position
                (f.binding!!.periodInput as SettingsEditText).setText(f.periodItems[position].label)
                f.periodAdapter!!.selectedPosition = position
                ((f.binding!!.header as ToolbarUpdateBinding).primary as ImageView).visibility =
                    if (f.selectedReason == 0) View.GONE else View.VISIBLE
            }
            f.periodPopup.dismiss()
        } else {
            if (position != 0) {
                f.selectedReason = position
                (f.binding!!.reasonInput as SettingsEditText).setText(f.reasonItems[position].label)
                ((f.binding!!.header as ToolbarUpdateBinding).primary as ImageView).visibility =
                    if (f.selectedPeriod != 0) View.VISIBLE else View.GONE
                f.reasonAdapter!!.selectedPosition = position
                // the free-text reason field is shown only for the "others" reason
                (f.binding!!.otherReasonLayout as LinearLayout).visibility =
                    if (f.reasonItems[position].value != "others") View.GONE else View.VISIBLE
            }
            f.reasonPopup.dismiss()
        }
    }
}

/*
 * Handles a tap on a search-suggestion row. A tap on position 0 does nothing. Any other tap hides
 * the keyboard and searches for the tapped string with the fragment's current sport and checkbox
 * filters. It then writes the string into the search field and clears the suggestions.
 */
package app.globalsearch

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel

class SearchItemClickListener(
    val fragment: GlobalSearchFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        with(fragment) {
            if (0 == position)
                return

            // Focus moves to the parent layout, so the search field loses it before the keyboard
            // is hidden.
            parentLayout?.requestFocus()

            parentLayout?.apply {

                context?.let {
                    val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }

            // The list adapter's items must be Strings; any other type throws ClassCastException.
            val clickedValue = parent.adapter.getItem(position) as String
            (recyclerViewModel as GlobalSearchViewModel).searchEvents(clickedValue,
                selectedSports,
                selectedSportId,
                binding!!.checkBoxLive.isChecked,
                binding!!.checkBoxAll.isChecked , false)


            binding!!.searchEditText.run {
                // switchWatcher is detached while the text is set, so this change made in code
                // does not reach it. It is attached again afterwards, with the cursor placed at
                // the end of the text.
                removeTextChangedListener(switchWatcher)
                setText(clickedValue)
                setSelection(clickedValue.length)
                addTextChangedListener(switchWatcher)
            }

            clearSuggestions()
        }
    }
}

package upcoming.callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;

import java.util.List;

/**
 * Rows of the upcoming filter dialog's spinners: countries (or tournaments) when forCountries is
 * true, leagues otherwise. Each row shows the item's name; the first item is the header entry the
 * dialog puts in front.
 */
public final class SpinnerAdapter extends ArrayAdapter<Object> {

    public final boolean forCountries;

    public SpinnerAdapter(Context context, boolean forCountries) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.forCountries = forCountries;
    }

    /** Replaces the rows with the given countries or leagues. */
    public final void setItems(List<?> items) {
        setNotifyOnChange(false);
        clear();
        if (items != null) {
            addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return named(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return named(super.getDropDownView(position, convertView, parent), position);
    }

    private View named(View view, int position) {
        Object item = getItem(position);
        String name = item instanceof Country ? ((Country) item).getName()
                : item instanceof League ? ((League) item).getName() : String.valueOf(item);
        if (view instanceof TextView) {
            ((TextView) view).setText(name);
        }
        return view;
    }
}

package app.betting.ui;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.iom.R;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.kizitonwose.calendar.view.ViewContainer;

import java.time.LocalDate;

import datepicker.DateRangeHost;
import datepicker.DateSelection;

/**
 * The views of a screen or row kept in four untyped slots; each caller casts a slot back to the
 * view type of the layout it bound (owner, state, handler, extra). root is the layout's root view;
 * where the caller gives none, the owner slot holds it when that is a view.
 */
public final class MultiBinder implements MonthDayBinder<ViewContainer> {
    public Object root;
    public Object owner;
    public Object state;
    public Object handler;
    public Object extra;

    public MultiBinder() {
    }

    public MultiBinder(Object owner, Object state, Object handler, Object extra) {
        this.owner = owner;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
        this.root = owner instanceof View ? owner : null;
    }

    public MultiBinder(View root, Object owner, Object state, Object handler, Object extra) {
        this(owner, state, handler, extra);
        this.root = root;
    }

    /**
     * A menu row of the how-to-play screen: owner is the screen and handler the row; state is the
     * row's action (a HowToPlayAction), run when the row is tapped.
     */
    public MultiBinder(Object owner, LinearLayout row) {
        this(row, owner, null, row, null);
        row.setOnClickListener(view -> {
            if (state instanceof app.howtoplay.HowToPlayAction) {
                ((app.howtoplay.HowToPlayAction) state).execute();
            }
        });
    }

    /** Shows the row with its title, or hides it where this country has no such section. */
    public void showSelectedCountry(int titleRes, boolean visible) {
        LinearLayout row = (LinearLayout) handler;
        menu.MenuMoreBindingHelper.bindViews(row).setText(titleRes);
        row.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public View getRoot() {
        return (View) root;
    }

    /**
     * As the date range calendar's day binder: owner is the DateRangeHost, state the drawable of the
     * days inside the range, handler the TypedValue of a plain day's background and extra the
     * drawable of the range's first and last day. Days after today cannot be picked.
     */
    @Override
    public ViewContainer create(View view) {
        return new ViewContainer(view);
    }

    @Override
    public void bind(ViewContainer container, CalendarDay day) {
        View cell = container.getView();
        TextView text = cell.findViewById(R.id.calendar_day);
        if (day.getPosition() != DayPosition.MonthDate) {
            text.setText("");
            text.setBackground(null);
            cell.setOnClickListener(null);
            return;
        }
        DateRangeHost host = (DateRangeHost) owner;
        LocalDate date = day.getDate();
        text.setText(String.valueOf(date.getDayOfMonth()));
        boolean future = date.isAfter(LocalDate.now());
        text.setAlpha(future ? 0.3f : 1f);
        DateSelection range = host.getDateSelection();
        LocalDate start = range.getStartDate();
        LocalDate end = range.getEndDate();
        if (date.equals(start) || date.equals(end)) {
            text.setBackground(copyOf((Drawable) extra));
        } else if (start != null && end != null && date.isAfter(start) && date.isBefore(end)) {
            text.setBackground(copyOf((Drawable) state));
        } else {
            TypedValue plain = (TypedValue) handler;
            if (plain.type >= TypedValue.TYPE_FIRST_COLOR_INT && plain.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                text.setBackgroundColor(plain.data);
            } else if (plain.resourceId != 0) {
                text.setBackgroundResource(plain.resourceId);
            } else {
                text.setBackground(null);
            }
        }
        cell.setOnClickListener(future ? null : v -> host.onDaySelected(date));
    }

    /** Each cell gets its own drawable, so one cell's bounds do not move another's. */
    private static Drawable copyOf(Drawable drawable) {
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState != null ? constantState.newDrawable().mutate() : drawable;
    }

    /**
     * The favorites screens' layout: owner (and root) is the FrameLayout root, state the Toolbar,
     * handler the toolbar's action icon and extra its title. A missing view is reported by its
     * resource name.
     */
    public static MultiBinder inflateFavorites(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_favorites, null, false);
        int id = R.id.toolbar;
        Toolbar toolbar = view.findViewById(id);
        if (toolbar != null) {
            id = R.id.img_save;
            ImageView action = view.findViewById(id);
            if (action != null) {
                id = R.id.tv_title;
                TextView title = view.findViewById(id);
                if (title != null) {
                    return new MultiBinder((FrameLayout) view, toolbar, action, title);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A market row of the select-market sheets (inc_sw_market_item): state is the row, handler
     * its radio icon, owner the expand arrow and extra the market name. A missing view is reported
     * by its resource name.
     */
    public static MultiBinder bindArrowRow(View view) {
        int id = R.id.ll_market;
        LinearLayout row = view.findViewById(id);
        if (row != null) {
            id = R.id.img_rb;
            ImageView radio = view.findViewById(id);
            if (radio != null) {
                id = R.id.img_arrow;
                ImageView arrow = view.findViewById(id);
                if (arrow != null) {
                    id = R.id.tv_market_name;
                    TextView name = view.findViewById(id);
                    if (name != null) {
                        return new MultiBinder(view, arrow, row, radio, name);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

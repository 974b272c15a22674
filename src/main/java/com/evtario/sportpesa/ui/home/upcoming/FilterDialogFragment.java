/*
 * Lets the user narrow a list of upcoming matches by country or tournament, league and a from/to
 * date range, then tells the owning fragment to reload its matches. onCreateView reads the public
 * fields (countries, sportId, the saved spinner positions and date texts), so they must be set
 * before the view is created to take effect. It binds the views, fills and restores the spinners
 * and date labels, and hooks every clickable row to onFilterClick. Picking a date goes through
 * showDatePicker and updateDateView, which keep fromDate and toDate in step with the labels.
 * Applying or clearing writes fromDate, toDate and leagueId into callback.fragment and calls
 * loadMatches on its recyclerViewModel.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import upcoming.callbacks.CountrySelectedListener;

import app.binding.UpcomingFilterBinding;

import app.util.AppUtils;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.match.DateFilterSelected;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.common.factory.MultiTypeDelegate;

import theme.ThemeUtils;

import upcoming.callbacks.FilterClickListener;
import upcoming.callbacks.MainActivityCallbacks;
import upcoming.callbacks.SpinnerAdapter;

import app.transactions.DispatchCallback;

import app.util3.CommonUtils;

import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Silences the lint warning raised by switching on resource ids, which onFilterClick does.
 */
@SuppressLint("NonConstantResourceId")
public final class FilterDialogFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    /**
     * onFilterClick reaches the owning UpcomingFragment only through callback.fragment, so it must
     * be set before the clear or filter button is pressed.
     */
    public MainActivityCallbacks callback;
    /**
     * Resolved from resources in onCreateView; dateFormat is the placeholder text shown when a
     * date is cleared.
     */
    public String dateFormat, countryLabel, leagueLabel, tournamentsLabel;
    /**
     * Changed in place: onCreateView inserts a header entry at index 0 unless the first entry
     * already is one. The list must therefore allow add.
     */
    public List<Country> countries;
    /**
     * The league spinner's selected position is used as an index into this list, so its order must
     * match the items in leagueAdapter.
     */
    public List<League> leagues;
    /**
     * Kept as a field, while the country adapter stays a local in onCreateView.
     */
    public SpinnerAdapter leagueAdapter;
    /**
     * Recomputed on every showDatePicker call; it is true only when a from date is picked while a
     * to date is set, and it then gates setMaxDate.
     */
    public boolean hasMinDate;
    /**
     * A value of -1 means no saved position. Both are set on apply only when leagues is non-empty,
     * and are reset to -1 on clear.
     */
    public int countrySelection = -1;
    public int leagueSelection = -1;
    /**
     * All four are resolved in onCreateView; unselectedDateColor is the colour for an empty date
     * and filterTextColor for a set one.
     */
    public int headerColor, cancelColor, unselectedDateColor, filterTextColor;
    /**
     * fromDate and toDate are epoch seconds from CommonUtils.toEpochSeconds, and null means no
     * bound on that side. toDate is pushed to the end of its day. A null leagueId means no league
     * filter.
     */
    public Long fromDate, toDate, leagueId;
    /**
     * Kept so that a re-created view can restore its date labels; each one is nulled together with
     * its epoch value.
     */
    public String fromDateText, toDateText;
    /**
     * Chooses the header label for the country spinner and is passed to every loadMatches call.
     */
    public long sportId;
    /**
     * Created in onCreateView, so updateDateView and onFilterClick need the view to exist first.
     */
    public UpcomingFilterBinding binding;
    /**
     * These hold 1-based months, because showDatePicker subtracts 1 before handing them to
     * Calendar. Only the clear button resets them here.
     */
    public DateFilterSelected fromDateSelected, toDateSelected;


    /**
     * onCreateView inflates this same layout directly and does not call this method.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_upcoming_filter;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The view model is scoped to this fragment and built through MultiTypeDelegate as its
        // factory.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(BaseViewModel.class);
    }

    /**
     * Looks up each required view in turn, nesting one null check per view. Before each lookup, i
     * is set to that view's id, so the exception at the end names the first view that was not
     * found. imgCountry, llDates, rlFilter and tvFilterGames are only checked for presence and are
     * not passed to the binding.
     */
    @SuppressLint({"SetTextI18n", "CutPasteId"})
    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached; the dialog hosts the returned
        // root.
        View layoutView = getLayoutInflater().inflate(R.layout.dialog_upcoming_filter, null, false);
        int i = R.id.btn_clear;
        Button btnClear = (Button) AppUtils.findViewInChildren(R.id.btn_clear, layoutView);
        if (btnClear != null) {
            i = R.id.btn_filter;
            Button btnFilter = (Button) AppUtils.findViewInChildren(R.id.btn_filter, layoutView);
            if (btnFilter != null) {
                // The layout root must be a FrameLayout, or this cast throws ClassCastException.
                FrameLayout frameLayout = (FrameLayout) layoutView;
                i = R.id.img_arrow_country;
                ImageView imgArrowCountry = (ImageView) AppUtils.findViewInChildren(R.id.img_arrow_country, layoutView);
                if (imgArrowCountry != null) {
                    i = R.id.img_arrow_league;
                    ImageView imgArrowLeague = (ImageView) AppUtils.findViewInChildren(R.id.img_arrow_league, layoutView);
                    if (imgArrowLeague != null) {
                        i = R.id.img_close;
                        ImageView imgClose = (ImageView) AppUtils.findViewInChildren(R.id.img_close, layoutView);
                        if (imgClose != null) {
                            i = R.id.img_country;
                            ImageView imgCountry = (ImageView) AppUtils.findViewInChildren(R.id.img_country, layoutView);
                            if (imgCountry != null) {
                                i = R.id.img_from;
                                ImageView imgFrom = (ImageView) AppUtils.findViewInChildren(R.id.img_from, layoutView);
                                if (imgFrom != null) {
                                    i = R.id.img_to;
                                    ImageView imgTo = (ImageView) AppUtils.findViewInChildren(R.id.img_to, layoutView);
                                    if (imgTo != null) {
                                        i = R.id.ll_country;
                                        LinearLayout llCountry = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_country, layoutView);
                                        if (llCountry != null) {
                                            i = R.id.ll_dates;
                                            LinearLayout llDates = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_dates, layoutView);
                                            if (llDates != null) {
                                                i = R.id.ll_from_date;
                                                LinearLayout llFromDate = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_from_date, layoutView);
                                                if (llFromDate != null) {
                                                    i = R.id.ll_league;
                                                    LinearLayout llLeague = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_league, layoutView);
                                                    if (llLeague != null) {
                                                        i = R.id.ll_to_date;
                                                        LinearLayout llToDate = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_to_date, layoutView);
                                                        if (llToDate != null) {
                                                            i = R.id.rl_filter;
                                                            RelativeLayout rlFilter = (RelativeLayout) AppUtils.findViewInChildren(R.id.rl_filter, layoutView);
                                                            if (rlFilter != null) {
                                                                i = R.id.sp_countries;
                                                                Spinner spCountries = (Spinner) AppUtils.findViewInChildren(R.id.sp_countries, layoutView);
                                                                if (spCountries != null) {
                                                                    i = R.id.sp_league;
                                                                    Spinner spLeague = (Spinner) AppUtils.findViewInChildren(R.id.sp_league, layoutView);
                                                                    if (spLeague != null) {
                                                                        i = R.id.tv_filter_games;
                                                                        TextView tvFilterGames = (TextView) AppUtils.findViewInChildren(R.id.tv_filter_games, layoutView);
                                                                        if (tvFilterGames != null) {
                                                                            i = R.id.tv_from;
                                                                            TextView tvFrom = (TextView) AppUtils.findViewInChildren(R.id.tv_from, layoutView);
                                                                            if (tvFrom != null) {
                                                                                i = R.id.tv_from_date;
                                                                                TextView tvFromDate = (TextView) AppUtils.findViewInChildren(R.id.tv_from_date, layoutView);
                                                                                if (tvFromDate != null) {
                                                                                    i = R.id.tv_to;
                                                                                    TextView tvTo = (TextView) AppUtils.findViewInChildren(R.id.tv_to, layoutView);
                                                                                    if (tvTo != null) {
                                                                                        i = R.id.tv_to_date;
                                                                                        TextView tvToDate = (TextView) AppUtils.findViewInChildren(R.id.tv_to_date, layoutView);
                                                                                        if (tvToDate != null) {
                                                                                            i = R.id.v_divider_country;
                                                                                            View vDividerCountry = AppUtils.findViewInChildren(R.id.v_divider_country, layoutView);
                                                                                            if (vDividerCountry != null) {
                                                                                                i = R.id.v_divider_from;
                                                                                                View vDividerFrom = AppUtils.findViewInChildren(R.id.v_divider_from, layoutView);
                                                                                                if (vDividerFrom != null) {
                                                                                                    i = R.id.v_divider_league;
                                                                                                    View vDividerLeague = AppUtils.findViewInChildren(R.id.v_divider_league, layoutView);
                                                                                                    if (vDividerLeague != null) {
                                                                                                        i = R.id.v_divider_to;
                                                                                                        View vDividerTo = AppUtils.findViewInChildren(R.id.v_divider_to, layoutView);
                                                                                                        if (vDividerTo != null) {
                                                                                                            binding = new UpcomingFilterBinding(frameLayout, btnClear, btnFilter, imgArrowCountry, imgArrowLeague, imgClose, imgFrom, imgTo, llCountry, llFromDate, llLeague, llToDate, spCountries, spLeague, tvFrom, tvFromDate, tvTo, tvToDate, vDividerCountry, vDividerFrom, vDividerLeague, vDividerTo);
                                                                                                            // Makes the dialog window's own background
                                                                                                            // transparent, so only what the layout draws is
                                                                                                            // visible around its content.
                                                                                                            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                            // Only the league adapter is kept in a field; the
                                                                                                            // country adapter is reachable afterwards through
                                                                                                            // the spinner.
                                                                                                            SpinnerAdapter countryAdapter = new SpinnerAdapter(requireContext(), true);
                                                                                                            leagueAdapter = new SpinnerAdapter(requireContext(), false);

                                                                                                            binding.spCountries.setAdapter(countryAdapter);
                                                                                                            binding.spLeague.setAdapter(leagueAdapter);

                                                                                                            headerColor = getResources().getColor(R.color.calendar_header_light);
                                                                                                            cancelColor = getResources().getColor(R.color.cancel_calendar_light);
                                                                                                            unselectedDateColor = getResources().getColor(R.color.date_not_selected);
                                                                                                            // Both date icons start in the unselected colour;
                                                                                                            // any date restored below recolours its own side.
                                                                                                            binding.imgFrom.setColorFilter(unselectedDateColor, PorterDuff.Mode.SRC_IN);
                                                                                                            binding.imgTo.setColorFilter(unselectedDateColor, PorterDuff.Mode.SRC_IN);
                                                                                                            dateFormat = getString(R.string.filter_date_format);
                                                                                                            countryLabel = getString(R.string.label_country);
                                                                                                            leagueLabel = getString(R.string.label_league);
                                                                                                            tournamentsLabel = getString(R.string.tab_tournaments);

                                                                                                            filterTextColor = ThemeUtils.getThemeAttribute(getContext(), R.attr.filter_games_txt);

                                                                                                            // Adds the header only when the first entry is
                                                                                                            // neither label. So a second onCreateView on the
                                                                                                            // same list adds nothing. For example, if the first
                                                                                                            // entry is a country and sportId is 12,
                                                                                                            // tournamentsLabel goes to index 0; with sportId 1,
                                                                                                            // countryLabel does.
                                                                                                            if (StringUtils.isNotEmptyList(countries)) {
                                                                                                                if (!Objects.equals(countries.get(0).getName(), countryLabel) && !Objects.equals(countries.get(0).getName(), tournamentsLabel)) {
                                                                                                                    // These sports are grouped by tournament instead of by country
                                                                                                                    List<Long> games = Arrays.asList(5L, 12L, 10L, 117L, 11L);
                                                                                                                    // sportId is boxed to Long, so contains compares
                                                                                                                    // with Long.equals against the listed values.
                                                                                                                    if (games.contains(sportId)) {
                                                                                                                        countries.add(0, new Country(tournamentsLabel));
                                                                                                                    } else {
                                                                                                                        countries.add(0, new Country(countryLabel));
                                                                                                                    }
                                                                                                                }
                                                                                                            }

                                                                                                            // A null or empty list leaves the country adapter
                                                                                                            // with no items.
                                                                                                            if (StringUtils.isNotEmptyList(countries)) {
                                                                                                                countryAdapter.setItems(countries);
                                                                                                            }
                                                                                                            binding.spCountries.setOnItemSelectedListener(new CountrySelectedListener(this, 2));

                                                                                                            // The league spinner starts disabled only when
                                                                                                            // neither spinner has a saved position from an
                                                                                                            // earlier apply.
                                                                                                            if (countrySelection == -1 && leagueSelection == -1) {
                                                                                                                binding.spLeague.setEnabled(false);
                                                                                                            }

                                                                                                            // These positions were saved on apply, so reopening
                                                                                                            // the dialog shows the last applied choice.
                                                                                                            if (countrySelection != -1) {
                                                                                                                binding.spCountries.setSelection(countrySelection);
                                                                                                            }

                                                                                                            if (leagueSelection != -1) {
                                                                                                                binding.spLeague.setSelection(leagueSelection);
                                                                                                            }

                                                                                                            // updateDateView recomputes fromDate and toDate from
                                                                                                            // the saved text as well as redrawing the labels in
                                                                                                            // the set-date colour.
                                                                                                            if (StringUtils.isNotEmptyString(fromDateText)) {
                                                                                                                updateDateView(filterTextColor, fromDateText, true);
                                                                                                            }

                                                                                                            if (StringUtils.isNotEmptyString(toDateText)) {
                                                                                                                updateDateView(filterTextColor, toDateText, false);
                                                                                                            }

                                                                                                            // The seven clickable views each get a
                                                                                                            // FilterClickListener with a distinct index from 0
                                                                                                            // to 6. onFilterClick dispatches on the ids of these
                                                                                                            // same seven views.
                                                                                                            binding.btnClear.setOnClickListener(new FilterClickListener(this, 0));
                                                                                                            binding.btnFilter.setOnClickListener(new FilterClickListener(this, 1));
                                                                                                            binding.imgClose.setOnClickListener(new FilterClickListener(this, 2));
                                                                                                            binding.llCountry.setOnClickListener(new FilterClickListener(this, 3));
                                                                                                            binding.llLeague.setOnClickListener(new FilterClickListener(this, 4));
                                                                                                            binding.llToDate.setOnClickListener(new FilterClickListener(this, 5));
                                                                                                            binding.llFromDate.setOnClickListener(new FilterClickListener(this, 6));

                                                                                                            return binding.root;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns i into the full
        // resource name of the first view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(i)));
    }


    /**
     * A null or empty dateStr resets that side to the placeholder and nulls both its epoch value
     * and its text. A non-empty one parses the text and stores it. In either case color is applied
     * to that side's label, caption, divider and icon.
     */
    public final void updateDateView(int color, String dateStr, boolean isFrom) {
        if (isFrom) {
            if (StringUtils.isNotEmptyString(dateStr)) {

                fromDate = CommonUtils.toEpochSeconds(dateStr);
                fromDateText = dateStr;
                binding.tvFromDate.setText(dateStr);
            } else {
                binding.tvFromDate.setText(dateFormat);
                fromDate = null;
                fromDateText = null;
            }
            // The colour is applied on both branches; the clear button passes unselectedDateColor,
            // and a restored date gets filterTextColor.
            binding.tvFromDate.setTextColor(color);
            binding.vDividerFrom.setBackgroundColor(color);
            binding.imgFrom.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            binding.tvFrom.setTextColor(color);

        } else {
            if (StringUtils.isNotEmptyString(dateStr)) {
                // Last second of the selected day
                toDate = CommonUtils.toEpochSeconds(dateStr) + 24 * 3600 - 1;
                toDateText = dateStr;
                binding.tvToDate.setText(dateStr);
            } else {
                binding.tvToDate.setText(dateFormat);
                toDate = null;
                toDateText = null;
            }

            // This mirrors the from side: the caption, label, divider and icon all take the
            // colour.
            binding.tvTo.setTextColor(color);
            binding.tvToDate.setTextColor(color);
            binding.vDividerTo.setBackgroundColor(color);
            binding.imgTo.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Dispatches on the id of the clicked view. Apply and clear both push the filter state into
     * callback.fragment and request a reload; only apply and close dismiss the dialog.
     */
    public final void onFilterClick(@NotNull View view) {
        switch (view.getId()) {
            case R.id.btn_filter: {
                // The fragment is told that the filters changed before its fromDate, toDate and
                // leagueId are reassigned below.
                callback.fragment.onFiltersChanged();
                // The spinner positions and leagueId are updated only when leagues is non-empty.
                // Otherwise leagueId keeps its value from the last apply or clear. The selected spinner
                // position must be a valid index into leagues.
                if (StringUtils.isNotEmptyList(leagues)) {
                    League league = leagues.get(binding.spLeague.getSelectedItemPosition());
                    Long selectedLeagueId = null;
                    // A null entry at the selected position results in a null leagueId, which
                    // means no league filter.
                    if (league != null) {
                        Long id = league.getId();
                        // A league id of 0 is sent as no league filter
                        if (id == null || id != 0L) {
                            selectedLeagueId = league.getId();
                        }
                    }
                    // For example, an entry with id 0 gives null, an entry with id 42 gives 42,
                    // and an entry with a null id gives null.
                    leagueId = selectedLeagueId;

                    countrySelection = binding.spCountries.getSelectedItemPosition();
                    leagueSelection = binding.spLeague.getSelectedItemPosition();
                }

                // The analytics event is logged on every apply, whether or not any filter changed.
                callback.fragment.recyclerViewModel.analyticsTracker.logEvent("Upcoming_filter_games");
                UpcomingFragment fragment = callback.fragment;
                // The same three values go both into the fragment's fields and into loadMatches;
                // null for any of them means that bound is not applied.
                fragment.fromDate = fromDate;
                fragment.toDate = toDate;
                fragment.leagueId = leagueId;
                fragment.recyclerViewModel.loadMatches(sportId, 5, false, false, fragment.stakeAmount, fromDate, toDate, leagueId, null);
                // The dialog closes right after the reload is requested.
                dismiss();

                break;
            }
            case R.id.btn_clear: {
                // Index 0 is the header entry inserted in onCreateView, so the spinners show their
                // labels again.
                binding.spCountries.setSelection(0);
                binding.spLeague.setSelection(0);
                countrySelection = -1;
                leagueSelection = -1;
                leagueId = null;
                // Passing null resets both date labels to the placeholder and nulls fromDate,
                // fromDateText, toDate and toDateText.
                updateDateView(unselectedDateColor, null, true);
                updateDateView(unselectedDateColor, null, false);
                callback.fragment.onFiltersChanged();
                callback.fragment.clearAllFilters(false, false);
                UpcomingFragment fragment = callback.fragment;
                fragment.fromDate = null;
                fragment.toDate = null;
                fragment.leagueId = null;
                // Reloads with all three filters null; unlike apply, this leaves the dialog open.
                fragment.recyclerViewModel.loadMatches(sportId, 5, false, false, fragment.stakeAmount, null, null, null, null);
                // Clearing these removes the date limits and start dates that showDatePicker would
                // otherwise take from earlier picks.
                fromDateSelected = null;
                toDateSelected = null;
                break;
            }
            case R.id.img_close:
                dismiss();
                break;
            case R.id.ll_from_date:
                showDatePicker(true);
                break;
            case R.id.ll_to_date:
                showDatePicker(false);
                break;
            case R.id.ll_country:
                // Tapping anywhere on the country row opens the country spinner's dropdown.
                binding.spCountries.performClick();
                break;
            case R.id.ll_league:
                // The league dropdown opens only when there are at least two entries, so a list
                // with a single entry never opens.
                if (StringUtils.isNotEmptyList(leagues) && leagues.size() > 1) {
                    binding.spLeague.performClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The picker opens on the date already chosen for this side, or on today when none is chosen.
     * The lower limit is the chosen from date when picking the to date, and otherwise the current
     * moment. An upper limit applies only when picking the from date while a to date exists. For
     * example, with a from date of 10 March stored as month 3, picking the to date gives minDate
     * 10 March with Calendar month 2.
     */
    public final void showDatePicker(boolean isFrom) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        final Calendar maxDate = Calendar.getInstance();
        final Calendar minDate = Calendar.getInstance();

        // Calendar months are 0-based, so the stored 1-based month is reduced by one here and in
        // the branches below.
        if (!isFrom && fromDateSelected != null) {
            minDate.set(fromDateSelected.getYearSelected(),
                    fromDateSelected.getMonthSelected() - 1,
                    fromDateSelected.getDayOfMonthSelected());
        }

        if (isFrom && toDateSelected != null) {
            hasMinDate = true;
            maxDate.set(toDateSelected.getYearSelected(),
                    toDateSelected.getMonthSelected() - 1,
                    toDateSelected.getDayOfMonthSelected());
        } else {
            hasMinDate = false;
        }

        if (isFrom && fromDateSelected != null) {
            year = fromDateSelected.getYearSelected();
            month = fromDateSelected.getMonthSelected() - 1;
            dayOfMonth = fromDateSelected.getDayOfMonthSelected();
        } else if (!isFrom && toDateSelected != null) {
            year = toDateSelected.getYearSelected();
            month = toDateSelected.getMonthSelected() - 1;
            dayOfMonth = toDateSelected.getDayOfMonthSelected();
        }

        // The picked date is delivered to a DispatchCallback that holds isFrom and this fragment.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DispatchCallback(isFrom, this, 2),
                year,
                month,
                dayOfMonth);

        // Light theme; the cancel, accent and OK colours come from the values resolved in
        // onCreateView.
        datePickerDialog.setThemeDark(false);
        datePickerDialog.setCancelColor(cancelColor);
        datePickerDialog.setAccentColor(headerColor);
        datePickerDialog.setOkColor(headerColor);
        // minDate is always set. Without a chosen from date it holds the current moment, so days
        // before today cannot be picked.
        datePickerDialog.setMinDate(minDate);

        if (hasMinDate) {
            datePickerDialog.setMaxDate(maxDate);
        }
        // Shown through the activity's fragment manager under the tag "DatePicker", not as a child
        // of this dialog.
        datePickerDialog.show(requireActivity().getSupportFragmentManager(), "DatePicker");
    }
}

package banner;

import android.os.Bundle;
import android.view.View;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.authmodule.ui.registration_iom.SingleSelectorBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding.RegistrationBinding;
import app.resources3.StringIds2;
import avatar.AvatarImageLoader;
import kotlin.jvm.internal.Ref;
import ui.datefield.DateFieldCallback;

/**
 * The country-of-residence field of the Isle of Man registration. A tap opens the country picker;
 * the chosen country fills the field and the form, fills the phone prefix with the country's
 * calling code while none is chosen, and gives the state picker the country's states (the state field shows
 * only for a country that has them).
 */
public final class BannerEvent implements DateFieldCallback {
    public final RegistrationIoMActivity activity;
    public final RegistrationBinding binding;
    /** The state picker's list, shared with the state field's listener. */
    public final Ref.ObjectRef stateList;
    /** The prefix entries, "Country (+code)". */
    public final String[] prefixes;

    public BannerEvent(RegistrationIoMActivity activity, RegistrationBinding binding, Ref.ObjectRef stateList, String[] prefixes) {
        this.activity = activity;
        this.binding = binding;
        this.stateList = stateList;
        this.prefixes = prefixes;
    }

    @Override
    public void onReset() {
        SingleSelectorBottomDialogFragment picker = new SingleSelectorBottomDialogFragment();
        picker.setItems(new ArrayList<String>(activity.countryNames));
        picker.setTitle(activity.getString(StringIds2.label_country_res));
        picker.setArguments(new Bundle());
        picker.setSelectionListener(this::onCountrySelected);
        picker.show(activity.getSupportFragmentManager(), "");
    }

    void onCountrySelected(String country) {
        if (country == null) {
            return;
        }
        binding.countryOfResidenceEditText.setSelectedOption(country);
        binding.countryOfResidenceEditText.resetViews();
        RegistrationIoMViewModel model = activity.viewModel;
        if (model != null) {
            model.updateField(country, "country_of_residence");
            // the item (name and ISO code) the registration request sends; countryNames mirrors countryItems
            int index = activity.countryNames.indexOf(country);
            if (index >= 0 && activity.countryItems != null && index < activity.countryItems.size()) {
                model.selectedCountry = (CountryItem) activity.countryItems.get(index);
            }
        }
        String prefix = prefixFor(country);
        if (prefix != null && binding.prefixEditText.getText().isEmpty()) {
            binding.prefixEditText.setSelectedOption(prefix);
            if (model != null) {
                model.updateField(prefix, "prefix");
            }
        }
        List<String> states = new ArrayList<>();
        if ("Brazil".equalsIgnoreCase(country) || "Brasil".equalsIgnoreCase(country)) {
            states.addAll(AvatarImageLoader.getBrazilStateNames().values());
        }
        stateList.element = states;
        // the state field (and the contact section's need of a state) only for a country with states
        binding.stateEditText.setVisibility(states.isEmpty() ? View.GONE : View.VISIBLE);
    }

    String prefixFor(String country) {
        if (prefixes == null) {
            return null;
        }
        for (String entry : prefixes) {
            if (entry != null && entry.startsWith(country + " (+")) {
                return RegistrationIoMViewModel.extractParenthesized(entry);
            }
        }
        return null;
    }

    @Override
    public void onFocusGained(String fieldType) {
    }

    @Override
    public void onFocusLost(String fieldType, boolean hasError) {
    }
}

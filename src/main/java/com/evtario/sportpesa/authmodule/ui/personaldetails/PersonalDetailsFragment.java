/*
 * Builds and wires the personal-details form of a registration flow. onAttach takes the host
 * context as a PersonalDetailsListener. onCreate subscribes to the view model's error and success
 * streams. onCreateView looks up every required child view and packs them into a
 * PersonalDetailsBinding. onViewCreated then reads that binding and the listener to set up the
 * clickable privacy text, the state spinner, three tooltip builders that share one content view,
 * and the focus and text-change listeners that validate input. The view model comes from the
 * activity's ViewModelProvider, so fragments of the same activity share one instance.
 */
package com.evtario.sportpesa.authmodule.ui.personaldetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.x1_2;

import com.google.android.material.datepicker.h_2;
import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import animation.TooltipAnimation;

import com.evtario.sportpesa.authmodule.R;

import databinding.PersonalDetailsBinding;

import forms.StateAdapter;
import forms.ValidationWatcher;

import java.util.ArrayList;
import java.util.List;

import links.PermissionClickSpan;

import listeners.CheckedChangeListener;
import listeners.ClickListener;
import listeners.DobFocusListener;
import listeners.DobTextWatcher;
import listeners.LiveDataObserver;

import nameinput.NameTextWatcher;

import platform.PlatformUtils;

import popups.TooltipBuilder;

import registration.PersonalDetailsListener;

import spans.SpanUtils;

import states.StateMap;

import androidx.lifecycle.ViewModelProvider;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class PersonalDetailsFragment extends CommonBaseFragmentMVVM<PersonalDetailsViewModel> {

    /**
     * Base value for the integer modes handed to the listener helpers; the other modes are offsets
     * from it, so the error observer gets 0, the success observer 1 and the shared name focus
     * listener 6.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until onCreateView succeeds; onViewCreated reads it without a null check, so it relies
     * on onCreateView having returned normally first.
     */
    public PersonalDetailsBinding binding;
    /**
     * Recreated on every onViewCreated call; its values supply the spinner's entries.
     */
    public StateMap stateMap;
    /**
     * Holds three builders in a fixed order: first name, last name, then ID number.
     */
    public ArrayList<TooltipBuilder> tooltips = new ArrayList<>();
    /**
     * This field and the two below stay null until assigned; dismissTooltips null-checks each one
     * before dismissing it.
     */
    public Tooltip nameTooltip;
    public Tooltip dobTooltip;
    public Tooltip stateTooltip;
    /**
     * Set in onAttach; onViewCreated calls getTooltipAnchor on it for each of the three tooltip
     * builders.
     */
    public PersonalDetailsListener listener;

    /**
     * A null argument dismisses every shown tooltip; a non-null one dismisses only that tooltip.
     * The name and DOB tooltips are each dismissed when they exist, independently of each other.
     */
    public final void dismissTooltips(Tooltip tooltip) {
        if (tooltip == null) {
            if (nameTooltip != null) {
                nameTooltip.dismiss();
            }
            if (dobTooltip != null) {
                dobTooltip.dismiss();
            }
            if (stateTooltip != null) {
                stateTooltip.dismiss();
            }
        } else {
            tooltip.dismiss();
        }
    }

    @Override
    public final boolean[] getItemChecks() {
        // Builds a new array on each call, so a caller can change its copy without affecting later
        // calls; there are five flags and only the second is false.
        return new boolean[]{true, false, true, true, true};
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement PersonalDetailsListener. It
        // must run before onViewCreated, which dereferences listener when building the tooltips.
        listener = (PersonalDetailsListener) context;

    }
    @Override public final BaseViewModel createViewModel() {
        // Scoping to requireActivity() means the same instance is returned to every fragment of
        // this activity and outlives a re-created fragment view.
        return (PersonalDetailsViewModel) new ViewModelProvider(requireActivity()).get(PersonalDetailsViewModel.class);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The error stream gets a LiveDataObserver in mode 0 and the success stream one in mode 1,
        // both with this fragment as the first argument. This happens in onCreate, so it runs once
        // per fragment instance rather than once per view creation.
        viewModel.errorLiveData.l(this, new LiveDataObserver(this, DEFAULT_MODE));
        viewModel.successLiveData.l(this,
                new LiveDataObserver(this, DEFAULT_MODE + 1));
    }

    @Override public final int getLayoutResId() {
        // Same layout that onCreateView inflates by hand.
        return R.layout.fragment_rega_personal_dets_iom;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root must be a FrameLayout, because the
        // binding constructor below casts it to one.
        View view = getLayoutInflater().inflate(R.layout.fragment_rega_personal_dets_iom, null, false);
        // i always holds the ID of the view currently being looked up. When a lookup returns null,
        // the nested ifs fall through with i still naming that view, and the exception message
        // uses it. For example, if et_dob is absent, i equals R.id.et_dob when the throw is
        // reached.
        int i = R.id.cb_bank_transfer_restrictions;
        CheckBox cbBankTransferRestrictions = (CheckBox)ViewFinder.findChildViewById(view, i);
        if (cbBankTransferRestrictions != null) {
            i = R.id.cb_receive_emails;
            CheckBox cbReceiveEmails = (CheckBox)ViewFinder.findChildViewById(view, i);
            if (cbReceiveEmails != null) {
                i = R.id.cb_terms_conds;
                CheckBox cbTermsConds = (CheckBox)ViewFinder.findChildViewById(view, i);
                if (cbTermsConds != null) {
                    i = R.id.et_city;
                    SettingsEditText etCity = (SettingsEditText)ViewFinder.findChildViewById(view, i);
                    if (etCity != null) {
                        i = R.id.et_county;
                        SettingsEditText etCounty = (SettingsEditText)ViewFinder.findChildViewById(view, i);
                        if (etCounty != null) {
                            i = R.id.et_dob;
                            SettingsEditText etDob = (SettingsEditText)ViewFinder.findChildViewById(view, i);
                            if (etDob != null) {
                                i = R.id.et_first_name;
                                SettingsEditText etFirstName = (SettingsEditText)ViewFinder.findChildViewById(view, i);
                                if (etFirstName != null) {
                                    i = R.id.et_last_name;
                                    SettingsEditText etLastName = (SettingsEditText)ViewFinder.findChildViewById(view, i);
                                    if (etLastName != null) {
                                        i = R.id.et_number_id;
                                        SettingsEditText etNumberId = (SettingsEditText)ViewFinder.findChildViewById(view, i);
                                        if (etNumberId != null) {
                                            i = R.id.et_number_id_chile;
                                            com.evtario.sportpesa.authmodule.utils.MaskedEditText etNumberIdChile = (com.evtario.sportpesa.authmodule.utils.MaskedEditText)ViewFinder.findChildViewById(view, i);
                                            if (etNumberIdChile != null) {
                                                i = R.id.et_referral;
                                                SettingsEditText etReferral = (SettingsEditText)ViewFinder.findChildViewById(view, i);
                                                if (etReferral != null) {
                                                    i = R.id.et_res_address;
                                                    SettingsEditText etResAddress = (SettingsEditText)ViewFinder.findChildViewById(view, i);
                                                    if (etResAddress != null) {
                                                        i = R.id.img_arrow_state;
                                                        ImageView imgArrowState = (ImageView)ViewFinder.findChildViewById(view, i);
                                                        if (imgArrowState != null) {
                                                            i = R.id.ll_dob_err;
                                                            LinearLayout llDobErr = (LinearLayout)ViewFinder.findChildViewById(view, i);
                                                            if (llDobErr != null) {
                                                                i = R.id.ll_states_br;
                                                                LinearLayout llStatesBr = (LinearLayout)ViewFinder.findChildViewById(view, i);
                                                                if (llStatesBr != null) {
                                                                    i = R.id.s_state;
                                                                    Spinner sState = (Spinner)ViewFinder.findChildViewById(view, i);
                                                                    if (sState != null) {
                                                                        i = R.id.tv_dob_err;
                                                                        TextView tvDobErr = (TextView)ViewFinder.findChildViewById(view, i);
                                                                        if (tvDobErr != null) {
                                                                            i = R.id.tv_firstname_err;
                                                                            TextView tvFirstnameErr = (TextView)ViewFinder.findChildViewById(view, i);
                                                                            if (tvFirstnameErr != null) {
                                                                                i = R.id.tv_lastname_err;
                                                                                TextView tvLastnameErr = (TextView)ViewFinder.findChildViewById(view, i);
                                                                                if (tvLastnameErr != null) {
                                                                                    i = R.id.tv_number_id_err;
                                                                                    TextView tvNumberIdErr = (TextView)ViewFinder.findChildViewById(view, i);
                                                                                    if (tvNumberIdErr != null) {
                                                                                        i = R.id.tv_referral_err;
                                                                                        TextView tvReferralErr = (TextView)ViewFinder.findChildViewById(view, i);
                                                                                        if (tvReferralErr != null) {
                                                                                            i = R.id.tv_res_address_err;
                                                                                            TextView tvResAddressErr = (TextView)ViewFinder.findChildViewById(view, i);
                                                                                            if (tvResAddressErr != null) {
                                                                                                i = R.id.tv_state_err;
                                                                                                TextView tvStateErr = (TextView)ViewFinder.findChildViewById(view, i);
                                                                                                if (tvStateErr != null) {
                                                                                                    // Reached only when all 23 child lookups are
                                                                                                    // non-null; the views are passed in the order they
                                                                                                    // were found.
                                                                                                    this.binding = new PersonalDetailsBinding((FrameLayout)view, cbBankTransferRestrictions, cbReceiveEmails, cbTermsConds, etCity, etCounty, etDob, etFirstName, etLastName, etNumberId, etNumberIdChile, etReferral, etResAddress, imgArrowState, llDobErr, llStatesBr, sState, tvDobErr, tvFirstnameErr, tvLastnameErr, tvNumberIdErr, tvReferralErr, tvResAddressErr, tvStateErr);
                                                                                                    // The state arrow image is the only view given a
                                                                                                    // click listener here, with mode 1.
                                                                                                    imgArrowState.setOnClickListener(new ClickListener(this, 1));
                                                                                                    return this.binding.getRoot();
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
        // The exception message resolves i to its resource name, so it names the first view that
        // is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Highlight colour applied only to the middle, clickable part of the permission text.
        int colorHighlight  = getResources().getColor(com.evtario.sportpesa.commonmodule.R.color.all_set);

        String prPrivacy = getString(R.string.give_permission_pp1);
        String prPrivacy2 = getString(R.string.give_permission_pp2);
        String prPrivacy3 = getString(R.string.give_permission_pp3);

        // start and end bound the second string inside the joined text. For example, if pp1 has 10
        // chars and pp2 has 6, the click, bold and colour spans cover indices 10 to 16 (end
        // exclusive), and pp3 stays plain.
        int start = prPrivacy.length();
        int end = start + prPrivacy2.length();
        SpannableStringBuilder sb = new SpannableStringBuilder(prPrivacy);
        sb.append(prPrivacy2).append(prPrivacy3);
        // The click span (mode 2) only receives taps because LinkMovementMethod is installed on
        // the checkbox afterwards. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the spans.
        sb.setSpan(new PermissionClickSpan(this, 2)
                , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanUtils.setColorSpan(colorHighlight, sb, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((CheckBox) binding.privacyCheckBox).setText(sb);
        ((CheckBox) binding.privacyCheckBox).setMovementMethod(LinkMovementMethod.getInstance());


        stateMap = new StateMap();
        // Copied into a new ArrayList so it can be changed; the order of the entries follows the
        // map's values() iteration order.
        List<String> list = new ArrayList(stateMap.values());

        // A prompt label is inserted at index 0, which shifts each state down one place: spinner
        // position n shows the (n-1)th value from stateMap.
        list.add(0, getString(R.string.label_state));

        ((Spinner) binding.stateSpinner).setAdapter(
                new StateAdapter(this, getContext(), com.evtario.sportpesa.commonmodule.R.layout.inc_item_selector,
                        list.toArray(new String[list.size()]), 1)
        );
        ((Spinner) binding.stateSpinner).setOnItemSelectedListener(new x1_2(this, 3));

        // One inflated content view is shared by all three tooltip builders, so its click listener
        // (mode 0, set below) applies whichever tooltip shows it.
        View v = getLayoutInflater().inflate(com.evtario.sportpesa.commonmodule.R.layout.custom_tooltip_layout, null);
        // Each builder is made touchable and focusable but not cancelable, at position 1, anchored
        // via listener.getTooltipAnchor() and pointing at its own input field.
        TooltipBuilder firstNameBuilder = new TooltipBuilder(getContext());
        firstNameBuilder.animation = new TooltipAnimation();
        firstNameBuilder.touchable = true;
        firstNameBuilder.focusable = true;
        firstNameBuilder.contentView = v;
        firstNameBuilder.cancelable = false;
        firstNameBuilder.anchor = listener.getTooltipAnchor();
        firstNameBuilder.theme = PlatformUtils.defaultValue();
        firstNameBuilder.anchorView = (SettingsEditText) binding.firstNameInput;
        firstNameBuilder.position = 1;
        // Clearing before adding stops builders from piling up when the view is created again for
        // the same fragment instance; the list then holds exactly three.
        tooltips.clear();
        tooltips.add(firstNameBuilder);
        TooltipBuilder lastNameBuilder = new TooltipBuilder(getContext());
        lastNameBuilder.animation = new TooltipAnimation();
        lastNameBuilder.touchable = true;
        lastNameBuilder.focusable = true;
        lastNameBuilder.contentView = v;
        lastNameBuilder.cancelable = false;
        lastNameBuilder.anchor = listener.getTooltipAnchor();
        lastNameBuilder.theme = PlatformUtils.defaultValue();
        lastNameBuilder.anchorView = (SettingsEditText) binding.lastNameInput;
        lastNameBuilder.position = 1;
        tooltips.add(lastNameBuilder);
        TooltipBuilder idNumberBuilder = new TooltipBuilder(getContext());
        idNumberBuilder.animation = new TooltipAnimation();
        idNumberBuilder.touchable = true;
        idNumberBuilder.focusable = true;
        idNumberBuilder.contentView = v;
        idNumberBuilder.cancelable = false;
        idNumberBuilder.anchor = listener.getTooltipAnchor();
        idNumberBuilder.theme = PlatformUtils.defaultValue();
        idNumberBuilder.anchorView = (SettingsEditText) binding.idNumberInput;
        idNumberBuilder.position = 1;
        tooltips.add(idNumberBuilder);

        // Attached after all three builders reference v, so every tooltip shares this single
        // listener.
        v.setOnClickListener(new ClickListener(this, DEFAULT_MODE));

        // Two error message IDs for the first-name NameTextWatcher; the last-name watcher gets its
        // own array with the same two IDs.
        int[] nameErrors = {R.string.alphabetic_chars_name, R.string.start_letter};

        // One focus listener instance (mode 6) is shared by the first-name, last-name and
        // ID-number inputs.
        h_2 nameFocusListener = new h_2(this, DEFAULT_MODE + 6);
        ((SettingsEditText) binding.firstNameInput).setOnFocusChangeListener(nameFocusListener);
        ((SettingsEditText) binding.firstNameInput).addTextChangedListener(new NameTextWatcher(this, (SettingsEditText) binding.firstNameInput, nameErrors));

        ((SettingsEditText) binding.lastNameInput).setOnFocusChangeListener(nameFocusListener);
        ((SettingsEditText) binding.lastNameInput).addTextChangedListener(new NameTextWatcher(this, (SettingsEditText) binding.lastNameInput,
                new int[]{R.string.alphabetic_chars_name, R.string.start_letter}));

        ((SettingsEditText) binding.idNumberInput).setOnFocusChangeListener(nameFocusListener);
        View focusListener = binding.idNumberInput;

        ((CheckBox) binding.termsCheckBox).setOnCheckedChangeListener(new CheckedChangeListener(this, DEFAULT_MODE));
        ((CheckBox) binding.privacyCheckBox).setOnCheckedChangeListener(new CheckedChangeListener(this, DEFAULT_MODE + 1));

        // Both DOB labels go to DobFocusListener (mode 0) along with the fragment.
        String REGA_DOB_ERR = getString(R.string.label_dob_mandatory_dd_mm_yyyy);
        // TextWatchers fire in the order they are added. First and last names therefore run
        // NameTextWatcher before ValidationWatcher, and the DOB input runs ValidationWatcher
        // before DobTextWatcher.
        String REGA_DOB = getString(R.string.label_dob_mandatory);

        ((SettingsEditText) binding.firstNameInput).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.firstNameInput));
        ((SettingsEditText) binding.lastNameInput).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.lastNameInput));
        ((SettingsEditText) binding.addressInput).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.addressInput));
        ((SettingsEditText) binding.dobInput).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.dobInput));
        ((SettingsEditText) binding.dobInput).addTextChangedListener(new DobTextWatcher(this, (SettingsEditText) binding.dobInput));
        ((SettingsEditText) binding.dobInput).setOnFocusChangeListener(new DobFocusListener(this, REGA_DOB_ERR,
                REGA_DOB, DEFAULT_MODE));
        ((SettingsEditText) binding.cityInput).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.cityInput));
        ((SettingsEditText) binding.idNumberInput).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.idNumberInput));
        ((MaskedEditText) binding.maskedIdInput).addTextChangedListener(new ValidationWatcher(this, (MaskedEditText) binding.maskedIdInput));
    }

}

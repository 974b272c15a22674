/*
 * Holds a reference to each view of one inflated edit account layout, so callers can reach them
 * without repeated lookups. Every field is final and is set once by the constructor. The
 * constructor does no lookup or null check itself: the caller finds each view and passes them in
 * field order. Most fields are plain widgets. The avatar block, the toolbar and two separators are
 * held as objects of other binding types, so their views are reached through those objects.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.auth.key.AppInjector;
import app.live.view.LinearLayoutBinding3;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Views of the edit account screen (layout fragment_edit_account), bound by EditAccountFragment.
 */
public final class JalveDorViews {
    /**
     * The root of the layout, kept so the whole screen can be reached from this one object.
     */
    public final FrameLayout rootView;
    public final SettingsEditText etAddress;
    public final SettingsEditText etCity;
    public final SettingsEditText etCountryRes;
    public final SettingsEditText etDob;
    public final SettingsEditText etEmail;
    public final SettingsEditText etIdOrPassport;
    public final SettingsEditText etLastName;
    public final SettingsEditText etMiddleName;
    public final SettingsEditText etName;
    public final SettingsEditText etNationality;
    public final SettingsEditText etPhone;
    public final SettingsEditText etProvince;
    /**
     * Pen icons exist for seven inputs only: date of birth, id number, last name, middle name,
     * name, nationality and province; address, city, country of residence, email and phone have
     * none here.
     */
    public final ImageView imgPenDob;
    public final ImageView imgPenIdNumber;
    public final ImageView imgPenLastName;
    public final ImageView imgPenMiddleName;
    public final ImageView imgPenName;
    public final ImageView imgPenNationality;
    public final ImageView imgPenProvince;
    /**
     * Not a view but an AvatarLayoutBinding, so the avatar's widgets are reached through that
     * object.
     */
    public final AvatarLayoutBinding incEditAvatar;
    /**
     * Row containers; llChangePwd, llTitle and llNoteModifyAccount have no matching et input.
     */
    public final LinearLayout llAddress;
    public final LinearLayout llChangePwd;
    public final LinearLayout llCountryRes;
    public final LinearLayout llDob;
    public final LinearLayout llIdNumber;
    public final LinearLayout llNationality;
    public final LinearLayout llNoteModifyAccount;
    public final LinearLayout llProvince;
    public final LinearLayout llTitle;
    /**
     * Nothing in this class links the two choices, so any exclusivity comes from the layout or the
     * caller.
     */
    public final RadioButton rbMr;
    public final RadioButton rbMrs;
    /**
     * Typed AppInjector rather than a view class, so toolbar views are reached through that
     * object.
     */
    public final AppInjector toolbar;
    /**
     * Both separators are held as LinearLayoutBinding3 objects rather than as View.
     */
    public final LinearLayoutBinding3 vSeparatorIdNumber;
    public final LinearLayoutBinding3 vSeparatorTitle;

    /**
     * Takes 35 arguments in the same order as the fields. Runs of one type (twelve
     * SettingsEditText, seven ImageView, nine LinearLayout) mean two swapped arguments still
     * compile and bind the wrong view to a name.
     */
    public JalveDorViews(FrameLayout rootView,
            SettingsEditText etAddress,
            SettingsEditText etCity,
            SettingsEditText etCountryRes,
            SettingsEditText etDob,
            SettingsEditText etEmail,
            SettingsEditText etIdOrPassport,
            SettingsEditText etLastName,
            SettingsEditText etMiddleName,
            SettingsEditText etName,
            SettingsEditText etNationality,
            SettingsEditText etPhone,
            SettingsEditText etProvince,
            ImageView imgPenDob,
            ImageView imgPenIdNumber,
            ImageView imgPenLastName,
            ImageView imgPenMiddleName,
            ImageView imgPenName,
            ImageView imgPenNationality,
            ImageView imgPenProvince,
            AvatarLayoutBinding incEditAvatar,
            LinearLayout llAddress,
            LinearLayout llChangePwd,
            LinearLayout llCountryRes,
            LinearLayout llDob,
            LinearLayout llIdNumber,
            LinearLayout llNationality,
            LinearLayout llNoteModifyAccount,
            LinearLayout llProvince,
            LinearLayout llTitle,
            RadioButton rbMr,
            RadioButton rbMrs,
            AppInjector toolbar,
            LinearLayoutBinding3 vSeparatorIdNumber,
            LinearLayoutBinding3 vSeparatorTitle) {
        // Plain assignment only; a null argument is stored as null and shows up at the first use
        // of that field.
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etCountryRes = etCountryRes;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etIdOrPassport = etIdOrPassport;
        this.etLastName = etLastName;
        this.etMiddleName = etMiddleName;
        this.etName = etName;
        this.etNationality = etNationality;
        this.etPhone = etPhone;
        this.etProvince = etProvince;
        this.imgPenDob = imgPenDob;
        this.imgPenIdNumber = imgPenIdNumber;
        this.imgPenLastName = imgPenLastName;
        this.imgPenMiddleName = imgPenMiddleName;
        this.imgPenName = imgPenName;
        this.imgPenNationality = imgPenNationality;
        this.imgPenProvince = imgPenProvince;
        this.incEditAvatar = incEditAvatar;
        this.llAddress = llAddress;
        this.llChangePwd = llChangePwd;
        this.llCountryRes = llCountryRes;
        this.llDob = llDob;
        this.llIdNumber = llIdNumber;
        this.llNationality = llNationality;
        this.llNoteModifyAccount = llNoteModifyAccount;
        this.llProvince = llProvince;
        this.llTitle = llTitle;
        this.rbMr = rbMr;
        this.rbMrs = rbMrs;
        this.toolbar = toolbar;
        this.vSeparatorIdNumber = vSeparatorIdNumber;
        this.vSeparatorTitle = vSeparatorTitle;
    }
}

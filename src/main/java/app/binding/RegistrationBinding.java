/*
 * Holds the views of a registration screen as final fields filled by one positional constructor;
 * no view is looked up here. Each view is stored once under a generic field. The constructor then
 * copies many of those same arguments into one or more descriptive alias fields, so an alias and
 * its generic field are always the same object. Passing a different view for one parameter changes
 * the generic field and every alias assigned from it together.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.betting.ui.ComponentHolder;
import app.betting.ui.MultiRoleHolder;
import providers.ProviderHolder;

import com.google.android.material.button.MaterialButton;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RoundCheckBox;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

public final class RegistrationBinding {
    /**
     * The root layout; the constructor also stores it as rootView.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * Also exposed as accountInformationChevron.
     */
    public final ImageView imageViewA;
    /**
     * Backs three aliases at once: accountInformationLinearLayout, accountInformationLayout and
     * contentLayout.
     */
    public final LinearLayout containerA;
    /**
     * Also exposed as accountInformationRelativeLayout.
     */
    public final RelativeLayout viewG;
    /**
     * Shared by accountInformationRoundCheckBox and termsCheckBox, so a checked state read through
     * either alias is the state of this one box.
     */
    public final RoundCheckBox roundCheckBoxA;
    /**
     * Also exposed as confirmPasswordEditText and firstNameField; text entered in one is the text
     * of the other.
     */
    public final SportsBooksEditText textFieldD;
    /**
     * Also exposed as contactDetailsChevron.
     */
    public final ImageView imageViewB;
    /**
     * Backs contactDetailsLinearLayout and contactDetailsLayout.
     */
    public final LinearLayout layoutC;
    public final RelativeLayout viewK;
    /**
     * Shared by contactDetailsRoundCheckBox and marketingCheckBox.
     */
    public final RoundCheckBox roundCheckBoxB;
    /**
     * Also exposed as countryOfResidenceEditText.
     */
    public final SportsBooksEditText textFieldE;
    /**
     * One view behind three aliases: dateOfBirthEditText, dateOfBirthField and phoneField.
     */
    public final SportsBooksEditText textFieldF;
    /**
     * Its only other name is dummyEditText.
     */
    public final SportsBooksEditText textFieldG;
    /**
     * Backs emailEditText and postcodeField.
     */
    public final SportsBooksEditText textFieldH;
    /**
     * Backs homeAddressEditText and addressField.
     */
    public final SportsBooksEditText textFieldI;
    /**
     * Backs identificationNumberEditText and countryField.
     */
    public final SportsBooksEditText textFieldJ;
    /**
     * Backs incNotificationError and stateHolder.
     */
    public final MultiRoleHolder multiRoleHolder;
    /**
     * Backs incNotificationWarning and themeHolder.
     */
    public final ProviderHolder viewModelHolder;
    /**
     * First of seven validation holders and the only one behind two aliases:
     * includePasswordCharacterLengthValidation and includePasswordLengthValidation. Holders 2 to 7
     * each back exactly one include alias, in order: lower case, number, upper case, then the
     * three username checks.
     */
    public final ComponentHolder componentHolder1;
    public final ComponentHolder componentHolder2;
    public final ComponentHolder componentHolder3;
    public final ComponentHolder componentHolder4;
    public final ComponentHolder componentHolder5;
    public final ComponentHolder componentHolder6;
    public final ComponentHolder componentHolder7;
    /**
     * Also exposed as loginLinearLayout.
     */
    public final LinearLayout containerB;
    /**
     * Backs marketingErrorTextView and titleText, so setting a title and showing a marketing error
     * write to the same TextView.
     */
    public final TextView textViewA;
    /**
     * Backs marketingRelativeLayout and ageLayout.
     */
    public final RelativeLayout viewG1;
    /**
     * Backs marketingRoundCheckBox and acceptCheckBox.
     */
    public final CheckBox checkBoxA;
    public final TextView textViewD;
    /**
     * Backs nameEditText and birthDateField.
     */
    public final SportsBooksEditText textFieldK;
    /**
     * Backs offerCheckBox and newsletterCheckBox.
     */
    public final CheckBox checkBoxB;
    /**
     * Backs passwordEditText and genderField.
     */
    public final SportsBooksEditText textFieldL;
    /**
     * Shared by passwordStrengthProgressBar and loadingBar, so a loading state and a strength
     * level act on one bar.
     */
    public final ProgressBar progressBar;
    /**
     * Backs passwordStrengthTextView and errorText.
     */
    public final TextView textViewE;
    public final LinearLayout layoutD;
    /**
     * Backs personalDetailsChevron and closeIcon.
     */
    public final ImageView imageViewC;
    /**
     * One LinearLayout behind three aliases: personalDetailsLinearLayout, headerLayout and
     * footerLayout.
     */
    public final LinearLayout layoutE;
    public final RelativeLayout viewK1;
    /**
     * Backs personalDetailsRoundCheckBox and rememberCheckBox.
     */
    public final RoundCheckBox roundCheckBoxC;
    /**
     * Backs phoneEditText and nameField; phoneField comes from textFieldF instead.
     */
    public final SportsBooksEditText textFieldN;
    public final SportsBooksEditText textFieldO;
    /**
     * Backs referralCodeEditText and middleNameField.
     */
    public final SportsBooksEditText textFieldP;
    public final MaterialButton button;
    public final NestedScrollView scrollView;
    /**
     * Backs stateEditText and streetField.
     */
    public final SportsBooksEditText textFieldQ;
    /**
     * Backs surnameEditText, houseField and surnameField.
     */
    public final SportsBooksEditText textFieldM;
    public final TextView textViewJ;
    /**
     * Backs termsAndConditionsRoundCheckBox and termsCheckBox2.
     */
    public final CheckBox checkBoxC;
    public final TextView textViewF;
    /**
     * Has no alias; code reaches it only by this name.
     */
    public final Toolbar toolbar;
    /**
     * Backs usernameEditText and searchField.
     */
    public final SportsBooksEditText textFieldR;
    public final LinearLayout layoutF;
    // the same edit fields under the names the registration screen and its handlers use
    public final SportsBooksEditText countryOfResidenceEditText;
    public final SportsBooksEditText dummyEditText;
    public final SportsBooksEditText emailEditText;
    public final SportsBooksEditText nameEditText;
    public final SportsBooksEditText passwordEditText;
    public final SportsBooksEditText phoneEditText;
    public final SportsBooksEditText prefixEditText;
    public final SportsBooksEditText stateEditText;
    public final SportsBooksEditText surnameEditText;
    public final SportsBooksEditText usernameEditText;
    // the same views under the names the IoM screen's handlers read them by
    public final ConstraintLayout rootView;
    public final ImageView accountInformationChevron;
    public final LinearLayout accountInformationLinearLayout;
    public final LinearLayout accountInformationLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout accountInformationRelativeLayout;
    public final RoundCheckBox accountInformationRoundCheckBox;
    public final RoundCheckBox termsCheckBox;
    public final SportsBooksEditText confirmPasswordEditText;
    public final SportsBooksEditText firstNameField;
    public final ImageView contactDetailsChevron;
    public final LinearLayout contactDetailsLinearLayout;
    public final LinearLayout contactDetailsLayout;
    public final RelativeLayout contactDetailsRelativeLayout;
    public final RoundCheckBox contactDetailsRoundCheckBox;
    public final RoundCheckBox marketingCheckBox;
    public final SportsBooksEditText dateOfBirthEditText;
    public final SportsBooksEditText dateOfBirthField;
    public final SportsBooksEditText phoneField;
    public final SportsBooksEditText homeAddressEditText;
    public final SportsBooksEditText addressField;
    public final SportsBooksEditText identificationNumberEditText;
    public final SportsBooksEditText countryField;
    public final MultiRoleHolder incNotificationError;
    public final MultiRoleHolder stateHolder;
    public final ProviderHolder incNotificationWarning;
    public final ProviderHolder themeHolder;
    public final ComponentHolder includePasswordCharacterLengthValidation;
    public final ComponentHolder includePasswordLengthValidation;
    public final ComponentHolder includePasswordLowerCaseValidation;
    public final ComponentHolder includePasswordNumberValidation;
    public final ComponentHolder includePasswordUpperCaseValidation;
    public final ComponentHolder includeUsernameCharacterValidation;
    public final ComponentHolder includeUsernameNoSpacesValidation;
    public final ComponentHolder includeUsernameStartValidation;
    public final LinearLayout loginLinearLayout;
    public final TextView marketingErrorTextView;
    public final TextView titleText;
    public final RelativeLayout marketingRelativeLayout;
    public final RelativeLayout ageLayout;
    public final CheckBox marketingRoundCheckBox;
    public final CheckBox acceptCheckBox;
    public final TextView marketingTextView;
    public final SportsBooksEditText birthDateField;
    public final CheckBox offerCheckBox;
    public final CheckBox newsletterCheckBox;
    public final SportsBooksEditText genderField;
    public final ProgressBar passwordStrengthProgressBar;
    public final ProgressBar loadingBar;
    public final TextView passwordStrengthTextView;
    public final TextView errorText;
    public final LinearLayout passwordValidationsLinearLayout;
    public final ImageView personalDetailsChevron;
    public final ImageView closeIcon;
    public final LinearLayout personalDetailsLinearLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout personalDetailsRelativeLayout;
    public final RoundCheckBox personalDetailsRoundCheckBox;
    public final RoundCheckBox rememberCheckBox;
    public final SportsBooksEditText nameField;
    public final SportsBooksEditText referralCodeEditText;
    public final SportsBooksEditText middleNameField;
    public final MaterialButton registerButton;
    public final NestedScrollView scrollContainer;
    public final SportsBooksEditText streetField;
    public final SportsBooksEditText houseField;
    public final SportsBooksEditText surnameField;
    public final TextView termsAndConditionsErrorTextView;
    public final TextView captionText;
    public final CheckBox termsAndConditionsRoundCheckBox;
    public final CheckBox termsCheckBox2;
    public final TextView termsAndConditionsTextView;
    public final SportsBooksEditText searchField;
    public final SportsBooksEditText postcodeField;
    public final LinearLayout usernameValidationsLinearLayout;

    /**
     * Its 53 parameters map one to one, in declaration order, onto the generic fields above. Many
     * neighbours share a type, such as the runs of SportsBooksEditText and ComponentHolder.
     * Swapping two of them still compiles but silently rebinds both fields and all their aliases.
     */
    public RegistrationBinding(ConstraintLayout constraintLayout, ImageView imageViewA, LinearLayout containerA,
                               RelativeLayout viewG, RoundCheckBox roundCheckBoxA, SportsBooksEditText textFieldD,
                               ImageView imageViewB, LinearLayout layoutC, RelativeLayout viewK,
                               RoundCheckBox roundCheckBoxB, SportsBooksEditText textFieldE,
                               SportsBooksEditText textFieldF, SportsBooksEditText textFieldG,
                               SportsBooksEditText textFieldH, SportsBooksEditText textFieldI,
                               SportsBooksEditText textFieldJ, MultiRoleHolder multiRoleHolder,
                               ProviderHolder viewModelHolder, ComponentHolder componentHolder1,
                               ComponentHolder componentHolder2, ComponentHolder componentHolder3,
                               ComponentHolder componentHolder4, ComponentHolder componentHolder5,
                               ComponentHolder componentHolder6, ComponentHolder componentHolder7,
                               LinearLayout containerB, TextView textViewA, RelativeLayout viewG1,
                               CheckBox checkBoxA, TextView textViewD,
                               SportsBooksEditText textFieldK, CheckBox checkBoxB,
                               SportsBooksEditText textFieldL, ProgressBar progressBar,
                               TextView textViewE, LinearLayout layoutD, ImageView imageViewC,
                               LinearLayout layoutE, RelativeLayout viewK1,
                               RoundCheckBox roundCheckBoxC, SportsBooksEditText textFieldN,
                               SportsBooksEditText textFieldO, SportsBooksEditText textFieldP,
                               MaterialButton button, NestedScrollView scrollView,
                               SportsBooksEditText textFieldQ, SportsBooksEditText textFieldM,
                               TextView textViewJ, CheckBox checkBoxC, TextView textViewF,
                               Toolbar toolbar, SportsBooksEditText textFieldR, LinearLayout layoutF) {
        // Generic fields are assigned first. The alias block below only rereads the parameters, so
        // the order of the two blocks does not affect the result.
        this.constraintLayout = constraintLayout;
        this.imageViewA = imageViewA;
        this.containerA = containerA;
        this.viewG = viewG;
        this.roundCheckBoxA = roundCheckBoxA;
        this.textFieldD = textFieldD;
        this.imageViewB = imageViewB;
        this.layoutC = layoutC;
        this.viewK = viewK;
        this.roundCheckBoxB = roundCheckBoxB;
        this.textFieldE = textFieldE;
        this.textFieldF = textFieldF;
        this.textFieldG = textFieldG;
        this.textFieldH = textFieldH;
        this.textFieldI = textFieldI;
        this.textFieldJ = textFieldJ;
        this.multiRoleHolder = multiRoleHolder;
        this.viewModelHolder = viewModelHolder;
        this.componentHolder1 = componentHolder1;
        this.componentHolder2 = componentHolder2;
        this.componentHolder3 = componentHolder3;
        this.componentHolder4 = componentHolder4;
        this.componentHolder5 = componentHolder5;
        this.componentHolder6 = componentHolder6;
        this.componentHolder7 = componentHolder7;
        this.containerB = containerB;
        this.textViewA = textViewA;
        this.viewG1 = viewG1;
        this.checkBoxA = checkBoxA;
        this.textViewD = textViewD;
        this.textFieldK = textFieldK;
        this.checkBoxB = checkBoxB;
        this.textFieldL = textFieldL;
        this.progressBar = progressBar;
        this.textViewE = textViewE;
        this.layoutD = layoutD;
        this.imageViewC = imageViewC;
        this.layoutE = layoutE;
        this.viewK1 = viewK1;
        this.roundCheckBoxC = roundCheckBoxC;
        this.textFieldN = textFieldN;
        this.textFieldO = textFieldO;
        this.textFieldP = textFieldP;
        this.button = button;
        this.scrollView = scrollView;
        this.textFieldQ = textFieldQ;
        this.textFieldM = textFieldM;
        this.textViewJ = textViewJ;
        this.checkBoxC = checkBoxC;
        this.textViewF = textViewF;
        this.toolbar = toolbar;
        this.textFieldR = textFieldR;
        this.layoutF = layoutF;
        // From here on each alias reuses a parameter and creates no new view. Nothing is
        // null-checked, so a null argument leaves its generic field and every alias of it null.
        this.countryOfResidenceEditText = textFieldE;
        this.dummyEditText = textFieldG;
        this.emailEditText = textFieldH;
        this.nameEditText = textFieldK;
        this.passwordEditText = textFieldL;
        this.phoneEditText = textFieldN;
        this.prefixEditText = textFieldO;
        this.stateEditText = textFieldQ;
        this.surnameEditText = textFieldM;
        this.usernameEditText = textFieldR;
        this.rootView = constraintLayout;
        this.accountInformationChevron = imageViewA;
        this.accountInformationLinearLayout = containerA;
        // Because every final field must be assigned exactly once in the constructor, adding or
        // removing an alias field means adding or removing its line here too.
        this.accountInformationLayout = containerA;
        this.contentLayout = containerA;
        this.accountInformationRelativeLayout = viewG;
        this.accountInformationRoundCheckBox = roundCheckBoxA;
        this.termsCheckBox = roundCheckBoxA;
        this.confirmPasswordEditText = textFieldD;
        this.firstNameField = textFieldD;
        this.contactDetailsChevron = imageViewB;
        this.contactDetailsLinearLayout = layoutC;
        this.contactDetailsLayout = layoutC;
        this.contactDetailsRelativeLayout = viewK;
        this.contactDetailsRoundCheckBox = roundCheckBoxB;
        this.marketingCheckBox = roundCheckBoxB;
        this.dateOfBirthEditText = textFieldF;
        this.dateOfBirthField = textFieldF;
        // phoneField is taken from textFieldF, the same view as the two date-of-birth aliases,
        // while phoneEditText is taken from textFieldN.
        this.phoneField = textFieldF;
        this.homeAddressEditText = textFieldI;
        this.addressField = textFieldI;
        this.identificationNumberEditText = textFieldJ;
        this.countryField = textFieldJ;
        this.incNotificationError = multiRoleHolder;
        this.stateHolder = multiRoleHolder;
        this.incNotificationWarning = viewModelHolder;
        this.themeHolder = viewModelHolder;
        this.includePasswordCharacterLengthValidation = componentHolder1;
        // componentHolder1 feeds both password length aliases; each later holder feeds a single
        // alias.
        this.includePasswordLengthValidation = componentHolder1;
        this.includePasswordLowerCaseValidation = componentHolder2;
        this.includePasswordNumberValidation = componentHolder3;
        this.includePasswordUpperCaseValidation = componentHolder4;
        this.includeUsernameCharacterValidation = componentHolder5;
        this.includeUsernameNoSpacesValidation = componentHolder6;
        this.includeUsernameStartValidation = componentHolder7;
        this.loginLinearLayout = containerB;
        this.marketingErrorTextView = textViewA;
        this.titleText = textViewA;
        this.marketingRelativeLayout = viewG1;
        this.ageLayout = viewG1;
        this.marketingRoundCheckBox = checkBoxA;
        this.acceptCheckBox = checkBoxA;
        this.marketingTextView = textViewD;
        this.birthDateField = textFieldK;
        this.offerCheckBox = checkBoxB;
        this.newsletterCheckBox = checkBoxB;
        this.genderField = textFieldL;
        this.passwordStrengthProgressBar = progressBar;
        this.loadingBar = progressBar;
        this.passwordStrengthTextView = textViewE;
        this.errorText = textViewE;
        this.passwordValidationsLinearLayout = layoutD;
        this.personalDetailsChevron = imageViewC;
        this.closeIcon = imageViewC;
        this.personalDetailsLinearLayout = layoutE;
        this.headerLayout = layoutE;
        // headerLayout and footerLayout are the same LinearLayout as personalDetailsLinearLayout,
        // so hiding one hides what the others refer to.
        this.footerLayout = layoutE;
        this.personalDetailsRelativeLayout = viewK1;
        this.personalDetailsRoundCheckBox = roundCheckBoxC;
        this.rememberCheckBox = roundCheckBoxC;
        this.nameField = textFieldN;
        this.referralCodeEditText = textFieldP;
        this.middleNameField = textFieldP;
        this.registerButton = button;
        this.scrollContainer = scrollView;
        this.streetField = textFieldQ;
        this.houseField = textFieldM;
        // surnameField and surnameEditText are both textFieldM, which houseField also refers to.
        this.surnameField = textFieldM;
        this.termsAndConditionsErrorTextView = textViewJ;
        this.captionText = textViewJ;
        this.termsAndConditionsRoundCheckBox = checkBoxC;
        this.termsCheckBox2 = checkBoxC;
        this.termsAndConditionsTextView = textViewF;
        this.searchField = textFieldR;
        // postcodeField comes from textFieldH, the same view as emailEditText, rather than from a
        // parameter of its own.
        this.postcodeField = textFieldH;
        this.usernameValidationsLinearLayout = layoutF;
    }
}

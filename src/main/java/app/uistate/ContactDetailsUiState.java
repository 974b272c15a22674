package app.uistate;

import app.util.StringUtils;

import text.StringUtils3;

/**
 * UI State for Contact Details screen.
 * 
 * Holds all state data for the contact details input screen.
 */
public final class ContactDetailsUiState {

    public String prefix;
    public String phone;
    public String emailAddress;
    public String homeAddress;
    public String referralCode;
    public String state;

    public ContactDetailsUiState() {}

    public ContactDetailsUiState(String prefix, String phone, String emailAddress, String homeAddress, String referralCode, String state) {
        this.prefix = prefix;
        this.phone = phone;
        this.emailAddress = emailAddress;
        this.homeAddress = homeAddress;
        this.referralCode = referralCode;
        this.state = state;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Returns phone number in international format.
     * Combines the selected country prefix without its "+" with the phone number
     * stripped of one leading zero.
     */
    public String getInternationalPhone() {
        // Example: prefix "+44" and phone "07000" give "447000". Only one leading zero is dropped,
        // so "0070" becomes "070".
        String phoneNumber = getPhone();
        if (StringUtils3.startsWith(phoneNumber, "0", false)) {
            phoneNumber = StringUtils.dropFirst(1, phoneNumber);
        }
        // Only a leading "+" is removed from the prefix; a prefix without one is used as it
        // stands.
        return StringUtils.removePrefix(getPrefix(), "+").concat(phoneNumber);
    }

    @Override
    public String toString() {
        // Prints the combined international number instead of prefix and phone; prefix and state
        // are not printed on their own.
        String intlPhone = getInternationalPhone();
        return "ContactDetailsUIState(" +
                "phone='" + intlPhone + '\'' +
                ", emailAddress='" + getEmailAddress() + '\'' +
                ", homeAddress='" + getHomeAddress() + '\'' +
                ", referralCode='" + referralCode + '\'' +
                ")";
    }
}

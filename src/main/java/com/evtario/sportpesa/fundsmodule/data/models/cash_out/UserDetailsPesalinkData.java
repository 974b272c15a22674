package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * The user's default Pesalink payee details (FundsUserAPI.getDefaultAccountData): the name and bank
 * shown on the withdraw screen, and the phone number, which the caller masks before showing it.
 */
public final class UserDetailsPesalinkData {
    private String name;
    private String bank_name;
    private String phone_number;

    public final String getName() {
        return name;
    }

    public final String getBankName() {
        return bank_name;
    }

    public final String getPhoneNumber() {
        return phone_number;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phone_number = phoneNumber;
    }
}

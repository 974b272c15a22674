/*
 * Mutable pair of a bank account number and a branch code, set through the constructor and
 * changeable later through the setters. Neither value is checked or defaulted, so nulls pass
 * through unchanged.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

public final class ProviderDataInitRequest {

    private String bankAccountNumber;

    private String branchCode;

    public ProviderDataInitRequest(String bankAccountNumber, String branchCode) {
        this.bankAccountNumber = bankAccountNumber;
        this.branchCode = branchCode;
    }

    public final String getBankAccountNumber() {
        return this.bankAccountNumber;
    }

    public final String getBranchCode() {
        return this.branchCode;
    }

    public final void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public final void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }
}

/*
 * Lists the supported payment methods. Each constant passes a numeric code, a method key string
 * and two optional group key strings, with null where a method has no group key.
 */
package app.paymentmethod;

public enum PaymentMethod {
    /**
     * Each constant's arguments are in the order code, method key, group key, second group key.
     * For example, SAFARICOM passes 1, "safaricom", "10", "200".
     */
    SAFARICOM (1, "safaricom", "10", "200"),
    AIRTEL (2, "airtel", "2", "202"),
    HALOPESA (3, "halopesa", "24", null),
    TIGOPESA (4, "tigopesa", "23", null),
    PESALINK (5, "pesalink", "5", null),
    VODACOM (6, "vodacom", "22", null),
    AIRTEL_MONEY (7, "airtel_money", "21", null),
    /**
     * TKASH, VOUCHER, EASYLOAD and several others pass null for both group keys.
     */
    TKASH (8, "tkash", null, null),
    ZANTEL (9, "zantel", "25", null),
    USSD (10, "ussd", "102", null),
    CREDIT_DEBIT_CARDS (11, "paygate", "101", "cdc"),
    ELECTRONIC_FUNDS_TRANSFER (12, "eft", "102", null),
    VOUCHER (13, "voucher", null, null),
    FNB_EWALLET (14, "fnlewallet", "104", null),
    BANK_TRANSFER (15, "bank_tr", "103", null),
    /**
     * Unlike most constants, this one's group keys are not plain numbers: "DPO" and "1001".
     */
    MOBILE_MONEY (16, "MPesa", "DPO", "1001"),
    VOUCHER1 (17, "1voucher", null, null),
    EASYLOAD (18, "easyload", null, null),
    CAPITEC (19, "capitec", "105", null),
    NETELLER (20, "neteller", "15", "104"),
    SKRILL (21, "skrill", "9", "103"),
    FLUTTERWAVE (22, "flutterwave", null, null),
    ADYEN (23, "adyen", null, null),
    MOBILEMONEYFLUTTERWAVE (24, "mobile_money", "110", null),
    TRUSTLY (25,"trustly", null, "105"),
    ASTROPAY (26, "astropay", null, null),
    HUDUMA_AGENT(27, "huduma_agent", "37", null),
    ARA_DIGITAL_BANK(28, "ara_digital_bank", "38", null),
    SELCOM_MASTERCARD(29, "selcom_mastercard", null, null),
    VIRTUAL_PAY(30, "virtualpay", "900", null),
    CAPITEC_PEACH(31, "capitec_peach", "106", null),
    SELCOMPESA(33, "selcompesa", "39", null),
    WALLETDOC_SPORTPESA_EFT(31, "walletdoc", "116", null);


    /**
     * Receives the four values in the order each constant lists them.
     */
    PaymentMethod(int code, String methodKey, String groupKey, String akkayGroupKey) {

    }
}

package com.evtario.sportpesa.commonmodule.data.network.error;

import com.google.gson.annotations.SerializedName;

/**
 * The error body the backend sends with a failed request. getIndexOfErrorMessage() gives the
 * position of the matching text in the error_codes string array, 0 when the return code has no
 * text of its own.
 */
public final class APIError {

    public static final Companion Companion = new Companion();

    /**
     * Return codes that have their own message, in the order of the error_codes array: position i
     * holds the code whose text is error_codes[i]. Position 0 is the generic text. Self-exclusion
     * (1006) sits right after access denied (403): its callers show the text one position before.
     */
    static final int[] MESSAGE_CODES = {0, 400, 401, 403, 1006, 1002, 1003, 1004, 503, 500, 1001, 1005};

    @SerializedName("description")
    private String description;
    @SerializedName("return_code")
    private Integer returnCode;
    @SerializedName("res")
    private Integer res;
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;

    public String getDescription() {
        return description;
    }

    public int getReturnCode() {
        return returnCode == null ? 0 : returnCode;
    }

    public Integer getRes() {
        return res;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The error_codes position of this error's return code, 0 when it has none. */
    public int getIndexOfErrorMessage() {
        return getIndexOfErrorMessage(getReturnCode());
    }

    /** The error_codes position of the given return code, 0 when it has none. */
    public static int getIndexOfErrorMessage(int returnCode) {
        return Companion.getIndexOfErrorMessage(returnCode);
    }

    public static final class Companion {

        private Companion() {
        }

        public final int getIndexOfErrorMessage(int returnCode) {
            for (int i = 1; i < MESSAGE_CODES.length; i++) {
                if (MESSAGE_CODES[i] == returnCode) {
                    return i;
                }
            }
            return 0;
        }
    }
}

package app.common.format;

import java.util.regex.Pattern;

/**
 * Input checks of the login, registration and account forms: phone numbers, usernames, names,
 * addresses, e-mail, referral codes, passwords and the 13-digit South African ID number (date of
 * birth, gender and sequence digits, citizenship, then a Luhn check digit).
 */
public final class IdNumberValidator {
    /** Letters and digits a username or code may hold. */
    public static final char[] CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
    /** Special characters a password may use. */
    public static final char[] CHARS = "!@#$%^&*()_+-=[]{};':\",.<>/?\\|`~".toCharArray();
    /** Characters allowed in an address besides letters and digits. */
    public static final char[] ALLOWED_CHARS = " ,.'/-#".toCharArray();
    public static final char[] digits = "0123456789".toCharArray();

    /** A phone number used as a username: digits only, 9 to 12 of them. */
    public static final Pattern pattern = Pattern.compile("^[0-9]{9,12}$");
    public static final Pattern NAME_PATTERN = Pattern.compile("^[\\p{L}][\\p{L} '\\-]*$");
    public static final Pattern USERNAME_PATTERN = Pattern.compile("^[A-Za-z0-9_.]+$");
    public static final Pattern CITY_PATTERN = Pattern.compile("^[\\p{L}][\\p{L} '.\\-]*$");
    public static final Pattern ADDRESS_PATTERN = Pattern.compile("^[\\p{L}0-9 ,.'/#\\-]+$");
    private static final Pattern PHONE_PATTERN = Pattern.compile("^\\+?[0-9]{9,12}$");
    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
    private static final Pattern CODE_PATTERN = Pattern.compile("^[A-Za-z0-9 \\-/]+$");
    private static final Pattern REFERRAL_PATTERN = Pattern.compile("^[A-Za-z0-9]{1,20}$");

    private IdNumberValidator() {
    }

    public static boolean isNumeric(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Digits only (an optional leading +), 9 to 12 of them. */
    public static boolean isPhoneNumber(String value) {
        return value != null && PHONE_PATTERN.matcher(value).matches();
    }

    public static boolean isValidPhone(String value) {
        return isPhoneNumber(value);
    }

    public static boolean isValidPhoneNumber(String value) {
        return isPhoneNumber(value);
    }

    /** The registration phone field: digits only, 9 or 10 of them. */
    public static boolean isRegaPhoneNumber(String value) {
        return isNumeric(value) && value.length() >= 9 && value.length() <= 10;
    }

    /** Letters, digits, dot and underscore, 4 to 20 characters, not only digits. */
    public static boolean isUsername(String value) {
        return value != null && value.length() >= 4 && value.length() <= 20
                && USERNAME_PATTERN.matcher(value).matches() && !isNumeric(value);
    }

    public static boolean isUsernameOrPhone(String value) {
        return isPhoneNumber(value) || isUsername(value);
    }

    /** At least one letter and one digit. */
    public static boolean hasRequiredPasswordChars(String value) {
        if (value == null) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isLetter(c)) {
                letter = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            }
        }
        return letter && digit;
    }

    public static boolean isValidName(String value) {
        return value != null && NAME_PATTERN.matcher(value.trim()).matches();
    }

    public static boolean isValidMiddleName(String value) {
        return isValidName(value);
    }

    public static boolean isValidEmail(String value) {
        return value != null && EMAIL_PATTERN.matcher(value.trim()).matches();
    }

    public static boolean isValidAddress(String value) {
        return value != null && ADDRESS_PATTERN.matcher(value).matches();
    }

    public static boolean isValidPlace(String value) {
        return value != null && CITY_PATTERN.matcher(value).matches();
    }

    /** Postal codes, id numbers, occupations: letters, digits, space, - and /. */
    public static boolean isValidCode(String value) {
        return value != null && CODE_PATTERN.matcher(value).matches();
    }

    public static boolean isValidReferral(String value) {
        return value != null && REFERRAL_PATTERN.matcher(value).matches();
    }

    /** An ID number or passport: 6 to 13 characters. */
    public static boolean isLengthValid(String value) {
        return value != null && value.length() >= 6 && value.length() <= 13;
    }

    public static boolean hasValidIdLength(String value) {
        return isLengthValid(value);
    }

    public static boolean isWithinMaxLength(String value) {
        return isLengthValid(value);
    }

    /** A South African ID number: 13 digits, a real date of birth and a correct check digit. */
    public static boolean isValid(String value) {
        if (value == null || value.length() != 13 || !isNumeric(value)) {
            return false;
        }
        int month = Integer.parseInt(value.substring(2, 4));
        int day = Integer.parseInt(value.substring(4, 6));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        char citizenship = value.charAt(10);
        if (citizenship != '0' && citizenship != '1' && citizenship != '2') {
            return false;
        }
        return isValidChecksum(value);
    }

    public static boolean isValidId(String value) {
        return isValid(value);
    }

    public static boolean isValidIdNumber(String value) {
        return isValid(value);
    }

    public static boolean isZaIdNumber(String value) {
        return isValid(value);
    }

    /** Luhn check over all digits, the last one being the check digit. */
    public static boolean isValidChecksum(String value) {
        if (!isNumeric(value)) {
            return false;
        }
        int sum = 0;
        boolean dbl = false;
        for (int i = value.length() - 1; i >= 0; i--) {
            int d = value.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    /** Shows only the last four characters of an ID number, the rest masked. */
    public static String format(String idNumber) {
        int keep = Math.min(4, idNumber.length());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < idNumber.length() - keep; i++) {
            sb.append('*');
        }
        return sb.append(idNumber.substring(idNumber.length() - keep)).toString();
    }
}

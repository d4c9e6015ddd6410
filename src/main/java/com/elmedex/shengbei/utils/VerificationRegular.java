package com.elmedex.shengbei.utils;

/**
 * Input checks run before a form is sent.
 */
public class VerificationRegular {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean PhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 4 to 16 letters, digits or underscores (a mobile number passes).
     */
    public static boolean checkUsername(String username) {
        return username != null && username.matches("\\w{4,16}");
    }

    /**
     * An 18-character resident ID number whose last character matches the check code computed
     * from the first 17 digits.
     */
    public static boolean isLegalId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}

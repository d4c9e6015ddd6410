package com.elmedex.shengbei.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VerificationRegularTest {

    @Test
    public void phoneNumber() {
        assertTrue(VerificationRegular.PhoneNumber("13800138000"));
        assertFalse(VerificationRegular.PhoneNumber("12800138000"));
        assertFalse(VerificationRegular.PhoneNumber("1380013800"));
    }

    @Test
    public void usernameAcceptsPhoneNumbers() {
        assertTrue(VerificationRegular.checkUsername("13800138000"));
        assertFalse(VerificationRegular.checkUsername("a b"));
    }

    @Test
    public void idNumberNeedsItsCheckCode() {
        assertTrue(VerificationRegular.isLegalId("11010519491231002X"));
        assertTrue(VerificationRegular.isLegalId("11010519491231002x"));
        assertFalse(VerificationRegular.isLegalId("110105194912310021"));
        assertFalse(VerificationRegular.isLegalId("1101051949123100"));
    }
}

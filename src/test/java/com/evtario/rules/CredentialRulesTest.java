package com.evtario.rules;

import static org.junit.Assert.assertEquals;

import app.resources3.StringIds2;

import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;

import android.text.SpannableString;

import app.auth.textwatchers.AllowedCharsInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login and registration checks: 0 means valid, otherwise the id of the error text to show. */
@RunWith(RobolectricTestRunner.class)
public class CredentialRulesTest {

    private static PersonalDetailsRegIoM registration(String pwd) {
        return new PersonalDetailsRegIoM("Ann", "Lee", "1990-01-01", "GB", "1 Main St", "Douglas", "IM",
                "IM1 1AA", "annlee", "annlee", pwd, "en", "7624000000", "ann@example.com", 0, "", "", "IM");
    }

    /** Registration password: empty, then 8 to 20 characters, then the required kinds of character, in that order. */
    @Test
    public void registrationPasswordLengthAndContent() {
        assertEquals(StringIds2.err_password_empty, registration("").validatePwd());
        assertEquals(StringIds2.err_password_length_min_8, registration("ab1").validatePwd());
        assertEquals(StringIds2.err_password_length_max_20, registration("Abcdefghijklmnopq1!xy").validatePwd());
        assertEquals(StringIds2.err_password_contains, registration("abcdefgh").validatePwd());
        assertEquals(0, registration("Abcdef1!").validatePwd());
        assertEquals(0, registration("Abcdefghijklmnopq1!x").validatePwd());
    }

    /** IoM login: a username or a phone number, surrounding spaces ignored; empty is refused. */
    @Test
    public void iomLoginTakesUsernameOrPhone() {
        LoginParams params = new LoginParams();
        params.setUsr("  annlee  ");
        assertEquals(0, params.validateUsr());
        params.setUsr("7624000000");
        assertEquals(0, params.validateUsr());
        params.setUsr("   ");
        assertEquals(StringIds2.err_username_or_phone_number, params.validateUsr());
        params.setUsr("a b");
        assertEquals(StringIds2.err_username_or_phone_number, params.validateUsr());
    }

    /** ZA registration's ID field: a 13-digit national ID number passes; a too short one gets the ID's own message. */
    @Test
    public void zaIdNumberIsCheckedAsAnId() {
        RegistrationZaParams params = new RegistrationZaParams();
        params.setIdNumber("9001015009086");
        assertEquals(0, params.validateIdNumber());
        params.setIdNumber("12345");
        assertEquals(StringIds2.err_id_number_max_length, params.validateIdNumber());
    }

    /** The registration password field's filter (IoM): letters, digits and its symbols pass, a chunk with a space is dropped whole. */
    @Test
    public void iomPasswordFieldTakesItsCharacters() {
        AllowedCharsInputFilter filter = new AllowedCharsInputFilter(1);
        SpannableString dest = new SpannableString("");
        assertEquals("Abc1#!", filter.filter("Abc1#!", 0, 6, dest, 0, 0).toString());
        assertEquals("", filter.filter("ab c", 0, 4, dest, 0, 0).toString());
        assertEquals("", filter.filter("", 0, 0, dest, 0, 0).toString());
    }
}

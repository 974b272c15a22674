package com.evtario.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserDormantException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** RetrofitErrorHandler turns an HTTP error body into the typed exception the screens react to. */
public class ApiErrorMappingTest {

    private static Exception mapped(int status, String body) {
        try {
            RetrofitErrorHandler.Companion.handleException(new HttpException(
                    Response.error(status, ResponseBody.create(body, MediaType.get("application/json")))));
        } catch (Exception e) {
            return e;
        }
        fail("handleException must always throw");
        return null;
    }

    /** A lost session (res -3..-5 or a session code) logs the user out, with the server's text. */
    @Test
    public void lostSessionBecomesTokenExpired() {
        Exception byRes = mapped(401, "{\"res\":-4,\"description\":\"Session expired\"}");
        assertTrue(String.valueOf(byRes), byRes instanceof UserTokenExpiredException);
        assertEquals("Session expired", ((UserTokenExpiredException) byRes).getDescription());
        // An empty description falls back to msg.
        Exception byCode = mapped(401, "{\"code\":\"LoggedAnotherDevice\",\"description\":\"\",\"msg\":\"Logged in elsewhere\"}");
        assertTrue(String.valueOf(byCode), byCode instanceof UserTokenExpiredException);
        assertEquals("Logged in elsewhere", ((UserTokenExpiredException) byCode).getDescription());
    }

    /** 1008 asks for the terms to be accepted; 1010 / 1011 mark a dormant account (1011: over 150 days). */
    @Test
    public void accountStateCodes() {
        assertTrue(mapped(400, "{\"return_code\":1008,\"description\":\"Accept terms\"}") instanceof AcceptTermsAndConditionsException);
        Exception dormant = mapped(400, "{\"return_code\":1010,\"description\":\"Dormant\"}");
        assertTrue(String.valueOf(dormant), dormant instanceof UserDormantException);
        assertEquals(false, ((UserDormantException) dormant).isDormantMoreThan150Days());
        Exception longDormant = mapped(400, "{\"return_code\":1011,\"description\":\"Dormant\"}");
        assertEquals(true, ((UserDormantException) longDormant).isDormantMoreThan150Days());
        assertTrue(mapped(400, "{\"return_code\":1005,\"description\":\"Blocked\"}") instanceof UserBlockedException);
    }

    /** A body that is not the error JSON gives UnknownException. */
    @Test
    public void unreadableBodyIsUnknown() {
        assertTrue(mapped(502, "<html>Bad gateway</html>") instanceof UnknownException);
    }
}

/*
 * Turns any failure from a Retrofit call into one of the app's typed exceptions, and
 * handleException ends in a throw on every path. For an HttpException or a StringBodyException, it
 * gets the error body text, lets parseError turn it into an APIError with Gson, and then tests the
 * parsed fields in a fixed order: message index, session codes, return codes, South Africa-only
 * rules, and finally a generic APIException. An IOException becomes ConnectionTimeOutException.
 * Anything else, including an empty, unreadable or unparsable body, becomes UnknownException.
 * Callers reach it through the static Companion instance.
 */
package com.evtario.sportpesa.commonmodule.data.network.error;

import app.util.StringUtils;

import com.google.gson.GsonBuilder;

import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ElroRoException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserDormantException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;

import app.resources2.StringResources;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import app.config2.AppFlavor;

public final class RetrofitErrorHandler {

    private RetrofitErrorHandler() {
        throw new IllegalStateException("RetrofitErrorHandler class");
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final void handleException(Throwable throwable) throws APIException, UserTokenExpiredException, UnknownException,
                ConnectionTimeOutException, SocketTimeOutException, InvalidZaIdException, ElroRoException, SystemShutdownException, UserBlockedException, PasswordException, AcceptTermsAndConditionsException, UserDormantException {

            // StringBodyException wraps an HttpException and can carry body text that was already
            // read. An OkHttp response body can be consumed only once, so that stored text may be
            // the only copy left.
            if (throwable instanceof HttpException || throwable instanceof StringBodyException) {
                Response response;
                String responseBody;
                try {
                    // Prefer the body already read into the exception, else read the HTTP error body
                    if (throwable instanceof StringBodyException && StringUtils.isNotEmpty(((StringBodyException) throwable).getStrBody())) {
                        response = ((StringBodyException) throwable).getException().response();
                        responseBody = ((StringBodyException) throwable).getStrBody();
                    } else {
                        response = throwable instanceof StringBodyException
                                ? ((StringBodyException) throwable).getException().response()
                                : ((HttpException) throwable).response();
                        ResponseBody errorBody = response.errorBody();
                        // A missing error body throws NullPointerException here, which the
                        // IOException catch below does not handle, so it escapes this method.
                        Objects.requireNonNull(errorBody);
                        responseBody = errorBody.string();
                    }
                } catch (IOException e) {
                    // A failure while reading the body stream maps to UnknownException, not to a
                    // connection error.
                    throw new UnknownException();
                }
                // A null response or an empty body skips every check and reaches the final
                // UnknownException.
                if (response != null && StringUtils.isNotEmpty(responseBody)) {
                    // A body that cannot be parsed ends as UnknownException
                    APIError error = parseError(responseBody);

                    if (error != null) {
                        // Any non-zero message index takes this branch. Inside it, IoM codes 1005
                        // and 1001 and code 1006 take precedence, and otherwise the index itself
                        // is thrown. Example: code 1001 gives APIException(description, 1001) on
                        // an IoM build but APIException(index) on other builds.
                        if (error.getIndexOfErrorMessage() != 0) {
                            if (AppFlavor.isIom() && error.getReturnCode() == 1005)
                                throw new UserBlockedException(error.getDescription());
                            if (AppFlavor.isIom() && error.getReturnCode() == 1001)
                                throw new com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException(error.getDescription(), error.getReturnCode());
                            if (error.getReturnCode() == 1006)
                                throw new ElroRoException();

                            throw new APIException(error.getIndexOfErrorMessage());
                        } else if ((error.getRes() != null && error.getRes() == -3)
                                || (error.getRes() != null && error.getRes() == -4)
                                || (error.getRes() != null && error.getRes() == -5)
                                || Objects.equals(error.getCode(), "InvalidSessionToken")
                                || Objects.equals(error.getCode(), "LoggedAnotherDevice")
                                || Objects.equals(error.getCode(), "InvalidRequestSessionToken")
                                || Objects.equals(error.getCode(), "126")
                                || Objects.equals(error.getCode(), "127")
                                || Objects.equals(error.getCode(), "128")) {
                            // Covers session failures: res of -3, -4 or -5, or any listed code
                            // string. The message is description when it is non-empty, otherwise
                            // msg, and msg must then be non-null or requireNonNull throws.
                            throw new UserTokenExpiredException(Objects.requireNonNull(StringUtils.isNotEmpty(error.getDescription()) ?
                                    error.getDescription() : error.getMsg()));
                        } else if (error.getReturnCode() == 1006) {
                            // Only reached with a zero index, so 1006 maps to ElroRoException
                            // whatever the index is.
                            throw new ElroRoException();
                        } else if (error.getReturnCode() == 1008) {
                            throw new AcceptTermsAndConditionsException();
                        } else if (error.getReturnCode() == 1010 ||
                                error.getReturnCode() == 1011) {
                            // Code 1011 passes true and code 1010 passes false.
                            throw new UserDormantException(error.getReturnCode() == 1011);
                        } else {
                            // The South Africa rules come next. If none of them throws, control
                            // falls through to the generic APIException below.
                            if (AppFlavor.isSouthAfrica()) {
                                if (response.code() == 422) {
                                    // These are return codes, separate from the res values tested
                                    // earlier. Example: a 422 with return code -3 gives
                                    // InvalidZaIdException with the description, while a 422 with
                                    // return code 5 gives UnknownException.
                                    if (error.getReturnCode() == -5 || error.getReturnCode() == -4 || error.getReturnCode() == -3 || error.getReturnCode() == -2) {
                                        Objects.requireNonNull(error.getDescription());
                                        throw new InvalidZaIdException(error.getDescription());
                                    } else {
                                        throw new UnknownException();
                                    }
                                } else if (error.getReturnCode() == -999 && response.code() == 503) {
                                    // Needs both return code -999 and HTTP 503. A -999 with any
                                    // other status falls through to the generic case.
                                    throw new SystemShutdownException();
                                } else if (error.getReturnCode() == 273 || error.getReturnCode() == 270
                                        || error.getReturnCode() == 271) {
                                    // The enclosing test guarantees one case matches, so res is
                                    // never left at 0. Case 273 is last, so it needs no break.
                                    int res = 0;
                                    switch (error.getReturnCode()) {
                                        case 270:
                                            res = StringResources.pwd_expired;
                                            break;
                                        case 271:
                                            res = StringResources.pwd_cannot_match_3;
                                            break;
                                        case 273:
                                            res = StringResources.maximum_login;
                                    }
                                    throw new PasswordException(error.getDescription(), res);
                                }
                            }
                            // The index test always holds here, because this branch is entered
                            // only with index zero. So the outcome depends on the description,
                            // which must be non-null. Example: description "Bad stake" with code
                            // 42 gives APIException("Bad stake", 42).
                            if (error.getIndexOfErrorMessage() == 0 && Objects.requireNonNull(error.getDescription()).length() > 0) {
                                throw new APIException(error.getDescription(), error.getReturnCode());
                            } else {
                                // HTTP_INTERNAL_ERROR is 500, so an empty description falls back
                                // to the message index that APIError maps to status 500.
                                throw new APIException(APIError.Companion.getIndexOfErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR));
                            }
                        }
                    }
                }
            } else if (throwable instanceof IOException) {
                // Any IOException that is not a StringBodyException ends here.
                throw new ConnectionTimeOutException();
            } else if (throwable instanceof SocketTimeOutException) {
                // Tested after IOException, so this is reached only if the app's
                // SocketTimeOutException is not an IOException subtype.
                throw new SocketTimeOutException();
            }
            throw new UnknownException();
        }

        /**
         * Builds a new Gson on each call and returns null for any parse failure. handleException
         * turns that null into UnknownException. The date format only affects Date fields in
         * APIError.
         */
        public final APIError parseError(String errorBody) {
            APIError error = null;
            try {
                GsonBuilder gson = new GsonBuilder();
                gson.setDateFormat("yyyy-MM-dd HH:mm:ss");
                error = gson.create().fromJson(errorBody, APIError.class);
            } catch (Exception ignore) {
            }
            return error;
        }

    }
}

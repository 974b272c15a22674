/*
 * Turns the result of a deposit request into one UI event on the view model, or turns its failure
 * into an error event. onNext records the session id and the request id, then picks a branch from
 * the payment method and payment code given to the constructor. Each branch reads the returned
 * DepositRequestIoM and the session's login data, then posts one LiveData event carrying a URL, a
 * country code or a request object. One method prefix first builds and signs a form body. onError
 * parses an HTTP error body to tell a deposit-limit breach apart from other failures.
 */
package app.funds.withdraw;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.betting.ui.GcmHelper;
import app.common.format.DateFormats;
import app.common.format.Decimals;
import app.config2.AppFlavor;
import com.google.gson.Gson;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import app.resources.StringResources;
import io.reactivex.rxjava3.observers.DisposableObserver;
import session.SessionManager;
import text.Strings;
import text.StringUtils3;
import theme.ThemeUtils;
import app.util.AppUtils;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.AstroPayData;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import com.evtario.sportpesa.fundsmodule.data.params.PaymentDetail;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both observer types so one instance can subscribe to a stream or to a Single; the six
 * constructor values stay fixed and are read by onNext.
 */
public final class DepositSubscriber extends DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver {

    /** A Single's answer: delivered as the one value of the stream, then its end. */
    @Override
    public final void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }

   /**
    * View model whose LiveData fields receive every outcome and whose transactionReference and
    * transactionId onNext overwrites.
    */
   public final WithdrawDepositAmountViewModel viewModel;
   /**
    * Saved as the last quick deposit in the preferences before any branch runs.
    */
   public final String sessionId;
   /**
    * Chooses the branch in onNext, either by an exact match with "DPO" or by a case-insensitive
    * prefix, and is also copied to the view model's transactionReference.
    */
   public final String paymentMethod;
   /**
    * Second selector: 104, 103 and 105 are matched exactly, while 110 and 817 are tested only
    * inside their method branches.
    */
   public final String paymentCode;
   /**
    * Read only for code 103, where a null value makes the null check throw.
    */
   public final String channelId;
   /**
    * Decimal text that is parsed with BigDecimal only in the signed-body branch; non-numeric text
    * throws NumberFormatException there.
    */
   public final String amountValue;

   /**
    * Stores the values without checks; a null shows up only when the branch that reads it runs.
    */
   public DepositSubscriber(
      WithdrawDepositAmountViewModel viewModel,
      String sessionId,
      String paymentMethod,
      String paymentCode,
      String channelId,
      String amountValue
   ) {
      super();
      this.viewModel = viewModel;
      this.sessionId = sessionId;
      this.paymentMethod = paymentMethod;
      this.paymentCode = paymentCode;
      this.channelId = channelId;
      this.amountValue = amountValue;
   }

   /**
    * Nothing to finish: all work happens in onNext, which onSuccess calls first.
    */
   @Override
   public final void onComplete() {
   }

   @Override
   public final void onNext(Object r) {
      // The cast throws ClassCastException for any other element type, so the source must emit
      // DepositRequestIoM.
      DepositRequestIoM request = (DepositRequestIoM)r;
      Intrinsics.checkNotNullParameter(request, "r");
      // The repository must be a SessionPreferences; setLastQuickDeposit runs for every response,
      // before any branch is chosen.
      AppConfigProvider appConfig = this.viewModel.appConfigRepository;
      Intrinsics.checkNotNull(appConfig);
      ((SessionPreferences)appConfig).setLastQuickDeposit(this.sessionId);
      WithdrawDepositAmountViewModel model = this.viewModel;
      // The chained assignment makes the payment method the transactionReference and keeps it in
      // method for the "DPO" test.
      String method = model.transactionReference = this.paymentMethod;
      model.transactionId = request.requestId;
      // Branches are tried in order and only the first match posts, so the earlier prefix tests
      // win over the 104, 103 and 105 code tests, and those codes win over the two prefix tests
      // after them.
      if (Intrinsics.areEqual(method, "DPO")) {
         this.viewModel.otpRequiredEvent.postValue(Boolean.TRUE);
      } else if (StringUtils3.startsWithIgnoreCase(this.paymentMethod, "virtualpay", true)) {
         // Lazily create the shared session holder
         if (SessionManager.instance == null) {
            // Creates a holder when none is set, so the read below has an instance to query.
            synchronized (SessionManager.class) {
               SessionManager.instance = new SessionManager();
            }
         }

         SessionManager session = SessionManager.instance;
         LoginResponse user = null;
         if (session != null) {
            user = (LoginResponse)session.loginResponse;
         }

         // A missing login response throws NullPointerException here, so no wallet event is
         // posted.
         Intrinsics.checkNotNull(user);
         this.viewModel.walletEvent.postValue(user.getCountryISO());
      } else if (StringUtils3.startsWithIgnoreCase(this.paymentMethod, "flutterwave", true)) {
         SessionManager session = ThemeUtils.getSessionManager();
         LoginResponse user;
         if (session != null) {
            user = (LoginResponse)session.loginResponse;
         } else {
            user = null;
         }

         Intrinsics.checkNotNull(user);
         // Codes starting with 110 open the response URL when one is present, or else post the
         // country code; all other codes post a CapitecDepositRequest.
         if (StringUtils3.startsWithIgnoreCase(this.paymentCode, "110", true)) {
            BigDecimal zero = Decimals.ZERO;
            if (StringUtils.isNotEmpty(request.getUrl())) {
               this.viewModel.eftEvent.postValue(request.getUrl());
            } else {
               this.viewModel.ussdEvent.postValue(user.getCountryISO());
            }
         } else {
            MutableLiveData capitecEvent = this.viewModel.capitecEvent;
            String countryISO = user.getCountryISO();
            Intrinsics.checkNotNull(countryISO);
            String email = user.getEmail();
            Intrinsics.checkNotNull(email);
            SessionManager current = ThemeUtils.getSessionManager();
            // The reference is built with Strings.concat from the session token (null when there
            // is no session), "_" and the request id; the signed body later builds its reference
            // the same way.
            String reference = Strings.concat(current != null ? current.token : null, "_", request.requestId);
            Double amount = request.amount;
            // Country, email and amount must all be present; each null check throws
            // NullPointerException otherwise.
            Intrinsics.checkNotNull(amount);
            double doubleAmount = amount;
            capitecEvent.postValue(new CapitecDepositRequest(countryISO, email, reference, doubleAmount));
         }
      } else if (Intrinsics.areEqual(this.paymentCode, "104")) {
         this.viewModel.peachEvent.postValue(request.getUrl());
      } else if (Intrinsics.areEqual(this.paymentCode, "103")) {
         // Code 103 posts a ProviderInfo that pairs the constructor's channel id with the response
         // sid; both must be non-null.
         MutableLiveData paygateEvent = this.viewModel.paygateEvent;
         String channel = this.channelId;
         Intrinsics.checkNotNull(channel);
         String sid = request.getSid();
         Intrinsics.checkNotNull(sid);
         paygateEvent.postValue(new ProviderInfo(channel, sid));
      } else if (Intrinsics.areEqual(this.paymentCode, "105")) {
         this.viewModel.astropayEvent.postValue(request.getUrl());
      } else if (StringUtils3.startsWithIgnoreCase(this.paymentMethod, "astropay", true)) {
         // Under this prefix, code 817 posts the QR text together with the amount passed through
         // AppUtils.formatMoneyFloor; any other code posts the response URL.
         if (Intrinsics.areEqual(this.paymentCode, "817")) {
            MutableLiveData closeEvent = this.viewModel.closeEvent;
            PaymentDetail paymentDetail = request.paymentDetail;
            Intrinsics.checkNotNull(paymentDetail);
            String qr = paymentDetail.getQr();
            Intrinsics.checkNotNull(qr);
            Double amount = request.amount;
            Intrinsics.checkNotNull(amount);
            String formattedAmount = AppUtils.formatMoneyFloor(amount);
            closeEvent.setValue(new AstroPayData(qr, formattedAmount));
         } else {
            this.viewModel.skrillEvent.postValue(request.getUrl());
         }
      } else if (StringUtils3.startsWithIgnoreCase(this.paymentMethod, "adyen", true)) {
         String[] validity = new String[2];
         Calendar c = Calendar.getInstance();
         // Now is formatted before c.add moves the calendar on by 30 minutes, so the two entries
         // differ by exactly that much, e.g. 10:00 and 10:30 UTC.
         String sessionValidity = validity[0] = DateFormats.isoUtcFormat.format(c.getTime());
         c.add(Calendar.MINUTE, 30);
         Intrinsics.checkNotNullExpressionValue(sessionValidity, "sessionValidity");
         validity[1] = DateFormats.isoUtcFormat.format(c.getTime());
         Intrinsics.checkNotNullExpressionValue(validity[1], "ADYEN_SESSION_VALIDITY.format(c.time)");
         // The amount text is multiplied by 10 as a float and its decimal point removed: "12.5"
         // gives 125.0, then "125.0", then "1250"; "7" gives "700".
         String paymentAmount = StringUtils3.replace(String.valueOf(new BigDecimal(this.amountValue).multiply(BigDecimal.valueOf(10L)).floatValue()), ".", "");
         SessionManager session = ThemeUtils.getSessionManager();
         String reference = Strings.concat(session != null ? session.token : null, "_", request.requestId);
         AppConfigProvider config = this.viewModel.appConfigRepository;
         Intrinsics.checkNotNull(config);
         String currency = ((SessionPreferences)config).getCurrency();
         Intrinsics.checkNotNull(currency);
         // The session manager is fetched again for each value; the token and the login response
         // must both be non-null or the checks throw.
         session = ThemeUtils.getSessionManager();
         String shopperToken;
         if (session != null) {
            shopperToken = session.token;
         } else {
            shopperToken = null;
         }

         Intrinsics.checkNotNull(shopperToken);
         session = ThemeUtils.getSessionManager();
         LoginResponse user;
         if (session != null) {
            user = (LoginResponse)session.loginResponse;
         } else {
            user = null;
         }

         Intrinsics.checkNotNull(user);
         String email = user.getEmail();
         Intrinsics.checkNotNull(email);
         // A selected provider starting with "visa" in any case gives "visa"; anything else gives
         // "mc".
         String cardType = StringUtils3.startsWithIgnoreCase(this.viewModel.selectedProvider, "visa", true) ? "visa" : "mc";
         AdyenPostBody body = new AdyenPostBody(
            "android-app",
            reference,
            "YOUR_MERCHANT_ACCOUNT",
            currency,
            "YOUR_SKIN_CODE",
            shopperToken,
            email,
            "ONECLICK,RECURRING,PAYOUT",
            "en",
            paymentAmount,
            validity[1],
            sessionValidity,
            cardType
         );
         String signature;

         // Sign the request fields with HMAC-SHA256; an empty signature is used on failure
         try {
            // The key bytes come from GcmHelper.decodeHexConstant; any failure in setting up the
            // key, looking up the Mac or signing falls through to the catch.
            SecretKeySpec keySpec = new SecretKeySpec(GcmHelper.decodeHexConstant(), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(keySpec);
            // The signed text lists the field names in alphabetical order, joined by colons,
            // followed by each body value in the same order; colons inside the two timestamps are
            // escaped with a backslash because a bare colon is the separator.
            String toSign = "allowedMethods:currencyCode:merchantAccount:merchantReference:merchantReturnData:paymentAmount:recurringContract:sessionValidity:shipBeforeDate:shopperEmail:shopperLocale:shopperReference:skinCode:"
               + body.getAllowedMethods()
               + ':'
               + body.getCurrencyCode()
               + ':'
               + body.getMerchantAccount()
               + ':'
               + body.getMerchantReference()
               + ':'
               + body.getMerchantReturnData()
               + ':'
               + body.getPaymentAmount()
               + ':'
               + body.getRecurringContract()
               + ':'
               + StringUtils3.replace(body.getSessionValidity(), ":", "\\:")
               + ':'
               + StringUtils3.replace(body.getShipBeforeDate(), ":", "\\:")
               + ':'
               + body.getShopperEmail()
               + ':'
               + body.getShopperLocale()
               + ':'
               + body.getShopperReference()
               + ':'
               + body.getSkinCode();
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] bytes = toSign.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            signature = GcmHelper.encodeBase642(mac.doFinal(bytes)).toString();
         } catch (Exception e) {
            String message = "Failed to generate HMAC : " + e.getMessage();
            if (AppFlavor.isDevelopment()) {
               Intrinsics.checkNotNull(message);
               Log.e("LOG_UTILS", message);
            }

            // On failure the body is still posted, with an empty signature.
            signature = "";
         }

         body.setMerchantSig(signature);
         this.viewModel.trustlyEvent.postValue(new AdyenBodyHolder(body));
      }
   }

   /**
    * An HTTP error whose JSON body carries return code 1204 becomes the exceeded-deposit-limit
    * dialog; every other case goes to handleError.
    */
   @Override
   public final void onError(Throwable ex) {
      WithdrawDepositAmountViewModel model = this.viewModel;
      Intrinsics.checkNotNullParameter(ex, "exception");

      try {
         if (ex instanceof HttpException) {
            HttpException httpError = (HttpException)ex;
            Response response = httpError.response();
            // A null response makes checkNotNull throw NullPointerException, which the final catch
            // hands to handleError.
            Intrinsics.checkNotNull(response);
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
               // string() consumes the body, so the text is read once and kept both in json and in
               // the StringBodyException.
               String json = errorBody.string();
               StringBodyException bodyException = new StringBodyException(httpError, json);
               Gson gson = model.gson;
               Intrinsics.checkNotNull(gson);
               // Gson returns null for an empty body; that case goes to handleError with the
               // wrapped exception, just like any return code other than 1204.
               APIError error = gson.fromJson(json, APIError.class);
               if (error != null) {
                  if (error.getReturnCode() == 1204) {
                     model.depositErrorEvent.postValue(new ErrorDialogData(StringResources.exceeded_deposit_limit_title, StringResources.exceeded_deposit_limit_desc));
                  } else {
                     model.handleError(bodyException);
                  }
               } else {
                  model.handleError(bodyException);
               }
            } else {
               // With no error body, the HttpException itself goes to handleError.
               model.handleError(ex);
            }
         } else {
            model.handleError(ex);
         }
      } catch (IOException e) {
         // When reading the error body fails, the error is logged in development builds and the
         // original exception is passed to handleError.
         String message = "Voucher exception e=" + e;
         if (AppFlavor.isDevelopment()) {
            Intrinsics.checkNotNull(message);
            Log.e("LOG_UTILS", message);
         }
         model.handleError(ex);
      } catch (Exception e) {
         // Any other failure, such as malformed JSON, reaches handleError as that new exception
         // instead of the original one.
         model.handleError(e);
      }
   }
}

/*
 * Receives the results of share requests made by JalveDorViewModel and writes them into the view
 * model's live data. The type fixed at construction selects the branch in both onNext and onError,
 * so one instance serves only one kind of request.
 */
package app.jalvedor.share;

import android.util.Log;

import app.common.format.Decimals;
import app.elrevia.FlagPair;
import app.config2.AppFlavor;
import app.util.StringUtils;

import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.BetSpinnerShareResponse;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.math.BigDecimal;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one RxJava-style request for JalveDorViewModel, with type choosing the branch: 0 bet slip
 * share, 1 bet spinner share, anything else a plain response body.
 */
public final class JalveDorShareObserver2 extends DisposableObserver {
   // 0: bet slip share, 1: bet spinner share, other: plain response body
   public final int type;
   /**
    * View model whose live data this observer writes; the same instance is read in every callback.
    */
   public final JalveDorViewModel viewModel;

   public JalveDorShareObserver2(JalveDorViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final void onComplete() {
      int type = this.type;
   }

   @Override
   public final void onError(Throwable error) {
      // Type 0 does not pass the error on: it reports through progressData exactly as a response
      // without an ID does. Types 1 and others both call handleError, but only type 1 catches what
      // handleError throws.
      switch (this.type) {
         case 0:
            Intrinsics.checkNotNullParameter(error, "e");
            this.viewModel.progressData.setValue(new FlagPair(true, false));
            break;
         case 1:
            Intrinsics.checkNotNullParameter(error, "e");

            try {
               this.viewModel.handleError(error);
            } catch (Exception exception) {
               String message = exception.toString();
               // Outside development builds the caught exception is dropped silently; in
               // development it goes to the error log under the "LOG_UTILS" tag.
               if (!AppFlavor.isDevelopment()) {
                  return;
               }

               Intrinsics.checkNotNull(message);
               Log.e("LOG_UTILS", message);
            }
            break;
         default:
            Intrinsics.checkNotNullParameter(error, "e");
            // Nothing catches here, so an exception from handleError propagates out of onError.
            this.viewModel.handleError(error);
      }
   }

   @Override
   public final void onNext(Object value) {
      JalveDorViewModel viewModel = this.viewModel;
      switch (this.type) {
         case 0:
            JalveDorShareGenerateResponse response = (JalveDorShareGenerateResponse)value;
            Intrinsics.checkNotNullParameter(response, "r");
            BigDecimal zero = Decimals.ZERO;
            // A share counts as generated only when the response carries a shareable ID. Without
            // one, progressData gets the same FlagPair(true, false) as the error branch, so
            // observers cannot tell a missing ID from a failed request.
            if (StringUtils.hasValue(response.getShareableID())) {
               viewModel.emptyStateData.setValue(response);
               break;
            }

            viewModel.progressData.setValue(new FlagPair(true, false));
            break;
         case 1:
            BetSpinnerShareResponse spinnerResponse = (BetSpinnerShareResponse)value;
            Intrinsics.checkNotNullParameter(spinnerResponse, "p");
            // The spinner response is handed on unchanged; nothing here checks its contents.
            viewModel.spinnerData.setValue(spinnerResponse);
            break;
         default:
            // The plain response body is only checked non-null, which throws NullPointerException
            // on null, and is otherwise ignored.
            Intrinsics.checkNotNullParameter((ResponseBody)value, "r");
      }
   }

   private final void doNothing() {
   }

   private final void skip() {
   }

   private final void idle() {
   }
}

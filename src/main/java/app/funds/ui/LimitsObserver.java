/*
 * Applies limit data from a finished request to the funds methods the funds screen shows, then
 * publishes the result as LiveData on FundsViewModel. The mode given at construction decides how
 * onNext reads the item. Deposit-limit and CashInOutLimitations lists set minimum and maximum
 * amounts on the FundMethod entries in providers. A WithdrawMethod list is pruned and filled with
 * limits, fees and verify flags looked up in providers. A WithdrawLimits object supplies withdraw
 * amounts. onSuccess routes a Single's value through the same onNext. Except in mode 4, the posted
 * state carries the providers list itself, with its entries changed in place.
 */
package app.funds.ui;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;

import androidx.lifecycle.MutableLiveData;
import app.betting.ui.GcmHelper;
import app.common.format.Decimals;
import app.config2.AppFlavor;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import app.util.StringUtils;
import collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LimitsObserver extends DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver {

    /** A Single's answer: delivered as the one value of the stream, then its end. */
    @Override
    public final void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }

    /**
     * Picks the payload onNext expects: 0 and 2 take DepositLimit lists, 1 and 3 take
     * CashInOutLimitations lists, 4 takes a WithdrawMethod list, and any other value takes a
     * WithdrawLimits object. Modes 0 to 2 publish to depositMethodsState and the rest publish to
     * errorState.
     */
    public final int mode;
    public final FundsViewModel viewModel;
    /**
     * Methods the received limits are matched against. In every mode except 4 its items are cast
     * to FundMethod and their amounts are set before the same list is posted. Mode 4 only passes
     * it to findWithdrawLimitIoM.
     */
    public final List providers;

    public LimitsObserver(FundsViewModel viewModel, List list, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.providers = list;
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
        }
    }

    /**
     * Every mode reports a non-null error through handleError; the mode makes no difference here.
     */
    @Override
    public final void onError(Throwable error) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "e");
                this.viewModel.handleError(error);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(error, "e");
                this.viewModel.handleError(error);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(error, "e");
                this.viewModel.handleError(error);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(error, "e");
                this.viewModel.handleError(error);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(error, "e");
                this.viewModel.handleError(error);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "e");
                this.viewModel.handleError(error);
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        // Sent in every WithdrawProvidersState. It stays empty unless mode 4 ends with exactly one
        // withdraw method, whose external id then replaces it.
        String externalId = "";
        FundsViewModel fundsViewModel = this.viewModel;
        int index = 0;
        List methods = this.providers;
        switch (this.mode) {
            // Each method's keyword goes through GcmHelper.getOperatorId. When that gives a
            // non-empty code, the first limit whose providerId equals the code as a number
            // supplies the method's max and min, passed through longValue, which drops any
            // fraction. Methods with no code or no match keep their earlier amounts.
            case 0:
                List<DepositLimit> depositLimits = (List) value;
                Intrinsics.checkNotNullParameter(depositLimits, "list");
                Intrinsics.checkNotNull(methods);
                int size = methods.size();
                int methodIndex = 0;
                while (methodIndex < size) {
                    Object methodItem = methods.get(methodIndex);
                    Intrinsics.checkNotNull(methodItem);
                    String keyword = ((FundMethod) methodItem).getKeyword();
                    Intrinsics.checkNotNull(keyword);
                    String providerCode = GcmHelper.getOperatorId(keyword);
                    BigDecimal bigDecimal = Decimals.ZERO;
                    if (StringUtils.isNotEmpty(providerCode)) {
                        int limitCount = depositLimits.size();
                        int limitIndex = 0;
                        while (true) {
                            if (limitIndex >= limitCount) {
                                break;
                            }
                            DepositLimit depositLimit = depositLimits.get(limitIndex);
                            Long providerId = depositLimit.getProviderId();
                            Intrinsics.checkNotNull(providerCode);
                            // parseLong needs providerCode to be a plain decimal number, and it is
                            // parsed again for each limit compared. Example: code "3" against
                            // providerIds 1, null, 3 skips the first two and takes the third.
                            long parsedCode = Long.parseLong(providerCode);
                            if (providerId != null && parsedCode == providerId.longValue()) {
                                Object maxTarget = methods.get(methodIndex);
                                Intrinsics.checkNotNull(maxTarget);
                                ((FundMethod) maxTarget).setMaximumAmount(depositLimit.getMax().longValue());
                                Object minTarget = methods.get(methodIndex);
                                Intrinsics.checkNotNull(minTarget);
                                ((FundMethod) minTarget).setMinimumAmount(depositLimit.getMin().longValue());
                                break;
                            }
                            limitIndex++;
                        }
                    }
                    methodIndex++;
                }
                // setValue is LiveData's main-thread update, so this branch has to run on the main
                // thread. single is true only for exactly one method, and the third argument is
                // true here, whereas the cash-in branch passes false.
                MutableLiveData<FundsListState> mutableLiveData = fundsViewModel.depositMethodsState;
                boolean singleMethod = true;
                if (methods.size() != 1) {
                    singleMethod = false;
                }
                AppConfigProvider configRepository = fundsViewModel.configRepository;
                Intrinsics.checkNotNull(configRepository);
                mutableLiveData.setValue(new FundsListState(methods, singleMethod, true, false, ((SessionPreferences) configRepository).isFendeVoEnabled()));
                return;
            // Cash-in limitations are matched to methods by id rather than by numeric provider id.
            case 1:
                List<CashInOutLimitations> limitations = (List) value;
                Intrinsics.checkNotNullParameter(limitations, "limitations");
                Intrinsics.checkNotNull(methods);
                Iterator iterator = methods.iterator();
                while (iterator.hasNext()) {
                    FundMethod fundMethod = (FundMethod) iterator.next();
                    Intrinsics.checkNotNull(fundMethod);
                    String keyword2 = fundMethod.getKeyword();
                    // These three keywords get 0 for both bounds and are never matched against
                    // limitations.
                    if (Intrinsics.areEqual(keyword2, "voucher") || Intrinsics.areEqual(keyword2, "1voucher") || Intrinsics.areEqual(keyword2, "easyload")) {
                        fundMethod.setMinimumAmount(0.0d);
                        fundMethod.setMaximumAmount(0.0d);
                    } else {
                        BigDecimal bigDecimal2 = Decimals.ZERO;
                        if (StringUtils.hasItems(limitations)) {
                            // A limitation matches when its id equals
                            // GcmHelper.getLegacyProviderCode of the keyword. The loop has no
                            // break, so when two entries match, the later one's values remain. A
                            // null minimum or maximum on a match throws.
                            for (CashInOutLimitations cashInOutLimitations : limitations) {
                                String id2 = cashInOutLimitations.getId();
                                String keyword3 = fundMethod.getKeyword();
                                Intrinsics.checkNotNull(keyword3);
                                if (Intrinsics.areEqual(id2, GcmHelper.getLegacyProviderCode(keyword3))) {
                                    Double minimum = cashInOutLimitations.getMinimum();
                                    Intrinsics.checkNotNull(minimum);
                                    fundMethod.setMinimumAmount(minimum.doubleValue());
                                    Double maximum = cashInOutLimitations.getMaximum();
                                    Intrinsics.checkNotNull(maximum);
                                    fundMethod.setMaximumAmount(maximum.doubleValue());
                                }
                            }
                        }
                    }
                }
                MutableLiveData<FundsListState> mutableLiveData2 = fundsViewModel.depositMethodsState;
                boolean singleCashIn = methods.size() == 1;
                AppConfigProvider configRepository2 = fundsViewModel.configRepository;
                Intrinsics.checkNotNull(configRepository2);
                // The user counts as unverified when the user_status preference equals
                // "unverified" ignoring case. A missing preference reads as "", which does not
                // match, so it counts as verified.
                boolean unverified = StringsKt.equals(((SessionPreferences) configRepository2).prefs.getString("user_status", ""), "unverified", true);
                AppConfigProvider configRepository3 = fundsViewModel.configRepository;
                Intrinsics.checkNotNull(configRepository3);
                mutableLiveData2.setValue(new FundsListState(methods, singleCashIn, false, unverified, ((SessionPreferences) configRepository3).isFendeVoEnabled()));
                return;
            // Matches by limit id against a fixed keyword table, and every method is given bounds,
            // taken from the first matching limit or else from a freshly constructed DepositLimit.
            case 2:
                List<DepositLimit> depositLimitList = (List) value;
                Intrinsics.checkNotNullParameter(depositLimitList, "list");
                int methodCount = methods.size();
                while (index < methodCount) {
                    Object methodItem2 = methods.get(index);
                    Intrinsics.checkNotNull(methodItem2);
                    String keyword4 = ((FundMethod) methodItem2).getKeyword();
                    DepositLimit depositLimit2 = new DepositLimit();
                    for (DepositLimit depositLimit3 : depositLimitList) {
                        Intrinsics.checkNotNull(depositLimit3);
                        String limitIdText = String.valueOf(depositLimit3.getId());
                        Intrinsics.checkNotNull(keyword4);
                        Locale locale = Locale.getDefault();
                        // Lowercasing uses the default locale, so a keyword such as "Safaricom"
                        // reaches the same table entry as "safaricom".
                        String lowerKeyword = keyword4.toLowerCase(locale);
                        boolean isPesalink = Intrinsics.areEqual(lowerKeyword, "pesalink");
                        // Limit id expected for the provider keyword; null when the provider has none
                        String limitId = null;
                        // Only safaricom, airtel, paygate and mpesa get an id ("200", "2", "cdc",
                        // "1001"). Every other keyword leaves it null, and since limitIdText is
                        // never null, those methods match no limit and keep the fallback.
                        if (!isPesalink) {
                            if (Intrinsics.areEqual(lowerKeyword, "safaricom")) {
                                limitId = "200";
                            } else if (!Intrinsics.areEqual(lowerKeyword, "tkash")) {
                                if (Intrinsics.areEqual(lowerKeyword, "airtel")) {
                                    limitId = String.valueOf(2);
                                } else if (!Intrinsics.areEqual(lowerKeyword, "halopesa") && !Intrinsics.areEqual(lowerKeyword, "tigopesa") && !Intrinsics.areEqual(lowerKeyword, "airtel_money") && !Intrinsics.areEqual(lowerKeyword, "vodacom") && !Intrinsics.areEqual(lowerKeyword, "zantel") && !Intrinsics.areEqual(lowerKeyword, "ussd")) {
                                    if (Intrinsics.areEqual(lowerKeyword, "paygate")) {
                                        limitId = "cdc";
                                    } else if (Intrinsics.areEqual(lowerKeyword, "eft") || Intrinsics.areEqual(lowerKeyword, "voucher")) {
                                        limitId = null;
                                    } else if (Intrinsics.areEqual(lowerKeyword, "mpesa")) {
                                        limitId = "1001";
                                    } else if (Intrinsics.areEqual(lowerKeyword, "capitec") || Intrinsics.areEqual(lowerKeyword, "capitec_peach")) {
                                        limitId = null;
                                    } else {
                                        Intrinsics.areEqual(lowerKeyword, "selcompesa");
                                    }
                                }
                            }
                        }
                        // Ids are compared as text. Example: keyword "mpesa" gives "1001", so a
                        // limit whose id prints as "1001" is taken and the scan for that method
                        // stops.
                        if (Intrinsics.areEqual(limitIdText, limitId)) {
                            depositLimit2 = depositLimit3;
                            break;
                        }
                    }
                    Object maxTarget2 = methods.get(index);
                    Intrinsics.checkNotNull(maxTarget2);
                    ((FundMethod) maxTarget2).setMaximumAmount(depositLimit2.getMax().longValue());
                    Object minTarget2 = methods.get(index);
                    Intrinsics.checkNotNull(minTarget2);
                    ((FundMethod) minTarget2).setMinimumAmount(depositLimit2.getMin().longValue());
                    index++;
                }
                // Posted with setValue like mode 0, with the same flag pattern: true in the third
                // position and false for unverified.
                MutableLiveData<FundsListState> mutableLiveData3 = fundsViewModel.depositMethodsState;
                boolean singleDeposit = methods.size() == 1;
                AppConfigProvider configRepository4 = fundsViewModel.configRepository;
                Intrinsics.checkNotNull(configRepository4);
                mutableLiveData3.setValue(new FundsListState(methods, singleDeposit, true, false, ((SessionPreferences) configRepository4).isFendeVoEnabled()));
                return;
            // Uses the same id matching as the cash-in branch but with no keyword exclusions. The
            // result goes to errorState as a WithdrawProvidersState with an empty externalId.
            case 3:
                List<CashInOutLimitations> cashOutLimitations = (List) value;
                Intrinsics.checkNotNullParameter(cashOutLimitations, "limitations");
                Intrinsics.checkNotNull(methods);
                Iterator cashOutIterator = methods.iterator();
                while (cashOutIterator.hasNext()) {
                    FundMethod fundMethod2 = (FundMethod) cashOutIterator.next();
                    BigDecimal bigDecimal3 = Decimals.ZERO;
                    if (StringUtils.hasItems(cashOutLimitations)) {
                        for (CashInOutLimitations cashInOutLimitations2 : cashOutLimitations) {
                            String id3 = cashInOutLimitations2.getId();
                            Intrinsics.checkNotNull(fundMethod2);
                            String keyword5 = fundMethod2.getKeyword();
                            Intrinsics.checkNotNull(keyword5);
                            if (Intrinsics.areEqual(id3, GcmHelper.getLegacyProviderCode(keyword5))) {
                                Double minimum2 = cashInOutLimitations2.getMinimum();
                                Intrinsics.checkNotNull(minimum2);
                                fundMethod2.setMinimumAmount(minimum2.doubleValue());
                                Double maximum2 = cashInOutLimitations2.getMaximum();
                                Intrinsics.checkNotNull(maximum2);
                                fundMethod2.setMaximumAmount(maximum2.doubleValue());
                            }
                        }
                    }
                }
                // postValue here, unlike the setValue of modes 0 to 2, so this branch may run on
                // any thread.
                MutableLiveData<WithdrawProvidersState> mutableLiveData4 = fundsViewModel.errorState;
                boolean singleCashOut = methods.size() == 1;
                AppConfigProvider configRepository5 = fundsViewModel.configRepository;
                Intrinsics.checkNotNull(configRepository5);
                boolean unverifiedCashOut = StringsKt.equals(((SessionPreferences) configRepository5).prefs.getString("user_status", ""), "unverified", true);
                AppConfigProvider configRepository6 = fundsViewModel.configRepository;
                Intrinsics.checkNotNull(configRepository6);
                mutableLiveData4.postValue(new WithdrawProvidersState(methods, singleCashOut, externalId, unverifiedCashOut, ((SessionPreferences) configRepository6).isFendeVoEnabled()));
                return;
            // In the chain built by DepositLimitsObserver, value is the answer to
            // getPaymentMethodsIoM and providers is the list searched by findWithdrawLimitIoM. It
            // is the received list that gets pruned, filled in and posted.
            case 4:
                List<WithdrawMethod> withdrawMethods = (List) value;
                Intrinsics.checkNotNullParameter(withdrawMethods, "list");
                BigDecimal bigDecimal4 = Decimals.ZERO;
                if (StringUtils.hasItems(withdrawMethods)) {
                    // The walk goes from the last index down to 0, so removing the entry at
                    // position leaves the indices still to visit unchanged. Example: with three
                    // entries where only index 1 lacks externalId, paymentMethodId and
                    // bankAccount, index 1 is removed and two remain. Null entries are left in
                    // place.
                    int lastIndex = withdrawMethods.size() - 1;
                    if (lastIndex >= 0) {
                        int position = lastIndex;
                        while (true) {
                            int nextPosition = position - 1;
                            WithdrawMethod withdrawMethod = withdrawMethods.get(position);
                            if (withdrawMethod != null) {
                                BigDecimal bigDecimal5 = Decimals.ZERO;
                                // An entry is dropped only when all three identifiers are empty;
                                // any one of them keeps it.
                                if (!StringUtils.isNotEmpty(withdrawMethod.getExternalId()) && !StringUtils.isNotEmpty(withdrawMethod.getPaymentMethodId()) && !StringUtils.isNotEmpty(withdrawMethod.getBankAccount())) {
                                    ListUtils.removeAt((Iterable) withdrawMethods, position);
                                }
                            }
                            if (nextPosition < 0) {
                                break;
                            }
                            position = nextPosition;
                        }
                    }
                }
                // With exactly one method, its limits, fee, fee type and verify flag come from
                // findWithdrawLimitIoM on its provider and methodNameIOM, and its external id is
                // carried into the posted state. Provider, fee, fee type and verify must be
                // non-null or the checks throw.
                if (withdrawMethods.size() == 1) {
                    String provider = withdrawMethods.get(0).getProvider();
                    fundsViewModel.getClass();
                    Intrinsics.checkNotNull(provider);
                    WithdrawLimitIoM findWithdrawLimitIoM = GcmHelper.findWithdrawLimitIoM(provider, withdrawMethods.get(0).getMethodNameIOM(), methods);
                    withdrawMethods.get(0).setMinimum(findWithdrawLimitIoM.getMinimumAmount_2());
                    withdrawMethods.get(0).setMaximum(findWithdrawLimitIoM.getMaximumAmount_2());
                    WithdrawMethod withdrawMethod2 = withdrawMethods.get(0);
                    Double feeAmount = findWithdrawLimitIoM.getFeeAmount();
                    Intrinsics.checkNotNull(feeAmount);
                    withdrawMethod2.setFee(feeAmount);
                    WithdrawMethod withdrawMethod3 = withdrawMethods.get(0);
                    Integer feeType = findWithdrawLimitIoM.getFeeType();
                    Intrinsics.checkNotNull(feeType);
                    withdrawMethod3.feeType = feeType;
                    WithdrawMethod withdrawMethod4 = withdrawMethods.get(0);
                    Integer verify = findWithdrawLimitIoM.getVerify();
                    Intrinsics.checkNotNull(verify);
                    withdrawMethod4.setVerify(verify);
                    externalId = withdrawMethods.get(0).getExternalId();
                } else {
                    // With zero or several methods, each is filled the same way but without the
                    // external id. hasBalance records whether any balanceAmount is above zero, and
                    // a null balanceAmount throws.
                    boolean hasBalance = false;
                    for (WithdrawMethod withdrawMethod5 : withdrawMethods) {
                        Double balanceAmount = withdrawMethod5.balanceAmount;
                        Intrinsics.checkNotNull(balanceAmount);
                        if (balanceAmount.doubleValue() > 0.0d) {
                            hasBalance = true;
                        }
                        WithdrawLimitIoM findWithdrawLimitIoM2 = GcmHelper.findWithdrawLimitIoM(withdrawMethod5.getProvider(), withdrawMethod5.getMethodNameIOM(), methods);
                        withdrawMethod5.setMinimum(findWithdrawLimitIoM2.getMinimumAmount_2());
                        withdrawMethod5.setMaximum(findWithdrawLimitIoM2.getMaximumAmount_2());
                        Integer feeType2 = findWithdrawLimitIoM2.getFeeType();
                        Intrinsics.checkNotNull(feeType2);
                        withdrawMethod5.feeType = feeType2;
                        Double feeAmount2 = findWithdrawLimitIoM2.getFeeAmount();
                        Intrinsics.checkNotNull(feeAmount2);
                        withdrawMethod5.setFee(feeAmount2);
                        Integer verify2 = findWithdrawLimitIoM2.getVerify();
                        Intrinsics.checkNotNull(verify2);
                        withdrawMethod5.setVerify(verify2);
                    }
                    // Posted only on this path, so an empty list posts false.
                    fundsViewModel.loadingState9.postValue(Boolean.valueOf(hasBalance));
                }
                MutableLiveData<WithdrawProvidersState> mutableLiveData5 = fundsViewModel.errorState;
                boolean singleWithdraw = withdrawMethods.size() == 1;
                AppConfigProvider configRepository7 = fundsViewModel.configRepository;
                Intrinsics.checkNotNull(configRepository7);
                boolean isFendeVoEnabled = ((SessionPreferences) configRepository7).isFendeVoEnabled();
                // This branch never marks the user unverified, unlike the user_status check made
                // by the other withdraw branches.
                boolean unverifiedUser = false;
                mutableLiveData5.postValue(new WithdrawProvidersState(withdrawMethods, singleWithdraw, externalId, unverifiedUser, isFendeVoEnabled));
                return;
            // The item is a WithdrawLimits object. A lone method takes the first entry of its
            // limits list directly; otherwise each method's keyword and the view model's
            // operatorId select a limit through GcmHelper.findWithdrawLimit.
            default:
                WithdrawLimits withdrawLimits = (WithdrawLimits) value;
                Intrinsics.checkNotNullParameter(withdrawLimits, "wds");
                Intrinsics.checkNotNull(methods);
                if (methods.size() == 1) {
                    Object firstMethod = methods.get(0);
                    Intrinsics.checkNotNull(firstMethod);
                    ((FundMethod) firstMethod).getProvider();
                    fundsViewModel.getClass();
                    // get(0) needs the limits list to have at least one entry, or it throws.
                    WithdrawLimit withdrawLimit = withdrawLimits.limits.get(0);
                    Object minTarget3 = methods.get(0);
                    Intrinsics.checkNotNull(minTarget3);
                    ((FundMethod) minTarget3).setMinimumAmount(withdrawLimit.getMinWithdrawAmount());
                    Object maxTarget3 = methods.get(0);
                    Intrinsics.checkNotNull(maxTarget3);
                    ((FundMethod) maxTarget3).setMaximumAmount(withdrawLimit.getMaxWithdrawAmount());
                } else {
                    Iterator methodIterator = methods.iterator();
                    while (methodIterator.hasNext()) {
                        FundMethod fundMethod3 = (FundMethod) methodIterator.next();
                        Intrinsics.checkNotNull(fundMethod3);
                        int operatorId = fundsViewModel.operatorId;
                        String keyword6 = fundMethod3.getKeyword();
                        Intrinsics.checkNotNull(keyword6);
                        // The lookup runs once for the minimum and again, with the same arguments,
                        // for the maximum.
                        WithdrawLimit findWithdrawLimit = GcmHelper.findWithdrawLimit(withdrawLimits, operatorId, keyword6);
                        fundMethod3.setMinimumAmount(findWithdrawLimit.getMinWithdrawAmount());
                        String keyword7 = fundMethod3.getKeyword();
                        Intrinsics.checkNotNull(keyword7);
                        WithdrawLimit findWithdrawLimit2 = GcmHelper.findWithdrawLimit(withdrawLimits, fundsViewModel.operatorId, keyword7);
                        fundMethod3.setMaximumAmount(findWithdrawLimit2.getMaxWithdrawAmount());
                    }
                }
                MutableLiveData<WithdrawProvidersState> mutableLiveData6 = fundsViewModel.errorState;
                boolean singleLimit = methods.size() == 1;
                boolean unverifiedSouthAfrica;
                // user_status is read only when AppFlavor.isSouthAfrica() is true; every other
                // flavor posts unverified as false.
                if (AppFlavor.isSouthAfrica()) {
                    AppConfigProvider configRepository8 = fundsViewModel.configRepository;
                    Intrinsics.checkNotNull(configRepository8);
                    unverifiedSouthAfrica = StringsKt.equals(((SessionPreferences) configRepository8).prefs.getString("user_status", ""), "unverified", true);
                } else {
                    unverifiedSouthAfrica = false;
                }
                AppConfigProvider configRepository9 = fundsViewModel.configRepository;
                Intrinsics.checkNotNull(configRepository9);
                mutableLiveData6.postValue(new WithdrawProvidersState(methods, singleLimit, externalId, unverifiedSouthAfrica, ((SessionPreferences) configRepository9).isFendeVoEnabled()));
                return;
        }
    }
}

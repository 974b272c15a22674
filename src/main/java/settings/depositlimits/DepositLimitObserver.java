package settings.depositlimits;

import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.AppUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Answers of the deposit-limit calls. Kind 0 (the limit as read): the current limit, whether it is
 * on, and, while a change is still pending (the last value takes effect at its fromTimeStamp), the
 * time left before the limit can be edited again. Kind 1 (the limit as saved): shows the saved
 * note.
 */
public final class DepositLimitObserver extends DisposableObserver {
    public final DepositLimitsViewModel viewModel;
    public final int kind;

    public DepositLimitObserver(DepositLimitsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onNext(Object value) {
        if (kind == 0) {
            DepositLimitGeneral general = (DepositLimitGeneral) value;
            DepositLimitIOM current = general.getCurrentValue();
            double amount = current != null && current.getLimitAmount() != null ? current.getLimitAmount() : 0d;
            boolean enabled = current != null && current.getStatus() != null && current.getStatus() == 1;
            long left = millisUntil(general.getLastValue());
            int hours = (int) (left / 3_600_000L);
            int minutes = (int) (left / 60_000L % 60);
            viewModel.depositLimit = amount;
            viewModel.currentLimitText.setValue(AppUtils.formatMoneyHalfUp(amount));
            viewModel.limitErrorLiveData.setValue(new DepositLimitState(amount, enabled, left <= 0, hours, minutes));
        } else {
            DepositLimitIOM saved = (DepositLimitIOM) value;
            if (saved != null && saved.getLimitAmount() != null) {
                viewModel.depositLimit = saved.getLimitAmount();
                viewModel.currentLimitText.setValue(AppUtils.formatMoneyHalfUp(saved.getLimitAmount()));
            }
            viewModel.limitStatusLiveData.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.handleError(e);
    }

    @Override
    public void onComplete() {
    }

    /** Time until a pending limit takes effect (0 when none is pending). */
    static long millisUntil(DepositLimitIOM pending) {
        if (pending == null || pending.getFromTimeStamp() == null) {
            return 0;
        }
        String stamp = pending.getFromTimeStamp().trim();
        long at;
        try {
            at = Long.parseLong(stamp);
        } catch (NumberFormatException notEpoch) {
            at = parseDate(stamp);
        }
        return Math.max(0, at - System.currentTimeMillis());
    }

    private static long parseDate(String stamp) {
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"}) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.US).parse(stamp);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return 0;
    }
}

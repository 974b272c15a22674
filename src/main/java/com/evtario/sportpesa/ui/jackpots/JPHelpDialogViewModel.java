/*
 * Builds the jackpot help dialog's content once, in the constructor. It reads the stored 2020
 * jackpot summary from the preferences supplied by the app component. When that summary holds a
 * non-empty prize list, it puts a JackpotSection made of the session theme, the country config's
 * CDN service and those prizes into dialogMessage. If the summary, its prizes object or the prize
 * list is missing or empty, dialogMessage gets no value and observers are never called. The theme,
 * country config and CDN service must be non-null by then, or the null checks throw.
 */
package com.evtario.sportpesa.ui.jackpots;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.common.format.Decimals;
import app.data.preferences.AppPreferences;
import app.jackpot.ui.JackpotSection;
import app.preferences.SessionPreferences;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Prizes;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import java.math.BigDecimal;
import java.util.List;

import app.config.global.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class JPHelpDialogViewModel extends BaseViewModel {
    public final AppPreferences repository;
    /**
     * Holds the JackpotSection built in the constructor. It is filled with setValue, so the
     * constructor must run on the main thread.
     */
    public final MutableLiveData dialogMessage;

    public JPHelpDialogViewModel(LifecycleOwner owner) {
        super(owner);

        MutableLiveData video = new MutableLiveData<>();
        this.dialogMessage = video;
        AppComponent provider = StringUtils.appComponent;
        Intrinsics.checkNotNull(provider);
        this.repository = (AppPreferences) provider.preferencesProvider.get();

        Intrinsics.checkNotNull(this.repository);

        Jp2020Summary summary = this.repository.getJp2020Summary();

        Jp2020Prizes prizes = summary != null ? summary.getJackpotPrizes() : null;

        if (prizes != null) {
            BigDecimal zero = Decimals.ZERO;
            Jp2020Prizes jackpotPrizes = summary.getJackpotPrizes();
            Intrinsics.checkNotNull(jackpotPrizes);
            if (StringUtils.isNotEmpty(jackpotPrizes.getPrizes())) {
                Jp2020Prizes jackpotPrizes1 = summary.getJackpotPrizes();
                Intrinsics.checkNotNull(jackpotPrizes1);

                List<JpPrize> prizeList = jackpotPrizes1.getPrizes();
                String theme = ((SessionPreferences) this.repository).getTheme();
                Intrinsics.checkNotNull(theme);
                AppConfigResponse config = ((SessionPreferences) this.repository).getCountryConfig();
                Intrinsics.checkNotNull(config);

                String cdnService = config.getCdn_service();
                Intrinsics.checkNotNull(cdnService);

                this.dialogMessage.setValue(new JackpotSection(theme, cdnService, prizeList));
            }
        }
    }
}

/*
 * Builds the data for the jackpot how-to-play detail when it is constructed. It fetches
 * AppPreferences from the global app component, takes the first and last entries of the jackpot
 * 2020 prize list and reads their integer titles. It then picks the stored language, or "en" when
 * that is not valid. From these it sets detailData to a HowToPlayDetailData, which
 * HowToPlayDetailFragment observes. cdnServiceUrl starts empty and is filled by
 * HowToPlayDetailPageFragment.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import app.config.global.AppComponent;
import app.common.format.Decimals;
import howtoplay.HowToPlayDetailData;
import app.preferences.SessionPreferences;
import app.data.preferences.AppPreferences;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Prizes;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class HowToPlayDetailViewModel extends BaseViewModel {
    @NotNull
    public final MutableLiveData detailData = new MutableLiveData();
    @NotNull
    public final MutableLiveData cdnServiceUrl = new MutableLiveData();
    @NotNull
    public final AppPreferences repository;

    /**
     * Any missing piece throws NullPointerException: the app component, repository, summary, prize
     * list or either title. The screen therefore cannot open without a loaded jackpot summary.
     */
    public HowToPlayDetailViewModel(@NotNull LifecycleOwner owner) {
        super(owner);
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        this.repository = (AppPreferences)(appComponent.appPreferencesProvider.get());
        Intrinsics.checkNotNull(this.repository);
        Jp2020Summary jp2020Summary = repository.getJp2020Summary();
        Intrinsics.checkNotNull(jp2020Summary);
        Jp2020Prizes jpPrizes = jp2020Summary.getJackpotPrizes();
        List<JpPrize> prizes = null;
        if(jpPrizes != null) {
            prizes = jpPrizes.getPrizes();
        }
        Intrinsics.checkNotNull(prizes);
        // Needs at least one prize, because an empty list throws IndexOutOfBoundsException. With
        // three prizes, last is index 2 and first is index 0; with one prize, both are the same
        // entry.
        JpPrize lastPrize = prizes.get(prizes.size() - 1);
        Integer lastPrizeTitle = null;
        if(lastPrize != null) {
            lastPrizeTitle = lastPrize.getJpTitleInt();
        }
        JpPrize firstPrize = prizes.get(0);
        Integer firstPrizeTitle = null;
        if(firstPrize != null) {
            firstPrizeTitle = firstPrize.getJpTitleInt();

        }
        BigDecimal prize = Decimals.ZERO;
        Intrinsics.checkNotNull(this.repository);
        String lang;
        // The repository must be a SessionPreferences or the cast fails; an invalid stored
        // language falls back to "en".
        if(StringUtils.isValidLang(((SessionPreferences) this.repository).getLang())) {
            Intrinsics.checkNotNull(this.repository);
            lang = ((SessionPreferences) this.repository).getLang();
        } else {
            lang = "en";
        }
        Intrinsics.checkNotNull(lang);
        Intrinsics.checkNotNull(lastPrizeTitle);
        int lastPrizeTitleValue = lastPrizeTitle;
        Intrinsics.checkNotNull(firstPrizeTitle);
        int firstPrizeTitleValue = firstPrizeTitle;
        // The last prize title is passed before the first in this constructor call.
        HowToPlayDetailData topPrize = new HowToPlayDetailData(lang, lastPrizeTitleValue, firstPrizeTitleValue);
        // setValue stores the value synchronously, so it is in place before any fragment starts
        // observing.
        this.detailData.setValue(topPrize);
    }

}

/*
 * Shows two jackpot banner cards in a horizontal scroll view and keeps them running while on
 * screen. The constructor wires the two cards to BannerClickListener with indices 0 and 1. It also
 * builds an auto-scroll task that shares the scroll view, the handler and the one-slot handlerFlag
 * array with JackpotBannerKt.bindBanners, which receives them from bind. The latest non-empty
 * banner data is kept in bannerData, so clicks and re-attachment read from it.
 */
package ui.banner;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;

import app.jackpot.ItemCountdownBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.work.BackgroundTask;

import app.common.adapters.BaseViewHolder;
import app.common.format.Decimals;
import app.common.interfaces.BufferHolder;
import app.common.viewmodel.ViewModelProvider;
import app.dispatch3.ActionDispatcher;
import app.jackpot.JackpotBannerKt;
import app.util.StringUtils;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder extends BaseViewHolder {
    public final JackpotBannerBinding binding;
    public BufferHolder bannerData;
    public final BannerCallback callback;
    public final Context context;
    public final BackgroundTask autoScroller;
    public final Handler handler;
    /**
     * A one-element array, so the auto-scroll task and bindBanners share one mutable int slot.
     */
    public final int[] handlerFlag;

    public BannerViewHolder(View view, Context context, BannerCallback bannerCallback) {
        super(view);
        Intrinsics.checkNotNullParameter(bannerCallback, "callback");
        this.context = context;
        this.callback = bannerCallback;
        this.binding = JackpotBannerBinding.bind(view);
        // Created with the no-argument constructor, so it posts to the looper of the thread that
        // builds the holder, and that thread must have one.
        this.handler = new Handler();
        this.handlerFlag = new int[1];
        HorizontalScrollView llBanner = this.binding.llBanner;
        Intrinsics.checkNotNullExpressionValue(llBanner, "binding.llBanner");
        this.autoScroller = new BackgroundTask(llBanner, this.handlerFlag, this.handler, 1);
        ConstraintLayout root = this.binding.incBanner1.root;
        root.setOnClickListener(new BannerClickListener(this, 0));
        ConstraintLayout root2 = this.binding.incBanner2.root;
        root2.setOnClickListener(new BannerClickListener(this, 1));
        // The pending countdown and paging steps hold the context and the views: they are dropped
        // when the banners leave the window and bound again when they come back.
        llBanner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // Rebinds from the last stored data; before any successful bind this is null, and
                // bind returns at once.
                bind(bannerData);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                binding.incBanner1.countdownHandler.removeCallbacksAndMessages(null);
                binding.incBanner2.countdownHandler.removeCallbacksAndMessages(null);
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    /**
     * A null or empty holder changes nothing, so the previous banners and bannerData stay in
     * place. Otherwise the data is stored before binding, so clicks see the same entries that were
     * drawn.
     */
    public final void bind(BufferHolder bannerBuilder) {
        if (bannerBuilder == null) {
            return;
        }
        BigDecimal bigDecimal = Decimals.ZERO;
        if (StringUtils.hasItems(bannerBuilder.entries)) {
            this.bannerData = bannerBuilder;
            JackpotBannerBinding viewModelProvider = this.binding;
            ItemCountdownBinding incBanner1 = viewModelProvider.incBanner1;
            Intrinsics.checkNotNullExpressionValue(incBanner1, "binding.incBanner1");
            ItemCountdownBinding incBanner2 = viewModelProvider.incBanner2;
            Intrinsics.checkNotNullExpressionValue(incBanner2, "binding.incBanner2");
            HorizontalScrollView llBanner = viewModelProvider.llBanner;
            Intrinsics.checkNotNullExpressionValue(llBanner, "binding.llBanner");
            Handler handler = this.handler;
            BackgroundTask backgroundTask = this.autoScroller;
            ActionDispatcher jackpotBannerClick = new ActionDispatcher(this, 17);
            JackpotBannerKt.bindBanners(this.context, incBanner1, incBanner2, bannerBuilder, llBanner, handler, backgroundTask, jackpotBannerClick, this.handlerFlag);
        }
    }
}

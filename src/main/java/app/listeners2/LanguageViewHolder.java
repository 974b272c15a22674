/*
 * Row holder for one language item: it binds its views through WithdrawMethodHolder.bind and keeps
 * the owning adapter, which binding reads, plus the language it last bound.
 */
package app.listeners2;

import android.view.View;

import app.common.adapters.BaseViewHolder;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import withdrawal.WithdrawMethodHolder;

public final class LanguageViewHolder extends BaseViewHolder {
    public final WithdrawMethodHolder binding;
    public final LanguageAdapter adapter;
    public Language language;

    public LanguageViewHolder(LanguageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        WithdrawMethodHolder bindViews = WithdrawMethodHolder.bind(view);
        this.binding = bindViews;
    }
}

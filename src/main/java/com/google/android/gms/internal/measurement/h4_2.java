package com.google.android.gms.internal.measurement;

import com.evtario.sportpesa.data.network.api.UserAPI;

import favorites.FavoritesRepository;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import user.UserDataModule;

/**
 * The app's two-value callback that the shrinker merged under this name: each use builds it from
 * two values (first, second) and reads them in the role it is used in.
 * <ul>
 * <li>(UserDataModule, UserAPI provider): the user graph's provider of the repository over the
 * UserAPI (a new FavoritesRepository on each get()).</li>
 * <li>(item listener, type listener): the bet slip's spinner handler, see v and t.</li>
 * </ul>
 */
public class h4_2 implements Provider {

    public final Object first;
    public final Object second;

    public h4_2(Object first, Object second, boolean unused) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        UserAPI api = (UserAPI) ((Provider) this.second).get();
        ((UserDataModule) this.first).getClass();
        Intrinsics.checkNotNull(api);
        return new FavoritesRepository(api);
    }

    /*
     * As the bet slip's spinner handler (JalveDorViewModel.betSpinnerHandler): first is told the
     * slip item whose bet starts, second the slip type whose bet has ended.
     */
    public void v(Object slipItem) {
        ((java.util.function.Consumer) this.first).accept(slipItem);
    }

    public void t(int slipType) {
        ((java.util.function.IntConsumer) this.second).accept(slipType);
    }
}

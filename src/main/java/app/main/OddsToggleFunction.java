/*
 * Bound Kotlin function reference with two arguments that passes a selection key and a boolean to
 * the OddsViewModel of its bound MainActivity. Both kinds run the same steps and return Unit.
 */
package app.main;

import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

public final class OddsToggleFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    // Selects which callback this instance implements
    public final int kind;

    /**
     * The receiver given to the superclass is what getBoundReceiver() returns later, so it must be
     * a MainActivity or the cast in invoke throws.
     */
    public OddsToggleFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int i) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // obj must be a String and obj2 a non-null Boolean. Unboxing a null obj2 or a null key
        // fails before onSelectionKeyChanged is called.
        Object obj3 = this.getBoundReceiver();
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                MainActivity mainActivity = (MainActivity) obj3;
                int i2 = MainActivity.densityMargin;
                // getOddsViewModel() must return non-null here, or checkNotNull throws.
                OddsViewModel oddsViewModel = mainActivity.getOddsViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(oddsViewModel);
                kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                oddsViewModel.onSelectionKeyChanged(str, booleanValue);
                return unit;
            default:
                String str2 = (String) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                MainActivity mainActivity2 = (MainActivity) obj3;
                int i3 = MainActivity.densityMargin;
                OddsViewModel oddsViewModel2 = mainActivity2.getOddsViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(oddsViewModel2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
                oddsViewModel2.onSelectionKeyChanged(str2, booleanValue2);
                return unit;
        }
    }
}

package ln;

import java.math.BigDecimal;

/**
 * Listener of the plus/minus amount view: the amount after an edit or a plus/minus press, and
 * which of the two buttons was pressed.
 */
public interface CountChangeListener {

    void onCountChanged(BigDecimal amount);

    void onPlusMinusClicked(boolean plus);
}

/*
 * Pairs a bonus percentage with a selection value, and instances sort by selection.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MultiBetBonus implements Comparable<MultiBetBonus> {

  private Integer bonusPercentage;
  private Integer selection;

  public final Integer getBonusPercentage() {
    return StringUtils.nullToZeroInt(bonusPercentage);
  }

  public final Integer getSelection() {
    return selection;
  }

  @Override
  public int compareTo(MultiBetBonus o) {
    Intrinsics.checkNotNullParameter(o, "o");
    Intrinsics.checkNotNull(selection);
    Intrinsics.checkNotNull(o.selection);
    return Intrinsics.compare(selection, o.selection);
  }

  public final int getSelectionValue() {
    return StringUtils.nullToZeroInt(selection);
  }
}

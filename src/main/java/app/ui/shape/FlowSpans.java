/*
 * Holds two shared constant int arrays, {1} and {1, 0}.
 */
package app.ui.shape;

import app.common.html.AppUtils;

public final class FlowSpans extends AppUtils {

  public static final int[] SINGLE_SPAN;

  public static final int[] DOUBLE_SPAN;

  static {
    SINGLE_SPAN = new int[]{1};
    DOUBLE_SPAN = new int[]{1, 0};
  }
}

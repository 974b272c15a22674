package app.uistate;

/**
 * Date and time parts.
 */
public final class DateTimeParts {
  /**
   * Plain mutable holder; every part is zero until assigned.
   */
  public int year;
  public int month;
  public int day;
  public int hour;
  public int minute;
}

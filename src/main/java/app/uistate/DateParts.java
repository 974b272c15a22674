/*
 * Mutable holder for a year, month and day as plain int fields.
 */
package app.uistate;

/**
 * Date parts.
 */
public final class DateParts {
  public int year;
  public int month;
  public int day;
}

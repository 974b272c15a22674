/*
 * Holds three text values (a label, a value and a note), fixed at construction and not checked for
 * null.
 */
package fendevo;

public final class TransferDetails {
  public final String label;
  public final String value;
  public final String note;

  public TransferDetails(String label, String value, String note) {
    this.label = label;
    this.value = value;
    this.note = note;
  }
}

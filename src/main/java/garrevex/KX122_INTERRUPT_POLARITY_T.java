/*
 * Enumerates two interrupt polarities numbered in Java in declaration order, with ACTIVE_LOW as 0
 * and ACTIVE_HIGH as 1. KX122 passes them on through swigValue.
 */
package garrevex;

public final class KX122_INTERRUPT_POLARITY_T {
  public final static KX122_INTERRUPT_POLARITY_T ACTIVE_LOW = new KX122_INTERRUPT_POLARITY_T("ACTIVE_LOW");
  public final static KX122_INTERRUPT_POLARITY_T ACTIVE_HIGH = new KX122_INTERRUPT_POLARITY_T("ACTIVE_HIGH");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * An input of 1 hits slot 1, ACTIVE_HIGH, directly. An input of 2 or -1 fails the bounds test,
   * finds no match in the scan and throws IllegalArgumentException.
   */
  public static KX122_INTERRUPT_POLARITY_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KX122_INTERRUPT_POLARITY_T.class + " with value " + swigValue);
  }

  /**
   * Runs while swigNext still holds its default 0, because the field's initializer appears later
   * in the class.
   */
  private KX122_INTERRUPT_POLARITY_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KX122_INTERRUPT_POLARITY_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KX122_INTERRUPT_POLARITY_T(String swigName, KX122_INTERRUPT_POLARITY_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Built after both constants and before swigNext is reset to 0.
   */
  private static KX122_INTERRUPT_POLARITY_T[] swigValues = { ACTIVE_LOW, ACTIVE_HIGH };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

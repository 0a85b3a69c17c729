/*
 * Enumerates two interrupt pins whose integers are assigned in Java, not fetched from native code:
 * INT1 is 0 and INT2 is 1.
 */
package garrevex;

public final class KX122_INTERRUPT_PIN_T {
  public final static KX122_INTERRUPT_PIN_T INT1 = new KX122_INTERRUPT_PIN_T("INT1");
  public final static KX122_INTERRUPT_PIN_T INT2 = new KX122_INTERRUPT_PIN_T("INT2");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With values 0 and 1 matching their slots, any valid input returns on the first check. Other
   * values fall through the scan and throw.
   */
  public static KX122_INTERRUPT_PIN_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KX122_INTERRUPT_PIN_T.class + " with value " + swigValue);
  }

  /**
   * Both constants use this constructor before swigNext's own initializer has run, so it starts
   * from the default 0. INT1 takes 0 and INT2 takes 1.
   */
  private KX122_INTERRUPT_PIN_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KX122_INTERRUPT_PIN_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KX122_INTERRUPT_PIN_T(String swigName, KX122_INTERRUPT_PIN_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static KX122_INTERRUPT_PIN_T[] swigValues = { INT1, INT2 };
  /**
   * This reset to 0 runs after both constants exist, so their numbers stay 0 and 1.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

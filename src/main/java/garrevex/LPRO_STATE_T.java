/*
 * A typesafe enumeration of two states numbered in declaration order, ODR_9 as 0 and ODR_2 as 1.
 * swigValue() and swigToEnum convert to and from those ints.
 */
package garrevex;

public final class LPRO_STATE_T {
  /**
   * Reordering these lines swaps the ints the native side receives, because each constant takes
   * the next value of swigNext, starting from its default of 0.
   */
  public final static LPRO_STATE_T ODR_9 = new LPRO_STATE_T("ODR_9");
  public final static LPRO_STATE_T ODR_2 = new LPRO_STATE_T("ODR_2");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static LPRO_STATE_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LPRO_STATE_T.class + " with value " + swigValue);
  }

  private LPRO_STATE_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LPRO_STATE_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LPRO_STATE_T(String swigName, LPRO_STATE_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static LPRO_STATE_T[] swigValues = { ODR_9, ODR_2 };
  /**
   * This runs after both constants exist and resets the counter to 0; their values are unaffected.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

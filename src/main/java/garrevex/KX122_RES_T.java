/*
 * A typesafe enumeration of two resolution modes numbered by the class itself, with HIGH_RES as 0
 * and LOW_RES as 1. swigToEnum maps those ints back to the constants.
 */
package garrevex;

public final class KX122_RES_T {
  /**
   * swigNext is still at its default of 0 here because its initializer further down has not run
   * yet, so declaration order fixes these values.
   */
  public final static KX122_RES_T HIGH_RES = new KX122_RES_T("HIGH_RES");
  public final static KX122_RES_T LOW_RES = new KX122_RES_T("LOW_RES");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 0 or 1 the direct index check succeeds. Any other int also fails the loop and throws.
   */
  public static KX122_RES_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KX122_RES_T.class + " with value " + swigValue);
  }

  private KX122_RES_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KX122_RES_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KX122_RES_T(String swigName, KX122_RES_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static KX122_RES_T[] swigValues = { HIGH_RES, LOW_RES };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

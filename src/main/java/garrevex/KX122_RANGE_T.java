/*
 * A typesafe enumeration of three g-range constants whose ints are read from the native library at
 * class initialization. swigValue() gives the int for native calls, and swigToEnum maps an int
 * back, throwing IllegalArgumentException for any other int.
 */
package garrevex;

public final class KX122_RANGE_T {
  public final static KX122_RANGE_T KX122_RANGE_2G = new KX122_RANGE_T("KX122_RANGE_2G", javaupm_kx122JNI.KX122_RANGE_2G_get());
  public final static KX122_RANGE_T KX122_RANGE_4G = new KX122_RANGE_T("KX122_RANGE_4G", javaupm_kx122JNI.KX122_RANGE_4G_get());
  public final static KX122_RANGE_T KX122_RANGE_8G = new KX122_RANGE_T("KX122_RANGE_8G", javaupm_kx122JNI.KX122_RANGE_8G_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns swigValues[v] directly when that slot holds v; otherwise it scans the three constants
   * in declaration order.
   */
  public static KX122_RANGE_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KX122_RANGE_T.class + " with value " + swigValue);
  }

  private KX122_RANGE_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private KX122_RANGE_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KX122_RANGE_T(String swigName, KX122_RANGE_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so it is filled with built objects rather than nulls.
   */
  private static KX122_RANGE_T[] swigValues = { KX122_RANGE_2G, KX122_RANGE_4G, KX122_RANGE_8G };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

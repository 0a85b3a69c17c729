/*
 * Enumerates three buffer modes. Each integer is fetched from javaupm_kx122JNI at class
 * initialization and mapped back by swigToEnum.
 */
package garrevex;

public final class KX122_BUFFER_MODE_T {
  public final static KX122_BUFFER_MODE_T KX122_FIFO_MODE = new KX122_BUFFER_MODE_T("KX122_FIFO_MODE", javaupm_kx122JNI.KX122_FIFO_MODE_get());
  public final static KX122_BUFFER_MODE_T KX122_FILO_MODE = new KX122_BUFFER_MODE_T("KX122_FILO_MODE", javaupm_kx122JNI.KX122_FILO_MODE_get());
  public final static KX122_BUFFER_MODE_T KX122_STREAM_MODE = new KX122_BUFFER_MODE_T("KX122_STREAM_MODE", javaupm_kx122JNI.KX122_STREAM_MODE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the slot at the value's index when that constant's value equals its position. Otherwise
   * it scans all three and throws IllegalArgumentException if none matches.
   */
  public static KX122_BUFFER_MODE_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KX122_BUFFER_MODE_T.class + " with value " + swigValue);
  }

  private KX122_BUFFER_MODE_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Leaves swigNext one past this value for any later name-only constant.
   */
  private KX122_BUFFER_MODE_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KX122_BUFFER_MODE_T(String swigName, KX122_BUFFER_MODE_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Initialized after the constants because static initializers run in textual order.
   */
  private static KX122_BUFFER_MODE_T[] swigValues = { KX122_FIFO_MODE, KX122_FILO_MODE, KX122_STREAM_MODE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * A typesafe enumeration of sixteen output data rate constants. Each constant pairs its name with
 * an int read from the native library when the class initializes. Callers pass swigValue() to
 * native calls and turn a native int back into a constant with swigToEnum, which throws for any
 * int that no constant holds. toString returns the constant's name.
 */
package garrevex;

public final class KX122_ODR_T {
  /**
   * Each constant gets its int from a native getter, so initializing this class calls into native
   * code through javaupm_kx122JNI.
   */
  public final static KX122_ODR_T KX122_ODR_12P5 = new KX122_ODR_T("KX122_ODR_12P5", javaupm_kx122JNI.KX122_ODR_12P5_get());
  public final static KX122_ODR_T KX122_ODR_25 = new KX122_ODR_T("KX122_ODR_25", javaupm_kx122JNI.KX122_ODR_25_get());
  public final static KX122_ODR_T KX122_ODR_50 = new KX122_ODR_T("KX122_ODR_50", javaupm_kx122JNI.KX122_ODR_50_get());
  public final static KX122_ODR_T KX122_ODR_100 = new KX122_ODR_T("KX122_ODR_100", javaupm_kx122JNI.KX122_ODR_100_get());
  public final static KX122_ODR_T KX122_ODR_200 = new KX122_ODR_T("KX122_ODR_200", javaupm_kx122JNI.KX122_ODR_200_get());
  public final static KX122_ODR_T KX122_ODR_400 = new KX122_ODR_T("KX122_ODR_400", javaupm_kx122JNI.KX122_ODR_400_get());
  public final static KX122_ODR_T KX122_ODR_800 = new KX122_ODR_T("KX122_ODR_800", javaupm_kx122JNI.KX122_ODR_800_get());
  public final static KX122_ODR_T KX122_ODR_1600 = new KX122_ODR_T("KX122_ODR_1600", javaupm_kx122JNI.KX122_ODR_1600_get());
  public final static KX122_ODR_T KX122_ODR_0P781 = new KX122_ODR_T("KX122_ODR_0P781", javaupm_kx122JNI.KX122_ODR_0P781_get());
  public final static KX122_ODR_T KX122_ODR_1P563 = new KX122_ODR_T("KX122_ODR_1P563", javaupm_kx122JNI.KX122_ODR_1P563_get());
  public final static KX122_ODR_T KX122_ODR_3P125 = new KX122_ODR_T("KX122_ODR_3P125", javaupm_kx122JNI.KX122_ODR_3P125_get());
  public final static KX122_ODR_T KX122_ODR_6P25 = new KX122_ODR_T("KX122_ODR_6P25", javaupm_kx122JNI.KX122_ODR_6P25_get());
  public final static KX122_ODR_T KX122_ODR_3200 = new KX122_ODR_T("KX122_ODR_3200", javaupm_kx122JNI.KX122_ODR_3200_get());
  public final static KX122_ODR_T KX122_ODR_6400 = new KX122_ODR_T("KX122_ODR_6400", javaupm_kx122JNI.KX122_ODR_6400_get());
  public final static KX122_ODR_T KX122_ODR_12800 = new KX122_ODR_T("KX122_ODR_12800", javaupm_kx122JNI.KX122_ODR_12800_get());
  public final static KX122_ODR_T KX122_ODR_25600 = new KX122_ODR_T("KX122_ODR_25600", javaupm_kx122JNI.KX122_ODR_25600_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the array slot at index swigValue first, which succeeds only when a constant's value
   * equals its position, and otherwise scans every constant. Example: for 3, swigValues[3] is
   * returned at once if it holds 3; if not, the loop checks the constants in declaration order and
   * returns the first match.
   */
  public static KX122_ODR_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // This is reached only when neither the direct slot nor the scan finds the int.
    throw new IllegalArgumentException("No enum " + KX122_ODR_T.class + " with value " + swigValue);
  }

  /**
   * Numbers a constant one past the previous one by taking swigNext and then incrementing it.
   */
  private KX122_ODR_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the given value and sets swigNext one higher, so a later one-argument constant would
   * continue counting from here.
   */
  private KX122_ODR_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's value, so two constants share one int. swigToEnum then returns
   * whichever of them comes first in swigValues.
   */
  private KX122_ODR_T(String swigName, KX122_ODR_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This array must be declared after the constants because static initializers run in textual
   * order; declared earlier, it would hold nulls. Its order, not numeric rate order, is the order
   * swigToEnum scans.
   */
  private static KX122_ODR_T[] swigValues = { KX122_ODR_12P5, KX122_ODR_25, KX122_ODR_50, KX122_ODR_100, KX122_ODR_200, KX122_ODR_400, KX122_ODR_800, KX122_ODR_1600, KX122_ODR_0P781, KX122_ODR_1P563, KX122_ODR_3P125, KX122_ODR_6P25, KX122_ODR_3200, KX122_ODR_6400, KX122_ODR_12800, KX122_ODR_25600 };
  /**
   * This runs after every constant is built, so resetting the counter to 0 leaves all stored
   * values unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

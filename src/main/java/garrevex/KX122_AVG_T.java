/*
 * Enumerates eight averaging settings as constants of a final class. Each constant takes its
 * integer from javaupm_kx122JNI when the class is initialized, and swigToEnum turns an integer
 * back into its constant.
 */
package garrevex;

public final class KX122_AVG_T {
  public final static KX122_AVG_T KX122_NO_AVG = new KX122_AVG_T("KX122_NO_AVG", javaupm_kx122JNI.KX122_NO_AVG_get());
  public final static KX122_AVG_T KX122_2_SAMPLE_AVG = new KX122_AVG_T("KX122_2_SAMPLE_AVG", javaupm_kx122JNI.KX122_2_SAMPLE_AVG_get());
  public final static KX122_AVG_T KX122_4_SAMPLE_AVG = new KX122_AVG_T("KX122_4_SAMPLE_AVG", javaupm_kx122JNI.KX122_4_SAMPLE_AVG_get());
  public final static KX122_AVG_T KX122_8_SAMPLE_AVG = new KX122_AVG_T("KX122_8_SAMPLE_AVG", javaupm_kx122JNI.KX122_8_SAMPLE_AVG_get());
  public final static KX122_AVG_T KX122_16_SAMPLE_AVG = new KX122_AVG_T("KX122_16_SAMPLE_AVG", javaupm_kx122JNI.KX122_16_SAMPLE_AVG_get());
  public final static KX122_AVG_T KX122_32_SAMPLE_AVG = new KX122_AVG_T("KX122_32_SAMPLE_AVG", javaupm_kx122JNI.KX122_32_SAMPLE_AVG_get());
  public final static KX122_AVG_T KX122_64_SAMPLE_AVG = new KX122_AVG_T("KX122_64_SAMPLE_AVG", javaupm_kx122JNI.KX122_64_SAMPLE_AVG_get());
  public final static KX122_AVG_T KX122_128_SAMPLE_AVG = new KX122_AVG_T("KX122_128_SAMPLE_AVG", javaupm_kx122JNI.KX122_128_SAMPLE_AVG_get());

  /**
   * Returns the integer fetched from native code, which is the value KX122 passes on.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot at index swigValue first and uses it when that constant's value equals
   * its position. For example, 3 hits directly only if the constant in slot 3 holds 3. Otherwise
   * it scans all eight and throws IllegalArgumentException when none matches.
   */
  public static KX122_AVG_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KX122_AVG_T.class + " with value " + swigValue);
  }

  /**
   * Numbers a constant from swigNext and then advances it.
   */
  private KX122_AVG_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext to one past the given value, so a following name-only constant would continue
   * from there.
   */
  private KX122_AVG_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KX122_AVG_T(String swigName, KX122_AVG_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialize in textual order, so this array is built after all eight constants
   * exist. swigNext is then reset to 0.
   */
  private static KX122_AVG_T[] swigValues = { KX122_NO_AVG, KX122_2_SAMPLE_AVG, KX122_4_SAMPLE_AVG, KX122_8_SAMPLE_AVG, KX122_16_SAMPLE_AVG, KX122_32_SAMPLE_AVG, KX122_64_SAMPLE_AVG, KX122_128_SAMPLE_AVG };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

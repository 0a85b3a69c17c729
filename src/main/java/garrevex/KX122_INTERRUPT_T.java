/*
 * Enumerates three interrupt kinds whose integers come from javaupm_kx122JNI when the class is
 * initialized. swigToEnum maps a native integer back to its constant and throws for unknown
 * values. None of the shown KX122 methods takes this type; routeInterrupt1 and routeInterrupt2
 * take a plain short.
 */
package garrevex;

public final class KX122_INTERRUPT_T {
  public final static KX122_INTERRUPT_T KX122_BUF_FULL_INT = new KX122_INTERRUPT_T("KX122_BUF_FULL_INT", javaupm_kx122JNI.KX122_BUF_FULL_INT_get());
  public final static KX122_INTERRUPT_T KX122_WATERMARK_INT = new KX122_INTERRUPT_T("KX122_WATERMARK_INT", javaupm_kx122JNI.KX122_WATERMARK_INT_get());
  public final static KX122_INTERRUPT_T KX122_DATA_READY_INT = new KX122_INTERRUPT_T("KX122_DATA_READY_INT", javaupm_kx122JNI.KX122_DATA_READY_INT_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the direct slot only when a constant's native value equals its position. Otherwise it
   * falls back to scanning all three constants.
   */
  public static KX122_INTERRUPT_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + KX122_INTERRUPT_T.class + " with value " + swigValue);
  }

  private KX122_INTERRUPT_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Each native value set here also sets swigNext to one past it, but the later field initializer
   * resets swigNext to 0.
   */
  private KX122_INTERRUPT_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private KX122_INTERRUPT_T(String swigName, KX122_INTERRUPT_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Lists the constants in declaration order, and the fast path in swigToEnum depends on that
   * order.
   */
  private static KX122_INTERRUPT_T[] swigValues = { KX122_BUF_FULL_INT, KX122_WATERMARK_INT, KX122_DATA_READY_INT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Holds a native I2C context address as a long. Nothing is freed through it, and getCPtr returns 0
 * for a null wrapper.
 */
package garrevex;

public class SWIGTYPE_p_mraa_i2c_context {
  private transient long swigCPtr;

  protected SWIGTYPE_p_mraa_i2c_context(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_mraa_i2c_context() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_mraa_i2c_context obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * A Java proxy for a native context record that holds a device's bus and pin handles, scale
 * factors, range, resolution and buffer settings. The proxy keeps only the native address and an
 * ownership flag. Each accessor forwards that address and this object to a JNI call, converting
 * enum constants to ints and back. delete releases the native record at most once, and only while
 * this proxy owns it.
 */
package garrevex;

public class _kx122_context {
  private transient long swigCPtr;
  /**
   * Set from the constructor argument; delete frees the record only while this is true.
   */
  protected transient boolean swigCMemOwn;

  protected _kx122_context(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_kx122_context obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees an owned record when the garbage collector finalizes the proxy, if delete was not
   * already called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable. The flag is cleared before the native free and the address is
   * zeroed afterwards, so a second call, or finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_kx122JNI.delete__kx122_context(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null handle is passed as address 0 via getCPtr.
   */
  public void setI2c(SWIGTYPE_p_mraa_i2c_context value) {
    javaupm_kx122JNI._kx122_context_i2c_set(swigCPtr, this, SWIGTYPE_p_mraa_i2c_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_i2c_context getI2c() {
    // Builds a new wrapper around the stored address on each call. The wrapper has no delete, so
    // nothing is freed through it.
    return new SWIGTYPE_p_mraa_i2c_context(javaupm_kx122JNI._kx122_context_i2c_get(swigCPtr, this), true);
  }

  public void setSpi(SWIGTYPE_p_mraa_spi_context value) {
    javaupm_kx122JNI._kx122_context_spi_set(swigCPtr, this, SWIGTYPE_p_mraa_spi_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_spi_context getSpi() {
    return new SWIGTYPE_p_mraa_spi_context(javaupm_kx122JNI._kx122_context_spi_get(swigCPtr, this), true);
  }

  public void setGpio1(SWIGTYPE_p_mraa_gpio_context value) {
    javaupm_kx122JNI._kx122_context_gpio1_set(swigCPtr, this, SWIGTYPE_p_mraa_gpio_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_gpio_context getGpio1() {
    return new SWIGTYPE_p_mraa_gpio_context(javaupm_kx122JNI._kx122_context_gpio1_get(swigCPtr, this), true);
  }

  public void setGpio2(SWIGTYPE_p_mraa_gpio_context value) {
    javaupm_kx122JNI._kx122_context_gpio2_set(swigCPtr, this, SWIGTYPE_p_mraa_gpio_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_gpio_context getGpio2() {
    return new SWIGTYPE_p_mraa_gpio_context(javaupm_kx122JNI._kx122_context_gpio2_get(swigCPtr, this), true);
  }

  public void setChip_select(SWIGTYPE_p_mraa_gpio_context value) {
    javaupm_kx122JNI._kx122_context_chip_select_set(swigCPtr, this, SWIGTYPE_p_mraa_gpio_context.getCPtr(value));
  }

  public SWIGTYPE_p_mraa_gpio_context getChip_select() {
    return new SWIGTYPE_p_mraa_gpio_context(javaupm_kx122JNI._kx122_context_chip_select_get(swigCPtr, this), true);
  }

  public void setAccel_scale(float value) {
    javaupm_kx122JNI._kx122_context_accel_scale_set(swigCPtr, this, value);
  }

  public float getAccel_scale() {
    return javaupm_kx122JNI._kx122_context_accel_scale_get(swigCPtr, this);
  }

  /**
   * Sends the constant's int. A null constant throws NullPointerException before the native call.
   */
  public void setRes_mode(KX122_RES_T value) {
    javaupm_kx122JNI._kx122_context_res_mode_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the stored int matches no KX122_RES_T constant.
   */
  public KX122_RES_T getRes_mode() {
    return KX122_RES_T.swigToEnum(javaupm_kx122JNI._kx122_context_res_mode_get(swigCPtr, this));
  }

  public void setGrange_mode(KX122_RANGE_T value) {
    javaupm_kx122JNI._kx122_context_grange_mode_set(swigCPtr, this, value.swigValue());
  }

  public KX122_RANGE_T getGrange_mode() {
    return KX122_RANGE_T.swigToEnum(javaupm_kx122JNI._kx122_context_grange_mode_get(swigCPtr, this));
  }

  public void setBuffer_accel_scale(float value) {
    javaupm_kx122JNI._kx122_context_buffer_accel_scale_set(swigCPtr, this, value);
  }

  public float getBuffer_accel_scale() {
    return javaupm_kx122JNI._kx122_context_buffer_accel_scale_get(swigCPtr, this);
  }

  /**
   * As with setRes_mode, a null argument throws NullPointerException.
   */
  public void setBuffer_mode(KX122_BUFFER_MODE_T value) {
    javaupm_kx122JNI._kx122_context_buffer_mode_set(swigCPtr, this, value.swigValue());
  }

  public KX122_BUFFER_MODE_T getBuffer_mode() {
    return KX122_BUFFER_MODE_T.swigToEnum(javaupm_kx122JNI._kx122_context_buffer_mode_get(swigCPtr, this));
  }

  public void setBuffer_res(KX122_RES_T value) {
    javaupm_kx122JNI._kx122_context_buffer_res_set(swigCPtr, this, value.swigValue());
  }

  public KX122_RES_T getBuffer_res() {
    return KX122_RES_T.swigToEnum(javaupm_kx122JNI._kx122_context_buffer_res_get(swigCPtr, this));
  }

  public void setUsing_spi(boolean value) {
    javaupm_kx122JNI._kx122_context_using_spi_set(swigCPtr, this, value);
  }

  public boolean getUsing_spi() {
    return javaupm_kx122JNI._kx122_context_using_spi_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and owns it, so delete or finalize frees it.
   */
  public _kx122_context() {
    this(javaupm_kx122JNI.new__kx122_context(), true);
  }

}

/*
 * Wraps a native KX122 object, held only as a long address, and forwards every operation to a
 * static method in javaupm_kx122JNI, passing that address and the wrapper itself. The public
 * constructors create the native object and make this wrapper its owner. delete frees it at most
 * once and zeroes the address, and finalize calls delete when the wrapper is collected.
 * Enumeration arguments cross as their swigValue integers, and pointer-wrapper arguments cross as
 * raw addresses from their getCPtr.
 */
package garrevex;

public class KX122 {
  /**
   * Address of the native object. Zero means there is none, either because none was set or because
   * delete already ran.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native object; the protected constructor can build
   * wrappers that do not own their object.
   */
  protected transient boolean swigCMemOwn;

  protected KX122(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0 so a missing object reaches native code as a null address.
   */
  protected static long getCPtr(KX122 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Because delete skips a zero address, running it here after an explicit delete does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both pass the checks and free the same object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so a repeated call cannot free twice. The
        // address is zeroed even for a non-owner, which stops this wrapper from using it
        // afterwards.
        swigCMemOwn = false;
        javaupm_kx122JNI.delete_KX122(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KX122(int bus, int addr, int int1, int int2) {
    // The native constructor's result becomes the address, and true makes this wrapper its owner.
    this(javaupm_kx122JNI.new_KX122__SWIG_0(bus, addr, int1, int2), true);
  }

  public KX122(int bus, int addr, int int1) {
    this(javaupm_kx122JNI.new_KX122__SWIG_1(bus, addr, int1), true);
  }

  public void deviceInit(KX122_ODR_T odr, KX122_RES_T res, KX122_RANGE_T range) {
    // Each setting crosses as its integer, so a code that native code rejects is caught there, not
    // here.
    javaupm_kx122JNI.KX122_deviceInit(swigCPtr, this, odr.swigValue(), res.swigValue(), range.swigValue());
  }

  public float getSamplePeriod() {
    return javaupm_kx122JNI.KX122_getSamplePeriod(swigCPtr, this);
  }

  public short getWhoAmI() {
    return javaupm_kx122JNI.KX122_getWhoAmI(swigCPtr, this);
  }

  public void getRawAccelerationData(float[] aX_m_s2, float[] aY_m_s2, float[] aZ_m_s2) {
    // The three arrays are passed through as they are, with no length checks in Java.
    javaupm_kx122JNI.KX122_getRawAccelerationData(swigCPtr, this, aX_m_s2, aY_m_s2, aZ_m_s2);
  }

  public void getAccelerationData(float[] aX_m_s2, float[] aY_m_s2, float[] aZ_m_s2) {
    javaupm_kx122JNI.KX122_getAccelerationData(swigCPtr, this, aX_m_s2, aY_m_s2, aZ_m_s2);
  }

  public floatVector getAccelerationDataVector() {
    // The returned vector wraps a new native result, and the true flag is passed with it, as in
    // this class's own owning constructors.
    return new floatVector(javaupm_kx122JNI.KX122_getAccelerationDataVector(swigCPtr, this), true);
  }

  public void softwareReset() {
    javaupm_kx122JNI.KX122_softwareReset(swigCPtr, this);
  }

  public void enableIIR() {
    javaupm_kx122JNI.KX122_enableIIR(swigCPtr, this);
  }

  public void disableIIR() {
    javaupm_kx122JNI.KX122_disableIIR(swigCPtr, this);
  }

  public void selfTest() {
    javaupm_kx122JNI.KX122_selfTest(swigCPtr, this);
  }

  public void setSensorStandby() {
    javaupm_kx122JNI.KX122_setSensorStandby(swigCPtr, this);
  }

  public void setSensorActive() {
    javaupm_kx122JNI.KX122_setSensorActive(swigCPtr, this);
  }

  public void setODR(KX122_ODR_T odr) {
    javaupm_kx122JNI.KX122_setODR(swigCPtr, this, odr.swigValue());
  }

  public void setGrange(KX122_RANGE_T range) {
    javaupm_kx122JNI.KX122_setGrange(swigCPtr, this, range.swigValue());
  }

  public void setResolution(KX122_RES_T res) {
    javaupm_kx122JNI.KX122_setResolution(swigCPtr, this, res.swigValue());
  }

  public void setBW(LPRO_STATE_T lpro) {
    javaupm_kx122JNI.KX122_setBW(swigCPtr, this, lpro.swigValue());
  }

  public void setAverage(KX122_AVG_T avg) {
    javaupm_kx122JNI.KX122_setAverage(swigCPtr, this, avg.swigValue());
  }

  public void installISR(SWIGTYPE_p_mraa__Edge level, KX122_INTERRUPT_PIN_T gpio, int intr_pin, SWIGTYPE_p_f_p_void__void pISR, SWIGTYPE_p_void arg) {
    // Only gpio and intr_pin cross as plain integers. level, the handler and its argument cross as
    // raw addresses, and a null wrapper among them becomes 0.
    javaupm_kx122JNI.KX122_installISR(swigCPtr, this, SWIGTYPE_p_mraa__Edge.getCPtr(level), gpio.swigValue(), intr_pin, SWIGTYPE_p_f_p_void__void.getCPtr(pISR), SWIGTYPE_p_void.getCPtr(arg));
  }

  public void uninstallISR(KX122_INTERRUPT_PIN_T gpio) {
    javaupm_kx122JNI.KX122_uninstallISR(swigCPtr, this, gpio.swigValue());
  }

  public void enableInterrupt1(KX122_INTERRUPT_POLARITY_T polarity) {
    javaupm_kx122JNI.KX122_enableInterrupt1(swigCPtr, this, polarity.swigValue());
  }

  public void enableInterrupt2(KX122_INTERRUPT_POLARITY_T polarity) {
    javaupm_kx122JNI.KX122_enableInterrupt2(swigCPtr, this, polarity.swigValue());
  }

  public void disableInterrupt1() {
    javaupm_kx122JNI.KX122_disableInterrupt1(swigCPtr, this);
  }

  public void disableInterrupt2() {
    javaupm_kx122JNI.KX122_disableInterrupt2(swigCPtr, this);
  }

  public void routeInterrupt1(short source) {
    // The source mask is passed unchanged; nothing checks its bits in Java.
    javaupm_kx122JNI.KX122_routeInterrupt1(swigCPtr, this, source);
  }

  public void routeInterrupt2(short source) {
    javaupm_kx122JNI.KX122_routeInterrupt2(swigCPtr, this, source);
  }

  public boolean getInterruptStatus() {
    return javaupm_kx122JNI.KX122_getInterruptStatus(swigCPtr, this);
  }

  public short getInterruptSource() {
    return javaupm_kx122JNI.KX122_getInterruptSource(swigCPtr, this);
  }

  public void clearInterrupt() {
    javaupm_kx122JNI.KX122_clearInterrupt(swigCPtr, this);
  }

  public void enableDataReadyInterrupt() {
    javaupm_kx122JNI.KX122_enableDataReadyInterrupt(swigCPtr, this);
  }

  public void disableDataReadyInterrupt() {
    javaupm_kx122JNI.KX122_disableDataReadyInterrupt(swigCPtr, this);
  }

  public void enableBufferFullInterrupt() {
    javaupm_kx122JNI.KX122_enableBufferFullInterrupt(swigCPtr, this);
  }

  public void disableBufferFullInterrupt() {
    javaupm_kx122JNI.KX122_disableBufferFullInterrupt(swigCPtr, this);
  }

  public void enableBuffer() {
    javaupm_kx122JNI.KX122_enableBuffer(swigCPtr, this);
  }

  public void disableBuffer() {
    javaupm_kx122JNI.KX122_disableBuffer(swigCPtr, this);
  }

  public void bufferInit(SWIGTYPE_p_uint bufferLen, KX122_RES_T res, KX122_BUFFER_MODE_T mode) {
    // bufferLen crosses as the address its wrapper holds, not as a number.
    javaupm_kx122JNI.KX122_bufferInit(swigCPtr, this, SWIGTYPE_p_uint.getCPtr(bufferLen), res.swigValue(), mode.swigValue());
  }

  public void setBufferResolution(KX122_RES_T res) {
    javaupm_kx122JNI.KX122_setBufferResolution(swigCPtr, this, res.swigValue());
  }

  public void setBufferThreshold(SWIGTYPE_p_uint threshold) {
    javaupm_kx122JNI.KX122_setBufferThreshold(swigCPtr, this, SWIGTYPE_p_uint.getCPtr(threshold));
  }

  public void setBufferMode(KX122_BUFFER_MODE_T mode) {
    javaupm_kx122JNI.KX122_setBufferMode(swigCPtr, this, mode.swigValue());
  }

  public SWIGTYPE_p_uint getBufferStatus() {
    // The status comes back as a pointer wrapper built with true, the same pattern as the owning
    // constructors.
    return new SWIGTYPE_p_uint(javaupm_kx122JNI.KX122_getBufferStatus(swigCPtr, this), true);
  }

  public floatVector getRawBufferSamples(SWIGTYPE_p_uint bytecount) {
    // bytecount crosses as an address, and the samples come back in a new vector wrapper built
    // with true.
    return new floatVector(javaupm_kx122JNI.KX122_getRawBufferSamples(swigCPtr, this, SWIGTYPE_p_uint.getCPtr(bytecount)), true);
  }

  public floatVector getBufferSamples(SWIGTYPE_p_uint bytecount) {
    return new floatVector(javaupm_kx122JNI.KX122_getBufferSamples(swigCPtr, this, SWIGTYPE_p_uint.getCPtr(bytecount)), true);
  }

  public void clearBuffer() {
    javaupm_kx122JNI.KX122_clearBuffer(swigCPtr, this);
  }

}

/*
 * Carries a native unsigned-int address as a long. The no-argument form holds 0, and getCPtr maps
 * null to 0.
 */
package garrevex;

public class SWIGTYPE_p_uint {
  private transient long swigCPtr;

  protected SWIGTYPE_p_uint(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_uint() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_uint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

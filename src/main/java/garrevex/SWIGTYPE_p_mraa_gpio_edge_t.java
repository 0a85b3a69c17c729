/*
 * Wraps a native GPIO edge value's address as a long. The boolean constructor flag is unused, and
 * getCPtr maps null to 0.
 */
package garrevex;

public class SWIGTYPE_p_mraa_gpio_edge_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_mraa_gpio_edge_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_mraa_gpio_edge_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_mraa_gpio_edge_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

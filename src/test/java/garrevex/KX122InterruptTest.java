/*
 * Drives the interrupt methods against the file-backed chip. The checks cover the enable and
 * polarity bits in INC1 and INC5, source masks in INC4 and INC6, the data-ready and buffer-full
 * bits, and status that clearing resets.
 */
package garrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Interrupt pins, sources, status and handlers. */
public class KX122InterruptTest extends StandInChipTest {
  static final int INC1 = 0x1C, INC4 = 0x1F, INC5 = 0x20, INC6 = 0x21;

  @Test
  public void enablesPinsWithPolarityAndRoutesSources() throws Exception {
    set(INC1, 0x08);
    set(INC5, 0x10);
    open().enableInterrupt1(KX122_INTERRUPT_POLARITY_T.ACTIVE_HIGH);
    sensor.enableInterrupt2(KX122_INTERRUPT_POLARITY_T.ACTIVE_LOW);
    // With ACTIVE_HIGH, INC1 gains 0x20 and 0x10 over its 0x08. With ACTIVE_LOW, INC5 loses 0x10
    // and gains 0x20.
    assertEquals(0x38, reg(INC1));
    assertEquals(0x20, reg(INC5));
    sensor.disableInterrupt1();
    sensor.disableInterrupt2();
    // Disabling clears only 0x20, so 0x38 becomes 0x18 and 0x20 becomes 0.
    assertEquals(0x18, reg(INC1));
    assertEquals(0, reg(INC5));
    sensor.routeInterrupt1((short) (KX122_INTERRUPT_T.KX122_BUF_FULL_INT.swigValue() | KX122_INTERRUPT_T.KX122_DATA_READY_INT.swigValue()));
    sensor.routeInterrupt2((short) KX122_INTERRUPT_T.KX122_WATERMARK_INT.swigValue());
    // The route mask is written as given: BUF_FULL | DATA_READY comes to 0x50.
    assertEquals(0x50, reg(INC4));
    assertEquals(0x20, reg(INC6));
  }

  @Test
  public void dataReadyAndBufferFullEnablesSetTheirBits() throws Exception {
    set(CNTL1, PC1 | RES);
    set(BUF_CNTL2, 0x80);
    open().enableDataReadyInterrupt();
    sensor.enableBufferFullInterrupt();
    // Both enables set 0x20, one in CNTL1 and one in BUF_CNTL2, and leave the other bits alone.
    assertEquals(PC1 | RES | 0x20, reg(CNTL1));
    assertEquals(0xA0, reg(BUF_CNTL2));
    sensor.disableDataReadyInterrupt();
    sensor.disableBufferFullInterrupt();
    assertEquals(PC1 | RES, reg(CNTL1));
    assertEquals(0x80, reg(BUF_CNTL2));
  }

  @Test
  public void statusAndSourceFollowTheChipUntilCleared() throws Exception {
    set(0x13, 0x53);
    set(0x15, 0x10);
    assertTrue(open().getInterruptStatus());
    // Register 0x13 holds 0x53, but only 0x50 comes back as the source.
    assertEquals(0x50, sensor.getInterruptSource());
    sensor.clearInterrupt();
    assertFalse(sensor.getInterruptStatus());
    assertEquals(0, sensor.getInterruptSource());
  }

  @Test
  public void installIsrRefusesANullEdge() throws Exception {
    open().uninstallISR(KX122_INTERRUPT_PIN_T.INT1);
    // Uninstalling a pin with no handler must not throw. A null edge must throw before anything is
    // installed.
    assertThrows(NullPointerException.class, () -> sensor.installISR(null, KX122_INTERRUPT_PIN_T.INT2, 5, null, null));
    sensor.uninstallISR(KX122_INTERRUPT_PIN_T.INT2);
  }
}

/*
 * Runs the buffer methods against a chip whose registers live in a file, then checks the bits each
 * call leaves in BUF_CNTL1 and BUF_CNTL2 and the samples it decodes. Samples come out as signed
 * little-endian 16-bit words, or as signed bytes when CNTL1 has no RES bit. They are then scaled
 * by the range bits in CNTL1.
 */
package garrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The sample buffer. */
public class KX122BufferTest extends StandInChipTest {
  static final int BUF_CNTL1 = 0x3A, BUF_STATUS_1 = 0x3C, BUF_STATUS_2 = 0x3D;

  floatVector samples;

  /**
   * Checks the count first, then each sample against its expected count times scale, within 1e-4.
   */
  void assertSamples(float scale, int... expected) {
    assertEquals(expected.length, samples.size());
    for (int i = 0; i < expected.length; i++)
      assertEquals(expected[i] * scale, samples.get(i), 1e-4);
  }

  @Test
  public void settersLeaveTheirBitsAndCountsComeFromStatus() throws Exception {
    set(BUF_CNTL2, 0x40 | 0x20);
    set(BUF_STATUS_1, 0x0C, 0x01);
    SWIGTYPE_p_uint fortyFour = open().getBufferStatus();
    sensor.bufferInit(fortyFour, KX122_RES_T.LOW_RES, KX122_BUFFER_MODE_T.KX122_STREAM_MODE);
    assertEquals(44, reg(BUF_CNTL1));
    // BUF_CNTL2 goes from 0x60 to 0xA1: LOW_RES clears 0x40, enabling sets 0x80, stream mode
    // writes 0x01, and 0x20 is kept.
    assertEquals(0x80 | 0x20 | 0x01, reg(BUF_CNTL2));
    sensor.setBufferResolution(KX122_RES_T.HIGH_RES);
    sensor.setBufferMode(KX122_BUFFER_MODE_T.KX122_FILO_MODE);
    sensor.disableBuffer();
    // HIGH_RES restores 0x40, FILO mode writes 0x03 and disableBuffer drops 0x80, giving 0x63.
    assertEquals(0x40 | 0x20 | 0x03, reg(BUF_CNTL2));
    sensor.enableBuffer();
    sensor.setBufferThreshold(sensor.getBufferStatus());
    assertEquals(0xE3, reg(BUF_CNTL2));
    assertEquals(44, reg(BUF_CNTL1));
  }

  @Test
  public void reads16BitSamplesInOrderThenClears() throws Exception {
    set(CNTL1, PC1 | 0x08);
    set(BUF_CNTL2, 0x80 | 0x40);
    set(BUF_STATUS_1, 12);
    setBuffer(0x00, 0x20, 0xFF, 0xFF, 0x00, 0x80, 0x34, 0x12, 0x01, 0x00, 0x00, 0x00);
    SWIGTYPE_p_uint count = open().getBufferStatus();
    samples = sensor.getRawBufferSamples(count);
    // Byte pairs are low byte first, so 0x00,0x80 gives -32768 and 0xFF,0xFF gives -1.
    assertSamples(1, 0x2000, -1, -32768, 0x1234, 1, 0);
    sensor.clearBuffer();
    assertEquals(0, reg(BUF_STATUS_1));
    // The count read before clearing still yields the same six samples. Only a fresh status read
    // sees zero.
    samples = sensor.getBufferSamples(count);
    assertSamples(G / 8192, 0x2000, -1, -32768, 0x1234, 1, 0);
    samples = sensor.getBufferSamples(sensor.getBufferStatus());
    assertSamples(1);
  }

  @Test
  public void reads8BitSamplesScaledByRange() throws Exception {
    set(CNTL1, PC1 | RES | 0x10);
    set(BUF_STATUS_1, 6);
    setBuffer(0x10, 0xF0, 0x7F, 0x80, 0x00, 0x01);
    samples = open().getBufferSamples(sensor.getBufferStatus());
    // In 8-bit mode at the 8 g range, each signed byte is worth G/16. For example, 0xF0 gives -16
    // × G/16 = -G.
    assertSamples(G / 16, 0x10, -0x10, 0x7F, -0x80, 0, 1);
    assertThrows(NullPointerException.class, () -> sensor.getBufferSamples(null));
  }
}

/*
 * Checks the main driver calls against registers held in a file. These cover construction over I2C
 * and SPI, identity, init and the rate, range, resolution, filter and averaging setters. It also
 * checks raw and scaled reads, standby and active, software reset and self-test. Each setter must
 * change only its own bits, and scaling must follow the range and resolution bits in CNTL1.
 */
package garrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.file.Files;
import org.junit.Test;

/** Opening, identifying, configuring and reading the chip. */
public class KX122Test extends StandInChipTest {
  /**
   * Shared one-element out arrays that the read calls fill at index 0.
   */
  float[] x = new float[1], y = new float[1], z = new float[1];

  @Test
  public void opensOverI2cAndRefusesAMissingChip() throws Exception {
    // The same object is deleted twice here, and then again by the @After method, and none of
    // those calls may fail.
    open().delete();
    sensor.delete();
    Files.delete(DEVICE);
    // With the register file gone, construction must throw.
    assertThrows(RuntimeException.class, () -> new KX122(0, 0x1F, -1));
  }

  @Test
  public void worksOverSpiWithNegativeAddress() throws Exception {
    set(0x0F, 0x1B);
    set(CNTL1, RES);
    setWords(XOUT_L, 300, -300, 16384);
    Files.write(DEVICE, image);
    // In this test, the four-argument constructor with address -1 is the SPI case.
    sensor = new KX122(1, -1, 10, 1000000);
    assertEquals(0x1B, sensor.getWhoAmI());
    sensor.getRawAccelerationData(x, y, z);
    assertEquals(300, x[0], 0);
    assertEquals(-300, y[0], 0);
    assertEquals(16384, z[0], 0);
    sensor.setODR(KX122_ODR_T.KX122_ODR_800);
    assertEquals(0x06, reg(ODCNTL));
  }

  @Test
  public void deviceInitSetsRateResolutionRangeAndActivates() throws Exception {
    set(ODCNTL, 0x40);
    open().deviceInit(KX122_ODR_T.KX122_ODR_3200, KX122_RES_T.LOW_RES, KX122_RANGE_T.KX122_RANGE_8G);
    assertEquals(PC1 | 0x10, reg(CNTL1));
    // The 0x40 already in ODCNTL stays, and the 3200 Hz rate adds 0x0C.
    assertEquals(0x4C, reg(ODCNTL));
  }

  @Test
  public void readsWhoAmI() throws Exception {
    set(0x0F, 0x1B);
    assertEquals(0x1B, open().getWhoAmI());
  }

  @Test
  public void rawDataIs16BitOrTheSignedHighByte() throws Exception {
    set(CNTL1, PC1 | RES);
    setWords(XOUT_L, 0x1234, -2, -32768);
    open().getRawAccelerationData(x, y, z);
    assertEquals(0x1234, x[0], 0);
    assertEquals(-2, y[0], 0);
    assertEquals(-32768, z[0], 0);
    sensor.setResolution(KX122_RES_T.LOW_RES);
    sensor.getRawAccelerationData(x, y, z);
    // In low resolution only the high byte counts, read as signed. So 0x1234 gives 0x12, 0xFFFE
    // gives -1 and 0x8000 gives -128.
    assertEquals(0x12, x[0], 0);
    assertEquals(-1, y[0], 0);
    assertEquals(-128, z[0], 0);
  }

  @Test
  public void accelerationFollowsRangeAndResolution() throws Exception {
    setWords(XOUT_L, 0, -0x2000, 0x4000);
    KX122_RANGE_T[] ranges = {KX122_RANGE_T.KX122_RANGE_2G, KX122_RANGE_T.KX122_RANGE_4G, KX122_RANGE_T.KX122_RANGE_8G};
    for (int res : new int[] {RES, 0})
      for (int i = 0; i < 3; i++) {
        set(CNTL1, PC1 | res | ranges[i].swigValue());
        open().getAccelerationData(x, y, z);
        // -0x2000 is half of 0x4000. At 2 g it is -G/2, and it doubles with each range step. Low
        // resolution gives the same values, because its high byte 0xE0 is -32 against 64 per g.
        assertEquals(-G / 2 * (1 << i), y[0], 1e-4);
        floatVector xyz = sensor.getAccelerationDataVector();
        assertEquals(3, xyz.size());
        assertEquals(G * (1 << i), xyz.get(2), 1e-4);
        // Each pass opens a new sensor, so the old one is deleted first.
        sensor.delete();
      }
    // An empty out array must raise an exception rather than be skipped.
    assertThrows(IndexOutOfBoundsException.class, () -> open().getAccelerationData(new float[0], y, z));
  }

  @Test
  public void samplePeriodFollowsOdcntlRate() throws Exception {
    set(ODCNTL, 0xC8);
    // The low nibble 0x8 of ODCNTL is KX122_ODR_0P781, so the period is 1/0.781 s.
    assertEquals(1 / 0.781f, open().getSamplePeriod(), 1e-4);
    sensor.setODR(KX122_ODR_T.KX122_ODR_25600);
    assertEquals(1 / 25600f, sensor.getSamplePeriod(), 1e-9);
  }

  @Test
  public void settersChangeOnlyTheirBitsAndRestoreOperation() throws Exception {
    set(CNTL1, PC1 | 0x20);
    set(ODCNTL, 0x80);
    set(0x35, 0x0B);
    setWords(XOUT_L, 0, 0, 0x4000);
    open().setODR(KX122_ODR_T.KX122_ODR_400);
    sensor.setGrange(KX122_RANGE_T.KX122_RANGE_4G);
    sensor.setResolution(KX122_RES_T.HIGH_RES);
    sensor.setBW(LPRO_STATE_T.ODR_2);
    sensor.setAverage(KX122_AVG_T.KX122_16_SAMPLE_AVG);
    sensor.enableIIR();
    // CNTL1 starts at PC1 | 0x20. HIGH_RES adds RES and 4 g adds 0x08, while 0x20 and PC1 stay.
    assertEquals(PC1 | RES | 0x20 | 0x08, reg(CNTL1));
    // ODCNTL goes from 0x80 to 0x45: the 400 Hz rate writes 0x05, ODR_2 sets 0x40 and enableIIR
    // clears 0x80.
    assertEquals(0x45, reg(ODCNTL));
    // Averaging turns 0x0B into 0x4B and keeps the low bits.
    assertEquals(0x4B, reg(0x35));
    sensor.getAccelerationData(x, y, z);
    // 0x4000 counts at 4 g in 16-bit mode read as 2 G.
    assertEquals(2 * G, z[0], 1e-4);
    sensor.disableIIR();
    sensor.setBW(LPRO_STATE_T.ODR_9);
    // The reverse pair clears 0x40 and sets 0x80 again, with the rate untouched.
    assertEquals(0x85, reg(ODCNTL));
  }

  @Test
  public void standbyAndActiveSetPc1Alone() throws Exception {
    set(CNTL1, RES | 0x08);
    open().setSensorActive();
    // Only PC1 changes, in both directions.
    assertEquals(PC1 | RES | 0x08, reg(CNTL1));
    sensor.setSensorStandby();
    assertEquals(RES | 0x08, reg(CNTL1));
  }

  @Test
  public void softwareResetWritesSrstAndWaitsForItToClear() throws Exception {
    set(0x19, 0x02);
    open().softwareReset();
    // Register 0x19 starts at 0x02 and must read 0 once the reset returns.
    assertEquals(0, reg(0x19));
  }

  @Test
  public void selfTestPassesOnADeflectionAndRestoresTheChip() throws Exception {
    set(CNTL1, PC1 | 0x08);
    set(ODCNTL, 0x43);
    setWords(XOUT_L, 100, -4000, 4096);
    open().selfTest();
    // After self-test, CNTL1, ODCNTL and register 0x60 must be back at their values from before
    // the test.
    assertEquals(PC1 | 0x08, reg(CNTL1));
    assertEquals(0x43, reg(ODCNTL));
    assertEquals(0, reg(0x60));
    set(XOUT_L, 0xFF, 0x7F);
    open();
    // With X at 0x7FFF, self-test must throw and still leave 0x60 at 0.
    assertThrows(RuntimeException.class, sensor::selfTest);
    assertEquals(0, reg(0x60));
  }
}

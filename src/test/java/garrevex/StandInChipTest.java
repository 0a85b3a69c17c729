/*
 * Base class for tests whose chip is a file. A test edits the image array, open() writes it to the
 * file and builds a KX122 on I2C bus 0 at 0x1F, and reg() reads back what the driver left there.
 */
package garrevex;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.After;

/** Base of the tests that run the driver on the stand-in chip, whose registers are a file. */
abstract class StandInChipTest {
  /**
   * MRAA_STUB_DEVICE must be set. Without it, Paths.get receives null and class setup fails.
   */
  static final Path DEVICE = Paths.get(System.getenv("MRAA_STUB_DEVICE"));
  static final float G = 9.80665f;
  static final int XOUT_L = 0x06, CNTL1 = 0x18, ODCNTL = 0x1B, BUF_CNTL2 = 0x3B, PC1 = 0x80, RES = 0x40;

  /** The registers the next open() writes; bytes from 256 on are the chip's sample buffer. */
  byte[] image = new byte[256];
  KX122 sensor;

  /**
   * Writes the values into consecutive registers from reg, keeping only the low 8 bits of each.
   */
  void set(int reg, int... values) {
    for (int value : values)
      image[reg++] = (byte) value;
  }

  /** Puts the 16-bit little-endian values at reg, reg + 2, ... */
  void setWords(int reg, int... words) {
    for (int word : words) {
      set(reg, word & 0xFF, word >> 8 & 0xFF);
      reg += 2;
    }
  }

  /** Puts bytes in the chip's sample buffer, which reads of BUF_READ give out in order. */
  void setBuffer(int... bytes) {
    // Resizes the image to the 256 registers plus exactly these bytes, so a shorter later call
    // drops any older buffer bytes.
    image = Arrays.copyOf(image, 256 + bytes.length);
    set(256, bytes);
  }

  KX122 open() throws IOException {
    // Each open overwrites the file, discarding whatever the previous sensor wrote.
    Files.write(DEVICE, image);
    return sensor = new KX122(0, 0x1F, -1);
  }

  int reg(int n) throws IOException {
    // The mask returns the register as 0 to 255 instead of a signed byte.
    return Files.readAllBytes(DEVICE)[n] & 0xFF;
  }

  @After
  public void deleteSensor() {
    // Only the most recently opened sensor is deleted here.
    if (sensor != null)
      sensor.delete();
  }
}

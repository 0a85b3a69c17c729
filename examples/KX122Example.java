/*
 * Configures a KX122 on I2C bus 0 for a 50 Hz rate, high resolution and the ±2 g range, then
 * prints its identity and three acceleration readings, waiting one sample period between reads.
 */
import garrevex.KX122;
import garrevex.KX122_ODR_T;
import garrevex.KX122_RANGE_T;
import garrevex.KX122_RES_T;

/** Opens the KX122 at 0x1F on I2C bus 0 and prints a few readings in m/s2. */
public class KX122Example {
  public static void main(String[] args) throws InterruptedException {
    KX122 sensor = new KX122(0, 0x1F, -1);
    sensor.deviceInit(KX122_ODR_T.KX122_ODR_50, KX122_RES_T.HIGH_RES, KX122_RANGE_T.KX122_RANGE_2G);
    System.out.printf("WHO_AM_I 0x%02X, %.3f s between samples%n", sensor.getWhoAmI(), sensor.getSamplePeriod());
    // Each one-element array is an out parameter that getAccelerationData fills at index 0.
    float[] x = new float[1], y = new float[1], z = new float[1];
    for (int i = 0; i < 3; i++) {
      sensor.getAccelerationData(x, y, z);
      System.out.printf("x %.3f  y %.3f  z %.3f m/s2%n", x[0], y[0], z[0]);
      // getSamplePeriod is in seconds; at KX122_ODR_50 that is 0.02 s, so each pause is 20 ms.
      Thread.sleep((long) (sensor.getSamplePeriod() * 1000));
    }
    sensor.delete();
  }
}

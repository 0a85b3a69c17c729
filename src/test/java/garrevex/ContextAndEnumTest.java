/*
 * Checks the Java side of the bindings without a chip. Every field of _kx122_context must read
 * back what its setter stored. Each enum must expose its native integer through swigValue and map
 * that integer back to the same constant through swigToEnum. An integer no constant carries must
 * be rejected.
 */
package garrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The driver's state struct and the enum classes. */
public class ContextAndEnumTest {
  @Test
  public void contextFieldsRoundTripThroughTheNativeStruct() {
    _kx122_context context = new _kx122_context();
    context.setAccel_scale(4096);
    context.setRes_mode(KX122_RES_T.LOW_RES);
    context.setGrange_mode(KX122_RANGE_T.KX122_RANGE_8G);
    context.setBuffer_accel_scale(16);
    context.setBuffer_mode(KX122_BUFFER_MODE_T.KX122_FILO_MODE);
    context.setBuffer_res(KX122_RES_T.HIGH_RES);
    context.setUsing_spi(true);
    // 4096 and 16 are exact in float, so the zero tolerance still passes when the getter returns a
    // float.
    assertEquals(4096, context.getAccel_scale(), 0);
    // assertSame requires the getter to return the shared enum constant itself, not just an equal
    // object.
    assertSame(KX122_RES_T.LOW_RES, context.getRes_mode());
    assertSame(KX122_RANGE_T.KX122_RANGE_8G, context.getGrange_mode());
    assertEquals(16, context.getBuffer_accel_scale(), 0);
    assertSame(KX122_BUFFER_MODE_T.KX122_FILO_MODE, context.getBuffer_mode());
    assertSame(KX122_RES_T.HIGH_RES, context.getBuffer_res());
    assertTrue(context.getUsing_spi());
    context.delete();
    // A second delete on the same context must not throw. The test proves nothing more than that.
    context.delete();
  }

  @Test
  public void enumsCarryNativeValuesAndMapBack() {
    assertEquals(0x8, KX122_ODR_T.KX122_ODR_0P781.swigValue());
    assertSame(KX122_ODR_T.KX122_ODR_25600, KX122_ODR_T.swigToEnum(0xF));
    assertEquals(0x70, KX122_AVG_T.KX122_128_SAMPLE_AVG.swigValue());
    assertSame(KX122_AVG_T.KX122_2_SAMPLE_AVG, KX122_AVG_T.swigToEnum(0x10));
    // 0x08 is also the range bit pattern that KX122Test ORs into CNTL1 for the 4 g range.
    assertSame(KX122_RANGE_T.KX122_RANGE_4G, KX122_RANGE_T.swigToEnum(0x08));
    assertSame(KX122_BUFFER_MODE_T.KX122_FILO_MODE, KX122_BUFFER_MODE_T.swigToEnum(3));
    assertSame(KX122_BUFFER_MODE_T.KX122_STREAM_MODE, KX122_BUFFER_MODE_T.swigToEnum(1));
    assertSame(KX122_INTERRUPT_T.KX122_WATERMARK_INT, KX122_INTERRUPT_T.swigToEnum(0x20));
    assertSame(KX122_RES_T.LOW_RES, KX122_RES_T.swigToEnum(1));
    assertSame(LPRO_STATE_T.ODR_2, LPRO_STATE_T.swigToEnum(1));
    assertSame(KX122_INTERRUPT_PIN_T.INT2, KX122_INTERRUPT_PIN_T.swigToEnum(1));
    assertSame(KX122_INTERRUPT_POLARITY_T.ACTIVE_HIGH, KX122_INTERRUPT_POLARITY_T.swigToEnum(1));
    // 0x18 matches no range constant, so the lookup has nothing to return and throws.
    assertThrows(IllegalArgumentException.class, () -> KX122_RANGE_T.swigToEnum(0x18));
  }
}

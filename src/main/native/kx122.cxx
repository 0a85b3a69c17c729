/* KX122 driver: the chip's registers read and written over I2C or SPI through mraa. */
#include <unistd.h>
#include <algorithm>
#include <stdexcept>
#include <string>
#include "kx122.hpp"

namespace {

enum {
  XOUT_L = 0x06, WHO_AM_I = 0x0F, INS2 = 0x13, STATUS_REG = 0x15, INT_REL = 0x17, CNTL1 = 0x18,
  CNTL2 = 0x19, ODCNTL = 0x1B, INC1 = 0x1C, INC4 = 0x1F, INC5 = 0x20, INC6 = 0x21,
  LP_CNTL = 0x35, BUF_CNTL1 = 0x3A, BUF_CNTL2 = 0x3B, BUF_STATUS_1 = 0x3C, BUF_CLEAR = 0x3E,
  BUF_READ = 0x3F, SELF_TEST = 0x60
};

enum {
  PC1 = 0x80, RES = 0x40, DRDYE = 0x20, GSEL = 0x18, SRST = 0x80, IIR_BYPASS = 0x80, LPRO = 0x40,
  OSA = 0x0F, IEN = 0x20, IEA = 0x10, STATUS_INT = 0x10, AVC = 0x70, BUFE = 0x80, BRES = 0x40,
  BFIE = 0x20, BM = 0x03, INTERRUPT_SOURCES = 0x70, SPI_READ = 0x80, SELF_TEST_ON = 0xCA
};

const float GRAVITY = 9.80665f;

// Output data rate in Hz of each ODCNTL OSA code.
const float ODR_HZ[16] = {12.5f, 25, 50, 100, 200, 400, 800, 1600, 0.781f, 1.563f, 3.125f, 6.25f,
                          3200, 6400, 12800, 25600};

// Change of each axis, in g, that the MEMS self-test must cause.
const float SELF_TEST_MIN_G = 0.25f, SELF_TEST_MAX_G = 0.9f;

// Counts per g at a resolution and range.
float sensitivity(KX122_RES_T res, KX122_RANGE_T range) {
  return (res == HIGH_RES ? 16384 : 64) >> (range >> 3);
}

// One axis of a sample: 16-bit little-endian in high resolution, else the signed byte at p.
int16_t axisValue(const uint8_t *p, bool high_res) {
  return high_res ? (int16_t)(p[0] | p[1] << 8) : (int8_t)p[0];
}

std::runtime_error error(const std::string &what) {
  return std::runtime_error("KX122: " + what);
}

}

KX122::KX122(int bus, int addr, int int1, int int2) : m_kx122() {
  m_kx122.using_spi = addr < 0;
  bool opened;
  if (m_kx122.using_spi) {
    m_kx122.spi = mraa_spi_init(bus);
    m_kx122.chip_select = mraa_gpio_init(int1);
    opened = m_kx122.spi && m_kx122.chip_select
             && mraa_gpio_dir(m_kx122.chip_select, MRAA_GPIO_OUT) == MRAA_SUCCESS
             && mraa_gpio_write(m_kx122.chip_select, 1) == MRAA_SUCCESS
             && mraa_spi_mode(m_kx122.spi, MRAA_SPI_MODE0) == MRAA_SUCCESS
             && mraa_spi_frequency(m_kx122.spi, int2) == MRAA_SUCCESS;
  } else {
    m_kx122.i2c = mraa_i2c_init(bus);
    opened = m_kx122.i2c && mraa_i2c_address(m_kx122.i2c, addr) == MRAA_SUCCESS;
  }
  try {
    if (!opened)
      throw error(std::string("could not open ") + (m_kx122.using_spi ? "SPI" : "I2C") + " bus "
                  + std::to_string(bus));
    readSettings();
  } catch (...) {
    close();
    throw;
  }
}

KX122::~KX122() {
  close();
}

void KX122::close() {
  uninstallISR(INT1);
  uninstallISR(INT2);
  if (m_kx122.i2c)
    mraa_i2c_stop(m_kx122.i2c);
  if (m_kx122.spi)
    mraa_spi_stop(m_kx122.spi);
  if (m_kx122.chip_select)
    mraa_gpio_close(m_kx122.chip_select);
}

// Takes the resolution, range and buffer settings the chip holds, and the scales that follow.
void KX122::readSettings() {
  uint8_t cntl1 = readReg(CNTL1), buf_cntl2 = readReg(BUF_CNTL2);
  m_kx122.res_mode = (cntl1 & RES) ? HIGH_RES : LOW_RES;
  m_kx122.grange_mode = (KX122_RANGE_T)std::min(cntl1 & GSEL, (int)KX122_RANGE_8G);
  m_kx122.buffer_res = (buf_cntl2 & BRES) ? HIGH_RES : LOW_RES;
  m_kx122.buffer_mode = (KX122_BUFFER_MODE_T)(buf_cntl2 & BM);
  updateScales();
}

void KX122::updateScales() {
  m_kx122.accel_scale = sensitivity(m_kx122.res_mode, m_kx122.grange_mode);
  m_kx122.buffer_accel_scale = sensitivity(m_kx122.buffer_res, m_kx122.grange_mode);
}

// One SPI frame with the chip selected (active low).
bool KX122::spiTransfer(uint8_t *tx, uint8_t *rx, int len) {
  mraa_gpio_write(m_kx122.chip_select, 0);
  bool done = mraa_spi_transfer_buf(m_kx122.spi, tx, rx, len) == MRAA_SUCCESS;
  mraa_gpio_write(m_kx122.chip_select, 1);
  return done;
}

void KX122::readRegs(uint8_t reg, uint8_t *data, int len) {
  bool done;
  if (m_kx122.using_spi) {
    std::vector<uint8_t> tx(len + 1), rx(len + 1);
    tx[0] = reg | SPI_READ;
    done = spiTransfer(tx.data(), rx.data(), len + 1);
    std::copy(rx.begin() + 1, rx.end(), data);
  } else {
    done = mraa_i2c_read_bytes_data(m_kx122.i2c, reg, data, len) == len;
  }
  if (!done)
    throw error("could not read register " + std::to_string(reg));
}

uint8_t KX122::readReg(uint8_t reg) {
  uint8_t value;
  readRegs(reg, &value, 1);
  return value;
}

void KX122::writeReg(uint8_t reg, uint8_t value) {
  bool done;
  if (m_kx122.using_spi) {
    uint8_t tx[2] = {reg, value}, rx[2];
    done = spiTransfer(tx, rx, 2);
  } else {
    done = mraa_i2c_write_byte_data(m_kx122.i2c, value, reg) == MRAA_SUCCESS;
  }
  if (!done)
    throw error("could not write register " + std::to_string(reg));
}

void KX122::setBits(uint8_t reg, uint8_t mask, uint8_t bits) {
  writeReg(reg, (readReg(reg) & ~mask) | (bits & mask));
}

// For CNTL1, ODCNTL and LP_CNTL, which change only in standby: the chip is active again after.
void KX122::setBitsInStandby(uint8_t reg, uint8_t mask, uint8_t bits) {
  uint8_t cntl1 = readReg(CNTL1);
  if (cntl1 & PC1)
    writeReg(CNTL1, cntl1 & ~PC1);
  setBits(reg, mask, bits);
  if (cntl1 & PC1)
    setBits(CNTL1, PC1, PC1);
}

void KX122::deviceInit(KX122_ODR_T odr, KX122_RES_T res, KX122_RANGE_T range) {
  setSensorStandby();
  setODR(odr);
  setResolution(res);
  setGrange(range);
  setSensorActive();
}

float KX122::getSamplePeriod() {
  return 1 / ODR_HZ[readReg(ODCNTL) & OSA];
}

uint8_t KX122::getWhoAmI() {
  return readReg(WHO_AM_I);
}

void KX122::getRawAccelerationData(float *aX_m_s2, float *aY_m_s2, float *aZ_m_s2) {
  uint8_t data[6];
  readRegs(XOUT_L, data, 6);
  bool high_res = m_kx122.res_mode == HIGH_RES;
  int offset = high_res ? 0 : 1;  // in low resolution only the high byte counts
  *aX_m_s2 = axisValue(&data[0 + offset], high_res);
  *aY_m_s2 = axisValue(&data[2 + offset], high_res);
  *aZ_m_s2 = axisValue(&data[4 + offset], high_res);
}

void KX122::getAccelerationData(float *aX_m_s2, float *aY_m_s2, float *aZ_m_s2) {
  getRawAccelerationData(aX_m_s2, aY_m_s2, aZ_m_s2);
  float scale = GRAVITY / m_kx122.accel_scale;
  *aX_m_s2 *= scale;
  *aY_m_s2 *= scale;
  *aZ_m_s2 *= scale;
}

std::vector<float> KX122::getAccelerationDataVector() {
  std::vector<float> xyz(3);
  getAccelerationData(&xyz[0], &xyz[1], &xyz[2]);
  return xyz;
}

void KX122::softwareReset() {
  writeReg(CNTL2, SRST);
  for (int tries = 0; readReg(CNTL2) & SRST; tries++) {
    if (tries == 100)
      throw error("software reset did not complete");
    usleep(1000);
  }
  readSettings();
}

void KX122::enableIIR() {
  setBitsInStandby(ODCNTL, IIR_BYPASS, 0);
}

void KX122::disableIIR() {
  setBitsInStandby(ODCNTL, IIR_BYPASS, IIR_BYPASS);
}

// The datasheet's self-test: at 50 Hz, 8 g, 16 bits, each axis must move by the window's amount
// when the MEMS self-test is turned on. The chip's settings are put back afterwards.
void KX122::selfTest() {
  uint8_t cntl1 = readReg(CNTL1), odcntl = readReg(ODCNTL);
  writeReg(CNTL1, cntl1 & ~PC1);
  writeReg(ODCNTL, (odcntl & ~OSA) | KX122_ODR_50);
  writeReg(CNTL1, RES | KX122_RANGE_8G);
  writeReg(CNTL1, RES | KX122_RANGE_8G | PC1);
  float average[2][3] = {};
  for (int on = 0; on < 2; on++) {
    writeReg(SELF_TEST, on ? SELF_TEST_ON : 0);
    for (int i = 0; i < 4; i++) {
      usleep(20000);
      uint8_t data[6];
      readRegs(XOUT_L, data, 6);
      for (int axis = 0; axis < 3; axis++)
        average[on][axis] += axisValue(&data[2 * axis], true) / 4.0f;
    }
  }
  writeReg(SELF_TEST, 0);
  writeReg(CNTL1, cntl1 & ~PC1);
  writeReg(ODCNTL, odcntl);
  writeReg(CNTL1, cntl1);
  for (int axis = 0; axis < 3; axis++) {
    float change = (average[1][axis] - average[0][axis]) / sensitivity(HIGH_RES, KX122_RANGE_8G);
    if (change < SELF_TEST_MIN_G || change > SELF_TEST_MAX_G)
      throw error("self-test failed on axis " + std::to_string(axis) + ": change of "
                  + std::to_string(change) + " g");
  }
}

void KX122::setSensorStandby() {
  setBits(CNTL1, PC1, 0);
}

void KX122::setSensorActive() {
  setBits(CNTL1, PC1, PC1);
}

void KX122::setODR(KX122_ODR_T odr) {
  setBitsInStandby(ODCNTL, OSA, odr);
}

void KX122::setGrange(KX122_RANGE_T range) {
  setBitsInStandby(CNTL1, GSEL, range);
  m_kx122.grange_mode = range;
  updateScales();
}

void KX122::setResolution(KX122_RES_T res) {
  setBitsInStandby(CNTL1, RES, res == HIGH_RES ? RES : 0);
  m_kx122.res_mode = res;
  updateScales();
}

void KX122::setBW(LPRO_STATE_T lpro) {
  setBitsInStandby(ODCNTL, LPRO, lpro == ODR_2 ? LPRO : 0);
}

void KX122::setAverage(KX122_AVG_T avg) {
  setBitsInStandby(LP_CNTL, AVC, avg);
}

void KX122::installISR(mraa::Edge level, KX122_INTERRUPT_PIN_T gpio, int intr_pin, void (*pISR)(void *), void *arg) {
  uninstallISR(gpio);
  mraa_gpio_context &pin = gpio == INT1 ? m_kx122.gpio1 : m_kx122.gpio2;
  pin = mraa_gpio_init(intr_pin);
  if (!pin || mraa_gpio_dir(pin, MRAA_GPIO_IN) != MRAA_SUCCESS
      || mraa_gpio_isr(pin, (mraa_gpio_edge_t)level, pISR, arg) != MRAA_SUCCESS) {
    uninstallISR(gpio);
    throw error("could not install the ISR on GPIO " + std::to_string(intr_pin));
  }
}

void KX122::uninstallISR(KX122_INTERRUPT_PIN_T gpio) {
  mraa_gpio_context &pin = gpio == INT1 ? m_kx122.gpio1 : m_kx122.gpio2;
  if (pin) {
    mraa_gpio_isr_exit(pin);
    mraa_gpio_close(pin);
    pin = NULL;
  }
}

void KX122::enableInterrupt1(KX122_INTERRUPT_POLARITY_T polarity) {
  setBits(INC1, IEN | IEA, IEN | (polarity == ACTIVE_HIGH ? IEA : 0));
}

void KX122::enableInterrupt2(KX122_INTERRUPT_POLARITY_T polarity) {
  setBits(INC5, IEN | IEA, IEN | (polarity == ACTIVE_HIGH ? IEA : 0));
}

void KX122::disableInterrupt1() {
  setBits(INC1, IEN, 0);
}

void KX122::disableInterrupt2() {
  setBits(INC5, IEN, 0);
}

void KX122::routeInterrupt1(uint8_t source) {
  setBits(INC4, source, source);
}

void KX122::routeInterrupt2(uint8_t source) {
  setBits(INC6, source, source);
}

bool KX122::getInterruptStatus() {
  return readReg(STATUS_REG) & STATUS_INT;
}

uint8_t KX122::getInterruptSource() {
  return readReg(INS2) & INTERRUPT_SOURCES;
}

void KX122::clearInterrupt() {
  readReg(INT_REL);
}

void KX122::enableDataReadyInterrupt() {
  setBitsInStandby(CNTL1, DRDYE, DRDYE);
}

void KX122::disableDataReadyInterrupt() {
  setBitsInStandby(CNTL1, DRDYE, 0);
}

void KX122::enableBufferFullInterrupt() {
  setBits(BUF_CNTL2, BFIE, BFIE);
}

void KX122::disableBufferFullInterrupt() {
  setBits(BUF_CNTL2, BFIE, 0);
}

void KX122::enableBuffer() {
  setBits(BUF_CNTL2, BUFE, BUFE);
}

void KX122::disableBuffer() {
  setBits(BUF_CNTL2, BUFE, 0);
}

void KX122::bufferInit(uint bufferLen, KX122_RES_T res, KX122_BUFFER_MODE_T mode) {
  setBufferThreshold(bufferLen);
  setBufferResolution(res);
  setBufferMode(mode);
  enableBuffer();
}

void KX122::setBufferResolution(KX122_RES_T res) {
  setBits(BUF_CNTL2, BRES, res == HIGH_RES ? BRES : 0);
  m_kx122.buffer_res = res;
  updateScales();
}

void KX122::setBufferThreshold(uint threshold) {
  writeReg(BUF_CNTL1, threshold);
}

void KX122::setBufferMode(KX122_BUFFER_MODE_T mode) {
  setBits(BUF_CNTL2, BM, mode);
  m_kx122.buffer_mode = mode;
}

// Samples held: the byte count of BUF_STATUS_1 and the low bits of BUF_STATUS_2, over the bytes
// a sample takes.
uint KX122::getBufferStatus() {
  uint8_t status[2];
  readRegs(BUF_STATUS_1, status, 2);
  uint bytes = status[0] | (status[1] & 0x07) << 8;
  return bytes / (m_kx122.buffer_res == HIGH_RES ? 6 : 3);
}

std::vector<float> KX122::getRawBufferSamples(uint bytecount) {
  return readBuffer(bytecount, 1);
}

std::vector<float> KX122::getBufferSamples(uint bytecount) {
  return readBuffer(bytecount, GRAVITY / m_kx122.buffer_accel_scale);
}

// len samples of x, y and z from BUF_READ, each value times scale.
std::vector<float> KX122::readBuffer(uint len, float scale) {
  bool high_res = m_kx122.buffer_res == HIGH_RES;
  int width = high_res ? 2 : 1;
  std::vector<uint8_t> bytes(len * 3 * width);
  readRegs(BUF_READ, bytes.data(), bytes.size());
  std::vector<float> samples(len * 3);
  for (size_t i = 0; i < samples.size(); i++)
    samples[i] = axisValue(&bytes[i * width], high_res) * scale;
  return samples;
}

void KX122::clearBuffer() {
  writeReg(BUF_CLEAR, 0);
}

/* KX122 three-axis accelerometer: register values, driver state and the driver class. */
#pragma once

#include <stdint.h>
#include <sys/types.h>
#include <vector>
#include <mraa/i2c.h>
#include <mraa/spi.h>
#include <mraa/gpio.h>
#include <mraa/gpio.hpp>

/* Output data rates: ODCNTL OSA codes. */
typedef enum {
  KX122_ODR_12P5 = 0x00,
  KX122_ODR_25 = 0x01,
  KX122_ODR_50 = 0x02,
  KX122_ODR_100 = 0x03,
  KX122_ODR_200 = 0x04,
  KX122_ODR_400 = 0x05,
  KX122_ODR_800 = 0x06,
  KX122_ODR_1600 = 0x07,
  KX122_ODR_0P781 = 0x08,
  KX122_ODR_1P563 = 0x09,
  KX122_ODR_3P125 = 0x0A,
  KX122_ODR_6P25 = 0x0B,
  KX122_ODR_3200 = 0x0C,
  KX122_ODR_6400 = 0x0D,
  KX122_ODR_12800 = 0x0E,
  KX122_ODR_25600 = 0x0F
} KX122_ODR_T;

/* Samples averaged in low power: LP_CNTL AVC codes. */
typedef enum {
  KX122_NO_AVG = 0x00,
  KX122_2_SAMPLE_AVG = 0x10,
  KX122_4_SAMPLE_AVG = 0x20,
  KX122_8_SAMPLE_AVG = 0x30,
  KX122_16_SAMPLE_AVG = 0x40,
  KX122_32_SAMPLE_AVG = 0x50,
  KX122_64_SAMPLE_AVG = 0x60,
  KX122_128_SAMPLE_AVG = 0x70
} KX122_AVG_T;

/* Acceleration ranges: CNTL1 GSEL codes. */
typedef enum {
  KX122_RANGE_2G = 0x00,
  KX122_RANGE_4G = 0x08,
  KX122_RANGE_8G = 0x10
} KX122_RANGE_T;

/* Buffer modes: BUF_CNTL2 BM codes. */
typedef enum {
  KX122_FIFO_MODE = 0x00,
  KX122_FILO_MODE = 0x03,
  KX122_STREAM_MODE = 0x01
} KX122_BUFFER_MODE_T;

/* Interrupt sources: their bits in INS2, INC4 and INC6. */
typedef enum {
  KX122_BUF_FULL_INT = 0x40,
  KX122_WATERMARK_INT = 0x20,
  KX122_DATA_READY_INT = 0x10
} KX122_INTERRUPT_T;

typedef enum {
  HIGH_RES,
  LOW_RES
} KX122_RES_T;

/* Low-pass filter roll-off: ODR/9 or ODR/2 (ODCNTL LPRO). */
typedef enum {
  ODR_9,
  ODR_2
} LPRO_STATE_T;

typedef enum {
  INT1,
  INT2
} KX122_INTERRUPT_PIN_T;

typedef enum {
  ACTIVE_LOW,
  ACTIVE_HIGH
} KX122_INTERRUPT_POLARITY_T;

/* Driver state. accel_scale and buffer_accel_scale are counts per g. */
typedef struct _kx122_context {
  mraa_i2c_context i2c;
  mraa_spi_context spi;
  mraa_gpio_context gpio1;
  mraa_gpio_context gpio2;
  mraa_gpio_context chip_select;
  float accel_scale;
  KX122_RES_T res_mode;
  KX122_RANGE_T grange_mode;
  float buffer_accel_scale;
  KX122_BUFFER_MODE_T buffer_mode;
  KX122_RES_T buffer_res;
  bool using_spi;
} *kx122_context;

/**
 * The KX122 on I2C bus `bus` at address addr, or, for a negative addr, on SPI bus `bus` with int1
 * the GPIO pin of its chip select and int2 the clock in Hz. Buffer counts (bufferLen, threshold,
 * bytecount) are in samples, as getBufferStatus gives them. Errors throw std::runtime_error.
 */
class KX122 {
public:
  KX122(int bus, int addr, int int1, int int2 = 10000000);
  ~KX122();

  void deviceInit(KX122_ODR_T odr, KX122_RES_T res, KX122_RANGE_T range);
  float getSamplePeriod();
  uint8_t getWhoAmI();
  void getRawAccelerationData(float *aX_m_s2, float *aY_m_s2, float *aZ_m_s2);
  void getAccelerationData(float *aX_m_s2, float *aY_m_s2, float *aZ_m_s2);
  std::vector<float> getAccelerationDataVector();
  void softwareReset();
  void enableIIR();
  void disableIIR();
  void selfTest();
  void setSensorStandby();
  void setSensorActive();
  void setODR(KX122_ODR_T odr);
  void setGrange(KX122_RANGE_T range);
  void setResolution(KX122_RES_T res);
  void setBW(LPRO_STATE_T lpro);
  void setAverage(KX122_AVG_T avg);
  void installISR(mraa::Edge level, KX122_INTERRUPT_PIN_T gpio, int intr_pin, void (*pISR)(void *), void *arg);
  void uninstallISR(KX122_INTERRUPT_PIN_T gpio);
  void enableInterrupt1(KX122_INTERRUPT_POLARITY_T polarity);
  void enableInterrupt2(KX122_INTERRUPT_POLARITY_T polarity);
  void disableInterrupt1();
  void disableInterrupt2();
  void routeInterrupt1(uint8_t source);
  void routeInterrupt2(uint8_t source);
  bool getInterruptStatus();
  uint8_t getInterruptSource();
  void clearInterrupt();
  void enableDataReadyInterrupt();
  void disableDataReadyInterrupt();
  void enableBufferFullInterrupt();
  void disableBufferFullInterrupt();
  void enableBuffer();
  void disableBuffer();
  void bufferInit(uint bufferLen, KX122_RES_T res, KX122_BUFFER_MODE_T mode);
  void setBufferResolution(KX122_RES_T res);
  void setBufferThreshold(uint threshold);
  void setBufferMode(KX122_BUFFER_MODE_T mode);
  uint getBufferStatus();
  std::vector<float> getRawBufferSamples(uint bytecount);
  std::vector<float> getBufferSamples(uint bytecount);
  void clearBuffer();

private:
  _kx122_context m_kx122;

  void close();
  void readSettings();
  bool spiTransfer(uint8_t *tx, uint8_t *rx, int len);
  void readRegs(uint8_t reg, uint8_t *data, int len);
  uint8_t readReg(uint8_t reg);
  void writeReg(uint8_t reg, uint8_t value);
  void setBits(uint8_t reg, uint8_t mask, uint8_t bits);
  void setBitsInStandby(uint8_t reg, uint8_t mask, uint8_t bits);
  void updateScales();
  std::vector<float> readBuffer(uint len, float scale);
};
